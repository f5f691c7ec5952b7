/*
 * Declares the Room operations on the `componente` table for `Componentes` objects, and Room
 * supplies their implementation. Both inserts replace an existing row on key conflict. The queries
 * select rows by exact equality on plate, restaurant, dish type and branch columns.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;

import java.util.List;

@Dao
public interface componenteDao {
    @Update
    void update(Componentes componentes);

    @Delete
    void delete(Componentes componentes);

    @Query("DELETE FROM componente")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Componentes componentes);

    /**
     * Each element is inserted with the same REPLACE rule as `insert`.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(Iterable<Componentes> componentes);

    /**
     * A null argument compares with `= NULL` and so matches no rows.
     */
    @Query("SELECT * FROM componente where idplato = :idplato and idrestaurante = :idrestaurante and idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<Componentes> getComponentes(String idplato, String idrestaurante, String idtipo_plato, String idsucursal);

    @Query("SELECT * FROM componente where idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<Componentes> getComponentesTipo(String idtipo_plato, String idsucursal);

    @Query("SELECT * FROM componente where idsucursal = :idsucursal")
    List<Componentes> getComponentesSucursal(String idsucursal);
}
