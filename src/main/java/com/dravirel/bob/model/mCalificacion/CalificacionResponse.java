package com.dravirel.bob.model.mCalificacion;

/**
 * Reply of setCalificacion: errorCode 0 when the rating was stored.
 */
public class CalificacionResponse {
    int errorCode;
    /**
     * msg here is plain text, not a list.
     */
    String msg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
