package com.dravirel.bob.model.mUpdateUsuario;

/**
 * Request body of verficiarNumeroTelefonico: whose phone number to check.
 */
public class bodyVerficiarNumeroTelefonico {
    String idusuario;
    String token;

    /**
     * Carries only the session pair; no phone number is sent in this body.
     */
    public bodyVerficiarNumeroTelefonico(String idusuario, String token) {
        this.idusuario = idusuario;
        this.token = token;
    }
}
