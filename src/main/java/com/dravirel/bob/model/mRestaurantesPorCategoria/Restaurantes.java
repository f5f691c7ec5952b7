/*
 * Serves both as the Gson model of a restaurant in category replies and as a Room row; only the
 * scalar fields are columns.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * A restaurant with its branches (JSON), kept without them in the "restaurante" table; orden,
 * reserva and preorden are "1" when it takes that kind of order.
 */
@Entity(tableName = "restaurante")
public class Restaurantes {
    @PrimaryKey
    @NonNull
    String idrestaurante;
    String nombre;
    String descripcion;
    String creacion;
    String imagen;
    /**
     * Price, discount and distance stay strings as sent, so any arithmetic on them needs parsing
     * first.
     */
    String precioMinimo;
    String descuento;
    String distance_in_km;
    String orden;
    String preorden;
    String reserva;
    /**
     * Ignore keeps the list out of the table, since Room cannot store a List column without a
     * converter; a Restaurantes loaded by Room has sucursales null.
     */
    @Ignore
    List<Sucursales> sucursales;

    /**
     * The constructor leaves out sucursales because the field is ignored by Room; Gson bypasses
     * the constructor and still fills the list.
     */
    public Restaurantes(@NonNull String idrestaurante, String nombre, String descripcion, String creacion, String imagen, String precioMinimo, String descuento, String distance_in_km, String orden, String preorden, String reserva) {
        this.idrestaurante = idrestaurante;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.creacion = creacion;
        this.imagen = imagen;
        this.precioMinimo = precioMinimo;
        this.descuento = descuento;
        this.distance_in_km = distance_in_km;
        this.orden = orden;
        this.preorden = preorden;
        this.reserva = reserva;
    }

    public String getIdrestaurante() {
        return idrestaurante;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getCreacion() {
        return creacion;
    }

    public String getImagen() {
        return imagen;
    }

    public String getPrecioMinimo() {
        return precioMinimo;
    }

    public String getDescuento() {
        return descuento;
    }

    public String getDistance_in_km() {
        return distance_in_km;
    }

    public String getOrden() {
        return orden;
    }

    public String getPreorden() {
        return preorden;
    }

    public String getReserva() {
        return reserva;
    }

    /**
     * Null for rows read from the table, so callers must check it before iterating.
     */
    public List<Sucursales> getSucursales() {
        return sucursales;
    }
}
