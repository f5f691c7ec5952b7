/*
 * Stores and reads cart option rows in the carritoopcion table through Room. The constructor
 * builds one reusable adapter or statement for each kind of write, all tied to the same
 * RoomDatabase. Each write method runs its statement inside a transaction that commits only if
 * execution returns normally. Each read method binds its filters into a pooled query, copies every
 * matching row into a new COpciones, then closes the cursor and releases the query before
 * returning. Methods share only the database and these prepared statements, so they need no
 * particular call order.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mCarrito.COpciones;

import java.util.ArrayList;
import java.util.List;

/**
 * Every filter value is bound as a parameter, never pasted into the SQL text, and a null argument
 * is bound as SQL NULL. Since col = NULL is never true in SQL, any query or delete given a null
 * filter matches no rows and returns an empty list or removes nothing.
 */
public class copcionDao_Impl implements copcionDao {
  /**
   * Supplies the transaction and query calls used by every method, and every adapter and shared
   * statement below is tied to it.
   */
  private final RoomDatabase __db;
  /**
   * Used by insert; its statement writes all ten columns and, when a row with the same key exists,
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCOpciones;
  /**
   * Used by delete; locates the row by id alone, so the other fields of the passed entity do not
   * matter.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCOpciones;
  /**
   * Used by update; rewrites all ten columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCOpciones;
  /**
   * Parameterless statement shared by deleteAll, acquired and released on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Two-parameter statement shared by deleteby; its arguments are bound again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteby;

  public copcionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCOpciones = new EntityInsertionAdapter<COpciones>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `carritoopcion`(`id`,`idopcion_elemento`,`nombre_opcion`,`precio_opcion`,`idelemento_plato`,`idplato`,`idrestaurante`,`idtipo_plato`,`idsucursal`,`icplatoc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column list in createQuery, so adding or reordering a column
      // means changing both together. A null field is bound as NULL rather than skipped, so every
      // position gets a value for this row.
      public void bind(SupportSQLiteStatement stmt, COpciones value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed to long for binding; the null check above is needed because
          // unboxing null would throw a NullPointerException.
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
        if (value.getIcplatoc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcplatoc());
        }
      }
    };
    this.__deletionAdapterOfCOpciones = new EntityDeletionOrUpdateAdapter<COpciones>(__db) {
      public String createQuery() {
        return "DELETE FROM `carritoopcion` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, COpciones value) {
        // A null id binds NULL, and because id = NULL is never true, deleting such an entity
        // removes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfCOpciones = new EntityDeletionOrUpdateAdapter<COpciones>(__db) {
      public String createQuery() {
        // OR ABORT means a constraint violation undoes just this statement and raises an error,
        // which makes update skip its commit.
        return "UPDATE OR ABORT `carritoopcion` SET `id` = ?,`idopcion_elemento` = ?,`nombre_opcion` = ?,`precio_opcion` = ?,`idelemento_plato` = ?,`idplato` = ?,`idrestaurante` = ?,`idtipo_plato` = ?,`idsucursal` = ?,`icplatoc` = ? WHERE `id` = ?";
      }

      // Positions 1 to 10 match the SET list, and position 11 fills the WHERE clause. The row is
      // found by the entity's own id, and id is written back with the same value.
      public void bind(SupportSQLiteStatement stmt, COpciones value) {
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
        if (value.getIcplatoc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcplatoc());
        }
        // The id is bound a second time for WHERE id = ?. With a null id the WHERE matches
        // nothing, so no row changes and no error is raised.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM carritoopcion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteby = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Both conditions must hold, so only rows matching the pair are removed. Rows that agree
        // on just one of the two columns stay.
        final String _query = "DELETE FROM carritoopcion where idelemento_plato = ? and icplatoc = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final COpciones opciones) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // then rolls the insert back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCOpciones.insert(opciones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final COpciones opciones) {
    // Same commit-only-on-success pattern as insert; a delete that matches no row still commits
    // normally.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCOpciones.handle(opciones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final COpciones opciones) {
    // A constraint failure from OR ABORT throws before setTransactionSuccessful, so endTransaction
    // rolls back.
    __db.beginTransaction();
    try {
      __updateAdapterOfCOpciones.handle(opciones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it is returned for reuse whether or not execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded, so
      // callers cannot tell an empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteby(final String idelementoPlato, final String icplatoc) {
    // Follows the same acquire, transaction, release order as deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteby.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (idelementoPlato == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idelementoPlato);
      }
      // Position 2 is icplatoc, matching the second placeholder. Swapping the two bindings would
      // silently match the wrong rows.
      _argIndex = 2;
      if (icplatoc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, icplatoc);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteby.release(_stmt);
    }
  }

  @Override
  public List<COpciones> getOpciones(final String idelementoPlato, final String idplato,
      final String idrestaurante, final String idtipoPlato, final String idsucursal) {
    final String _sql = "SELECT * FROM carritoopcion where idelemento_plato = ? and idplato = ? and idrestaurante = ? and idtipo_plato = ? and idsucursal = ?";
    // The 5 is the number of placeholders in _sql and must match it. The pooled query is handed
    // back by release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // All five filters must match exactly; if any argument is null the result is always empty.
    if (idelementoPlato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idelementoPlato);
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
    if (idtipoPlato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipoPlato);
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
      // IllegalArgumentException if a column is missing, so renaming a column in the table breaks
      // this read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIcplatoc = _cursor.getColumnIndexOrThrow("icplatoc");
      // Presized from the row count; no matches give an empty list, never null.
      final List<COpciones> _result = new ArrayList<COpciones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final COpciones _item;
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
        final String _tmpIcplatoc;
        _tmpIcplatoc = _cursor.getString(_cursorIndexOfIcplatoc);
        // The constructor takes the nine text columns in this order. id is not among its
        // parameters and is set on the public field afterwards.
        _item = new COpciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIcplatoc);
        final Integer _tmpId;
        // isNull is checked first because getInt cannot return null, so without it a NULL id would
        // not stay null on the entity.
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
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<COpciones> getOpcionesSinSuc(final String idelementoPlato, final String icplatoc,
      final String idrestaurante, final String idtipoPlato) {
    // Unlike getOpciones, this filters on icplatoc instead of idplato and does not filter on
    // idsucursal, so matching rows of every idsucursal value are returned.
    final String _sql = "SELECT * FROM carritoopcion where idelemento_plato = ? and icplatoc = ? and idrestaurante = ? and idtipo_plato = ?";
    // Four placeholders, so the pooled query is acquired with 4; the count must change with the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (idelementoPlato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idelementoPlato);
    }
    _argIndex = 2;
    if (icplatoc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, icplatoc);
    }
    _argIndex = 3;
    if (idrestaurante == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idrestaurante);
    }
    _argIndex = 4;
    if (idtipoPlato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipoPlato);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name column lookup as getOpciones; it fails with IllegalArgumentException if a
      // column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIcplatoc = _cursor.getColumnIndexOrThrow("icplatoc");
      final List<COpciones> _result = new ArrayList<COpciones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final COpciones _item;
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
        final String _tmpIcplatoc;
        _tmpIcplatoc = _cursor.getString(_cursorIndexOfIcplatoc);
        // Same construction as getOpciones: nine strings through the constructor, then id assigned
        // separately.
        _item = new COpciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIcplatoc);
        final Integer _tmpId;
        // NULL is kept as null rather than read as a number.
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
  public List<COpciones> getComponentesSucursal(final String idsucursal) {
    // Single filter: returns every option row whose idsucursal equals the argument, across all
    // plates and restaurants.
    final String _sql = "SELECT * FROM carritoopcion where idsucursal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    // With a null idsucursal nothing matches, so the loop below never runs and the list is empty.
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
      final int _cursorIndexOfIcplatoc = _cursor.getColumnIndexOrThrow("icplatoc");
      // The list holds exactly the cursor's rows, in the order the query returns them; no ORDER BY
      // is given.
      final List<COpciones> _result = new ArrayList<COpciones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final COpciones _item;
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
        final String _tmpIcplatoc;
        _tmpIcplatoc = _cursor.getString(_cursorIndexOfIcplatoc);
        // Each row becomes a fresh COpciones, so changing a returned item does not touch the
        // stored row until update is called.
        _item = new COpciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIcplatoc);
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
  public List<COpciones> getComponentesTipo(final String idtipoPlato, final String idsucursal) {
    // Narrows getComponentesSucursal by also requiring idtipo_plato to match; both conditions must
    // hold.
    final String _sql = "SELECT * FROM carritoopcion where idtipo_plato = ? and idsucursal = ?";
    // Two placeholders, so the query is acquired with 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idtipoPlato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipoPlato);
    }
    _argIndex = 2;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name column lookup; positions are reused for every row in the loop.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdopcionElemento = _cursor.getColumnIndexOrThrow("idopcion_elemento");
      final int _cursorIndexOfNombreOpcion = _cursor.getColumnIndexOrThrow("nombre_opcion");
      final int _cursorIndexOfPrecioOpcion = _cursor.getColumnIndexOrThrow("precio_opcion");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIcplatoc = _cursor.getColumnIndexOrThrow("icplatoc");
      final List<COpciones> _result = new ArrayList<COpciones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final COpciones _item;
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
        final String _tmpIcplatoc;
        _tmpIcplatoc = _cursor.getString(_cursorIndexOfIcplatoc);
        _item = new COpciones(_tmpIdopcion_elemento,_tmpNombre_opcion,_tmpPrecio_opcion,_tmpIdelemento_plato,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIcplatoc);
        final Integer _tmpId;
        // A NULL id stays null on the item instead of being read through getInt.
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
      // Released in finally so the cursor and pooled query are freed even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
