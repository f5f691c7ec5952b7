package com.dravirel.bob.model.mEstadoPedido;

import java.util.List;

/**
 * Reply of getLastActiveOrder and getEstadoPedido: the order in msg (errorCode 3 when the user has
 * no active order).
 */
public class EstadoPedidoResponse {
    /**
     * 3 means the user has no active order, and msg is then not to be read.
     */
    int errorCode;
    /**
     * A list even when it holds one order.
     */
    List<Pedido> msg;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Pedido> getMsg() {
        return msg;
    }

    /**
     * An order with its state, total and ordered dishes.
     */
    public static class Pedido {
        String idpedido;
        String codigo;
        String idsucursal;
        String idtipo_pedido;
        String nombreEstado;
        /**
         * The total stays text as sent; convert it before any arithmetic.
         */
        String total;
        /**
         * Each ordered dish carries its own state, apart from the order's nombreEstado.
         */
        List<PlatosSolicitados> platosSolicitados;

        public String getIdpedido() {
            return idpedido;
        }

        public String getCodigo() {
            return codigo;
        }

        public String getIdsucursal() {
            return idsucursal;
        }

        public String getIdtipo_pedido() {
            return idtipo_pedido;
        }

        public String getNombreEstado() {
            return nombreEstado;
        }

        public String getTotal() {
            return total;
        }

        public List<PlatosSolicitados> getPlatosSolicitados() {
            return platosSolicitados;
        }
    }
}
