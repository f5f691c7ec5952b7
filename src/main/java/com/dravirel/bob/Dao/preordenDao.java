/*
 * Declares the Room data-access contract for the preorden table: a replace-on-conflict insert,
 * deleting or updating one PreOrden, clearing the table, and reading every row as a list.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mPreOrden.PreOrden;

import java.util.List;

@Dao
public interface preordenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PreOrden preOrden);

    @Delete
    void delete(PreOrden preOrden);

    @Update
    void update(PreOrden preOrden);

    @Query("DELETE FROM preorden")
    void deleteAll();

    @Query("SELECT * FROM preorden")
    List<PreOrden> getPreorden();
}
