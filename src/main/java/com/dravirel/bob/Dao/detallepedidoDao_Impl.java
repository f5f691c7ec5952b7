/*
 * Persists detallePedido rows in the detalle_pedido table through Room. The constructor builds one
 * statement adapter per write operation, and each public write method wraps its adapter call in a
 * transaction that commits only if the call returns without throwing. Every column is handled as
 * text: a null property is written as SQL NULL and read back as null. Update and delete match rows
 * by idpedido, while insert replaces any conflicting row. The single read method builds a new list
 * from a full-table cursor and hands the cursor and query back in a finally block.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mPedidosUsuario.detallePedido;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class detallepedidoDao_Impl implements detallepedidoDao {
  /**
   * Database that owns the transactions opened by each write method and supplies the statements
   * used by the adapters below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfdetallePedido;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfdetallePedido;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfdetallePedido;

  /**
   * Pooled statement for deleteAll; each acquire must be paired with a release so the statement
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public detallepedidoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfdetallePedido = new EntityInsertionAdapter<detallePedido>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 11 used below. OR REPLACE makes an
        // insert that collides with an existing row's unique key remove that row and write this
        // one instead of failing.
        return "INSERT OR REPLACE INTO `detalle_pedido`(`idpedido`,`codigo`,`creacion`,`comentario`,`idestado_pedido`,`nombreEstado`,`idtipo_pedido`,`nombreTipoPedido`,`idsucursal`,`nombreSucursal`,`cantidad_reserva`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, detallePedido value) {
        // Each getter is checked before binding so a null value goes through bindNull and only
        // non-null values through bindString. For example, a detallePedido whose comentario is
        // null gets NULL at position 4, while the other ten positions get their strings.
        if (value.getIdpedido() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpedido());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreacion());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComentario());
        }
        if (value.getIdestado_pedido() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdestado_pedido());
        }
        if (value.getNombreEstado() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreEstado());
        }
        if (value.getIdtipo_pedido() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdtipo_pedido());
        }
        if (value.getNombreTipoPedido() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNombreTipoPedido());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdsucursal());
        }
        if (value.getNombreSucursal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNombreSucursal());
        }
        if (value.getCantidad_reserva() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCantidad_reserva());
        }
      }
    };
    this.__deletionAdapterOfdetallePedido = new EntityDeletionOrUpdateAdapter<detallePedido>(__db) {
      @Override
      public String createQuery() {
        // A null idpedido binds NULL, and in SQL "= NULL" is never true, so such an object deletes
        // nothing.
        return "DELETE FROM `detalle_pedido` WHERE `idpedido` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, detallePedido value) {
        if (value.getIdpedido() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpedido());
        }
      }
    };
    this.__updateAdapterOfdetallePedido = new EntityDeletionOrUpdateAdapter<detallePedido>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders: positions 1 to 11 set every column, and position 12 is
        // the idpedido that selects the row. Because positions 1 and 12 read the same getter, an
        // update can never move a row to a different idpedido. If no row has that idpedido,
        // nothing changes and no error is raised. OR ABORT makes a constraint failure throw, so
        // setTransactionSuccessful in update is never reached and the change rolls back.
        return "UPDATE OR ABORT `detalle_pedido` SET `idpedido` = ?,`codigo` = ?,`creacion` = ?,`comentario` = ?,`idestado_pedido` = ?,`nombreEstado` = ?,`idtipo_pedido` = ?,`nombreTipoPedido` = ?,`idsucursal` = ?,`nombreSucursal` = ?,`cantidad_reserva` = ? WHERE `idpedido` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, detallePedido value) {
        if (value.getIdpedido() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpedido());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreacion());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComentario());
        }
        if (value.getIdestado_pedido() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdestado_pedido());
        }
        if (value.getNombreEstado() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombreEstado());
        }
        if (value.getIdtipo_pedido() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdtipo_pedido());
        }
        if (value.getNombreTipoPedido() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNombreTipoPedido());
        }
        if (value.getIdsucursal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdsucursal());
        }
        if (value.getNombreSucursal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNombreSucursal());
        }
        if (value.getCantidad_reserva() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCantidad_reserva());
        }
        // Binds the WHERE key; keep this position in step with the final placeholder if the query
        // changes.
        if (value.getIdpedido() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdpedido());
        }
      }
    };
    // The query has no parameters, so one prepared statement can be shared across calls without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM detalle_pedido";
        return _query;
      }
    };
  }

  @Override
  public void insert(detallePedido detallepedido) {
    // Every write here follows the same pattern. If the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the change back; otherwise endTransaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfdetallePedido.insert(detallepedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(detallePedido detallepedido) {
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one object; an idpedido with no matching row leaves the table
      // unchanged.
      __deletionAdapterOfdetallePedido.handle(detallepedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(detallePedido detallepedido) {
    __db.beginTransaction();
    try {
      __updateAdapterOfdetallePedido.handle(detallepedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released last, after
    // endTransaction, so it returns to the pool on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<detallePedido> getDetallePedido() {
    final String _sql = "SELECT * FROM detalle_pedido";
    // The second argument is the number of bind arguments, zero here because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so a missing column fails here rather than producing partly filled
      // objects.
      final int _cursorIndexOfIdpedido = _cursor.getColumnIndexOrThrow("idpedido");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("codigo");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("comentario");
      final int _cursorIndexOfIdestadoPedido = _cursor.getColumnIndexOrThrow("idestado_pedido");
      final int _cursorIndexOfNombreEstado = _cursor.getColumnIndexOrThrow("nombreEstado");
      final int _cursorIndexOfIdtipoPedido = _cursor.getColumnIndexOrThrow("idtipo_pedido");
      final int _cursorIndexOfNombreTipoPedido = _cursor.getColumnIndexOrThrow("nombreTipoPedido");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfNombreSucursal = _cursor.getColumnIndexOrThrow("nombreSucursal");
      final int _cursorIndexOfCantidadReserva = _cursor.getColumnIndexOrThrow("cantidad_reserva");
      // Capacity is taken from the row count; an empty table yields an empty list, never null.
      final List<detallePedido> _result = new ArrayList<detallePedido>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final detallePedido _item;
        final String _tmpIdpedido;
        // getString returns null for a SQL NULL column, so nulls written by the adapters come back
        // unchanged.
        _tmpIdpedido = _cursor.getString(_cursorIndexOfIdpedido);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        final String _tmpIdestado_pedido;
        _tmpIdestado_pedido = _cursor.getString(_cursorIndexOfIdestadoPedido);
        final String _tmpNombreEstado;
        _tmpNombreEstado = _cursor.getString(_cursorIndexOfNombreEstado);
        final String _tmpIdtipo_pedido;
        _tmpIdtipo_pedido = _cursor.getString(_cursorIndexOfIdtipoPedido);
        final String _tmpNombreTipoPedido;
        _tmpNombreTipoPedido = _cursor.getString(_cursorIndexOfNombreTipoPedido);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpNombreSucursal;
        _tmpNombreSucursal = _cursor.getString(_cursorIndexOfNombreSucursal);
        final String _tmpCantidad_reserva;
        _tmpCantidad_reserva = _cursor.getString(_cursorIndexOfCantidadReserva);
        // Values are passed by position in the same order as the insert's column list, so
        // reordering the constructor's String parameters would silently swap fields.
        _item = new detallePedido(_tmpIdpedido,_tmpCodigo,_tmpCreacion,_tmpComentario,_tmpIdestado_pedido,_tmpNombreEstado,_tmpIdtipo_pedido,_tmpNombreTipoPedido,_tmpIdsucursal,_tmpNombreSucursal,_tmpCantidad_reserva);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if reading a row throws, which returns
      // the pooled RoomSQLiteQuery for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
