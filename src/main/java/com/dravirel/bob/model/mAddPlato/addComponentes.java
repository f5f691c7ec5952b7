/*
 * Request item that pairs a component id with the chosen addOpciones, and addPlato holds a list of
 * these per dish.
 */
package com.dravirel.bob.model.mAddPlato;

import java.util.List;

public class addComponentes {

    String idcomponente;
    List<addOpciones> opciones;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public addComponentes(String idcomponente, List<addOpciones> opciones) {
        this.idcomponente = idcomponente;
        this.opciones = opciones;
    }

    public String getIdcomponente() {
        return idcomponente;
    }

    public void setIdcomponente(String idcomponente) {
        this.idcomponente = idcomponente;
    }

    public List<addOpciones> getOpciones() {
        return opciones;
    }

    public void setOpciones(List<addOpciones> opciones) {
        this.opciones = opciones;
    }

}
