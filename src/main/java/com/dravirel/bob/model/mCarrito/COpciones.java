/*
 * Room entity for table carritoopcion that stores one chosen option per row. Besides the option's
 * id, name and price, each row carries idelemento_plato, a column CComplemetos also has, so
 * options can be matched to a component by that value. Each row also repeats the dish, restaurant,
 * dish-type and branch ids. Every value, price included, is a string, and Room generates the
 * integer key.
 */
package com.dravirel.bob.model.mCarrito;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "carritoopcion")
public class COpciones {

    /**
     * Room assigns the key on insert while id is null, and the constructor never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;
    String idopcion_elemento;
    String nombre_opcion;
    /**
     * Price is text with no numeric check here, so summing prices means parsing each one first.
     */
    String precio_opcion;
    String idelemento_plato;
    String idplato;
    String idrestaurante;
    String idtipo_plato;
    String idsucursal;
    /**
     * Spelled icplatoc here but idplatoc in CComplemetos. Room names columns after fields, so
     * queries on this table must use icplatoc.
     */
    String icplatoc;

    /**
     * Parameters mirror the field names so Room can build rows from this constructor, and id comes
     * in separately.
     */
    public COpciones(String idopcion_elemento, String nombre_opcion, String precio_opcion, String idelemento_plato, String idplato, String idrestaurante, String idtipo_plato, String idsucursal, String icplatoc) {
        this.idopcion_elemento = idopcion_elemento;
        this.nombre_opcion = nombre_opcion;
        this.precio_opcion = precio_opcion;
        this.idelemento_plato = idelemento_plato;
        this.idplato = idplato;
        this.idrestaurante = idrestaurante;
        this.idtipo_plato = idtipo_plato;
        this.idsucursal = idsucursal;
        this.icplatoc = icplatoc;
    }

    public String getIdopcion_elemento() {
        return idopcion_elemento;
    }

    public void setIdopcion_elemento(String idopcion_elemento) {
        this.idopcion_elemento = idopcion_elemento;
    }

    public String getNombre_opcion() {
        return nombre_opcion;
    }

    public void setNombre_opcion(String nombre_opcion) {
        this.nombre_opcion = nombre_opcion;
    }

    public String getPrecio_opcion() {
        return precio_opcion;
    }

    public void setPrecio_opcion(String precio_opcion) {
        this.precio_opcion = precio_opcion;
    }

    public String getIdelemento_plato() {
        return idelemento_plato;
    }

    public void setIdelemento_plato(String idelemento_plato) {
        this.idelemento_plato = idelemento_plato;
    }

    public String getIdplato() {
        return idplato;
    }

    public void setIdplato(String idplato) {
        this.idplato = idplato;
    }

    public String getIdrestaurante() {
        return idrestaurante;
    }

    public void setIdrestaurante(String idrestaurante) {
        this.idrestaurante = idrestaurante;
    }

    public String getIdtipo_plato() {
        return idtipo_plato;
    }

    public void setIdtipo_plato(String idtipo_plato) {
        this.idtipo_plato = idtipo_plato;
    }

    public String getIdsucursal() {
        return idsucursal;
    }

    public void setIdsucursal(String idsucursal) {
        this.idsucursal = idsucursal;
    }

    public String getIcplatoc() {
        return icplatoc;
    }

    public void setIcplatoc(String icplatoc) {
        this.icplatoc = icplatoc;
    }

    /**
     * Stays null until Room inserts the row or loads it back.
     */
    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }
}
