/*
 * Tests the cart and order screens of a signed-in session against the server. Cart lines are
 * written straight into the Room cart tables. Then CarritoTabActivity or CarritoActivity is built
 * with extras for branch 100, its fragments are driven by clicks and dialog buttons, and the
 * outcome is read from three places: the local tables, the shown texts and toasts, and the
 * server's copy of the order through ApiClient. Totals depend on the discount extras and each
 * line's type discount. valor 1 sends after a table number, and valor 3 sends after a time.
 * Servidor.fallar sets calls to fail, so the tests can check that loading ends and the cart
 * survives.
 */
package com.dravirel.bob.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravirel.bob.Activity.CarritoActivity;
import com.dravirel.bob.Activity.CarritoTabActivity;
import com.dravirel.bob.Activity.DetallePedidoActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Servidor;
import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mEstadoPedido.EstadoPedidoResponse;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bobserver.BobServer;

@RunWith(RobolectricTestRunner.class)
public class CarritoTest {
    AppDatabase db;
    String iduser, token;
    BobServer server;

    @Before
    public void setUp() throws Exception {
        // The server handle is kept so the rating test can read the orders it recorded.
        server = Servidor.iniciar();
        db = Servidor.sesion("ana@bob.test", "secreta");
        // iduser and token come from the session's user and registro rows. The screens' extras and
        // the server reads use them.
        iduser = db.getUser().getUser().get(0).getIdusuario_app();
        token = db.getRegistro().getRegistro().get(0).getToken();
    }

    /** A cart line of branch 100, with the option "Doble queso" (1.50) when conQueso. */
    private void agregar(String idplato, double precio, int cantidad, String idtipo, String descuentoTipo, boolean conQueso) {
        // Each insert gets a generated id. getLastCPlato reads it back so the component and option
        // rows can point at this cart line.
        db.getCPlatosDAO().insert(new CPlatos(idplato, "Plato " + idplato, "", precio, 0.0, "", "", cantidad, "", "10", idtipo, descuentoTipo));
        String id = "" + db.getCPlatosDAO().getLastCPlato().get(0).getId();
        if (conQueso) {
            // The component and option carry the cart line id as their last value. This is what
            // lets deleting a line remove them too (see the swipe test).
            db.getCComponentes().insert(new CComplemetos("70", "Extras", "1", idplato, "10", idtipo, "100", id));
            db.getCOpciones().insert(new COpciones("700", "Doble queso", "1.50", "70", idplato, "10", idtipo, "100", id));
        }
    }

    private CarritoTabActivity carrito(String valor, String descuentoRes, String descuentoSuc) {
        // time, origen and idpedido are fixed; only valor and the two discounts vary between
        // tests.
        Intent intent = new Intent().putExtra("idsucursal", "100").putExtra("idusuario", iduser).putExtra("valor", valor)
                .putExtra("time", "").putExtra("origen", "1").putExtra("idpedido", "")
                .putExtra("descuentoRes", descuentoRes).putExtra("descuentoSuc", descuentoSuc);
        CarritoTabActivity tab = Robolectric.buildActivity(CarritoTabActivity.class, intent).setup().get();
        Servidor.esperar();
        return tab;
    }


    private EstadoPedidoResponse.Pedido pedido(String idpedido) throws Exception {
        // This reads the server's copy of an order with the session's user and token; the first
        // entry of msg is that order.
        return ApiClient.getApiClient().create(ApiInterface.class).getEstadoPedido(idpedido, iduser, token).execute().body().getMsg().get(0);
    }

    /** Mode 1: sends the cart after the table number, from the given place. */
    private CarritoFragment enviarEnMesa(double lat, double lon) {
        // The position given to Servidor.ubicar is set before the cart is built and sent.
        Servidor.ubicar(lat, lon);
        CarritoFragment cart = Servidor.fragmento(carrito("1", "0", "0"), CarritoFragment.class);
        cart.ordenar.performClick();
        // The table-number dialog's first field gets 5, and the positive button sends.
        Servidor.campos().get(0).setText("5");
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        return cart;
    }

