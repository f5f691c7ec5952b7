package com.dravirel.bob.model.mEstadoPedido;

/**
 * A dish of an order as getEstadoPedido lists it, with its quantity and state.
 */
public class PlatosSolicitados {
    String nombre;
    /**
     * precio is a boxed Double, null when the key is absent; cantidad stays text.
     */
    Double precio;
    String descripcion;
    String cantidad;
    String nombreEstadoPlato;
    String imagen_principal;

    public String getNombre() {
        return nombre;
    }

    public Double getPrecio() {
        return precio;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getCantidad() {
        return cantidad;
    }

    public String getNombreEstadoPlato() {
        return nombreEstadoPlato;
    }

    public String getImagen_principal() {
        return imagen_principal;
    }
}
