package com.dravirel.bob.model.mCalificacion;

/**
 * Request body of setCalificacion: the rating of a finished order.
 */
public class bodyCalificacion {
    String idusuario;
    String token;
    String idpedido;
    String calificacion;

    public bodyCalificacion(String idusuario, String token, String idpedido, String calificacion) {
        this.idusuario = idusuario;
        this.token = token;
        this.idpedido = idpedido;
        this.calificacion = calificacion;
    }
}