    @Test
    public void totalsApplyTheTypeElseRestaurantElseBranchDiscountOverOptions() {
        // One line of 2 × 8.50, with the 1.50 option on each unit, makes 17.00 + 3.00 = 20.00. A
        // type discount of 20 takes 4.00, otherwise a restaurant discount of 10 takes 2.00,
        // otherwise a branch discount of 5 takes 1.00. The first non-zero source is applied, and
        // the text names it; with none, the text is empty.
        String[][] casos = {
                // descuentoTipo, descuentoRes, descuentoSuc, total, descuento
                {"20", "10", "5", "$16.00", "Descuento aplicado: $4.00(Descuento por tipo de plato)"},
                {"0", "10", "5", "$18.00", "Descuento aplicado: $2.00(Descuento por restaurante)"},
                {"0", "0", "5", "$19.00", "Descuento aplicado: $1.00(Descuento por sucursal)"},
                {"0", "0", "0", "$20.00", ""}};
        for (String[] caso : casos) {
            // The cart lines are cleared each round, so each case totals one line.
            db.getCPlatosDAO().deleteAll();
            agregar("5000", 8.5, 2, "1000", caso[0], true);
            CarritoFragment cart = Servidor.fragmento(carrito("1", caso[1], caso[2]), CarritoFragment.class);
            assertEquals(caso[3], cart.total.getText().toString());
            assertEquals(caso[4], cart.descuento.getText().toString());
        }
    }

    @Test
    public void swipeRemovesTheLineWithItsOptionsAndRecomputesTheTotal() {
        agregar("5000", 8.5, 1, "1000", "0", true);
        agregar("5001", 9.0, 1, "1000", "0", false);
        CarritoFragment cart = Servidor.fragmento(carrito("1", "0", "0"), CarritoFragment.class);
        // 8.50 + 1.50 option + 9.00 = 19.00.
        assertEquals("$19.00", cart.total.getText().toString());
        // the order button reads the cart again; each swipe still removes the dish it shows
        cart.ordenar.performClick();
        RecyclerView lista = cart.carritoRecycler;
        for (String total : new String[] {"$9.00", "$0.00"}) {
            // A RecyclerView in a test has no size until it is measured and laid out. Both steps
            // run before each lookup, which would otherwise return null.
            lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 480, 800);
            cart.onSwiped(lista.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
            assertTrue(db.getCOpciones().getComponentesSucursal("100").isEmpty());
            assertEquals(total, cart.total.getText().toString());
        }
        assertTrue(db.getCPlatosDAO().getCPlatosAll().isEmpty());
    }

    @Test
    public void tableOrderNeedsTheLocationInsideTheBranchRadius() throws Exception {
        agregar("5000", 8.5, 1, "1000", "0", true);
        // This position is outside the branch radius: a dialog warns, and no PreOrden is stored.
        enviarEnMesa(13.80, -89.19);
        TextView aviso = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Debes estar en el restaurante para poder generar tu pedido!", aviso.getText().toString());
        assertTrue(db.getPreOrdenDao().getPreorden().isEmpty());

        // Inside the radius the send creates the order, stores its PreOrden and empties the cart.
        // The server total is 8.50 + 1.50 = 10.00.
        enviarEnMesa(13.6990, -89.1915);
        String idpedido = db.getPreOrdenDao().getPreorden().get(0).getIdpedido();
        assertTrue(db.getCPlatosDAO().getCPlatosAll().isEmpty());
        assertEquals("10.00", pedido(idpedido).getTotal());

        // a second send adds to the open order
        agregar("5001", 9.0, 2, "1000", "0", false);
        // 2 × 9.00 = 18.00 is added to the open order's 10.00, giving 28.00 over two dishes. The
        // click alone sends, and no table dialog is confirmed.
        CarritoFragment otra = Servidor.fragmento(carrito("1", "0", "0"), CarritoFragment.class);
        otra.ordenar.performClick();
        Servidor.esperar();
        assertEquals("Realizado con éxito", ShadowToast.getTextOfLatestToast());
        assertEquals("28.00", pedido(idpedido).getTotal());
        assertEquals(2, pedido(idpedido).getPlatosSolicitados().size());
    }

