package com.dravirel.bob.model.mCalificacion;

/**
 * Request body of setCalificacion: the two ratings of a finished order.
 */
public class bodyCalificacion {
    String idusuario;
    String token;
    String idpedido;
    /**
     * Both ratings travel as text, and this class applies no range check.
     */
    String calificacion;
    String calificacion2;

    public bodyCalificacion(String idusuario, String token, String idpedido, String calificacion, String calificacion2) {
        this.idusuario = idusuario;
        this.token = token;
        this.idpedido = idpedido;
        this.calificacion = calificacion;
        this.calificacion2 = calificacion2;
    }
}
