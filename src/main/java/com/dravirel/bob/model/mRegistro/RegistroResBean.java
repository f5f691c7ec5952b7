/*
 * Pairs a registration response with an error message, both nullable and fixed at construction.
 * Nothing enforces that only one is set, so callers must handle both being null or both present.
 */
package com.dravirel.bob.model.mRegistro;

import android.support.annotation.Nullable;

public class RegistroResBean {

    @Nullable
    private final RegistroResponse registro;
    @Nullable
    private final ErrorMessage errorMessage;

    public RegistroResBean(@Nullable RegistroResponse registro, @Nullable ErrorMessage errorMessage) {
        this.registro = registro;
        this.errorMessage = errorMessage;
    }

    @Nullable
    public RegistroResponse getRegistro() {
        return registro;
    }

    @Nullable
    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
