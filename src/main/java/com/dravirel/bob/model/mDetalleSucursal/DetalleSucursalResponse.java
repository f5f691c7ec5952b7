package com.dravirel.bob.model.mDetalleSucursal;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;

import java.util.List;

/**
 * Reply of getDetalleSucursal: the branch of an order, with its dish types and dishes.
 */
public class DetalleSucursalResponse {
    int errorCode;
    /**
     * A list of branches, even though it describes the single branch of an order.
     */
    List<Sucursales> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Sucursales> getMsg() {
        return msg;
    }
}
