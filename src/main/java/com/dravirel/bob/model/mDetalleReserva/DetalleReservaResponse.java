package com.dravirel.bob.model.mDetalleReserva;

import java.util.List;

/**
 * Reply of getDetalleReserva: the reservation's detail in msg.
 */
public class DetalleReservaResponse {
    int errorCode;
    /**
     * A list even for one reservation; check it is not empty before reading.
     */
    List<DReserva> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<DReserva> getMsg() {
        return msg;
    }
}
