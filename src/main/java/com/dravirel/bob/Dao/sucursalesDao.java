/*
 * Declares the Room data access contract for the sucursal table. It covers single and batch
 * inserts that replace rows on key conflict, entity-based delete and update, clearing the table,
 * and reads of either every row or only the rows for one idrestaurante value.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;

import java.util.List;

@Dao
public interface sucursalesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Sucursales sucursales);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(Iterable<Sucursales>sucursales);
    @Delete
    void delete(Sucursales sucursales);
    @Update
    void update(Sucursales sucursales);
    @Query("DELETE FROM sucursal")
    void deleteAll();

    /**
     * :idrestaurante is bound from the method argument. A null argument compares against NULL and
     * returns an empty list.
     */
    @Query("SELECT * FROM sucursal where idrestaurante = :idrestaurante")
    List<Sucursales> getSucursales(String idrestaurante);

    @Query("SELECT * FROM sucursal")
    List<Sucursales> getSucursalesAll();
}
