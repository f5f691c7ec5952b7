/*
 * Groups seven String values, named comentario, idusuario, idsuc, idtipo, token, mesa and
 * detetime_preorden, into one object. The constructor sets them all at once, and the accessor
 * pairs read or replace single values afterwards. No value is checked or formatted here, so
 * whatever text is passed in comes back unchanged.
 */
package com.dravirel.bob.model.mPreOrden;

public class PreOrdenBody {
    /**
     * Each argument is assigned to the field of the same name; passing null leaves that field
     * null.
     */
    public PreOrdenBody(String comentario, String idusuario, String idsuc, String idtipo, String token, String mesa, String detetime_preorden) {
        this.comentario = comentario;
        this.idusuario = idusuario;
        this.idsuc = idsuc;
        this.idtipo = idtipo;
        this.token = token;
        this.mesa = mesa;
        this.detetime_preorden = detetime_preorden;
    }

    /**
     * Declaring the fields after the constructor has no effect on initialization order, since none
     * has an initializer.
     */
    String comentario;
    String idusuario;
    String idsuc;
    String idtipo;
    /**
     * Held as plain text alongside the other fields, with no separate handling.
     */
    String token;
    String mesa;
    /**
     * No date or time format is enforced; the string is stored as given.
     */
    String detetime_preorden;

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

    public String getIdtipo() {
        return idtipo;
    }

    public void setIdtipo(String idtipo) {
        this.idtipo = idtipo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMesa() {
        return mesa;
    }

    public void setMesa(String mesa) {
        this.mesa = mesa;
    }

    public String getDetetime_preorden() {
        return detetime_preorden;
    }

    public void setDetetime_preorden(String detetime_preorden) {
        this.detetime_preorden = detetime_preorden;
    }
}
