/*
 * Holds four string values, token, idusuario, confirmacion and idpedido. The constructor sets all
 * four together, and each one can later be read or replaced through its own getter and setter,
 * with no checks on any value.
 */
package com.dravirel.bob.model.mSetConfirmacionPush;

public class bodySetConfirmacionPush {
    /**
     * These fields have package access, so code in this package can read or change them without
     * the accessors, and any of them may be null.
     */
    String token, idusuario, confirmacion, idpedido;

    /**
     * All four parameters are Strings, so passing two in swapped order still compiles but stores
     * each value in the wrong field.
     */
    public bodySetConfirmacionPush(String token, String idusuario, String confirmacion, String idpedido) {
        this.token = token;
        this.idusuario = idusuario;
        this.confirmacion = confirmacion;
        this.idpedido = idpedido;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdusuario() {
        return idusuario;
    }

    public void setIdusuario(String idusuario) {
        this.idusuario = idusuario;
    }

    public String getConfirmacion() {
        return confirmacion;
    }

    public void setConfirmacion(String confirmacion) {
        this.confirmacion = confirmacion;
    }

    public String getIdpedido() {
        return idpedido;
    }

    public void setIdpedido(String idpedido) {
        this.idpedido = idpedido;
    }
}
