package com.dravirel.bob.model.mReserva;

import java.util.List;

/**
 * Reply of createNuevaReservaMesa: the new reservation in msg.
 */
public class ReservaResponse {
    int errorCode;
    /**
     * A list even for one reservation; check errorCode before reading.
     */
    List<Reserva> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Reserva> getMsg() {
        return msg;
    }
}
