/*
 * Adds nothing to RegistroResponse and only gives that type a second name.
 */
package com.dravirel.bob.model;

import com.dravirel.bob.model.mRegistro.RegistroResponse;

public class ResponseString extends RegistroResponse {
}
