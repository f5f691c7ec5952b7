/*
 * Declares Room reads and writes for the `tipo_plato` table: read all rows or filter by
 * `idsucursal`, insert one or many rows, delete, update, and clear the table.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

import java.util.List;

@Dao
public interface tipoplatoDao {

    @Query("SELECT * FROM tipo_plato")
    List<TipoPlato> getTipoPlato();

    /**
     * A null `idsucursal` matches nothing, because `= NULL` is never true in SQL.
     */
    @Query("SELECT * FROM tipo_plato where idsucursal = :idsucursal")
    List<TipoPlato> getTipoPlatoSucursal(String idsucursal);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TipoPlato categorias);

    /**
     * REPLACE lets a repeated insert overwrite the conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(Iterable<TipoPlato> categorias);

    @Delete
    void delete(TipoPlato Categorias);

    @Update
    void update(TipoPlato categorias);

    @Query("DELETE FROM tipo_plato")
    void deleteAll();
}
