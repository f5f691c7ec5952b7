/*
 * Componentes is a Room row for table componente that also carries, outside the table, its list of
 * Opciones and a selection flag. Only the string id columns (idelemento_plato, idplato,
 * idrestaurante, idtipo_plato, idsucursal) reach the database, because the nested list is marked
 * @Ignore and must be filled in by the caller after reading. Room builds rows through the
 * constructor and then sets the generated id separately.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.util.List;

@Entity(tableName = "componente")

public class Componentes {

    /**
     * The surrogate id is not a parameter, so it stays null until Room assigns one on insert or
     * the caller sets it.
     */
    public Componentes(String idelemento_plato, String nombre_componentes, String tipo, String idplato, String idrestaurante, String idtipo_plato, String idsucursal) {
        this.idelemento_plato = idelemento_plato;
        this.nombre_componentes = nombre_componentes;
        this.tipo = tipo;
        this.idplato = idplato;
        this.idrestaurante = idrestaurante;
        this.idtipo_plato = idtipo_plato;
        this.idsucursal = idsucursal;
    }

    /**
     * With autoGenerate and a boxed Integer, Room treats a null id as unset and picks a new value
     * on insert.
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

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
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

    /**
     * This list is not stored in the table, so it is null after a database read until setOpciones
     * is called.
     */
    @Ignore
    List<Opciones> opciones;

    public List<Opciones> getOpciones() {
        return opciones;
    }

    public void setOpciones(List<Opciones> opciones) {
        this.opciones = opciones;
    }

    /**
     * This flag is not a column, so every row read back starts as false and the flag holds only
     * in-memory selection state.
     */
    @Ignore
    @Expose
    boolean select=false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
