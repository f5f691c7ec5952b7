/*
 * Declares Room access to the carrito table; Room builds each method's SQL from its annotation and
 * binds :name parameters to the matching arguments.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mCarrito.CPlatos;

import java.util.List;

@Dao
public interface cplatoDao {
    @Query("SELECT * FROM carrito")
    List<CPlatos> getCPlatosAll();

    /**
     * Sorting by id descending with LIMIT 1 gives a list of at most one row, the one with the
     * highest id, or an empty list when the table is empty.
     */
    @Query("SELECT * FROM carrito ORDER BY id DESC LIMIT 1")
    List<CPlatos> getLastCPlato();

    @Query("SELECT * FROM carrito where id = :id")
    List<CPlatos> getCPlatosbyid(String id);

    @Query("SELECT * FROM carrito where idrestaurante = :idrestaurante")
    List<CPlatos> getCPlatos(String idrestaurante);

    @Query("DELETE FROM carrito")
    public void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(CPlatos plato);

    @Update
    public void update(CPlatos plato);

    @Delete
    public void delete(CPlatos plato);
}
