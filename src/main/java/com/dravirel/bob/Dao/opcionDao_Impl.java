/*
 * Stores and reads rows of the opcion table through a RoomDatabase, mapping each Opciones object
 * to nine columns. Writes go through three adapters and one shared statement, all built once in
 * the constructor. Each public write method wraps its adapter call in a transaction on the same
 * database, so a thrown error rolls the write back. Reads bind their filter strings into a pooled
 * query, copy the cursor rows into a new list, and return that list after closing the cursor and
 * releasing the query.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class opcionDao_Impl implements opcionDao {
  // Every adapter and query in this class runs against this database, and the write methods begin
  // and end their transactions on it.
  private final RoomDatabase __db;

  // Writes one or many Opciones with INSERT OR REPLACE, so a row that clashes with an existing key
  // replaces it instead of raising a conflict error.
  private final EntityInsertionAdapter __insertionAdapterOfOpciones;

  // Deletes by id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOpciones;

  // Rewrites all nine columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOpciones;

  // Holds the delete-all statement so it can be acquired, reused and released across calls instead
  // of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public opcionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpciones = new EntityInsertionAdapter<Opciones>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `opcion`(`id`,`idopcion_elemento`,`nombre_opcion`,`precio_opcion`,`idelemento_plato`,`idplato`,`idrestaurante`,`idtipo_plato`,`idsucursal`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Opciones value) {
        // id is an Integer field read directly and widened to long, so an object with id 7 binds
        // 7L at position 1.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getIdopcion_elemento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdopcion_elemento());
        }
        if (value.getNombre_opcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre_opcion());
        }
        if (value.getPrecio_opcion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrecio_opcion());
        }
        if (value.getIdelemento_plato() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdelemento_plato());
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdplato());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdsucursal());
        }
      }
    };
    this.__deletionAdapterOfOpciones = new EntityDeletionOrUpdateAdapter<Opciones>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `opcion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Opciones value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfOpciones = new EntityDeletionOrUpdateAdapter<Opciones>(__db) {
      @Override
      public String createQuery() {
        // The id column is both set and matched in WHERE, so the row keeps its key. With OR ABORT,
        // a constraint violation throws, and the transaction in update then rolls back.
        return "UPDATE OR ABORT `opcion` SET `id` = ?,`idopcion_elemento` = ?,`nombre_opcion` = ?,`precio_opcion` = ?,`idelemento_plato` = ?,`idplato` = ?,`idrestaurante` = ?,`idtipo_plato` = ?,`idsucursal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Opciones value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getIdopcion_elemento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdopcion_elemento());
        }
        if (value.getNombre_opcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre_opcion());
        }
        if (value.getPrecio_opcion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrecio_opcion());
        }
        if (value.getIdelemento_plato() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdelemento_plato());
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdplato());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdsucursal());
        }
        // Position 10 is the WHERE id. For id 7 the statement becomes SET id = 7, … WHERE id = 7,
        // while a null id matches no row.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of opcion is removed.
        return "DELETE FROM opcion";
      }
    };
  }

  @Override
  public void insert(final Opciones opcion) {
    // The transaction makes the insert all-or-nothing. setTransactionSuccessful is reached only
    // when the adapter returns, and endTransaction in finally commits, or rolls back after an
    // exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpciones.insert(opcion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final Iterable<Opciones> opciones) {
    __db.beginTransaction();
    try {
      // All items are written under one transaction, so if any insert throws, the rows written
      // before it are rolled back too. An empty Iterable commits nothing.
      __insertionAdapterOfOpciones.insert(opciones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Opciones opcion) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE once, bound with the object's id.
      __deletionAdapterOfOpciones.handle(opcion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Opciones opcion) {
    __db.beginTransaction();
    try {
      // If no row has the object's id, the UPDATE changes nothing and raises no error; the
      // affected-row count from handle is discarded.
      __updateAdapterOfOpciones.handle(opcion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Opciones> getOpciones(final String idelemento_plato, final String idplato,
      final String idrestaurante, final String idtipo_plato, final String idsucursal) {
    // All five equality tests must hold, so a row is returned only when it matches every argument.
    final String _sql = "SELECT * FROM opcion where idelemento_plato = ? and idplato = ? and idrestaurante = ? and idtipo_plato = ? and idsucursal = ?";
    // The 5 is the number of ? placeholders. acquire hands out a pooled query, which release
    // returns in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Argument positions follow the order of the ? marks in the SQL, 1 through 5.
    int _argIndex = 1;
    if (idelemento_plato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idelemento_plato);
    }
    _argIndex = 2;
    if (idplato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idplato);
    }
    _argIndex = 3;
    if (idrestaurante == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idrestaurante);
    }
    _argIndex = 4;
    if (idtipo_plato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipo_plato);
    }
    _argIndex = 5;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      // Capacity is preset to the row count so the list does not have to grow while it fills.
      final List<Opciones> _result = new ArrayList<Opciones>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Opciones _item;
        final String _tmpIdopcion_elemento;
        _tmpIdopcion_elemento = _cursor.getString(_cursorIndexOfIdopcionElemento);
        final String _tmpNombre_opcion;
        _tmpNombre_opcion = _cursor.getString(_cursorIndexOfNombreOpcion);
        final String _tmpPrecio_opcion;
        _tmpPrecio_opcion = _cursor.getString(_cursorIndexOfPrecioOpcion);
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        // The constructor takes the eight text columns in this order. id is not one of its
        // parameters, so it is assigned to the public field afterwards.
        _item = new Opciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        final Integer _tmpId;
        // getInt returns a primitive and cannot express NULL, so the column is tested first and a
        // NULL id stays a null Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on a normal return and on an exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Opciones> getComponentesSucursal(final String idsucursal) {
    // Matches on idsucursal alone, and a null argument binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM opcion where idsucursal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      // Row mapping here is identical to getOpciones. A change to the Opciones constructor or
      // columns must be made in all three read methods.
      final List<Opciones> _result = new ArrayList<Opciones>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Opciones _item;
        final String _tmpIdopcion_elemento;
        _tmpIdopcion_elemento = _cursor.getString(_cursorIndexOfIdopcionElemento);
        final String _tmpNombre_opcion;
        _tmpNombre_opcion = _cursor.getString(_cursorIndexOfNombreOpcion);
        final String _tmpPrecio_opcion;
        _tmpPrecio_opcion = _cursor.getString(_cursorIndexOfPrecioOpcion);
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        _item = new Opciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Opciones> getComponentesTipo(final String idtipo_plato, final String idsucursal) {
    // A null in either argument gives an empty list.
    final String _sql = "SELECT * FROM opcion where idtipo_plato = ? and idsucursal = ?";
    // Two placeholders, bound in the order idtipo_plato then idsucursal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idtipo_plato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipo_plato);
    }
    _argIndex = 2;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final List<Opciones> _result = new ArrayList<Opciones>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Opciones _item;
        final String _tmpIdopcion_elemento;
        _tmpIdopcion_elemento = _cursor.getString(_cursorIndexOfIdopcionElemento);
        final String _tmpNombre_opcion;
        _tmpNombre_opcion = _cursor.getString(_cursorIndexOfNombreOpcion);
        final String _tmpPrecio_opcion;
        _tmpPrecio_opcion = _cursor.getString(_cursorIndexOfPrecioOpcion);
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        // Uses the same eight-argument order as the other readers; keep it in step with the
        // Opciones constructor.
        _item = new Opciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      // The result is a fresh list, empty rather than null when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
