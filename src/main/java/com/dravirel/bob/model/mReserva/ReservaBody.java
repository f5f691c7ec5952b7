/*
 * Groups six String values, named comentario, idusuario, idsuc, cantidad_reserva, fecha_reserva
 * and token, set together through the constructor and changed afterwards through plain setters. No
 * value is parsed or validated, so counts and dates stay as whatever text was passed in.
 */
package com.dravirel.bob.model.mReserva;

public class ReservaBody {
    String comentario;
    String idusuario;
    String idsuc;
    /**
     * Carried as text, so no range or numeric check applies here.
     */
    String cantidad_reserva;
    String fecha_reserva;
    /**
     * Held as plain text like the other fields, with no special handling.
     */
    String token;

    /**
     * Every field is assigned from the argument of the same name; a null argument leaves that
     * field null.
     */
    public ReservaBody(String comentario, String idusuario, String idsuc, String cantidad_reserva, String fecha_reserva, String token) {
        this.comentario = comentario;
        this.idusuario = idusuario;
        this.idsuc = idsuc;
        this.cantidad_reserva = cantidad_reserva;
        this.fecha_reserva = fecha_reserva;
        this.token = token;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getIdusuario() {
        return idusuario;
    }

    public void setIdusuario(String idusuario) {
        this.idusuario = idusuario;
    }

    public String getIdsuc() {
        return idsuc;
    }

    public void setIdsuc(String idsuc) {
        this.idsuc = idsuc;
    }

    public String getCantidad_reserva() {
        return cantidad_reserva;
    }

    public void setCantidad_reserva(String cantidad_reserva) {
        this.cantidad_reserva = cantidad_reserva;
    }

    public String getFecha_reserva() {
        return fecha_reserva;
    }

    public void setFecha_reserva(String fecha_reserva) {
        this.fecha_reserva = fecha_reserva;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
