/*
 * Gson target with the same two-field shape as CategoriasResponse: an errorCode and a list of
 * Categorias under msg.
 */
package com.dravirel.bob.model.mOneCategoriasRestaurantes;

import com.dravirel.bob.model.mCategorias.Categorias;

import java.util.List;

/**
 * Reply of getOneCategoriasRestaurante: the category in msg.
 */
public class OneCategoriasRestauranteResponse {
    int errorCode;
    List<Categorias> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Categorias> getMsg() {
        return msg;
    }
}
