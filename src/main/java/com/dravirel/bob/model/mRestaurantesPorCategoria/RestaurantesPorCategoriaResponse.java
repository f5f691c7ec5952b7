package com.dravirel.bob.model.mRestaurantesPorCategoria;

import java.util.List;

/**
 * Reply of getRestaurantesPorCategoria and getAllRestaurantes: the restaurants in msg, each with
 * its branches, dish types, dishes, components and options.
 */
public class RestaurantesPorCategoriaResponse {
    /**
     * Set only from the parsed reply; there are no setters, so callers read these fields but never
     * change them.
     */
    int errorCode;
    List<Restaurantes> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Restaurantes> getMsg() {
        return msg;
    }
}
