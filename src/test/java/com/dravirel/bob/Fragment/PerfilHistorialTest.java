/*
 * Covers the profile page, the phone update, promotions and the order history screens under
 * Robolectric, together with direct calls made through the app's own Retrofit interface. setUp
 * calls Servidor.iniciar and then builds api from ApiClient. Each test stores the database
 * returned by Servidor.sesion in db, and the iduser and token helpers read from it, so they work
 * only after sesion has run in the same test. Several tests then make named requests fail with
 * Servidor.fallar and check that Servidor.cargando reports no loading dialog left.
 */
package com.dravirel.bob.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dravirel.bob.Activity.ActualizarPerfilActivity;
import com.dravirel.bob.Activity.DetallePedidoActivity;
import com.dravirel.bob.Activity.DetallePromocionActivity;
import com.dravirel.bob.Activity.HistorialActivity;
import com.dravirel.bob.Activity.MainActivity;
import com.dravirel.bob.Activity.WebActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Servidor;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;
import com.dravirel.bob.model.mReserva.ReservaBody;
import com.dravirel.bob.model.mUpdateUsuario.bodyVerficiarNumeroTelefonico;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PerfilHistorialTest {
    /**
     * Set by each test from Servidor.sesion; null until then, so iduser and token would throw
     * NullPointerException if called first.
     */
    AppDatabase db;
    ApiInterface api;

    @Before
    public void setUp() throws Exception {
        Servidor.iniciar();
        // Created after Servidor.iniciar; tests use it to seed reservations and to read the
        // server's replies directly, next to what the screens show.
        api = ApiClient.getApiClient().create(ApiInterface.class);
    }

    /**
     * Reads row 0 of the user table, so it throws IndexOutOfBoundsException if no user is stored.
     */
    private String iduser() {
        return db.getUser().getUser().get(0).getIdusuario_app();
    }

    /**
     * Reads row 0 of the registration table, with the same rule on an empty table as iduser.
     */
    private String token() {
        return db.getRegistro().getRegistro().get(0).getToken();
    }

    @Test
    public void profileShowsTheUserAndTheTermsPage() throws Exception {
        db = Servidor.sesion("ana@bob.test", "secreta");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("val", "4")).setup().get();
        Servidor.esperar();
        // Mode "4" lands on page index 3, the profile.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
        PerfilFragment perfil = Servidor.fragmento(main, PerfilFragment.class);
        assertEquals("Ana Paz", perfil.nombre.getText().toString());
        assertEquals("77778888", perfil.telefono.getText().toString());
        perfil.btnTermino.performClick();
        Intent terminos = shadowOf(main).getNextStartedActivity();
        // The intent captured from the terms button is fed into WebActivity; the WebView is taken
        // as the first child of the content view, and the URL it last loaded must equal the
        // intent's "web" extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, terminos).setup().get();
        assertEquals("Términos y Condiciones", web.getSupportActionBar().getTitle());
        assertEquals(terminos.getStringExtra("web"), shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void phoneUpdateRefusesEmptyAndShortNumbersAndStoresAGoodOne() throws Exception {
        db = Servidor.sesion("luis@bob.test", "clave123");
        ActualizarPerfilActivity editar = Robolectric.buildActivity(ActualizarPerfilActivity.class).setup().get();
        EditText telefono = editar.findViewById(R.id.telefono);
        // Each case pairs a typed number with the toast it must produce: an empty field, four
        // digits, then eight digits, which is accepted. Only the last case changes the stored
        // phone.
        String[][] casos = {{"", "Ingrese su número telefónico"}, {"7777", "Ingrese su número telefónico válido"},
                {"77712345", "Teléfono actualizado correctamente"}};
        for (String[] caso : casos) {
            telefono.setText(caso[0]);
            editar.findViewById(R.id.enviar).performClick();
            Servidor.esperar();
            assertEquals(caso[1], ShadowToast.getTextOfLatestToast());
        }
        // After the accepted case, the stored phone matches, the next screen is opened with val
        // "4", and the server's phone check for this user returns errorCode 0.
        assertEquals("77712345", db.getUser().getUser().get(0).getTelefono1());
        assertEquals("4", shadowOf(editar).getNextStartedActivity().getStringExtra("val"));
        assertEquals(0, api.verficiarNumeroTelefonico(new bodyVerficiarNumeroTelefonico(iduser(), token())).execute().body().getErrorCode());

        // a server error closes the dialog and keeps the stored number
        Servidor.fallar("updateUsuario");
        ActualizarPerfilActivity otra = Robolectric.buildActivity(ActualizarPerfilActivity.class).setup().get();
        ((EditText) otra.findViewById(R.id.telefono)).setText("70001111");
        // With updateUsuario failing, a fresh screen sends another number; it must close its
        // dialog and keep the number stored by the accepted case.
        otra.findViewById(R.id.enviar).performClick();
        Servidor.esperar();
        assertFalse(Servidor.cargando());
        assertEquals("77712345", db.getUser().getUser().get(0).getTelefono1());
    }

    @Test
    public void promotionOpensItsDetail() throws Exception {
        db = Servidor.sesion("ana@bob.test", "secreta");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("val", "1")).setup().get();
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(2);
        // Page index 2 of the pager holds PromocionesFragment.
        Servidor.esperar();
        PromocionesFragment promociones = Servidor.fragmento(main, PromocionesFragment.class);
        assertEquals(2, promociones.adapter.getItemCount());
        // a capital letter in the query still matches
        promociones.adapter.getFilter().filter("Café");
        // Filtering publishes asynchronously, so the count is polled before it is asserted.
        Servidor.hasta(() -> promociones.adapter.getItemCount() == 1);
        assertEquals(1, promociones.adapter.getItemCount());
        // The tapped promotion is fetched again from the API as index 1 of the reply; the detail
        // screen built from the captured intent must then show its title and date range.
        promociones.onItemClick(api.getPromociones().execute().body().getMsg().get(1), null);
        DetallePromocionActivity detalle = Robolectric.buildActivity(DetallePromocionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Café gratis", ((TextView) detalle.findViewById(R.id.titulo)).getText().toString());
        assertEquals("Válida del 2026-12-01 al 2027-01-15", ((TextView) detalle.findViewById(R.id.fechas)).getText().toString());
    }

    @Test
    public void historyListsOrdersApartFromReservationsAndCancelsAReservation() throws Exception {
        db = Servidor.sesion("ana@bob.test", "secreta");
        // A reservation for six is posted before the history screen opens, so the reservations tab
        // has a row whose quantity the dialog later shows.
        api.postReserva(new ReservaBody("Cumpleaños", iduser(), "100", "6", "2026-12-30 19:00", token())).execute();
        HistorialActivity historial = Robolectric.buildActivity(HistorialActivity.class).setup().get();
        Servidor.esperar();
        HistorialPedidoFragment pedidos = Servidor.fragmento(historial, HistorialPedidoFragment.class);
        assertEquals(1, pedidos.hpedidosRecycler.getAdapter().getItemCount());
        // Row 0 of the local order table is tapped in the orders tab and row 1 in the reservations
        // tab, so this test depends on the order in which the rows are stored.
        detallePedido orden = db.getDetalePedido().getDetallePedido().get(0);
        pedidos.onItemClick(orden);
        assertEquals(DetallePedidoActivity.class.getName(), shadowOf(historial).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) historial.findViewById(R.id.container)).setCurrentItem(1);
        Servidor.esperar();
        HistorialReservaFragment reservas = Servidor.fragmento(historial, HistorialReservaFragment.class);
        assertEquals(1, reservas.hreservaRecycler.getAdapter().getItemCount());
        reservas.onItemClick(db.getDetalePedido().getDetallePedido().get(1));
        Servidor.esperar();
        // The dialog must show the quantity posted above, 6.
        TextView cantidad = ShadowDialog.getLatestDialog().findViewById(R.id.cantidad);
        assertEquals("Cantidad: 6", cantidad.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelar).performClick();
        Servidor.esperar();
        assertEquals("Tu reserva ha sido cancelada", ShadowToast.getTextOfLatestToast());
        // Row 1 is read again after the cancel: its state name must be "Cancelada" and its type
        // "2".
        detallePedido cancelada = db.getDetalePedido().getDetallePedido().get(1);
        assertEquals("Cancelada", cancelada.getNombreEstado());
        assertTrue(cancelada.getIdtipo_pedido().equals("2"));

        // server errors on the refresh after a cancel, and on the cancel itself, close the dialog
        String otra = api.postReserva(new ReservaBody("Cena", iduser(), "100", "2", "2026-12-31 21:00", token())).execute().body().getMsg().get(0).getIdpedido();
        // A second reservation gives the two failure cases something to cancel; with only the
        // refresh failing, the cancel itself still succeeds and shows its toast.
        Servidor.fallar("getPedidosPorUsuario");
        reservas.putCancelar(otra, iduser(), token());
        Servidor.esperar();
        assertEquals("Tu reserva ha sido cancelada", ShadowToast.getTextOfLatestToast());
        // Now the cancel call itself fails, and no loading dialog may remain.
        Servidor.fallar("cancelOrder");
        reservas.putCancelar(otra, iduser(), token());
        Servidor.esperar();
        assertFalse(Servidor.cargando());
    }

    @Test
    public void serverErrorsLeaveTheListsEmptyAndCloseTheDialog() throws Exception {
        db = Servidor.sesion("ana@bob.test", "secreta");
        // Both list requests fail before either screen is built, so the promotions adapter stays
        // null and the orders RecyclerView never gets an adapter.
        Servidor.fallar("getPromociones", "getPedidosPorUsuario");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("val", "1")).setup().get();
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(2);
        Servidor.esperar();
        assertNull(Servidor.fragmento(main, PromocionesFragment.class).adapter);
        HistorialActivity historial = Robolectric.buildActivity(HistorialActivity.class).setup().get();
        Servidor.esperar();
        assertNull(Servidor.fragmento(historial, HistorialPedidoFragment.class).hpedidosRecycler.getAdapter());
        assertFalse(Servidor.cargando());
    }
}
