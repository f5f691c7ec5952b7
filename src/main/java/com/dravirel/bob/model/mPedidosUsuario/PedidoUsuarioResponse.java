package com.dravirel.bob.model.mPedidosUsuario;

import java.util.List;

/**
 * Reply of getPedidosPorUsuario: the user's orders and reservations in msg.
 */
public class PedidoUsuarioResponse {
    int errorCode;
    /**
     * Orders and reservations share this one list.
     */
    List<detallePedido> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<detallePedido> getMsg() {
        return msg;
    }
}
