/*
 * Declares the Room data-access methods for COpciones rows in the carritoopcion table. It has four
 * lookups that filter on different mixes of the idelemento_plato, idplato, icplatoc,
 * idrestaurante, idtipo_plato and idsucursal columns. It also has a delete by two columns, a
 * delete of all rows, and entity-level delete, update and replacing insert.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mCarrito.COpciones;

import java.util.List;

@Dao
public interface copcionDao {
    @Query("SELECT * FROM carritoopcion where idelemento_plato = :idelemento_plato and idplato = :idplato and idrestaurante = :idrestaurante and idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    public List<COpciones> getOpciones(String idelemento_plato, String idplato, String idrestaurante, String idtipo_plato, String idsucursal);


    /**
     * Unlike getOpciones, this matches icplatoc instead of idplato and has no idsucursal filter,
     * so it returns rows for every idsucursal.
     */
    @Query("SELECT * FROM carritoopcion where idelemento_plato = :idelemento_plato and icplatoc = :icplatoc and idrestaurante = :idrestaurante and idtipo_plato = :idtipo_plato")
    public List<COpciones> getOpcionesSinSuc(String idelemento_plato, String icplatoc , String idrestaurante, String idtipo_plato);


    @Query("SELECT * FROM carritoopcion where idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    public List<COpciones> getComponentesTipo(String idtipo_plato, String idsucursal);


    @Query("SELECT * FROM carritoopcion where idsucursal = :idsucursal")
    public List<COpciones> getComponentesSucursal(String idsucursal);


    /**
     * Removes every row that matches both values; because = is used, null arguments remove
     * nothing.
     */
    @Query("DELETE FROM carritoopcion where idelemento_plato = :idelemento_plato and icplatoc = :icplatoc")
    public void deleteby(String idelemento_plato, String icplatoc);

    @Delete
    public void delete(COpciones componentes);

    @Query("DELETE FROM carritoopcion")
    public void deleteAll();

    @Update
    public void update(COpciones opcion);

    /**
     * REPLACE: on a key conflict the existing row is replaced rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(COpciones opcion);
}
