/*
 * Maps `Sucursales` objects to and from the `sucursal` table of a Room database, storing every
 * field as text. The constructor builds four reusable statements on the same database:
 * insert-or-replace, delete by `idsucursal`, update by `idsucursal`, and a delete of every row.
 * Each write method wraps its statement in a transaction on that database. The two read methods
 * run a SELECT, find the column positions by name once, and then copy each cursor row into a new
 * `Sucursales`. Cursors and statements are released in `finally` blocks, so they are returned even
 * when the query throws.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class sucursalesDao_Impl implements sucursalesDao {
  /**
   * Database used by all the statements and queries below, and by the transactions that wrap the
   * write methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sucursales> __insertionAdapterOfSucursales;

  private final EntityDeletionOrUpdateAdapter<Sucursales> __deletionAdapterOfSucursales;

  private final EntityDeletionOrUpdateAdapter<Sucursales> __updateAdapterOfSucursales;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public sucursalesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all thirteen columns; used by both `insert` and `insertList`.
    this.__insertionAdapterOfSucursales = new EntityInsertionAdapter<Sucursales>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row is
        // written, so inserting the same key twice leaves one row with the later values instead of
        // throwing.
        return "INSERT OR REPLACE INTO `sucursal`(`idsucursal`,`nombre`,`descripcion`,`horarios`,`latitud`,`longitud`,`creacion`,`idrestaurante`,`descuento`,`estadoRestaurante`,`dia`,`flagHorario`,`distance_in_km`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sucursales value) {
        if (value.getIdsucursal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdsucursal());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getHorarios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHorarios());
        }
        // Latitude and longitude are bound as strings, like every other field, and nothing here
        // converts them to numbers.
        if (value.getLatitud() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitud());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdrestaurante());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescuento());
        }
        if (value.getEstadoRestaurante() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstadoRestaurante());
        }
        if (value.getDia() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDia());
        }
        if (value.getFlagHorario() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFlagHorario());
        }
        if (value.getDistance_in_km() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistance_in_km());
        }
      }
    };
    // Matches on `idsucursal` alone, so every other field of the passed object is ignored.
    this.__deletionAdapterOfSucursales = new EntityDeletionOrUpdateAdapter<Sucursales>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sucursal` WHERE `idsucursal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sucursales value) {
        // A null id binds NULL, and `idsucursal = NULL` is never true in SQL, so such an object
        // deletes nothing.
        if (value.getIdsucursal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdsucursal());
        }
      }
    };
    this.__updateAdapterOfSucursales = new EntityDeletionOrUpdateAdapter<Sucursales>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen SET values followed by the WHERE key. OR ABORT makes a
        // constraint violation fail the statement with an exception instead of replacing rows.
        return "UPDATE OR ABORT `sucursal` SET `idsucursal` = ?,`nombre` = ?,`descripcion` = ?,`horarios` = ?,`latitud` = ?,`longitud` = ?,`creacion` = ?,`idrestaurante` = ?,`descuento` = ?,`estadoRestaurante` = ?,`dia` = ?,`flagHorario` = ?,`distance_in_km` = ? WHERE `idsucursal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sucursales value) {
        if (value.getIdsucursal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdsucursal());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getHorarios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHorarios());
        }
        if (value.getLatitud() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitud());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreacion());
        }
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdrestaurante());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescuento());
        }
        if (value.getEstadoRestaurante() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstadoRestaurante());
        }
        if (value.getDia() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDia());
        }
        if (value.getFlagHorario() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFlagHorario());
        }
        if (value.getDistance_in_km() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistance_in_km());
        }
        // The WHERE key comes from the same getter as SET value 1, so an update can never move a
        // row to a different id; it only rewrites the other columns of the row that has this id.
        if (value.getIdsucursal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdsucursal());
        }
      }
    };
    // One shared statement for `deleteAll`, taken with `acquire` and given back with `release` on
    // each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sucursal";
        return _query;
      }
    };
  }

  @Override
  public void insert(Sucursales categorias) {
    // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSucursales.insert(categorias);
      // Must come after the write and before `endTransaction`; without it the transaction ends as
      // a rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(Iterable<Sucursales> categorias) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSucursales.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Sucursales categorias) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSucursales.handle(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Sucursales categorias) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSucursales.handle(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction begins. It is released after `endTransaction`
    // in `finally`, so it is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Sucursales> getSucursalesAll() {
    final String _sql = "SELECT * FROM sucursal";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // `getColumnIndexOrThrow` throws `IllegalArgumentException` if the table lacks the column.
      // The positions are looked up once here rather than once per row.
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfHorarios = _cursor.getColumnIndexOrThrow("horarios");
      final int _cursorIndexOfLatitud = _cursor.getColumnIndexOrThrow("latitud");
      final int _cursorIndexOfLongitud = _cursor.getColumnIndexOrThrow("longitud");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfDescuento = _cursor.getColumnIndexOrThrow("descuento");
      final int _cursorIndexOfEstadoRestaurante = _cursor.getColumnIndexOrThrow("estadoRestaurante");
      final int _cursorIndexOfDia = _cursor.getColumnIndexOrThrow("dia");
      final int _cursorIndexOfFlagHorario = _cursor.getColumnIndexOrThrow("flagHorario");
      final int _cursorIndexOfDistanceInKm = _cursor.getColumnIndexOrThrow("distance_in_km");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<Sucursales> _result = new ArrayList<Sucursales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sucursales _item;
        final String _tmpIdsucursal;
        // A NULL column comes back as a null String, so the object can hold the same nulls that
        // were written.
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpHorarios;
        _tmpHorarios = _cursor.getString(_cursorIndexOfHorarios);
        final String _tmpLatitud;
        _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        final String _tmpLongitud;
        _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpDescuento;
        _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        final String _tmpEstadoRestaurante;
        _tmpEstadoRestaurante = _cursor.getString(_cursorIndexOfEstadoRestaurante);
        final String _tmpDia;
        _tmpDia = _cursor.getString(_cursorIndexOfDia);
        final String _tmpFlagHorario;
        _tmpFlagHorario = _cursor.getString(_cursorIndexOfFlagHorario);
        final String _tmpDistance_in_km;
        _tmpDistance_in_km = _cursor.getString(_cursorIndexOfDistanceInKm);
        // The arguments follow the table's column order; reordering either side would put values
        // into the wrong fields.
        _item = new Sucursales(_tmpIdsucursal,_tmpNombre,_tmpDescripcion,_tmpHorarios,_tmpLatitud,_tmpLongitud,_tmpCreacion,_tmpIdrestaurante,_tmpDescuento,_tmpEstadoRestaurante,_tmpDia,_tmpFlagHorario,_tmpDistance_in_km);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to its pool, in `finally`, so
      // neither leaks when a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sucursales> getSucursales(String idres) {
    final String _sql = "SELECT * FROM sucursal where idrestaurante = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `idres` binds NULL. Because `idrestaurante = NULL` is never true, it returns an empty
    // list rather than the rows whose `idrestaurante` is NULL.
    if (idres == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idres);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfHorarios = _cursor.getColumnIndexOrThrow("horarios");
      final int _cursorIndexOfLatitud = _cursor.getColumnIndexOrThrow("latitud");
      final int _cursorIndexOfLongitud = _cursor.getColumnIndexOrThrow("longitud");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfDescuento = _cursor.getColumnIndexOrThrow("descuento");
      final int _cursorIndexOfEstadoRestaurante = _cursor.getColumnIndexOrThrow("estadoRestaurante");
      final int _cursorIndexOfDia = _cursor.getColumnIndexOrThrow("dia");
      final int _cursorIndexOfFlagHorario = _cursor.getColumnIndexOrThrow("flagHorario");
      final int _cursorIndexOfDistanceInKm = _cursor.getColumnIndexOrThrow("distance_in_km");
      final List<Sucursales> _result = new ArrayList<Sucursales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sucursales _item;
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpHorarios;
        _tmpHorarios = _cursor.getString(_cursorIndexOfHorarios);
        final String _tmpLatitud;
        _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        final String _tmpLongitud;
        _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpIdrestaurante;
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpDescuento;
        _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        final String _tmpEstadoRestaurante;
        _tmpEstadoRestaurante = _cursor.getString(_cursorIndexOfEstadoRestaurante);
        final String _tmpDia;
        _tmpDia = _cursor.getString(_cursorIndexOfDia);
        final String _tmpFlagHorario;
        _tmpFlagHorario = _cursor.getString(_cursorIndexOfFlagHorario);
        final String _tmpDistance_in_km;
        _tmpDistance_in_km = _cursor.getString(_cursorIndexOfDistanceInKm);
        _item = new Sucursales(_tmpIdsucursal,_tmpNombre,_tmpDescripcion,_tmpHorarios,_tmpLatitud,_tmpLongitud,_tmpCreacion,_tmpIdrestaurante,_tmpDescuento,_tmpEstadoRestaurante,_tmpDia,_tmpFlagHorario,_tmpDistance_in_km);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
