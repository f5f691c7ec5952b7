/*
 * Implements tipoplatoDao against the tipo_plato table. The constructor builds four reusable
 * statements: an eight-column INSERT OR REPLACE, a DELETE and an UPDATE keyed on the integer id,
 * and a DELETE of every row. The write methods run these inside a transaction on the RoomDatabase
 * passed in. The two reads share one row-mapping loop: one reads the whole table and one filters
 * by idsucursal. Each TipoPlato is built from seven column values, and its id is set afterwards.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for tipo_plato, written in the form Room 1.1.1 generates: every write runs in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class tipoplatoDao_Impl implements tipoplatoDao {
  // The database every statement is compiled on; its transactions wrap each write method.
  private final RoomDatabase __db;

  // Binds all eight TipoPlato columns. The same compiled statement serves both insert and
  // insertList.
  private final EntityInsertionAdapter __insertionAdapterOfTipoPlato;

  // Deletes the row whose id equals the entity's id; the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTipoPlato;

  // Rewrites all eight columns of the row matched by the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTipoPlato;

  // Empties tipo_plato. It is prepared once and handed out by acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public tipoplatoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoPlato = new EntityInsertionAdapter<TipoPlato>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces any row that has the same key in full. The placeholder order here
        // sets indexes 1 to 8 used in bind below.
        return "INSERT OR REPLACE INTO `tipo_plato`(`id`,`idtipo_plato`,`nombre`,`descripcion`,`creacion`,`idrestaurante`,`idsucursal`,`descuento`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoPlato value) {
        // The id is an Integer and is checked for null before unboxing for bindLong, because
        // unboxing null would throw; a null id is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdtipo_plato());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescripcion());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdrestaurante());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdsucursal());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescuento());
        }
      }
    };
    this.__deletionAdapterOfTipoPlato = new EntityDeletionOrUpdateAdapter<TipoPlato>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. An entity with a null id binds NULL, and since `id` = NULL is
        // never true in SQL, it deletes nothing.
        return "DELETE FROM `tipo_plato` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoPlato value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTipoPlato = new EntityDeletionOrUpdateAdapter<TipoPlato>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update skips setTransactionSuccessful
        // and the transaction rolls back. The id is set at index 1 and matched at index 9.
        return "UPDATE OR ABORT `tipo_plato` SET `id` = ?,`idtipo_plato` = ?,`nombre` = ?,`descripcion` = ?,`creacion` = ?,`idrestaurante` = ?,`idsucursal` = ?,`descuento` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoPlato value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdtipo_plato());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescripcion());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdrestaurante());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdsucursal());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescuento());
        }
        // Index 9 feeds the WHERE clause with the same id, so the row is found by its current id.
        // A null id matches no row, and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipo_plato";
        return _query;
      }
    };
  }

  @Override
  public List<TipoPlato> getTipoPlato() {
    final String _sql = "SELECT * FROM tipo_plato";
    // No placeholders, so zero arguments; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once by column name; idtipo_plato is read through the index named
      // IdtipoPlato.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfDescuento = _cursor.getColumnIndexOrThrow("descuento");
      // The list is presized to the row count, and an empty table yields an empty list.
      final List<TipoPlato> _result = new ArrayList<TipoPlato>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // isNull is checked first because getInt returns a primitive and cannot report NULL; a
        // NULL id therefore becomes a null Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpDescuento;
        _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        // TipoPlato's constructor takes the seven non-id columns, so the id read above is applied
        // through setId afterwards.
        final TipoPlato _item = new TipoPlato(_tmpIdtipo_plato,_tmpNombre,_tmpDescripcion,_tmpCreacion,_tmpIdrestaurante,_tmpIdsucursal,_tmpDescuento);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TipoPlato> getTipoPlatoSucursal(String idsucursal) {
    final String _sql = "SELECT * FROM tipo_plato where idsucursal = ?";
    // One argument, for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idsucursal binds NULL. Since idsucursal = NULL is never true in SQL, the call then
    // returns an empty list, not the rows whose branch is NULL.
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfDescuento = _cursor.getColumnIndexOrThrow("descuento");
      final List<TipoPlato> _result = new ArrayList<TipoPlato>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // Same nullable-id handling as in getTipoPlato: isNull guards the primitive getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpDescuento;
        _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        final TipoPlato _item = new TipoPlato(_tmpIdtipo_plato,_tmpNombre,_tmpDescripcion,_tmpCreacion,_tmpIdrestaurante,_tmpIdsucursal,_tmpDescuento);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the query is released, even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(TipoPlato categorias) {
    // The single-row write runs in its own transaction, which is committed only if the adapter's
    // insert returns without throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipoPlato.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(Iterable<TipoPlato> categorias) {
    // The adapter's Iterable overload runs the same statement once per element inside this one
    // transaction. A failure on, say, the third element rolls back the first two as well, and an
    // empty Iterable inserts nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipoPlato.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TipoPlato Categorias) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows deleted, which is discarded here; an entity matching no
      // row is not an error.
      __deletionAdapterOfTipoPlato.handle(Categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TipoPlato categorias) {
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error; the affected-row
      // count is discarded.
      __updateAdapterOfTipoPlato.handle(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned to the pool even if the delete fails.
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
}
