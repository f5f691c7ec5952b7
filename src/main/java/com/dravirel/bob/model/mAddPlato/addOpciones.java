/*
 * Holds one selected option id and sits inside addComponentes.opciones.
 */
package com.dravirel.bob.model.mAddPlato;

public class addOpciones {

    String idopcion;

    public addOpciones(String idopcion) {
        this.idopcion = idopcion;
    }

    public String getIdopcion() {
        return idopcion;
    }

    public void setIdopcion(String idopcion) {
        this.idopcion = idopcion;
    }
}
