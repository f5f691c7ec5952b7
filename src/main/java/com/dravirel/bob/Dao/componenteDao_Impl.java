/*
 * Implements componenteDao with Room, storing Componentes objects as rows of the componente table.
 * The constructor builds three adapters and a reusable DELETE statement. The insertion, deletion
 * and update adapters each bind an entity's fields to numbered parameters. Each write method runs
 * one of these inside a transaction on the shared database. The three query methods bind their
 * string filters, walk the matching rows with a cursor and rebuild Componentes objects. Each
 * object's id is set after construction because the constructor does not take it.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class componenteDao_Impl implements componenteDao {
  /**
   * The database that every adapter and query runs on; each write method begins and ends its own
   * transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Its statement is INSERT OR REPLACE, so inserting a row whose key already exists replaces that
   * row instead of failing on the constraint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfComponentes;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfComponentes;

  /**
   * UPDATE OR ABORT: a constraint violation aborts this statement and the exception propagates out
   * of update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfComponentes;

  /**
   * One compiled DELETE kept for reuse; every acquire must be matched by a release, or the shared
   * statement is not handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public componenteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponentes = new EntityInsertionAdapter<Componentes>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter numbers used in bind below: id is 1,
        // idelemento_plato is 2, and so on up to idsucursal at 8.
        return "INSERT OR REPLACE INTO `componente`(`id`,`idelemento_plato`,`nombre_componentes`,`tipo`,`idplato`,`idrestaurante`,`idtipo_plato`,`idsucursal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Componentes value) {
        // A null id is bound as SQL NULL rather than skipped, so all eight placeholders are always
        // filled.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Every string column follows the same rule: null becomes SQL NULL, otherwise the string
        // is bound at its fixed position.
        if (value.getIdelemento_plato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdelemento_plato());
        }
        if (value.getNombre_componentes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre_componentes());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo());
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdplato());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdsucursal());
        }
      }
    };
    this.__deletionAdapterOfComponentes = new EntityDeletionOrUpdateAdapter<Componentes>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the entity's other fields play no part in the delete.
        return "DELETE FROM `componente` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Componentes value) {
        // With a null id the WHERE becomes id = NULL, which is never true in SQL, so deleting such
        // an entity removes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfComponentes = new EntityDeletionOrUpdateAdapter<Componentes>(__db) {
      @Override
      public String createQuery() {
        // Nine parameters: the first eight set every column, and the ninth is the id in WHERE, so
        // the id is written back to itself and a null id updates nothing.
        return "UPDATE OR ABORT `componente` SET `id` = ?,`idelemento_plato` = ?,`nombre_componentes` = ?,`tipo` = ?,`idplato` = ?,`idrestaurante` = ?,`idtipo_plato` = ?,`idsucursal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Componentes value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getIdelemento_plato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdelemento_plato());
        }
        if (value.getNombre_componentes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre_componentes());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo());
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdplato());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdsucursal());
        }
        // Parameter 9 repeats the id for the WHERE clause; it must match parameter 1 for the row
        // to be found.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No parameters; this removes every row in the table.
        final String _query = "DELETE FROM componente";
        return _query;
      }
    };
  }

  @Override
  public void insert(Componentes componentes) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfComponentes.insert(componentes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(Iterable<Componentes> componentesList) {
    __db.beginTransaction();
    try {
      // The whole iterable is written in one transaction, so an exception part way leaves none of
      // its rows; an empty iterable commits with no change.
      __insertionAdapterOfComponentes.insert(componentesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Componentes componentes) {
    __db.beginTransaction();
    try {
      // handle binds this entity's id and runs the DELETE inside the open transaction.
      __deletionAdapterOfComponentes.handle(componentes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Componentes componentes) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE; a failure rolls back because the success flag is never set.
      __updateAdapterOfComponentes.handle(componentes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public List<Componentes> getComponentes(String idplato, String idrestaurante,
      String idtipo_plato, String idsucursal) {
    // Each filter uses =, so a null argument becomes NULL = NULL, which is never true, and any
    // null among the four yields an empty list.
    final String _sql = "SELECT * FROM componente where idplato = ? and idrestaurante = ? and idtipo_plato = ? and idsucursal = ?";
    // A pooled query object sized for four arguments; it must be released in finally so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (idplato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idplato);
    }
    _argIndex = 2;
    if (idrestaurante == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idrestaurante);
    }
    _argIndex = 3;
    if (idtipo_plato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipo_plato);
    }
    _argIndex = 4;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    // Unlike the write methods, the read runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      // The list is pre-sized to the row count, so a result of zero rows gives an empty list
      // rather than null.
      final List<Componentes> _result = new ArrayList<Componentes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Componentes _item;
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpNombre_componentes;
        _tmpNombre_componentes = _cursor.getString(_cursorIndexOfNombreComponentes);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        // The constructor takes the seven string columns in table order, from idelemento_plato to
        // idsucursal, but not id.
        _item = new Componentes(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        // The isNull check keeps a NULL id as null instead of reading it with getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Componentes> getComponentesSucursal(String idsucursal) {
    // Same row mapping as getComponentes, filtered only by idsucursal; a null argument matches no
    // row.
    final String _sql = "SELECT * FROM componente where idsucursal = ?";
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
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final List<Componentes> _result = new ArrayList<Componentes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Componentes _item;
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpNombre_componentes;
        _tmpNombre_componentes = _cursor.getString(_cursorIndexOfNombreComponentes);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        _item = new Componentes(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Componentes> getComponentesTipo(String idtipo_plato, String idsucursal) {
    // Filters on two columns, idtipo_plato then idsucursal, bound as parameters 1 and 2; a null in
    // either returns nothing.
    final String _sql = "SELECT * FROM componente where idtipo_plato = ? and idsucursal = ?";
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
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final List<Componentes> _result = new ArrayList<Componentes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Componentes _item;
        final String _tmpIdelemento_plato;
        _tmpIdelemento_plato = _cursor.getString(_cursorIndexOfIdelementoPlato);
        final String _tmpNombre_componentes;
        _tmpNombre_componentes = _cursor.getString(_cursorIndexOfNombreComponentes);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        _item = new Componentes(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
