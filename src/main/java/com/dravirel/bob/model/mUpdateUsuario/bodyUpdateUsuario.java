/*
 * Carries a profile update built from the signed-in user's id and token plus the new names and
 * both phone numbers. The class has no getters, so its fields are read only when it is serialized
 * as the request body.
 */
package com.dravirel.bob.model.mUpdateUsuario;

/**
 * Request body of updateUsuario: the user's names and phone numbers.
 */
public class bodyUpdateUsuario {
    String idusuario;
    String token;
    String nombre;
    String apellido;
    String telefono1;
    String telefono2;

    public bodyUpdateUsuario(String idusuario, String token, String nombre, String apellido, String telefono1, String telefono2) {
        this.idusuario = idusuario;
        this.token = token;
        this.nombre = nombre;
        this.apellido = apellido;
        this.telefono1 = telefono1;
        this.telefono2 = telefono2;
    }
}
