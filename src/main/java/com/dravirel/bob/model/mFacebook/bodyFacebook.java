package com.dravirel.bob.model.mFacebook;

/**
 * Request body of getDatosAccesoFacebook: the Facebook user id and access token the SDK handed over.
 */
public class bodyFacebook {
    /**
     * Field names are the JSON keys the request sends.
     */
    String id_facebook;
    String token_facebook;

    public bodyFacebook(String id_facebook, String token_facebook) {
        this.id_facebook = id_facebook;
        this.token_facebook = token_facebook;
    }
}
