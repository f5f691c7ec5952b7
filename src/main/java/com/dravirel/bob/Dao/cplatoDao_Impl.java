/*
 * Stores and reads shopping-cart rows of the `carrito` table as CPlatos objects through Room. The
 * constructor builds four reusable statement helpers: insert, delete by id, full-row update and
 * clearing the table. Each write method runs its helper inside its own transaction on the shared
 * database. Each read method borrows a pooled query, walks the cursor row by row and rebuilds a
 * CPlatos from the columns, with the id assigned after the object is built. The four read methods
 * differ only in their SQL filter and ordering, so every row turns into an object the same way.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.dravirel.bob.model.mCarrito.CPlatos;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling insert and handle on them raises
 * unchecked warnings, which this annotation silences. Every statement the class needs is prepared
 * once in the constructor and reused on each call.
 */
@SuppressWarnings("unchecked")
public class cplatoDao_Impl implements cplatoDao {
    /**
     * Database that every adapter and query runs against. It also supplies the beginTransaction
     * and endTransaction calls used by each write method.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole CPlatos as a row, replacing a row that clashes with it instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCPlatos;

    /**
     * Deletes the one row whose id equals the entity's id field.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCPlatos;

    /**
     * Rewrites all thirteen columns of the row found by the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCPlatos;

    /**
     * Statement that empties the table. It takes no arguments and is acquired and released around
     * each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * All helpers are built here from the same database, so the instance needs that database
     * before any method is called. Later methods only use these fields and never rebuild them.
     */
    public cplatoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCPlatos = new EntityInsertionAdapter<CPlatos>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an item whose key already exists removes the old row
                // and stores the new one, so re-inserting an item overwrites it. The thirteen
                // question marks follow the column list order exactly.
                return "INSERT OR REPLACE INTO `carrito`(`id`,`idplato`,`nombre`,`descripcion`,`precio`,`precio_promo`,`imagen_principal`,`creacion`,`cantidad`,`comentario`,`descuentoTipo`,`idrestaurante`,`idtipo_plato`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the question marks by position, so each index must match the column's place in
            // the INSERT list. For example, descripcion is fourth in the list and is bound with
            // index 4. A null value is bound as SQL NULL rather than passed to a typed bind call.
            @Override
            public void bind(SupportSQLiteStatement stmt, CPlatos value) {
                // id is read straight from the public field, while every other column comes
                // through a getter.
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
                // precio and precio_promo are checked for null before bindDouble, so a missing
                // price is stored as NULL.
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
                // cantidad has no null check, so the getter's value is always written to the ninth
                // column.
                stmt.bindLong(9, value.getCantidad());
                if (value.getComentario() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getComentario());
                }
                if (value.getDescuentoTipo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescuentoTipo());
                }
                if (value.getIdrestaurante() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIdrestaurante());
                }
                if (value.getIdtipo_plato() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdtipo_plato());
                }
            }
        };
        // Shares the database with the other helpers. Its handle call runs the delete for one
        // entity.
        this.__deletionAdapterOfCPlatos = new EntityDeletionOrUpdateAdapter<CPlatos>(__db) {
            @Override
            public String createQuery() {
                // With a null id the WHERE clause compares against NULL, which matches no row, so
                // nothing is deleted.
                return "DELETE FROM `carrito` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CPlatos value) {
                // Only the key is bound, since the delete has a single question mark.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        // The update reuses the insert's column positions for SET and adds one more slot for the
        // WHERE key.
        this.__updateAdapterOfCPlatos = new EntityDeletionOrUpdateAdapter<CPlatos>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint clash throws. The exception skips
                // setTransactionSuccessful in update, so endTransaction rolls the change back.
                return "UPDATE OR ABORT `carrito` SET `id` = ?,`idplato` = ?,`nombre` = ?,`descripcion` = ?,`precio` = ?,`precio_promo` = ?,`imagen_principal` = ?,`creacion` = ?,`cantidad` = ?,`comentario` = ?,`descuentoTipo` = ?,`idrestaurante` = ?,`idtipo_plato` = ? WHERE `id` = ?";
            }

            // Binds the same thirteen values in the same positions as the insert, then binds the
            // id again at position 14.
            @Override
            public void bind(SupportSQLiteStatement stmt, CPlatos value) {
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
                stmt.bindLong(9, value.getCantidad());
                if (value.getComentario() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getComentario());
                }
                if (value.getDescuentoTipo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescuentoTipo());
                }
                if (value.getIdrestaurante() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIdrestaurante());
                }
                if (value.getIdtipo_plato() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdtipo_plato());
                }
                // Position 14 is the WHERE key. Because it and position 1 both take the entity's
                // id, the SET writes the key back unchanged and the row is found by its current
                // id. A null id matches no row and updates nothing.
                if (value.id == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.id);
                }
            }
        };
        // This statement has no arguments, so one compiled copy can be acquired, run and released
        // repeatedly.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM carrito";
                return _query;
            }
        };
    }

    /**
     * Runs the insert inside a transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back.
     */
    @Override
    public void insert(CPlatos cPlatos) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfCPlatos.insert(cPlatos);
            // Marking success must be the last step in the try block, so a failed insert is never
            // committed.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing it only if it was marked successful above.
            __db.endTransaction();
        }
    }

    /**
     * Deletes by the object's id. If no row matches, the table is left unchanged and no error is
     * raised.
     */
    @Override
    public void delete(CPlatos cPlatos) {
        __db.beginTransaction();
        try {
            // The adapter binds the object's id into the delete and executes it.
            __deletionAdapterOfCPlatos.handle(cPlatos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row that matches cPlatos.id with all of the object's current field
     * values.
     */
    @Override
    public void update(CPlatos cPlatos) {
        __db.beginTransaction();
        try {
            __updateAdapterOfCPlatos.handle(cPlatos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction begins, so the finally block can always
        // release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row of carrito at once, whatever restaurant each row belongs to.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the shared statement goes back for reuse only
            // once the transaction has finished, even when the delete threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Finds rows by id, binding the argument as text. It returns a list that is empty when nothing
     * matches. A null id also gives an empty list, because id = NULL matches no row.
     */
    @Override
    public List<CPlatos> getCPlatosbyid(final String id) {
        final String _sql = "SELECT * FROM carrito where id = ?";
        // Borrows a pooled query object sized for one argument. It is handed back by release in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Runs the query and returns a cursor, which must be closed. The finally block below takes
        // care of that.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is absent, so a schema mismatch fails before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfIdplato = _cursor.getColumnIndexOrThrow("idplato");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfDescripcion = _cursor.getColumnIndexOrThrow("descripcion");
            final int _cursorIndexOfPrecio = _cursor.getColumnIndexOrThrow("precio");
            final int _cursorIndexOfPrecioPromo = _cursor.getColumnIndexOrThrow("precio_promo");
            final int _cursorIndexOfImagenPrincipal = _cursor.getColumnIndexOrThrow("imagen_principal");
            final int _cursorIndexOfCreacion = _cursor.getColumnIndexOrThrow("creacion");
            final int _cursorIndexOfCantidad = _cursor.getColumnIndexOrThrow("cantidad");
            final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("comentario");
            final int _cursorIndexOfDescuentoTipo = _cursor.getColumnIndexOrThrow("descuentoTipo");
            final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
            final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
            // The list is pre-sized to the cursor's row count. Zero rows gives an empty list,
            // never null.
            final List<CPlatos> _result = new ArrayList<CPlatos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CPlatos _item;
                final String _tmpIdplato;
                _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final String _tmpDescripcion;
                _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
                final Double _tmpPrecio;
                // getDouble cannot return null, so isNull is tested first and a missing price
                // stays null instead of becoming a number.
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
                final int _tmpCantidad;
                _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
                final String _tmpComentario;
                _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                final String _tmpDescuentoTipo;
                _tmpDescuentoTipo = _cursor.getString(_cursorIndexOfDescuentoTipo);
                final String _tmpIdrestaurante;
                _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
                final String _tmpIdtipo_plato;
                _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
                // The constructor takes idrestaurante, then idtipo_plato, then descuentoTipo last,
                // which differs from the column order. Any change to the CPlatos constructor must
                // be matched in this argument list in all four read methods.
                _item = new CPlatos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpCantidad,_tmpComentario,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpDescuentoTipo);
                // id is not a constructor argument. It is read separately and assigned to the
                // public field after the object is built.
                final Integer _tmpId;
                // A NULL id stays null on the object instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released. Both steps run on a normal return
            // and when an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one element, the row with the largest id, because of ORDER BY id DESC LIMIT
     * 1. An empty cart gives an empty list rather than null.
     */
    @Override
    public List<CPlatos> getLastCPlato() {
        final String _sql = "SELECT * FROM carrito ORDER BY id DESC LIMIT 1";
        // Zero arguments are declared because this SQL has no question marks to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            final int _cursorIndexOfCantidad = _cursor.getColumnIndexOrThrow("cantidad");
            final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("comentario");
            final int _cursorIndexOfDescuentoTipo = _cursor.getColumnIndexOrThrow("descuentoTipo");
            final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
            final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
            // Because LIMIT 1 caps the cursor, the list here holds zero or one item.
            final List<CPlatos> _result = new ArrayList<CPlatos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CPlatos _item;
                final String _tmpIdplato;
                _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final String _tmpDescripcion;
                _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
                final Double _tmpPrecio;
                // A NULL price stays null, as in getCPlatosbyid.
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
                final int _tmpCantidad;
                _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
                final String _tmpComentario;
                _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                final String _tmpDescuentoTipo;
                _tmpDescuentoTipo = _cursor.getString(_cursorIndexOfDescuentoTipo);
                final String _tmpIdrestaurante;
                _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
                final String _tmpIdtipo_plato;
                _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
                // Same argument order as in the other read methods, with descuentoTipo passed
                // last.
                _item = new CPlatos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpCantidad,_tmpComentario,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpDescuentoTipo);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The id is assigned after construction, so callers can read the key of the newest
                // row, for example to update or delete it later.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen whether the loop finished
            // or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every cart row stored under one restaurant value. A null argument binds NULL, and
     * idrestaurante = NULL matches no row, so the list is empty.
     */
    @Override
    public List<CPlatos> getCPlatos(final String idrestaurante) {
        final String _sql = "SELECT * FROM carrito where idrestaurante = ?";
        // One argument slot is declared, for the single question mark in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (idrestaurante == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The restaurant key is bound as text, matching how the insert writes that column with
            // bindString.
            _statement.bindString(_argIndex, idrestaurante);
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
            final int _cursorIndexOfCantidad = _cursor.getColumnIndexOrThrow("cantidad");
            final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("comentario");
            final int _cursorIndexOfDescuentoTipo = _cursor.getColumnIndexOrThrow("descuentoTipo");
            final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
            final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
            // An empty list here means the restaurant has no cart rows.
            final List<CPlatos> _result = new ArrayList<CPlatos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CPlatos _item;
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
                final int _tmpCantidad;
                _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
                final String _tmpComentario;
                _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                final String _tmpDescuentoTipo;
                _tmpDescuentoTipo = _cursor.getString(_cursorIndexOfDescuentoTipo);
                final String _tmpIdrestaurante;
                _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
                final String _tmpIdtipo_plato;
                _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
                // The argument order is the same as in the other read methods. The restaurant
                // value read back is passed before idtipo_plato and descuentoTipo.
                _item = new CPlatos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpCantidad,_tmpComentario,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpDescuentoTipo);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The id is attached after construction, so objects returned here can be passed
                // straight to update or delete.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released afterwards, also when an
            // exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every row in the table regardless of restaurant. With no ORDER BY, rows come back in
     * whatever order SQLite returns them.
     */
    @Override
    public List<CPlatos> getCPlatosAll() {
        final String _sql = "SELECT * FROM carrito";
        // No arguments are bound, so the pooled query is acquired with a count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            final int _cursorIndexOfCantidad = _cursor.getColumnIndexOrThrow("cantidad");
            final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("comentario");
            final int _cursorIndexOfDescuentoTipo = _cursor.getColumnIndexOrThrow("descuentoTipo");
            final int _cursorIndexOfIdrestaurante = _cursor.getColumnIndexOrThrow("idrestaurante");
            final int _cursorIndexOfIdtipoPlato = _cursor.getColumnIndexOrThrow("idtipo_plato");
            // The list is sized to the whole table. An empty cart yields an empty list.
            final List<CPlatos> _result = new ArrayList<CPlatos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CPlatos _item;
                final String _tmpIdplato;
                _tmpIdplato = _cursor.getString(_cursorIndexOfIdplato);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final String _tmpDescripcion;
                _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
                final Double _tmpPrecio;
                // A NULL price stays null here too, keeping nulls the same across all read
                // methods.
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
                final int _tmpCantidad;
                _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
                final String _tmpComentario;
                _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                final String _tmpDescuentoTipo;
                _tmpDescuentoTipo = _cursor.getString(_cursorIndexOfDescuentoTipo);
                final String _tmpIdrestaurante;
                _tmpIdrestaurante = _cursor.getString(_cursorIndexOfIdrestaurante);
                final String _tmpIdtipo_plato;
                _tmpIdtipo_plato = _cursor.getString(_cursorIndexOfIdtipoPlato);
                // The same constructor argument order applies, with descuentoTipo last.
                _item = new CPlatos(_tmpIdplato,_tmpNombre,_tmpDescripcion,_tmpPrecio,_tmpPrecio_promo,_tmpImagen_principal,_tmpCreacion,_tmpCantidad,_tmpComentario,_tmpIdrestaurante,_tmpIdtipo_plato,_tmpDescuentoTipo);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The key is set on the object last, after all other columns have been read.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query is the same cleanup order used by
            // every read method.
            _cursor.close();
            _statement.release();
        }
    }
}
