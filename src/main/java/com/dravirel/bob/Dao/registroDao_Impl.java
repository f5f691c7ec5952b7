/*
 * Implements the registro data access contract on top of a Room database. The constructor builds
 * one reusable adapter or statement per write operation. Each public method runs its work in a
 * transaction that is marked successful only after the statement returns without throwing.
 * Inserts, deletes and updates bind an entity's fields through their adapter, and deleteAll
 * borrows a shared statement for the length of the call. Reads build a fresh query and copy each
 * cursor row into a registro object.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mLogin.registro;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class registroDao_Impl implements registroDao {
  // Single database handle used by every adapter, transaction and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfregistro;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfregistro;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfregistro;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public registroDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfregistro = new EntityInsertionAdapter<registro>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is removed and the new
        // row is written instead of the insert failing. The three placeholders follow the column
        // list order, which bind must match.
        return "INSERT OR REPLACE INTO `registro`(`id`,`token`,`tokenP`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, registro value) {
        // Each nullable field is bound as NULL explicitly rather than passing null to bindLong or
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getTokenP() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenP());
        }
      }
    };
    this.__deletionAdapterOfregistro = new EntityDeletionOrUpdateAdapter<registro>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed object have no effect. A
        // null id binds NULL, and `id = NULL` matches no row.
        return "DELETE FROM `registro` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, registro value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfregistro = new EntityDeletionOrUpdateAdapter<registro>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error rather than
        // replacing or skipping rows.
        return "UPDATE OR ABORT `registro` SET `id` = ?,`token` = ?,`tokenP` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, registro value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getTokenP() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenP());
        }
        // Placeholder 4 selects the row and uses the same getId() value as placeholder 1, so an
        // update never moves a row to a different id. If no row has that id, nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // One cached statement is shared by deleteAll calls, so the SQL is compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM registro";
        return _query;
      }
    };
  }

  @Override
  public void insert(registro registro) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfregistro.insert(registro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(registro registro) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfregistro.handle(registro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(registro registro) {
    __db.beginTransaction();
    try {
      __updateAdapterOfregistro.handle(registro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This returns it to the shared slot even when the delete throws.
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
  public List<registro> getRegistro() {
    final String _sql = "SELECT * FROM registro";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow fails fast if
      // the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfTokenP = _cursor.getColumnIndexOrThrow("tokenP");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<registro> _result = new ArrayList<registro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        // Only token goes through the constructor; id and tokenP are filled in afterwards through
        // setters.
        final registro _item = new registro(_tmpToken);
        final Integer _tmpId;
        // The isNull check keeps a NULL id as null, where getInt alone would return 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTokenP;
        // getString returns null for a NULL column, so tokenP may be null on the returned item.
        _tmpTokenP = _cursor.getString(_cursorIndexOfTokenP);
        _item.setTokenP(_tmpTokenP);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
