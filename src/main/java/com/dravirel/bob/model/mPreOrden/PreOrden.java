/*
 * Maps a pre-order to the Room table "preorden", keyed by a non-null idpedido, with code, branch
 * and order-type text columns set through one constructor.
 */
package com.dravirel.bob.model.mPreOrden;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

@Entity(tableName = "preorden")
public class PreOrden {
    /**
     * Room requires this non-primitive key to be non-null; rows sharing an idpedido cannot both be
     * stored.
     */
    @PrimaryKey
    @NonNull
    String idpedido;
    String codigo;
    /**
     * Gson's Expose takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; in that mode this is the one field of the class Gson
     * reads or writes.
     */
    @Expose
    String idsucursal;
    String tipopedido;

    public PreOrden(@NonNull String idpedido, String codigo, String idsucursal, String tipopedido) {
        this.idpedido = idpedido;
        this.codigo = codigo;
        this.idsucursal = idsucursal;
        this.tipopedido = tipopedido;
    }

    @NonNull
    public String getIdpedido() {
        return idpedido;
    }

    public void setIdpedido(@NonNull String idpedido) {
        this.idpedido = idpedido;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getIdsucursal() {
        return idsucursal;
    }

    public void setIdsucursal(String idsucursal) {
        this.idsucursal = idsucursal;
    }

    public String getTipopedido() {
        return tipopedido;
    }

    public void setTipopedido(String tipopedido) {
        this.tipopedido = tipopedido;
    }
}
