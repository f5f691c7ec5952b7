/*
 * Platos is a Room row for table plato and the root of a nested structure: each instance can carry
 * a list of Componentes, and each of those carries Opciones. Only the flat columns are persisted.
 * Because componentes and descuentoTipo are @Ignore, they are null after a query until the caller
 * attaches them. The row has two identifiers: idplato, a required string, and id, an integer key
 * that Room generates on insert.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.util.List;

@Entity(tableName = "plato")

public class Platos {

    public Platos(@NonNull String idplato, String nombre, String descripcion, Double precio, Double precio_promo, String imagen_principal, String creacion, String idrestaurante, String idtipo_plato, String idsucursal) {
        this.idplato = idplato;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.precio = precio;
        this.precio_promo = precio_promo;
        this.imagen_principal = imagen_principal;
        this.creacion = creacion;
        this.idrestaurante = idrestaurante;
        this.idtipo_plato = idtipo_plato;
        this.idsucursal = idsucursal;
    }

    /**
     * The table key is this generated id, not idplato, so nothing in this entity stops two rows
     * from sharing the same idplato.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;

    String idplato;
    String nombre;
    String descripcion;
    /**
     * These are boxed Doubles that can be null, so unboxing precio or precio_promo into a double
     * throws NullPointerException when no value was given.
     */
    Double precio;
    Double precio_promo;
    String imagen_principal;
    String creacion;
    String idrestaurante;
    String idtipo_plato;
    String idsucursal;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    @NonNull
    public String getIdplato() {
        return idplato;
    }

    public void setIdplato(@NonNull String idplato) {
        this.idplato = idplato;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getPrecio_promo() {
        return precio_promo;
    }

    public void setPrecio_promo(Double precio_promo) {
        this.precio_promo = precio_promo;
    }

    public String getImagen_principal() {
        return imagen_principal;
    }

    public void setImagen_principal(String imagen_principal) {
        this.imagen_principal = imagen_principal;
    }

    public String getCreacion() {
        return creacion;
    }

    public void setCreacion(String creacion) {
        this.creacion = creacion;
    }

    public String getIdrestaurante() {
        return idrestaurante;
    }

    public void setIdrestaurante(String idrestaurante) {
        this.idrestaurante = idrestaurante;
    }

    public String getIdsucursal() {
        return idsucursal;
    }

    public void setIdsucursal(String idsucursal) {
        this.idsucursal = idsucursal;
    }

    public String getIdtipo_plato() {
        return idtipo_plato;
    }

    public void setIdtipo_plato(String idtipo_plato) {
        this.idtipo_plato = idtipo_plato;
    }

    @Expose
    @Ignore
    String descuentoTipo;

    public String getDescuentoTipo() {
        return descuentoTipo;
    }

    public void setDescuentoTipo(String descuentoTipo) {
        this.descuentoTipo = descuentoTipo;
    }

    @Ignore
    List<Componentes> componentes;

    public List<Componentes> getComponentes() {
        return componentes;
    }

    public void setComponentes(List<Componentes> componentes) {
        this.componentes = componentes;
    }

    /**
     * Returns nombre, so anything that displays a Platos through toString shows that text, or null
     * when nombre is unset.
     */
    @Override
    public String toString() {
        return nombre;
    }
}
