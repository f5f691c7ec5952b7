package com.dravirel.bob.model.mCancelar;

/**
 * Request body of cancelOrder and updatePedirCuenta: the order and its user.
 */
public class cancelarOrdenBody {
    /**
     * Field names are the JSON keys both requests send.
     */
    String idpedido;
    String idusuario;
    String token;

    public cancelarOrdenBody(String idpedido, String idusuario, String token) {
        this.idpedido = idpedido;
        this.idusuario = idusuario;
        this.token = token;
    }
}
