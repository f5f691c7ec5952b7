/*
 * Declares Room access to the detalle_pedido table: a read of every row, a delete of all rows, and
 * single-entity insert, update and delete.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.dravirel.bob.model.mPedidosUsuario.detallePedido;

import java.util.List;

@Dao
public interface detallepedidoDao {
    @Query("SELECT * FROM detalle_pedido")
    List<detallePedido> getDetallePedido();

    @Query("DELETE FROM detalle_pedido")
    public void deleteAll();

    /**
     * REPLACE overwrites a row whose key clashes instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(detallePedido detalle);

    @Update
    public void update(detallePedido detalle);

    @Delete
    public void delete(detallePedido detalle);
}
