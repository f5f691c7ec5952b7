/*
 * Implements userDao over the user table. The constructor prepares three reusable statements: a
 * ten-column INSERT OR REPLACE, a DELETE of every row, and a one-argument UPDATE of telefono1.
 * Each write method runs one of these inside a transaction on the RoomDatabase passed in. getUser
 * maps every row to a User through its ten-argument constructor and needs no setters.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mLogin.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for user, written in the form Room 1.1.1 generates: every write runs in its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class userDao_Impl implements userDao {
  private final RoomDatabase __db;

  // Binds ten User string fields in column order; compiled once and shared by every insert call.
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the UPDATE of telefono1; its one placeholder is bound again on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTelefono;

  public userDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting twice with the same primary key leaves a single row holding
        // the later values. The column order here fixes bind indexes 1 to 10.
        return "INSERT OR REPLACE INTO `user`(`idusuario_app`,`nombre`,`apellido`,`creacion`,`mail`,`token_push`,`token_facebook`,`telefono1`,`telefono2`,`tipo_usuario`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // All ten fields are Strings, and each null is stored as SQL NULL. The bind index follows
        // the column order in createQuery, so adding a column means changing both.
        if (value.getIdusuario_app() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdusuario_app());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getApellido() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApellido());
        }
        if (value.getCreacion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreacion());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        if (value.getToken_push() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken_push());
        }
        if (value.getToken_facebook() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken_facebook());
        }
        if (value.getTelefono1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelefono1());
        }
        if (value.getTelefono2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelefono2());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTipo_usuario());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTelefono = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, executeUpdateDelete changes every row. With two rows stored,
        // both get the same telefono1.
        final String _query = "UPDATE user SET telefono1 = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(User user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement returns to the pool even if the delete throws.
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
  public List<User> getUser() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The zero-argument query runs outside any transaction; it is released and its cursor is
    // closed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name; a missing column makes getColumnIndexOrThrow
      // fail before any row is read.
      final int _cursorIndexOfIdusuarioApp = _cursor.getColumnIndexOrThrow("idusuario_app");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfApellido = _cursor.getColumnIndexOrThrow("apellido");
      final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
      final int _cursorIndexOfMail = _cursor.getColumnIndexOrThrow("mail");
      final int _cursorIndexOfTokenPush = _cursor.getColumnIndexOrThrow("token_push");
      final int _cursorIndexOfTokenFacebook = _cursor.getColumnIndexOrThrow("token_facebook");
      final int _cursorIndexOfTelefono1 = _cursor.getColumnIndexOrThrow("telefono1");
      final int _cursorIndexOfTelefono2 = _cursor.getColumnIndexOrThrow("telefono2");
      final int _cursorIndexOfTipoUsuario = _cursor.getColumnIndexOrThrow("tipo_usuario");
      // The list is presized to the row count, so an empty table gives an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpIdusuario_app;
        _tmpIdusuario_app = _cursor.getString(_cursorIndexOfIdusuarioApp);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpApellido;
        _tmpApellido = _cursor.getString(_cursorIndexOfApellido);
        final String _tmpCreacion;
        _tmpCreacion = _cursor.getString(_cursorIndexOfCreacion);
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpToken_push;
        _tmpToken_push = _cursor.getString(_cursorIndexOfTokenPush);
        final String _tmpToken_facebook;
        _tmpToken_facebook = _cursor.getString(_cursorIndexOfTokenFacebook);
        final String _tmpTelefono1;
        _tmpTelefono1 = _cursor.getString(_cursorIndexOfTelefono1);
        final String _tmpTelefono2;
        _tmpTelefono2 = _cursor.getString(_cursorIndexOfTelefono2);
        final String _tmpTipo_usuario;
        _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
        // All ten values go straight into the constructor, so fields stored as NULL come back as
        // null.
        final User _item = new User(_tmpIdusuario_app,_tmpNombre,_tmpApellido,_tmpCreacion,_tmpMail,_tmpToken_push,_tmpToken_facebook,_tmpTelefono1,_tmpTelefono2,_tmpTipo_usuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateTelefono(String telefono) {
    // The statement is acquired before the transaction, bound inside it, and released in finally,
    // so a failing update still returns it to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTelefono.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null telefono is not skipped: it binds NULL and clears telefono1 on every row.
      if (telefono == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, telefono);
      }
      // The count of changed rows is ignored, so an empty user table changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTelefono.release(_stmt);
    }
  }
}
