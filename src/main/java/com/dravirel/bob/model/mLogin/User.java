/*
 * Holds one user both as the Gson target of the sign-in reply and as a Room row: Room fills it
 * through the ten-argument constructor, whose parameter names match the fields, and readers use
 * the getters, as there are no setters.
 */
package com.dravirel.bob.model.mLogin;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The signed-in user, as the server sends it at sign-in (JSON keys = fields) and as the "user"
 * table keeps it.
 */
@Entity(tableName = "user")
public class User {
    /**
     * The server's user id is the key, so storing the same user again targets the same row rather
     * than adding one.
     */
    @PrimaryKey
    @NonNull
    String idusuario_app;
    String nombre;
    String apellido;
    String creacion;
    String mail;
    String token_push;
    String token_facebook;
    String telefono1;
    String telefono2;
    /**
     * Kept as the server's string; nothing here interprets it.
     */
    String tipo_usuario;

    /**
     * Gson does not call this constructor; it sets the fields by reflection, so only Room and Java
     * callers depend on it.
     */
    public User(@NonNull String idusuario_app, String nombre, String apellido, String creacion, String mail, String token_push, String token_facebook, String telefono1, String telefono2, String tipo_usuario) {
        this.idusuario_app = idusuario_app;
        this.nombre = nombre;
        this.apellido = apellido;
        this.creacion = creacion;
        this.mail = mail;
        this.token_push = token_push;
        this.token_facebook = token_facebook;
        this.telefono1 = telefono1;
        this.telefono2 = telefono2;
        this.tipo_usuario = tipo_usuario;
    }

    public String getIdusuario_app() {
        return idusuario_app;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getCreacion() {
        return creacion;
    }

    public String getMail() {
        return mail;
    }

    public String getToken_push() {
        return token_push;
    }

    public String getToken_facebook() {
        return token_facebook;
    }

    public String getTelefono1() {
        return telefono1;
    }

    public String getTelefono2() {
        return telefono2;
    }

    public String getTipo_usuario() {
        return tipo_usuario;
    }
}
