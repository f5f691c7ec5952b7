package com.dravirel.bob.model.mRegistro;

import com.dravirel.bob.model.mLogin.User;

import java.util.List;

/**
 * Reply of sign-in and registration: errorCode 0 with the session token and the user in msg;
 * otherwise mensaje holds the server's message (see ContentAdapter).
 */
public class RegistroResponse {
    int errorCode;
    /**
     * Set only when msg was a list. With a text msg this is null and mensaje holds the text.
     */
    List<User> msg;
    /**
     * The session token kept in the registro table after errorCode 0.
     */
    String token;
    String mensaje;

    public int getErrorCode() {
        return errorCode;
    }

    public List<User> getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getMensaje() {
        return mensaje;
    }
}
