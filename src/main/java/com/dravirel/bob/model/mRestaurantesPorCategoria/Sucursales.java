/*
 * Sucursales is a Room row for table sucursal, keyed by the string idsucursal rather than a
 * generated number. It stores the location as latitud and longitud strings. The schedule and
 * status values (horarios, dia, flagHorario, estadoRestaurante, descuento) and distance_in_km are
 * also kept as raw text. Its tipos_plato list is @Ignore, so it is attached in memory after
 * loading and is not saved with the row.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.List;

@Entity(tableName = "sucursal")

public class Sucursales {

    /**
     * All thirteen columns come in through this constructor, which Room also uses when reading
     * rows. idsucursal must be non-null because it is the primary key.
     */
    public Sucursales(@NonNull String idsucursal, String nombre, String descripcion, String horarios, String latitud, String longitud, String creacion, String idrestaurante, String descuento, String estadoRestaurante, String dia, String flagHorario, String distance_in_km) {
        this.idsucursal = idsucursal;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.horarios = horarios;
        this.latitud = latitud;
        this.longitud = longitud;
        this.creacion = creacion;
        this.idrestaurante = idrestaurante;
        this.descuento = descuento;
        this.estadoRestaurante = estadoRestaurante;
        this.dia = dia;
        this.flagHorario = flagHorario;
        this.distance_in_km = distance_in_km;
    }

    /**
     * This is a natural key: inserting a second row with the same idsucursal collides with the
     * first, and the outcome depends on the conflict strategy of the insert.
     */
    @PrimaryKey
    @NonNull
    String idsucursal;
    String nombre;
    String descripcion;
    String horarios;
    /**
     * The coordinates are strings, so any distance or map use must parse them first, and parsing
     * fails on an empty or malformed value.
     */
    String latitud;
    String longitud;
    String creacion;
    String idrestaurante;
    String descuento;
    String estadoRestaurante;
    String dia;
    String flagHorario;
    /**
     * The constructor always overwrites this empty default, so a null argument leaves the field
     * null.
     */
    String distance_in_km = "";

    @NonNull
    public String getIdsucursal() {
        return idsucursal;
    }

    public void setIdsucursal(@NonNull String idsucursal) {
        this.idsucursal = idsucursal;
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

    public String getHorarios() {
        return horarios;
    }

    public void setHorarios(String horarios) {
        this.horarios = horarios;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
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

    /**
     * This list is not persisted, so it is null after a query until setTipos_plato is called.
     */
    @Ignore
    List<TipoPlato> tipos_plato;

    public List<TipoPlato> getTipos_plato() {
        return tipos_plato;
    }

    public void setTipos_plato(List<TipoPlato> tipos_plato) {
        this.tipos_plato = tipos_plato;
    }

    public String getDescuento() {
        return descuento;
    }

    public void setDescuento(String descuento) {
        this.descuento = descuento;
    }

    public String getEstadoRestaurante() {
        return estadoRestaurante;
    }

    public void setEstadoRestaurante(String estadoRestaurante) {
        this.estadoRestaurante = estadoRestaurante;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getFlagHorario() {
        return flagHorario;
    }

    public void setFlagHorario(String flagHorario) {
        this.flagHorario = flagHorario;
    }

    /**
     * Returns the stored text as is, with no formatting or unit conversion applied.
     */
    public String getDistance_in_km() {
        return distance_in_km;
    }

    public void setDistance_in_km(String distance_in_km) {
        this.distance_in_km = distance_in_km;
    }
}
