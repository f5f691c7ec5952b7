/*
 * Holds one reservation summary as twelve String fields with getter and setter pairs. No
 * constructor is declared, so every field starts null until set. Compared with DReserva it has no
 * codigo, observation or restaurant fields, but adds a Disponible value. Ids, counts and states
 * are all kept as unparsed text.
 */
package com.dravirel.bob.model.mReserva;

public class Reserva {
    /**
     * Package-private fields can be read and assigned directly by other classes in this package.
     */
    String idpedido;
    String creacion;
    String comentario;
    String idestado_pedido;
    String nombreEstado;
    String idtipo_pedido;
    String nombreTipoPedido;
    String idsucursal;
    String nombreSucursal;
    /**
     * Only the state id is kept here; no matching state-name field exists in this class.
     */
    String estado_reserva_sucursal;
    /**
     * The capitalized name is the field's actual name, and the accessors getDisponible and
     * setDisponible refer to it.
     */
    String Disponible;
    String cantidad_reserva;

    public String getIdpedido() {
        return idpedido;
    }

    public void setIdpedido(String idpedido) {
        this.idpedido = idpedido;
    }

    public String getCreacion() {
        return creacion;
    }

    public void setCreacion(String creacion) {
        this.creacion = creacion;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getIdestado_pedido() {
        return idestado_pedido;
    }

    public void setIdestado_pedido(String idestado_pedido) {
        this.idestado_pedido = idestado_pedido;
    }

    public String getNombreEstado() {
        return nombreEstado;
    }

    public void setNombreEstado(String nombreEstado) {
        this.nombreEstado = nombreEstado;
    }

    public String getIdtipo_pedido() {
        return idtipo_pedido;
    }

    public void setIdtipo_pedido(String idtipo_pedido) {
        this.idtipo_pedido = idtipo_pedido;
    }

    public String getNombreTipoPedido() {
        return nombreTipoPedido;
    }

    public void setNombreTipoPedido(String nombreTipoPedido) {
        this.nombreTipoPedido = nombreTipoPedido;
    }

    public String getIdsucursal() {
        return idsucursal;
    }

    public void setIdsucursal(String idsucursal) {
        this.idsucursal = idsucursal;
    }

    public String getNombreSucursal() {
        return nombreSucursal;
    }

    public void setNombreSucursal(String nombreSucursal) {
        this.nombreSucursal = nombreSucursal;
    }

    public String getEstado_reserva_sucursal() {
        return estado_reserva_sucursal;
    }

    public void setEstado_reserva_sucursal(String estado_reserva_sucursal) {
        this.estado_reserva_sucursal = estado_reserva_sucursal;
    }

    public String getDisponible() {
        return Disponible;
    }

    public void setDisponible(String disponible) {
        // The parameter differs from the field only in case, so the bare name resolves to the
        // field without this; renaming the parameter to Disponible would make the line assign the
        // parameter to itself.
        Disponible = disponible;
    }

    public String getCantidad_reserva() {
        return cantidad_reserva;
    }

    public void setCantidad_reserva(String cantidad_reserva) {
        this.cantidad_reserva = cantidad_reserva;
    }
}