    private void enviarPreorden() {
        CarritoFragment cart = Servidor.fragmento(carrito("3", "0", "0"), CarritoFragment.class);
        cart.ordenar.performClick();
        // The positive button opens the time picker. 20:30 is set and confirmed, the server
        // answers, and the final positive button confirms the dialog that follows.
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog hora = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hora.updateTime(20, 30);
        hora.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servidor.esperar();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void preorderIsSentAfterTheTimeAndServerRefusalsAreShown() throws Exception {
        agregar("5002", 2.0, 3, "1001", "20", false);
        enviarPreorden();
        String idpedido = db.getPreOrdenDao().getPreorden().get(0).getIdpedido();
        assertEquals("3", pedido(idpedido).getIdtipo_pedido());
        // 3 × 2.00 = 6.00; the server total carries no deduction for the type discount of 20.
        assertEquals("6.00", pedido(idpedido).getTotal());

        // a new order while that one is active is refused
        db.getPreOrdenDao().deleteAll();
        agregar("5002", 2.0, 1, "1001", "20", false);
        enviarPreorden();
        assertEquals("Usted tiene una orden activa", ShadowToast.getTextOfLatestToast());

        // a user without a phone number is sent to update it
        db.getUser().deleteAll();
        db.getRegistro().deleteAll();
        // After both tables are cleared, a second account with no phone number signs in. iduser is
        // refreshed so the next cart is built for that account.
        db = Servidor.sesion("luis@bob.test", "clave123");
        iduser = db.getUser().getUser().get(0).getIdusuario_app();
        enviarPreorden();
        assertEquals("Debe actualizar su número de teléfono", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderTabShowsTheOrderCallsTheWaiterAndAsksForTheBill() throws Exception {
        agregar("5000", 8.5, 2, "1000", "0", true);
        // 2 × (8.50 + 1.50) = 20.00, which is the total the order tab must show.
        enviarEnMesa(13.6990, -89.1915);
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        CarritoTabActivity tab = Robolectric.buildActivity(CarritoTabActivity.class, new Intent().putExtra("idsucursal", "100")
                .putExtra("idusuario", iduser).putExtra("valor", "1").putExtra("time", "").putExtra("origen", "1")
                .putExtra("idpedido", "").putExtra("descuentoRes", "0").putExtra("descuentoSuc", "0")).setup().get();
        // PedidoFragment is tab 1. It loads the order from the server after the switch, which is
        // why its texts are read only after esperar.
        tab.setCurrentItem(1, false);
        Servidor.esperar();
        PedidoFragment orden = Servidor.fragmento(tab, PedidoFragment.class);
        assertEquals("Estado Actual: Generada", orden.estadoactual.getText().toString());
        assertEquals("$20.00", orden.total.getText().toString());
        assertEquals(1, orden.pedidoRecycler.getAdapter().getItemCount());

        orden.mesero.performClick();
        Servidor.esperar();
        assertEquals("Pronto se acercará el mesero", ShadowToast.getTextOfLatestToast());

        // Asking for the bill takes a confirmation. It then clears the local PreOrden, and the
        // server order moves to Cuenta solicitada.
        orden.cuenta.performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Proceso realizado con éxito", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getPreOrdenDao().getPreorden().isEmpty());
        assertEquals("Cuenta solicitada", pedido(orden.idpedido).getNombreEstado());
    }

    @Test
    public void finishedOrderAsksForARatingAndSendsIt() {
        // Opening the detail of order 900 shows the rating dialog without any click.
        Intent detalle = new Intent().putExtra("tipo", "1").putExtra("idpedido", "900").putExtra("valor", "1").putExtra("path", "");
        Robolectric.buildActivity(DetallePedidoActivity.class, detalle).setup();
        Servidor.esperar();
        View modal = ShadowDialog.getLatestDialog().findViewById(R.id.enviarrating);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rating)).setRating(4);
        // With only the first rating set, the send is refused. Once ratingDos is set too, the same
        // button goes through.
        modal.performClick();
        assertEquals("Favor calificar el servicio", ShadowToast.getTextOfLatestToast());
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingDos)).setRating(5);
        modal.performClick();
        Servidor.esperar();
        assertEquals("Gracias por calificar", ShadowToast.getTextOfLatestToast());
        // The server records the ratings on order 900 as 4.0 and 5.0; the loop checks only that
        // order.
        for (JsonElement e : server.pedidos) {
            JsonObject orden = e.getAsJsonObject();
            if (orden.get("idpedido").getAsString().equals("900")) {
                assertEquals("4.0", orden.get("calificacion").getAsString());
                assertEquals("5.0", orden.get("calificacion2").getAsString());
            }
        }
    }

    @Test
    public void olderCartScreenSendsItsCart() throws Exception {
        agregar("5001", 9.0, 1, "1000", "0", false);
        // CarritoActivity is built with only the branch, user and mode extras.
        Intent intent = new Intent().putExtra("idsucursal", "100").putExtra("idusuario", iduser).putExtra("valor", "1");
        CarritoActivity carrito = Robolectric.buildActivity(CarritoActivity.class, intent).setup().get();
        carrito.findViewById(R.id.ordenar).performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        Servidor.esperar();
        assertTrue(db.getCPlatosDAO().getCPlatosAll().isEmpty());
        String idpedido = db.getPreOrdenDao().getPreorden().get(0).getIdpedido();
        assertEquals("9.00", pedido(idpedido).getTotal());

        // a second send on the same screen adds to that order
        agregar("5000", 8.5, 1, "1000", "0", false);
        carrito.findViewById(R.id.ordenar).performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Realizado con éxito", ShadowToast.getTextOfLatestToast());
        // 9.00 + 8.50 = 17.50.
        assertEquals("17.50", pedido(idpedido).getTotal());

        // after the bill a send starts a new order, refused while that one is open
        shadowOf(carrito).clickMenuItem(R.id.pedir);
        Servidor.esperar();
        assertEquals("Proceso realizado con éxito", ShadowToast.getTextOfLatestToast());
        agregar("5001", 9.0, 1, "1000", "0", false);
        carrito.findViewById(R.id.ordenar).performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Usted tiene una orden activa", ShadowToast.getTextOfLatestToast());
        assertEquals("17.50", pedido(idpedido).getTotal());

        // server errors on either send close the dialog and keep the cart
        Servidor.fallar("createNuevaPreOrden", "addPlato");
        carrito.findViewById(R.id.ordenar).performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        db.getPreOrdenDao().insert(new PreOrden(idpedido, "X", "100", "1"));
        carrito.findViewById(R.id.ordenar).performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertFalse(Servidor.cargando());
        // Both failed sends leave the one cart line in place.
        assertEquals(1, db.getCPlatosDAO().getCPlatosAll().size());
    }

    @Test
    public void serverErrorsOnTheCartAndOrderTabsCloseTheDialog() throws Exception {
        agregar("5000", 8.5, 1, "1000", "0", false);
        // Every server call that the two tabs make is set to fail before anything is sent.
        Servidor.fallar("createNuevaPreOrden", "addPlato", "getEstadoPedido", "setCallMesero", "updatePedirCuenta",
                "cancelOrder", "setCalificacion");
        enviarEnMesa(13.6990, -89.1915);
        assertFalse(Servidor.cargando());
        // A local PreOrden for order 77 makes the next order click an addition to that order.
        db.getPreOrdenDao().insert(new PreOrden("77", "B77", "100", "1"));
        CarritoTabActivity tab = carrito("1", "0", "0");
        Servidor.fragmento(tab, CarritoFragment.class).ordenar.performClick();
        Servidor.esperar();
        assertEquals(1, db.getCPlatosDAO().getCPlatosAll().size());

        tab.setCurrentItem(1, false);
        Servidor.esperar();
        PedidoFragment orden = Servidor.fragmento(tab, PedidoFragment.class);
        orden.mesero.performClick();
        Servidor.esperar();
        orden.cuenta.performClick();
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        // The rating, cancel, bill and waiter calls are also made directly, each against failing
        // endpoints.
        orden.postCalificar(iduser, token, "77", "4.0", "5.0");
        Servidor.esperar();
        tab.putCancelar("77", iduser);
        Servidor.esperar();
        tab.putPedirCuenta("77", iduser);
        Servidor.esperar();
        tab.putMesero(iduser, token, "77");
        Servidor.esperar();
        assertFalse(Servidor.cargando());
        // None of the failures may end the activity.
        assertFalse(tab.isFinishing());
    }
}
