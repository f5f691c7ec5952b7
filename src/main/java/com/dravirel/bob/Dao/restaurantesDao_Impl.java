/*
 * Implements the restaurantes data access contract against a Room database for the restaurante
 * table. The constructor prepares an insertion adapter, a delete adapter and an update adapter,
 * all keyed on idrestaurante, plus a shared statement for clearing the table. Each write method
 * wraps its adapter call in a transaction that commits only if no exception escapes.
 * getRestaurantes maps each row of a full-table query into a Restaurantes object through its
 * eleven-argument constructor. The database handle and the adapters are fixed at construction and
 * shared by every call.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class restaurantesDao_Impl implements restaurantesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRestaurantes;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRestaurantes;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRestaurantes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public restaurantesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantes = new EntityInsertionAdapter<Restaurantes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out any existing row that clashes on a unique or primary key instead of
        // failing. The eleven placeholders follow the column list order, and bind must use the
        // same positions.
        return "INSERT OR REPLACE INTO `restaurante`(`idrestaurante`,`nombre`,`descripcion`,`creacion`,`imagen`,`precioMinimo`,`descuento`,`distance_in_km`,`orden`,`preorden`,`reserva`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Restaurantes value) {
        // Every field, including the numeric-looking ones, is bound with bindString, so values are
        // stored as text. A null getter result binds NULL instead.
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdrestaurante());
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
        if (value.getCreacion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreacion());
        }
        if (value.getImagen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImagen());
        }
        if (value.getPrecioMinimo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrecioMinimo());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescuento());
        }
        if (value.getDistance_in_km() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistance_in_km());
        }
        if (value.getOrden() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrden());
        }
        if (value.getPreorden() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreorden());
        }
        if (value.getReserva() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserva());
        }
      }
    };
    this.__deletionAdapterOfRestaurantes = new EntityDeletionOrUpdateAdapter<Restaurantes>(__db) {
      @Override
      public String createQuery() {
        // The delete matches only idrestaurante; other fields of the argument are ignored, and a
        // null key deletes nothing.
        return "DELETE FROM `restaurante` WHERE `idrestaurante` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Restaurantes value) {
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdrestaurante());
        }
      }
    };
    this.__updateAdapterOfRestaurantes = new EntityDeletionOrUpdateAdapter<Restaurantes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an error for the statement instead of
        // silently replacing rows.
        return "UPDATE OR ABORT `restaurante` SET `idrestaurante` = ?,`nombre` = ?,`descripcion` = ?,`creacion` = ?,`imagen` = ?,`precioMinimo` = ?,`descuento` = ?,`distance_in_km` = ?,`orden` = ?,`preorden` = ?,`reserva` = ? WHERE `idrestaurante` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Restaurantes value) {
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdrestaurante());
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
        if (value.getCreacion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreacion());
        }
        if (value.getImagen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImagen());
        }
        if (value.getPrecioMinimo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrecioMinimo());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescuento());
        }
        if (value.getDistance_in_km() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistance_in_km());
        }
        if (value.getOrden() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrden());
        }
        if (value.getPreorden() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreorden());
        }
        if (value.getReserva() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserva());
        }
        // Placeholder 12 is the WHERE key and reuses the same getter as placeholder 1, so an
        // update cannot change a row's key. If no row matches, nothing is written and no error is
        // raised.
        if (value.getIdrestaurante() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdrestaurante());
        }
      }
    };
    // A single cached DELETE statement is shared by all deleteAll calls and handed out through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM restaurante";
        return _query;
      }
    };
  }

  @Override
  public void insert(Restaurantes restaurantes) {
    // setTransactionSuccessful runs only if the insert returns normally; otherwise endTransaction
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantes.insert(restaurantes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(Iterable<Restaurantes> restaurantes) {
    __db.beginTransaction();
    try {
      // The whole Iterable is written inside one transaction. If any element fails, the rows
      // inserted earlier in the same call are rolled back too; an empty Iterable writes nothing.
      __insertionAdapterOfRestaurantes.insert(restaurantes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Restaurantes restaurantes) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRestaurantes.handle(restaurantes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Restaurantes restaurantes) {
    __db.beginTransaction();
    try {
      // An entity whose key matches no row leaves the table unchanged without an error.
      __updateAdapterOfRestaurantes.handle(restaurantes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public List<Restaurantes> getRestaurantes() {
    final String _sql = "SELECT * FROM restaurante";
    // No bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before iterating. A missing column throws here rather
      // than inside the loop.
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfImagen = _cursor.getColumnIndexOrThrow("imagen");
      final int _cursorIndexOfPrecioMinimo = _cursor.getColumnIndexOrThrow("precioMinimo");
      final int _cursorIndexOfDescuento = _cursor.getColumnIndexOrThrow("descuento");
      final int _cursorIndexOfDistanceInKm = _cursor.getColumnIndexOrThrow("distance_in_km");
      final int _cursorIndexOfOrden = _cursor.getColumnIndexOrThrow("orden");
      final int _cursorIndexOfPreorden = _cursor.getColumnIndexOrThrow("preorden");
      final int _cursorIndexOfReserva = _cursor.getColumnIndexOrThrow("reserva");
      // Presized from the cursor count; an empty table returns an empty list.
      final List<Restaurantes> _result = new ArrayList<Restaurantes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpIdrestaurante;
        // getString yields null for NULL columns, so any of these eleven values may be null.
        _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpImagen;
        _tmpImagen = _cursor.getString(_cursorIndexOfImagen);
        final String _tmpPrecioMinimo;
        _tmpPrecioMinimo = _cursor.getString(_cursorIndexOfPrecioMinimo);
        final String _tmpDescuento;
        _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        final String _tmpDistance_in_km;
        _tmpDistance_in_km = _cursor.getString(_cursorIndexOfDistanceInKm);
        final String _tmpOrden;
        _tmpOrden = _cursor.getString(_cursorIndexOfOrden);
        final String _tmpPreorden;
        _tmpPreorden = _cursor.getString(_cursorIndexOfPreorden);
        final String _tmpReserva;
        _tmpReserva = _cursor.getString(_cursorIndexOfReserva);
        // All values go through the constructor in the same order as the insert's column list.
        // Reordering the constructor parameters would silently swap fields.
        final Restaurantes _item = new Restaurantes(_tmpIdrestaurante,_tmpNombre,_tmpDescripcion,_tmpCreacion,_tmpImagen,_tmpPrecioMinimo,_tmpDescuento,_tmpDistance_in_km,_tmpOrden,_tmpPreorden,_tmpReserva);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }
}
