package com.dravirel.bob.model.mGetPointRadius;

/**
 * Request body of getPointInRadius: the user's position and the branch it must lie near.
 */
public class bodyGetPointInRadius {
    String idusuario;
    String token;
    String idsucursal;
    /**
     * Coordinates travel as text. A 0,0 position is what GPSTracker leaves when there is no fix.
     */
    String latitud;
    String longitud;

    public bodyGetPointInRadius(String idusuario, String token, String idsucursal, String latitud, String longitud) {
        this.idusuario = idusuario;
        this.token = token;
        this.idsucursal = idsucursal;
        this.latitud = latitud;
        this.longitud = longitud;
    }
}
