package com.dravirel.bob.model.mAddPlato;

/**
 * Reply of addPlato: errorCode 0 when the dishes were added to the order.
 */
public class addPlatoResponse {
    int errorCode;
    /**
     * Unlike most replies here, msg is a single object rather than a list.
     */
    idplatosguardados msg;

    public int getErrorCode() {
        return errorCode;
    }

    public idplatosguardados getMsg() {
        return msg;
    }
}
