package com.dravirel.bob.model.mMesero;

/**
 * Request body of setCallMesero: the order whose table calls the waiter.
 */
public class meseroBody {
    String idusuario;
    String token;
    /**
     * Field names are the JSON keys the request sends.
     */
    String idpedido;

    public meseroBody(String idusuario, String token, String idpedido) {
        this.idusuario = idusuario;
        this.token = token;
        this.idpedido = idpedido;
    }
}
