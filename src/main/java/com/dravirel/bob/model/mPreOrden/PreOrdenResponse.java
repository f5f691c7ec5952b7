package com.dravirel.bob.model.mPreOrden;

import java.util.List;

/**
 * Reply of createNuevaPreOrden: the new order (id and code) in msg; errorCode 4 when the user has
 * an active order, 7 when the user has no phone.
 */
public class PreOrdenResponse {
    /**
     * 4 means the user has an active order and 7 that the account has no phone; msg is then not to
     * be read.
     */
    int errorCode;
    List<PreOrden> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<PreOrden> getMsg() {
        return msg;
    }
}
