/*
 * Describes one dish to add as a tree of three levels, addPlato to addComponentes to addOpciones,
 * with each level holding only string ids, plus quantity and comment on the dish. No field is
 * checked, and the lists are stored as passed.
 */
package com.dravirel.bob.model.mAddPlato;

import java.util.List;

public class addPlato {

    String idplato;
    /**
     * Quantity is kept as text, and nothing here checks that it is numeric.
     */
    String cantidad;
    String comentario;

    List<addComponentes> componentes;

    /**
     * Takes the componentes list by reference, with no copy and no null check.
     */
    public addPlato(String idplato, String cantidad, String comentario, List<addComponentes> componentes) {
        this.idplato = idplato;
        this.cantidad = cantidad;
        this.comentario = comentario;
        this.componentes = componentes;
    }

    public String getIdplato() {
        return idplato;
    }

    public void setIdplato(String idplato) {
        this.idplato = idplato;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public List<addComponentes> getComponentes() {
        return componentes;
    }

    public void setComponentes(List<addComponentes> componentes) {
        this.componentes = componentes;
    }
}
