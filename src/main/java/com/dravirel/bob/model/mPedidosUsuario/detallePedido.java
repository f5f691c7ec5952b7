/*
 * Maps one order-detail record to the Room table "detalle_pedido", keyed by idpedido, with eleven
 * String columns. A single constructor fills every field, and the getters and setters give plain
 * access afterwards. Column names come straight from the field names, since no column annotations
 * are used.
 */
package com.dravirel.bob.model.mPedidosUsuario;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Renaming a field renames its table column, which changes the stored schema.
 */
@Entity(tableName = "detalle_pedido")
public class detallePedido {
    /**
     * Room requires a non-primitive primary key to be marked non-null, and the key means two
     * stored rows cannot share an idpedido.
     */
    @PrimaryKey
    @NonNull
    String idpedido;
    String codigo;
    String creacion;
    String comentario;
    String idestado_pedido;
    String nombreEstado;
    String idtipo_pedido;
    String nombreTipoPedido;
    String idsucursal;
    String nombreSucursal;
    String cantidad_reserva;

    /**
     * Room can build rows through this constructor because each parameter name matches a field
     * name; renaming one side alone breaks that match. Only idpedido is declared non-null; the
     * other arguments may be null.
     */
    public detallePedido(@NonNull String idpedido, String codigo, String creacion, String comentario, String idestado_pedido, String nombreEstado, String idtipo_pedido, String nombreTipoPedido, String idsucursal, String nombreSucursal, String cantidad_reserva) {
        this.idpedido = idpedido;
        this.codigo = codigo;
        this.creacion = creacion;
        this.comentario = comentario;
        this.idestado_pedido = idestado_pedido;
        this.nombreEstado = nombreEstado;
        this.idtipo_pedido = idtipo_pedido;
        this.nombreTipoPedido = nombreTipoPedido;
        this.idsucursal = idsucursal;
        this.nombreSucursal = nombreSucursal;
        this.cantidad_reserva = cantidad_reserva;
    }

    @NonNull
    public String getIdpedido() {
        return idpedido;
    }

    /**
     * Room matches updates and deletes by this key, so changing it on a stored object makes it
     * point at a different row.
     */
    public void setIdpedido(@NonNull String idpedido) {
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

    public String getCantidad_reserva() {
        return cantidad_reserva;
    }

    /**
     * Kept as text in the table as well, so any numeric use needs parsing by the caller.
     */
    public void setCantidad_reserva(String cantidad_reserva) {
        this.cantidad_reserva = cantidad_reserva;
    }
}
