/*
 * Stores and reads `CComplemetos` rows of the `carritocomplemento` table through a Room database.
 * The constructor builds an insertion adapter, a delete adapter and an update adapter keyed on
 * `id`, plus two shared DELETE statements. Each write method runs one of these inside its own
 * transaction and ends it in a finally block, so a thrown error rolls the write back. The four
 * getters bind their arguments in placeholder order, run a `SELECT *` and map every cursor row
 * back to a `CComplemetos` with the same nine-column layout. Every query parameter is compared
 * with `=`, so a null argument matches no rows.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mCarrito.CComplemetos;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `ccomponenteDao` against one `RoomDatabase`. All write statements are set up once in
 * the constructor and reused on every call.
 */
public class ccomponenteDao_Impl implements ccomponenteDao {
  /**
   * Database used for transactions and queries. Every adapter and shared statement below is tied
   * to this same instance.
   */
  private final RoomDatabase db;

  /**
   * Writes whole entities with INSERT OR REPLACE. A row whose `id` already exists is overwritten
   * instead of raising a conflict error.
   */
  private final EntityInsertionAdapter insertionAdapterOfCComplemetos;

  /**
   * Deletes by `id` only. The other eight columns of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfCComplemetos;

  /**
   * Rewrites all nine columns of the row whose `id` matches. The ABORT conflict mode makes a
   * constraint violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfCComplemetos;

  /**
   * Statement with no parameters that empties the table. It is acquired and released around each
   * `deleteAll` call.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * One-parameter statement that deletes by the `idplatoc` column, not by `id`.
   */
  private final SharedSQLiteStatement preparedStmtOfDeletebyid;

