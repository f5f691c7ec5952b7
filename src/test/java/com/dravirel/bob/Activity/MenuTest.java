/*
 * Walks the browsing path of a signed-in session: a category's restaurants, then a restaurant's
 * branches, then a branch menu. Each screen is built from the intent the previous screen started.
 * The tests check search filtering, the dish dialog's writes to the cart tables, refusals, a
 * failing cancel and a reservation. The valor extra chosen at the start is passed down the path.
 * With 2, the branch click opens a reservation dialog instead of the menu. Every test begins from
 * Servidor.sesion, which returns the database of a signed-in session.
 */
package com.dravirel.bob.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Servidor;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    AppDatabase db;

    @Before
    public void setUp() throws Exception {
        Servidor.iniciar();
        // db already holds the signed-in user and registro rows, which the menu and reservation
        // calls read.
        db = Servidor.sesion("ana@bob.test", "secreta");
    }

    /** Category 1 in a mode: its restaurants, loaded. */
    private RestaurantesActivity restaurantes(String valor) {
        Intent categoria = new Intent().putExtra("idCategoria", "1").putExtra("nombre", "Pizzas").putExtra("img", "").putExtra("valor", valor);
        RestaurantesActivity restaurantes = Robolectric.buildActivity(RestaurantesActivity.class, categoria).setup().get();
        Servidor.esperar();
        // Category 1 has exactly one restaurant on the server, so a wrong count fails here, before
        // any screen further down the path.
        assertEquals(1, restaurantes.listRestaurantes.getAdapter().getItemCount());
        return restaurantes;
    }

    /** Category 1 in a mode → its restaurants → the first one's branches; returns that screen. */
    private SucursalesActivity sucursales(String valor) {
        RestaurantesActivity restaurantes = restaurantes(valor);
        // Under Robolectric the click only records the started intent. The intent is taken and
        // built into a real SucursalesActivity, so its extras are exactly what the restaurant
        // screen put in.
        restaurantes.onItemClick(restaurantes.restaurantes.get(0), null);
        Intent abierta = shadowOf(restaurantes).getNextStartedActivity();
        return Robolectric.buildActivity(SucursalesActivity.class, abierta).setup().get();
    }

    private MenuActivity menu(String valor) {
        SucursalesActivity sucursales = sucursales(valor);
        // Restaurant 10 shows two branches. The first one read from the local table is branch 100,
        // as the intent extra confirms.
        assertEquals(2, sucursales.adapter.getItemCount());
        sucursales.menuClick(db.getSucursalDao().getSucursales("10").get(0));
        Intent abierta = shadowOf(sucursales).getNextStartedActivity();
        assertEquals("100", abierta.getStringExtra("idsucursal"));
        return Robolectric.buildActivity(MenuActivity.class, abierta).setup().get();
    }

    private static Platos plato(MenuActivity menu, String nombre) {
        // Dishes are read from the local table for type 1000 of branch 100, which the menu screen
        // stored while loading.
        for (Platos p : menu.platodb.getPlatosTipo("1000", "100")) {
            if (p.getNombre().equals(nombre)) {
                // The type discount is cleared only on the object handed back. No update is made,
                // so the stored row keeps its value.
                p.setDescuentoTipo("0");
                return p;
            }
        }
        // If the dish is missing, the failure message carries the name that was looked up.
        throw new AssertionError(nombre);
    }

    @Test
    public void searchBoxFiltersTheRestaurantsOfACategory() {
        RestaurantesActivity restaurantes = restaurantes("1");
        MenuItem buscar = ((Toolbar) restaurantes.findViewById(R.id.action_bar)).getMenu().findItem(R.id.search);
        buscar.expandActionView();
        SearchView caja = (SearchView) buscar.getActionView();
        // Pizza Bella is the category's one restaurant: a query drops it unless it matches, an empty one brings it back
        String[] consultas = {"Aroma", "Bel", "Aroma", ""};
        // Expected rows per query: Aroma gives 0, Bel gives 1, Aroma again gives 0, and the empty
        // query gives 1. So the filter must also bring rows back, not only drop them.
        int[] filas = {0, 1, 0, 1};
        for (int i = 0; i < consultas.length; i++) {
            caja.setQuery(consultas[i], false);
            int esperadas = filas[i];
            // Android filtering finishes after setQuery returns, so Servidor.hasta runs until the
            // count matches. The assertion then names the query that failed.
            Servidor.hasta(() -> restaurantes.listRestaurantes.getAdapter().getItemCount() == esperadas);
            assertEquals(consultas[i], esperadas, restaurantes.listRestaurantes.getAdapter().getItemCount());
        }
    }

    @Test
    public void menuListsSectionsAndDishesAndSearchFiltersThem() {
        MenuActivity menu = menu("1");
        // two sections (Pizzas, Bebidas) with two dishes and one
        assertEquals(5, menu.adapter.getItemCount());
        assertEquals(View.GONE, menu.btnOrden.getVisibility());
        // a capital letter in the query still matches
        menu.adapter.getFilter().filter("Limo");
        Servidor.hasta(() -> menu.adapter.getItemCount() == 1);
        assertEquals(1, menu.adapter.getItemCount());
    }

    @Test
    public void dishDialogAddsTheDishWithTheChosenOption() {
        MenuActivity menu = menu("1");
        menu.onItemClick(plato(menu, "Margarita"));
        ViewGroup dialogo = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) dialogo.findViewById(700)).setChecked(true);
        dialogo.findViewById(R.id.Agregar).performClick();
        assertEquals("Se ha agregado al carrito", ShadowToast.getTextOfLatestToast());
        List<CPlatos> carrito = db.getCPlatosDAO().getCPlatosAll();
        assertEquals(1, carrito.size());
        // The dialog writes one cart line and its chosen option, filed under branch 100.
        assertEquals("Doble queso", db.getCOpciones().getComponentesSucursal("100").get(0).getNombre_opcion());
    }

    @Test
    public void cancelServerErrorClosesTheDialog() {
        MenuActivity menu = menu("3");
        // cancelOrder is passed to Servidor.fallar before putCancelar. After the call,
        // Servidor.cargando must be false.
        Servidor.fallar("cancelOrder");
        menu.putCancelar("900", menu.iduser, menu.token);
        Servidor.esperar();
        assertFalse(Servidor.cargando());
    }

    @Test
    public void zeroQuantityIsRefused() {
        MenuActivity menu = menu("1");
        menu.onItemClick(plato(menu, "Pepperoni"));
        ViewGroup dialogo = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ViewGroup) dialogo.findViewById(R.id.pickerCantidad)).getChildAt(0).performClick();
        dialogo.findViewById(R.id.Agregar).performClick();
        assertEquals("Agregue una cantidad", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getCPlatosDAO().getCPlatosAll().isEmpty());
    }

    @Test
    public void dishOfAnotherBranchIsRefusedWhileAnOrderIsOpen() {
        // An open order for branch 101 is stored before the menu of branch 100 opens. Adding a
        // dish from 100 is then refused, and the cart stays empty.
        db.getPreOrdenDao().insert(new PreOrden("77", "B77", "101", "1"));
        MenuActivity menu = menu("1");
        menu.onItemClick(plato(menu, "Pepperoni"));
        ShadowDialog.getLatestDialog().findViewById(R.id.Agregar).performClick();
        assertEquals("No puede agregar de otra sucursal", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getCPlatosDAO().getCPlatosAll().isEmpty());
    }

    @Test
    public void reservationInModeTwoReachesTheServer() throws Exception {
        SucursalesActivity sucursales = sucursales("2");
        // In mode 2 this click opens the reservation dialog instead of the menu. Its three fields
        // receive 4, a date and time, and Ventana.
        sucursales.menuClick(db.getSucursalDao().getSucursales("10").get(0));
        String[] datos = {"4", "2026-12-24 20:00", "Ventana"};
        for (int i = 0; i < datos.length; i++) {
            Servidor.campos().get(i).setText(datos[i]);
        }
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Reserva realizada", ShadowToast.getTextOfLatestToast());
        User ana = db.getUser().getUser().get(0);
        // The reservation is checked on the server with the stored user id and registro token. The
        // newest order returned has type 2 and a reserved quantity of 4.
        List<detallePedido> pedidos = ApiClient.getApiClient().create(ApiInterface.class)
                .getPedidosPorUsuario(ana.getIdusuario_app(), db.getRegistro().getRegistro().get(0).getToken()).execute().body().getMsg();
        detallePedido reserva = pedidos.get(pedidos.size() - 1);
        assertEquals("2", reserva.getIdtipo_pedido());
        assertEquals("4", reserva.getCantidad_reserva());
    }
}
