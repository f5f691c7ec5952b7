/*
 * Holds one menu section of a branch in two roles: it is parsed from the server reply together
 * with its dishes, and it is also a Room row. The dish list is marked @Ignore, so it is filled
 * only on parsed objects and stays null on rows read back from the table. Rows are looked up by
 * idsucursal. The setters exist for idrestaurante and idsucursal, so those values can be fixed on
 * a parsed object before it is stored.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * A dish type (menu section) of a branch with its dishes (JSON), kept without them in the
 * "tipo_plato" table.
 */
@Entity(tableName = "tipo_plato")
public class TipoPlato {
    /**
     * This is the local row key and is separate from the server's idtipo_plato. The constructor
     * never sets it, so it is null and Room generates a value on insert because autoGenerate is
     * set.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;

    String idtipo_plato;
    String nombre;
    String descripcion;
    String creacion;
    String idrestaurante;
    String idsucursal;
    String descuento;
    @Ignore
    List<Platos> platos;

    /**
     * Room builds rows through this constructor and matches its parameters to fields by name, so a
     * renamed parameter breaks reading from the table. id is set afterwards through the public
     * field or setId, and platos is left null.
     */
    public TipoPlato(String idtipo_plato, String nombre, String descripcion, String creacion, String idrestaurante, String idsucursal, String descuento) {
        this.idtipo_plato = idtipo_plato;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.creacion = creacion;
        this.idrestaurante = idrestaurante;
        this.idsucursal = idsucursal;
        this.descuento = descuento;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdtipo_plato() {
        return idtipo_plato;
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

    public String getDescuento() {
        return descuento;
    }

    public List<Platos> getPlatos() {
        return platos;
    }
}
