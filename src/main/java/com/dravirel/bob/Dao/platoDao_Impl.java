/*
 * Implements platoDao on a RoomDatabase, turning Platos objects into rows of the plato table and
 * back. The constructor prepares four reusable statements: insert-or-replace, delete by id, update
 * by id, and delete all. Each write method runs one of them inside its own transaction, so a
 * failure rolls back and leaves the table unchanged. The three read methods share one pattern:
 * bind the filter values, run a SELECT, resolve every column index once, and build a Platos per
 * row, setting id after construction. Cursors and pooled queries are released in finally blocks in
 * all three.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;

import java.util.ArrayList;
import java.util.List;

public class platoDao_Impl implements platoDao {
  /**
   * Database that owns the connection. Every statement below is tied to it, and every method opens
   * its transactions and queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Platos with INSERT OR REPLACE. A row that collides on a unique key is removed
   * and the new one stored in its place, instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlatos;

  /**
   * Removes one row, matched only on id. The other fields of the passed Platos play no part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlatos;

  /**
   * Rewrites all eleven columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlatos;

  /**
   * Reusable DELETE FROM plato statement. It must be acquired before each use and released
   * afterwards so later calls can get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public platoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 11 follow the column order written in the INSERT text. Changing one
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfPlatos = new EntityInsertionAdapter<Platos>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `plato`(`id`,`idplato`,`nombre`,`descripcion`,`precio`,`precio_promo`,`imagen_principal`,`creacion`,`idrestaurante`,`idtipo_plato`,`idsucursal`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Platos value) {
        // Each nullable field is bound with bindNull when missing, so a null Integer or Double is
        // never unboxed for bindLong or bindDouble. The id comes from the public field; the other
        // values come from getters.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdplato());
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
        // Prices are bound as REAL values. A missing price is stored as NULL, not 0.
        if (value.getPrecio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrecio());
        }
        if (value.getPrecio_promo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPrecio_promo());
        }
        if (value.getImagen_principal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagen_principal());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdsucursal());
        }
      }
    };
    this.__deletionAdapterOfPlatos = new EntityDeletionOrUpdateAdapter<Platos>(__db) {
      @Override
      public String createQuery() {
        // With a null id, the WHERE clause becomes id = NULL. SQL never treats that as true, so no
        // row is deleted.
        return "DELETE FROM `plato` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Platos value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfPlatos = new EntityDeletionOrUpdateAdapter<Platos>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. In update() that means
        // setTransactionSuccessful is skipped and the transaction rolls back.
        return "UPDATE OR ABORT `plato` SET `id` = ?,`idplato` = ?,`nombre` = ?,`descripcion` = ?,`precio` = ?,`precio_promo` = ?,`imagen_principal` = ?,`creacion` = ?,`idrestaurante` = ?,`idtipo_plato` = ?,`idsucursal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Platos value) {
        // Positions 1 to 11 feed the SET clause in the same order as the column list in the SQL
        // text.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getIdplato() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdplato());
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
        if (value.getPrecio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrecio());
        }
        if (value.getPrecio_promo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPrecio_promo());
        }
        if (value.getImagen_principal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagen_principal());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdrestaurante());
        }
        if (value.getIdtipo_plato() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdtipo_plato());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdsucursal());
        }
        // Position 12 is the WHERE placeholder, so the id is bound a second time. Because SET
        // writes the same id back, update can never move a row to a different id.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders here, so every row of plato is removed each time it runs.
        final String _query = "DELETE FROM plato";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction. If binding or execution throws, the success mark is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Platos platos) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlatos.insert(platos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are written in one transaction. Either every Platos is stored, or, if any insert
   * throws, none are. An empty iterable ends the transaction with no rows changed.
   */
  @Override
  public void insertList(final Iterable<Platos> platos) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlatos.insert(platos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting an object whose id has no matching row changes nothing and raises no error.
   */
  @Override
  public void delete(final Platos platos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlatos.handle(platos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If no row has the object's id, the UPDATE matches nothing and the table stays as it was,
   * without an exception.
   */
  @Override
  public void update(final Platos platos) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlatos.handle(platos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and released in the finally block after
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

  /**
   * Returns every dish whose idrestaurante equals id. There is no ORDER BY, so row order is
   * whatever SQLite yields. A null id binds NULL, and idrestaurante = NULL matches nothing, so the
   * result is an empty list.
   */
  @Override
  public List<Platos> getPlatos(final String id) {
    final String _sql = "SELECT * FROM plato where idrestaurante = ?";
    // Borrows a pooled query with room for one argument. It must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow raises an
      // exception if the result lacks one of these columns, rather than reading a wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfPrecio = _cursor.getColumnIndexOrThrow("precio");
      final int _cursorIndexOfPrecioPromo = _cursor.getColumnIndexOrThrow("precio_promo");
      final int _cursorIndexOfImagenPrincipal = _cursor.getColumnIndexOrThrow("imagen_principal");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      // Presized to the row count, so the list never has to grow while it fills.
      final List<Platos> _result = new ArrayList<Platos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Platos _item;
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final Double _tmpPrecio;
        // Price columns are checked with isNull first because getDouble returns a primitive and
        // cannot express a missing value. Without the check, a NULL price would come back as a
        // number instead of null.
        if (_cursor.isNull(_cursorIndexOfPrecio)) {
          _tmpPrecio = null;
        } else {
          _tmpPrecio = _cursor.getDouble(_cursorIndexOfPrecio);
        }
        final Double _tmpPrecio_promo;
        if (_cursor.isNull(_cursorIndexOfPrecioPromo)) {
          _tmpPrecio_promo = null;
        } else {
          _tmpPrecio_promo = _cursor.getDouble(_cursorIndexOfPrecioPromo);
        }
        final String _tmpImagen_principal;
        _tmpImagen_principal = _cursor.getString(_cursorIndexOfImagenPrincipal);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        // The constructor takes the ten data columns but not id. The id is filled in on the next
        // lines from the cursor.
        _item = new Platos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          // The id is read back with getInt, while the write side binds it with bindLong.
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Platos> getPlatosSucursal(final String idsucursal) {
    final String _sql = "SELECT * FROM plato where idsucursal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    // The query runs outside any transaction started here; it reads whatever the table holds at
    // that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfPrecio = _cursor.getColumnIndexOrThrow("precio");
      final int _cursorIndexOfPrecioPromo = _cursor.getColumnIndexOrThrow("precio_promo");
      final int _cursorIndexOfImagenPrincipal = _cursor.getColumnIndexOrThrow("imagen_principal");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final List<Platos> _result = new ArrayList<Platos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Platos _item;
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final Double _tmpPrecio;
        if (_cursor.isNull(_cursorIndexOfPrecio)) {
          _tmpPrecio = null;
        } else {
          _tmpPrecio = _cursor.getDouble(_cursorIndexOfPrecio);
        }
        final Double _tmpPrecio_promo;
        if (_cursor.isNull(_cursorIndexOfPrecioPromo)) {
          _tmpPrecio_promo = null;
        } else {
          _tmpPrecio_promo = _cursor.getDouble(_cursorIndexOfPrecioPromo);
        }
        final String _tmpImagen_principal;
        _tmpImagen_principal = _cursor.getString(_cursorIndexOfImagenPrincipal);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        _item = new Platos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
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
  public List<Platos> getPlatosTipo(final String idtipo, final String idsucursal) {
    final String _sql = "SELECT * FROM plato where idtipo_plato = ? and idsucursal = ?";
    // Two is the number of placeholders in the SQL above. A different count would not match the
    // bindings that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idtipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipo);
    }
    // The index moves to 2 to match the second placeholder. Binding idsucursal at 1 would
    // overwrite the type filter and leave the second placeholder unbound.
    _argIndex = 2;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfPrecio = _cursor.getColumnIndexOrThrow("precio");
      final int _cursorIndexOfPrecioPromo = _cursor.getColumnIndexOrThrow("precio_promo");
      final int _cursorIndexOfImagenPrincipal = _cursor.getColumnIndexOrThrow("imagen_principal");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      // As in the other readers, the list is new on every call, so callers may change it without
      // touching stored data.
      final List<Platos> _result = new ArrayList<Platos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Platos _item;
        final String _tmpIdplato;
        _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final Double _tmpPrecio;
        if (_cursor.isNull(_cursorIndexOfPrecio)) {
          _tmpPrecio = null;
        } else {
          _tmpPrecio = _cursor.getDouble(_cursorIndexOfPrecio);
        }
        final Double _tmpPrecio_promo;
        if (_cursor.isNull(_cursorIndexOfPrecioPromo)) {
          _tmpPrecio_promo = null;
        } else {
          _tmpPrecio_promo = _cursor.getDouble(_cursorIndexOfPrecioPromo);
        }
        final String _tmpImagen_principal;
        _tmpImagen_principal = _cursor.getString(_cursorIndexOfImagenPrincipal);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpIdtipo_plato;
        _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        _item = new Platos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other two readers: cursor first, then the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
