/*
 * Opciones is a Room row for table opcion, one level below Componentes. It repeats that
 * component's idelemento_plato along with idplato, idrestaurante, idtipo_plato and idsucursal, and
 * those string columns are its only stored link to its parents. It has no nested lists; besides
 * the columns it keeps only an in-memory select flag. Room fills the columns through the
 * constructor and assigns the generated id afterwards.
 */
package com.dravirel.bob.model.mRestaurantesPorCategoria;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

@Entity(tableName = "opcion")

public class Opciones {


    /**
     * Room maps columns to this constructor by matching parameter names to field names, so
     * renaming one side breaks that mapping. The id is left null here.
     */
    public Opciones(String idopcion_elemento, String nombre_opcion, String precio_opcion, String idelemento_plato, String idplato, String idrestaurante, String idtipo_plato, String idsucursal) {
        this.idopcion_elemento = idopcion_elemento;
        this.nombre_opcion = nombre_opcion;
        this.precio_opcion = precio_opcion;
        this.idelemento_plato = idelemento_plato;
        this.idplato = idplato;
        this.idrestaurante = idrestaurante;
        this.idtipo_plato = idtipo_plato;
        this.idsucursal = idsucursal;
    }

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;

    String idopcion_elemento;
    String nombre_opcion;
    /**
     * The price is kept as text, so any arithmetic needs the caller to parse it, and parsing fails
     * on a non-numeric value.
     */
    String precio_opcion;
    String idelemento_plato;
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
