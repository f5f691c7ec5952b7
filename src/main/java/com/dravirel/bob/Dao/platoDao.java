/*
 * Declares the reads and writes on the plato table for Room, which supplies the implementation.
 * Each annotation's SQL and conflict rule fix how the method behaves.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface platoDao {
    @Query("SELECT * FROM plato where idrestaurante = :idrestaurante")
    List<Platos> getPlatos(String idrestaurante);

    /**
     * REPLACE makes a row that clashes on a key overwrite the stored one instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insert(Platos platos);

    @Insert(onConflict = REPLACE)
    void insertList(Iterable<Platos> platos);

    @Delete
    void delete(Platos platos);

    @Update
    void update(Platos platos);


    @Query("DELETE FROM plato")
    void deleteAll();

    /**
     * Both filters must match, and a null argument matches no row because `= NULL` is never true
     * in SQL.
     */
    @Query("SELECT * FROM plato where idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<Platos> getPlatosTipo(String idtipo_plato, String idsucursal);

    @Query("SELECT * FROM plato where idsucursal = :idsucursal")
    List<Platos> getPlatosSucursal(String idsucursal);
}
