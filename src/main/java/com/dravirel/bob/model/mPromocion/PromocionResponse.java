package com.dravirel.bob.model.mPromocion;

import java.util.List;

/**
 * Reply of getPromociones: the current promotions in msg.
 */
public class PromocionResponse {
    int errorCode;
    /**
     * Check errorCode before reading; msg may be null or empty.
     */
    List<Promocion> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Promocion> getMsg() {
        return msg;
    }
}
