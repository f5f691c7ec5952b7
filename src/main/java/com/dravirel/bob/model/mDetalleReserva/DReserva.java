/*
 * Holds one reservation-detail record as seventeen String fields, each read and written through a
 * plain getter and setter pair. No constructor is declared, so instances come from the implicit
 * no-argument constructor and every field stays null until its setter runs. No value is checked,
 * parsed or converted here: fields holding ids, counts and dates are all kept as text exactly as
 * given.
 */
package com.dravirel.bob.model.mDetalleReserva;

public class DReserva {

    /**
     * Fields have package-private access, so classes in this package can read or assign them
     * directly without going through the accessors.
     */
    String idpedido;
    String codigo;
    String creacion;
    String comentario;
    /**
     * Each id field is paired with a separate name field, and nothing here keeps a pair
     * consistent; setting one leaves the other unchanged.
     */
    String idestado_pedido;
    String nombreEstado;
    String idtipo_pedido;
    String nombreTipoPedido;
    String idsucursal;
    String nombreSucursal;
    /**
     * Unlike the order-state pair above, this pair stores the branch-side reservation state as its
     * own id and name.
     */
    String estado_reserva_sucursal;
    String nombre_estado_reserva_sucursal;
    /**
     * Held as text, so a caller that needs a number must parse it itself and handle null or
     * non-numeric values.
     */
    String cantidad_reserva;
    /**
     * No date format is enforced; whatever string is set comes back unchanged from the getter.
     */
    String fecha_reserva;
    String observaciones;
    String restaurante;
    /**
     * Stored only as a string; nothing here loads or checks what it refers to.
     */
    String imgrestaurante;

    public String getIdpedido() {
        return idpedido;
    }

    public void setIdpedido(String idpedido) {
        this.idpedido = idpedido;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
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

    public String getNombre_estado_reserva_sucursal() {
        return nombre_estado_reserva_sucursal;
    }

    public void setNombre_estado_reserva_sucursal(String nombre_estado_reserva_sucursal) {
        this.nombre_estado_reserva_sucursal = nombre_estado_reserva_sucursal;
    }

    public String getCantidad_reserva() {
        return cantidad_reserva;
    }

    public void setCantidad_reserva(String cantidad_reserva) {
        this.cantidad_reserva = cantidad_reserva;
    }

    public String getFecha_reserva() {
        return fecha_reserva;
    }

    public void setFecha_reserva(String fecha_reserva) {
        this.fecha_reserva = fecha_reserva;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getRestaurante() {
        return restaurante;
    }

    public void setRestaurante(String restaurante) {
        this.restaurante = restaurante;
    }

    public String getImgrestaurante() {
        return imgrestaurante;
    }

    public void setImgrestaurante(String imgrestaurante) {
        this.imgrestaurante = imgrestaurante;
    }
}
