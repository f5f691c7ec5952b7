/*
 * Declares the Room data-access operations for Opciones rows in the opcion table: single and bulk
 * inserts that replace conflicting rows, update and delete of one object, clearing the table, and
 * reads filtered by idsucursal, by idtipo_plato with idsucursal, or by all five key fields
 * together.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones;

import java.util.List;

@Dao
public interface opcionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Opciones opciones);

    @Update
    void update(Opciones opciones);

    @Delete
    void delete(Opciones opciones);

    /**
     * Returns every row whose idsucursal equals the argument; if nothing matches, the list is
     * empty.
     */
    @Query("SELECT * FROM opcion where idsucursal = :idsucursal")
    List<Opciones> getComponentesSucursal(String idsucursal);

    @Query("SELECT * FROM opcion where idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<Opciones> getComponentesTipo(String idtipo_plato, String idsucursal);

    @Query("DELETE FROM opcion")
    void deleteAll();

    /**
     * All five conditions are joined with AND, so a null argument matches nothing, since equality
     * with NULL is never true in SQL.
     */
    @Query("SELECT * FROM opcion where idelemento_plato = :idelemento_plato and idplato = :idplato and idrestaurante = :idrestaurante " +
            "and idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<Opciones> getOpciones(String idelemento_plato, String idplato, String idrestaurante,
                               String idtipo_plato, String idsucursal);

    /**
     * Applies the same REPLACE rule as insert to each element of the iterable.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertList(Iterable<Opciones> opciones);

}
