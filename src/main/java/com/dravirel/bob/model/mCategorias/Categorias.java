/*
 * Value object filled by Gson from the server reply and by Room from the categoria table; having
 * no setters, it is built by Room through the constructor, whose parameter names match the fields.
 */
package com.dravirel.bob.model.mCategorias;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A restaurant category from getCategoriasRestaurante, kept in the "categoria" table.
 */
@Entity(tableName = "categoria")
public class Categorias {
    /**
     * id is the key, so two categories with the same id map to the same row.
     */
    @PrimaryKey
    @NonNull
    String id;
    String nombre;
    String descripcion;
    String creacion;
    String imagen;

    public Categorias(@NonNull String id, String nombre, String descripcion, String creacion, String imagen) {
        this.id = id;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.creacion = creacion;
        this.imagen = imagen;
    }

    public String getId() {
        return id;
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
}
