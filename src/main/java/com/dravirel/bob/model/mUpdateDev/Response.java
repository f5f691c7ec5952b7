package com.dravirel.bob.model.mUpdateDev;

/**
 * Reply of cancelOrder and updatePedirCuenta: errorCode 0 when done, 3 when the order can no
 * longer be cancelled.
 */
public class Response {
    /**
     * Set only from the parsed reply; there are no setters.
     */
    int errorCode;
    String msg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
