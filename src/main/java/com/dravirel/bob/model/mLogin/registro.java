/*
 * Room row holding the session token; id is generated on insert, and tokenP is the one field
 * besides id that can be set after construction.
 */
package com.dravirel.bob.model.mLogin;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The session token stored at sign-in in the "registro" table; every request carries it.
 */
@Entity(tableName = "registro")
public class registro {
    /**
     * A null id on insert lets Room assign the next number; the Integer type is what allows that
     * null.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;

    String token;
    String tokenP;

    public registro(String token) {
        this.token = token;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getTokenP() {
        return tokenP;
    }

    public void setTokenP(String tokenP) {
        this.tokenP = tokenP;
    }
}
