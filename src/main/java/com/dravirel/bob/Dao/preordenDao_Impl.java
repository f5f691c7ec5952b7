/*
 * Implements preordenDao on a RoomDatabase for the preorden table, whose rows are matched on the
 * idpedido text column for delete and update. The constructor builds four reusable statements.
 * Each write method wraps one of them in a transaction that rolls back if it throws, and
 * getPreorden reads every row into new PreOrden objects. All four columns are text, so each value
 * is read with getString and handed to the constructor as is.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mPreOrden.PreOrden;

import java.util.ArrayList;
import java.util.List;

public class preordenDao_Impl implements preordenDao {
  private final RoomDatabase __db;

  /**
   * The insert uses INSERT OR REPLACE, so an existing row that clashes on a unique key is replaced
   * instead of causing an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPreOrden;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreOrden;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPreOrden;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public preordenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreOrden = new EntityInsertionAdapter<PreOrden>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `preorden`(`idpedido`,`codigo`,`idsucursal`,`tipopedido`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreOrden value) {
        // Missing fields are bound as NULL. Bound positions 1 to 4 follow the column list in the
        // INSERT text.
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
        if (value.getIdsucursal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdsucursal());
        }
        if (value.getTipopedido() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipopedido());
        }
      }
    };
    this.__deletionAdapterOfPreOrden = new EntityDeletionOrUpdateAdapter<PreOrden>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `preorden` WHERE `idpedido` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreOrden value) {
        // A null idpedido turns the WHERE clause into idpedido = NULL. That matches no row, so
        // nothing is deleted.
        if (value.getIdpedido() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpedido());
        }
      }
    };
    this.__updateAdapterOfPreOrden = new EntityDeletionOrUpdateAdapter<PreOrden>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the transaction opened in
        // update().
        return "UPDATE OR ABORT `preorden` SET `idpedido` = ?,`codigo` = ?,`idsucursal` = ?,`tipopedido` = ? WHERE `idpedido` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreOrden value) {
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
        if (value.getIdsucursal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdsucursal());
        }
        if (value.getTipopedido() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipopedido());
        }
        // Position 5 is the WHERE key. idpedido is also written back at position 1 with the same
        // value, so update cannot change a pre-order's key.
        if (value.getIdpedido() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdpedido());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole preorden table.
        final String _query = "DELETE FROM preorden";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PreOrden preOrden) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreOrden.insert(preOrden);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PreOrden preOrden) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPreOrden.handle(preOrden);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PreOrden preOrden) {
    __db.beginTransaction();
    try {
      // Updating an object whose idpedido is not in the table changes nothing and raises no error.
      __updateAdapterOfPreOrden.handle(preOrden);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after it,
    // so it returns for reuse even on failure.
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
  public List<PreOrden> getPreorden() {
    final String _sql = "SELECT * FROM preorden";
    // There are no placeholders, so the query is acquired with zero arguments. Every row is
    // returned in no guaranteed order, and an empty table gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdpedido = _cursor.getColumnIndexOrThrow("idpedido");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("codigo");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfTipopedido = _cursor.getColumnIndexOrThrow("tipopedido");
      final List<PreOrden> _result = new ArrayList<PreOrden>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreOrden _item;
        final String _tmpIdpedido;
        _tmpIdpedido = _cursor.getString(_cursorIndexOfIdpedido);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        final String _tmpIdsucursal;
        _tmpIdsucursal = _cursor.getString(_cursorIndexOfIdsucursal);
        final String _tmpTipopedido;
        _tmpTipopedido = _cursor.getString(_cursorIndexOfTipopedido);
        // Constructor order is idpedido, codigo, idsucursal, tipopedido, matching the reads above.
        // NULL columns reach the constructor as null.
        _item = new PreOrden(_tmpIdpedido,_tmpCodigo,_tmpIdsucursal,_tmpTipopedido);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
