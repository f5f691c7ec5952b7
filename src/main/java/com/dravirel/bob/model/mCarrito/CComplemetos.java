/*
 * Room entity for table carritocomplemento that stores one component entry per row. Besides the
 * component's own id, name and type, each row repeats the dish, restaurant, dish-type and branch
 * ids, so a row names its owners without joins. Every column except the generated key is a string.
 */
package com.dravirel.bob.model.mCarrito;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "carritocomplemento")
public class CComplemetos {

    /**
     * With autoGenerate, Room assigns the key on insert when the boxed id is null, and the
     * constructor leaves it null.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;
    String idelemento_plato;
    String nombre_componentes;
    String tipo;
    String idplato;
    String idrestaurante;
    String idtipo_plato;
    String idsucursal;
    /**
     * Stored as its own column beside idplato, and set only through the constructor or
     * setIdplatoc.
     */
    String idplatoc;

    /**
     * Parameter names match the field names, which lets Room build rows through this constructor
     * when reading; id is filled in separately.
     */
    public CComplemetos(String idelemento_plato, String nombre_componentes, String tipo, String idplato, String idrestaurante, String idtipo_plato, String idsucursal, String idplatoc) {
        this.idelemento_plato = idelemento_plato;
        this.nombre_componentes = nombre_componentes;
        this.tipo = tipo;
        this.idplato = idplato;
        this.idrestaurante = idrestaurante;
        this.idtipo_plato = idtipo_plato;
        this.idsucursal = idsucursal;
        this.idplatoc = idplatoc;
    }

    public String getIdelemento_plato() {
        return idelemento_plato;
    }

    public void setIdelemento_plato(String idelemento_plato) {
        this.idelemento_plato = idelemento_plato;
    }

    public String getNombre_componentes() {
        return nombre_componentes;
    }

    public void setNombre_componentes(String nombre_componentes) {
        this.nombre_componentes = nombre_componentes;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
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

    public String getIdplatoc() {
        return idplatoc;
    }

    public void setIdplatoc(String idplatoc) {
        this.idplatoc = idplatoc;
    }
    /**
     * Holds the Room-assigned key once the row has been inserted or read back.
     */
    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }
}
