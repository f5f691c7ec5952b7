package com.dravirel.bob.model.mAddPlato;

import java.util.List;

/**
 * Request body of addPlato: the dishes of the cart, with their chosen options, for an open order.
 */
public class addPlatoBody {
    /**
     * Field names are the JSON keys sent, so renaming one changes the request.
     */
    String idpedido;
    String idusuario;
    String token;
    List<addPlato> platos;

    public addPlatoBody(String idpedido, String idusuario, String token, List<addPlato> platos) {
        this.idpedido = idpedido;
        this.idusuario = idusuario;
        this.token = token;
        this.platos = platos;
    }
}
