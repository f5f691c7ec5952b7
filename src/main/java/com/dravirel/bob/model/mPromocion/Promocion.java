/*
 * Read-only Gson model: with no constructor or setters, Gson fills the fields by reflection, and
 * the dates stay the server's unparsed strings.
 */
package com.dravirel.bob.model.mPromocion;

/**
 * A promotion from getPromociones.
 */
public class Promocion {
    String idpromocion;
    String nombre;
    String descripcion;
    String imagen;
    String fecha_inicio;
    String fecha_fin;

    public String getIdpromocion() {
        return idpromocion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }
}
