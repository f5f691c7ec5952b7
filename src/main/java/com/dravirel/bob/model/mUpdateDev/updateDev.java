/*
 * Pairs an idpedido with a newState string, both set by the constructor and replaceable through
 * setters without validation.
 */
package com.dravirel.bob.model.mUpdateDev;

public class updateDev {
    String idpedido, newState;

    /**
     * Both arguments are Strings, so reversing them compiles silently.
     */
    public updateDev(String idpedido, String newState) {
        this.idpedido = idpedido;
        this.newState = newState;
    }

    public String getIdpedido() {
        return idpedido;
    }

    public void setIdpedido(String idpedido) {
        this.idpedido = idpedido;
    }

    public String getNewState() {
        return newState;
    }

    public void setNewState(String newState) {
        this.newState = newState;
    }
}
