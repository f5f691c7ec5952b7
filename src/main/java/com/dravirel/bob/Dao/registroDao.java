/*
 * Declares the Room data-access contract for the registro table: a replace-on-conflict insert, a
 * delete and an update matched on the entity's primary key, removal of all rows, and a query
 * returning every row.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mLogin.registro;

import java.util.List;

@Dao
public interface registroDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(registro registro);

    @Delete
    void delete(registro registro);

    @Update
    void update(registro registro);

    @Query("DELETE FROM registro")
    void deleteAll();

    @Query("SELECT * FROM registro")
    List<registro> getRegistro();
}
