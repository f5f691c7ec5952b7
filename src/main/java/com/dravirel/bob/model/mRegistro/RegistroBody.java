package com.dravirel.bob.model.mRegistro;

/**
 * Request body of setRegistrar: the new account's names, mail and password.
 */
public class RegistroBody {
    /**
     * Field names are the JSON keys sent; the password goes as typed.
     */
    String nombre;
    String apellido;
    String mail;
    String password;

    public RegistroBody(String nombre, String apellido, String mail, String password) {
        this.nombre = nombre;
        this.apellido = apellido;
        this.mail = mail;
        this.password = password;
    }
}
