package com.dravirel.bob.model.mLogin;

/**
 * Request body of getDatosAcceso: the mail and password typed at sign-in.
 */
public class LoginBody {
    /**
     * Field names are the JSON keys the request sends.
     */
    String mail;
    String password;

    public LoginBody(String mail, String password) {
        this.mail = mail;
        this.password = password;
    }
}
