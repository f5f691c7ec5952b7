package com.dravirel.bob.model.mToken;

/**
 * Request body of updateTokenPush: the user, the session token and the push token.
 */
public class upTokenBody {
    /**
     * No getters: these values leave the class only when the body is sent.
     */
    String idusuario;
    String token;
    String token_push;

    public upTokenBody(String idusuario, String token, String token_push) {
        this.idusuario = idusuario;
        this.token = token;
        this.token_push = token_push;
    }
}