  /**
   * Only creates the adapter and statement objects. Their SQL is taken from `createQuery` when
   * they are used.
   */
  public ccomponenteDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfCComplemetos = new EntityInsertionAdapter<CComplemetos>(db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: 1 is `id`, 9 is `idplatoc`. Reordering
        // one side without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `carritocomplemento`(`id`,`idelemento_plato`,`nombre_componentes`,`tipo`,`idplato`,`idrestaurante`,`idtipo_plato`,`idsucursal`,`idplatoc`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CComplemetos value) {
        // `id` is boxed. Binding `NULL` when it is null avoids unboxing it, which would throw a
        // `NullPointerException`.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Each nullable string column uses the same check, so a null field is stored as SQL NULL.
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
        if (value.getIdplatoc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdplatoc());
        }
      }
    };
    this.deletionAdapterOfCComplemetos = new EntityDeletionOrUpdateAdapter<CComplemetos>(db) {
      @Override
      public String createQuery() {
        // With a null `id` the clause becomes `id = NULL`. That is never true in SQL, so an entity
        // without an id deletes nothing.
        return "DELETE FROM `carritocomplemento` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CComplemetos value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.updateAdapterOfCComplemetos = new EntityDeletionOrUpdateAdapter<CComplemetos>(db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: the first nine fill the SET list, and the tenth is the
        // `WHERE id` key.
        return "UPDATE OR ABORT `carritocomplemento` SET `id` = ?,`idelemento_plato` = ?,`nombre_componentes` = ?,`tipo` = ?,`idplato` = ?,`idrestaurante` = ?,`idtipo_plato` = ?,`idsucursal` = ?,`idplatoc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CComplemetos value) {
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
        if (value.getIdplatoc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdplatoc());
        }
        // The tenth parameter repeats the entity's own id. `SET id = ?` therefore writes back the
        // value the row was matched on; for an entity with id 7, both slot 1 and slot 10 receive
        // 7.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String query = "DELETE FROM carritocomplemento";
        return query;
      }
    };
    this.preparedStmtOfDeletebyid = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches on `idplatoc`. A call with "12" removes every row whose `idplatoc` is "12",
        // whatever their `id`.
        final String query = "DELETE FROM carritocomplemento where idplatoc = ?";
        return query;
      }
    };
  }

  @Override
  public void insert(CComplemetos ccomplemetos) {
    // The transaction makes the single insert commit or roll back as a unit. `endTransaction`
    // commits only if `setTransactionSuccessful` was reached.
    db.beginTransaction();
    try {
      insertionAdapterOfCComplemetos.insert(ccomplemetos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(CComplemetos ccomplemetos) {
    db.beginTransaction();
    try {
      // `handle` binds the entity's id and executes the delete. The affected-row count it returns
      // is not used.
      deletionAdapterOfCComplemetos.handle(ccomplemetos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(CComplemetos ccomplemetos) {
    db.beginTransaction();
    try {
      // A matching row is rewritten in place. If no row has this `id`, nothing changes and no
      // error is raised.
      updateAdapterOfCComplemetos.handle(ccomplemetos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts. It is released after
    // `endTransaction` in the finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public void deletebyid(String ids) {
    final SupportSQLiteStatement stmt = preparedStmtOfDeletebyid.acquire();
    db.beginTransaction();
    try {
      // A null argument binds NULL, which `idplatoc = ?` never matches, so no rows are deleted.
      if (ids == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, ids);
      }
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeletebyid.release(stmt);
    }
  }

  @Override
  public List<CComplemetos> getComponentes(String idplato, String idrestarurante, String idtipo_plato, String idsucursal) {
    // Arguments bind in the order written. For example, `getComponentes("5","2","1","3")` puts "5"
    // at `idplato`, "2" at `idrestaurante`, "1" at `idtipo_plato` and "3" at `idsucursal`.
    final String _sql = "SELECT * FROM carritocomplemento where idplato = ? and idrestaurante = ? and idtipo_plato = ? and idsucursal = ?";
    // The query object is taken from Room's pool with room for four arguments. It must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (idplato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idplato);
    }
    _argIndex = 2;
    if (idrestarurante == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idrestarurante);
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
    // The read runs without an explicit transaction, unlike the write methods.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. `getColumnIndexOrThrow` throws
      // `IllegalArgumentException` if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIdplatoc = _cursor.getColumnIndexOrThrow("idplatoc");
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<CComplemetos> _result = new ArrayList<CComplemetos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CComplemetos _item;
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
        final String _tmpIdplatoc;
        _tmpIdplatoc = _cursor.getString(_cursorIndexOfIdplatoc);
        // The constructor takes the eight string columns. `id` is assigned separately below.
        _item = new CComplemetos(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIdplatoc);
        // `getInt` cannot report SQL NULL. Checking `isNull` first keeps a null id distinct from a
        // numeric one.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen even if mapping throws. The
      // statement must not be reused after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CComplemetos> getComponentesSinSuc(String idplatoc, String idrestarurante, String idtipo_plato) {
    // Filters on `idplatoc` rather than `idplato`, and ignores `idsucursal`. Its three arguments
    // bind in that order.
    final String _sql = "SELECT * FROM carritocomplemento where idplatoc = ? and idrestaurante = ? and idtipo_plato = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idplatoc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idplatoc);
    }
    _argIndex = 2;
    if (idrestarurante == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idrestarurante);
    }
    _argIndex = 3;
    if (idtipo_plato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idtipo_plato);
    }
    // Row mapping from here on is identical to `getComponentes`, because `SELECT *` returns the
    // same nine columns.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIdplatoc = _cursor.getColumnIndexOrThrow("idplatoc");
      final List<CComplemetos> _result = new ArrayList<CComplemetos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CComplemetos _item;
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
        final String _tmpIdplatoc;
        _tmpIdplatoc = _cursor.getString(_cursorIndexOfIdplatoc);
        _item = new CComplemetos(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIdplatoc);
        // Same null-id handling as in `getComponentes`.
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
  public List<CComplemetos> getComponentesSucursal(String idsucursal) {
    // The single filter is the branch id. A null `idsucursal` yields an empty list.
    final String _sql = "SELECT * FROM carritocomplemento where idsucursal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idsucursal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idsucursal);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIdplatoc = _cursor.getColumnIndexOrThrow("idplatoc");
      // Presized from the count, so a branch with no rows yields an empty list.
      final List<CComplemetos> _result = new ArrayList<CComplemetos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CComplemetos _item;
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
        final String _tmpIdplatoc;
        _tmpIdplatoc = _cursor.getString(_cursorIndexOfIdplatoc);
        _item = new CComplemetos(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIdplatoc);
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
  public List<CComplemetos> getComponentesTipo(String idtipo_plato, String idsucursal) {
    // Two filters: slot 1 is `idtipo_plato` and slot 2 is `idsucursal`. Both must match for a row
    // to be returned.
    final String _sql = "SELECT * FROM carritocomplemento where idtipo_plato = ? and idsucursal = ?";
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
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdelementoPlato = _cursor.getColumnIndexOrThrow("idelemento_plato");
      final int _cursorIndexOfNombreComponentes = _cursor.getColumnIndexOrThrow("nombre_componentes");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
      final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
      final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
      final int _cursorIndexOfIdsucursal = _cursor.getColumnIndexOrThrow("idsucursal");
      final int _cursorIndexOfIdplatoc = _cursor.getColumnIndexOrThrow("idplatoc");
      final List<CComplemetos> _result = new ArrayList<CComplemetos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CComplemetos _item;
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
        final String _tmpIdplatoc;
        _tmpIdplatoc = _cursor.getString(_cursorIndexOfIdplatoc);
        _item = new CComplemetos(_tmpIdelemento_plato,_tmpNombre_componentes,_tmpTipo,_tmpIdplato,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpIdsucursal,_tmpIdplatoc);
        // Same null-id handling as the other getters.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup order matches the other getters: the cursor is closed first, then the pooled
      // query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
