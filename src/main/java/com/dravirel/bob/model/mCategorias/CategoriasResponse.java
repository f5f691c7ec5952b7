package com.dravirel.bob.model.mCategorias;

import java.util.List;

/**
 * Reply of getCategoriasRestaurante: the categories in msg.
 */
public class CategoriasResponse {
    int errorCode;
    /**
     * Null when an error reply's msg was not a list.
     */
    List<Categorias> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Categorias> getMsg() {
        return msg;
    }
}
