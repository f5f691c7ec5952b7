package com.dravirel.bob.model.mGetPointRadius;

/**
 * Reply of getPointInRadius: msg is true when the point lies inside the branch's radius.
 */
public class GetPointInRadiusResponse {
    int errorCode;
    /**
     * False both outside the radius and when the key is missing.
     */
    boolean msg;

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isMsg() {
        return msg;
    }
}
