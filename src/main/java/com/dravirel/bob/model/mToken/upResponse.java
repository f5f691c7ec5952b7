package com.dravirel.bob.model.mToken;

/**
 * Plain reply of the update calls: errorCode 0 on success, with the server's message.
 */
public class upResponse {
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
