/*
 * Declares three operations on the categoria table. There is an insert that replaces a row with
 * the same primary key, a delete of every row, and a read of all rows. categoriasDao_Impl
 * implements them.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.dravirel.bob.model.mCategorias.Categorias;

import java.util.List;

/**
 * Room interface for `categoria`, the categories last loaded from the server.
 */
@Dao
public interface categoriasDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Categorias categorias);

    @Query("DELETE FROM categoria")
    void deleteAll();

    @Query("SELECT * FROM categoria")
    List<Categorias> getCategorias();
}
