/*
 * Implements categoriasDao over the categoria table. The constructor prepares an insertion adapter
 * that binds a Categorias to five columns, plus a reusable DELETE of every row. The methods run
 * these on the RoomDatabase passed in. getCategorias maps each cursor row to a new Categorias
 * through its five-argument constructor.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mCategorias.Categorias;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for categoria, written in the form Room 1.1.1 generates: every write runs in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class categoriasDao_Impl implements categoriasDao {
  // Every statement here is prepared and run on this database, and its transactions wrap each
  // write.
  private final RoomDatabase __db;

  // Compiled once and reused across insert calls, binding a new Categorias each time.
  private final EntityInsertionAdapter __insertionAdapterOfCategorias;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public categoriasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorias = new EntityInsertionAdapter<Categorias>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row with the same primary key before inserting, matching the
        // REPLACE strategy on the interface. The column order here fixes bind indexes 1 to 5
        // below.
        return "INSERT OR REPLACE INTO `categoria`(`id`,`nombre`,`descripcion`,`creacion`,`imagen`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categorias value) {
        // SQLite's bindString does not take null, so each nullable field is checked and stored as
        // SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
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
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categoria";
        return _query;
      }
    };
  }

  @Override
  public void insert(Categorias categorias) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategorias.insert(categorias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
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
  public List<Categorias> getCategorias() {
    final String _sql = "SELECT * FROM categoria";
    // The query has no placeholders, so it takes zero arguments. RoomSQLiteQuery objects are
    // pooled and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are found by name once, before the loop, and getColumnIndexOrThrow fails at
      // once if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfImagen = _cursor.getColumnIndexOrThrow("imagen");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<Categorias> _result = new ArrayList<Categorias>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        // getString returns null for a NULL column, so fields stored as NULL by insert come back
        // as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpImagen;
        _tmpImagen = _cursor.getString(_cursorIndexOfImagen);
        final Categorias _item = new Categorias(_tmpId,_tmpNombre,_tmpDescripcion,_tmpCreacion,_tmpImagen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
