package com.dravirel.bob.model.mRegistro;

/**
 * The error side of RegistroResBean: a registration that the server refused.
 */
public class ErrorMessage {
}
