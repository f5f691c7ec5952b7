package com.dravirel.bob.model.mRecovery;

/**
 * Request body of setRecoveryPassword: the mail of the account.
 */
public class bodyRecoveryPassword {
    /**
     * The only JSON key sent; nothing else identifies the account.
     */
    String mail;

    public bodyRecoveryPassword(String mail) {
        this.mail = mail;
    }
}
