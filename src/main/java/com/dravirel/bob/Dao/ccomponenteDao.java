/*
 * Declares Room operations on carritocomplemento. Four reads filter rows by different key
 * combinations. Two query deletes remove the rows with one idplatoc or every row. Delete and
 * update act on the row matching an entity's primary key, and insert replaces any row that has the
 * same key.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mCarrito.CComplemetos;

import java.util.List;

/**
 * Room interface for `carritocomplemento`, the components of the dishes in the cart.
 */
@Dao
public interface ccomponenteDao {
    /**
     * Filters on plate, restaurant, dish type and branch together. Room binds each parameter to
     * the placeholder of the same name, so idrestarurante must be renamed in both places or not at
     * all.
     */
    @Query("SELECT * FROM carritocomplemento where idplato = :idplato and idrestaurante = :idrestarurante and idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<CComplemetos> getComponentes(String idplato, String idrestarurante, String idtipo_plato, String idsucursal);

    /**
     * Unlike getComponentes, this matches on idplatoc rather than idplato and does not filter by
     * branch.
     */
    @Query("SELECT * FROM carritocomplemento where idplatoc = :idplatoc and idrestaurante = :idrestarurante and idtipo_plato = :idtipo_plato")
    List<CComplemetos> getComponentesSinSuc(String idplatoc, String idrestarurante, String idtipo_plato);

    @Query("SELECT * FROM carritocomplemento where idsucursal = :idsucursal")
    List<CComplemetos> getComponentesSucursal(String idsucursal);

    @Query("SELECT * FROM carritocomplemento where idtipo_plato = :idtipo_plato and idsucursal = :idsucursal")
    List<CComplemetos> getComponentesTipo(String idtipo_plato, String idsucursal);

    /**
     * Removes every row carrying this idplatoc, which may be several rows or none.
     */
    @Query("DELETE FROM carritocomplemento where idplatoc = :ids")
    void deletebyid(String ids);

    @Delete
    void delete(CComplemetos ccomplemetos);

    @Query("DELETE FROM carritocomplemento")
    void deleteAll();

    @Update
    void update(CComplemetos ccomplemetos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CComplemetos ccomplemetos);
}
