/*
 * Drives the home screen and MainActivity under Robolectric, checking how the mode string passed
 * as the "val" extra decides which screens a tap opens, and how failing requests and a rejected
 * token are handled. setUp calls Servidor.iniciar before every test, and most tests then sign in
 * with Servidor.sesion and build the activity. After each action whose result it reads, a test
 * calls Servidor.esperar, then inspects fragments, adapters, toasts, dialogs or started intents
 * through Robolectric shadows. Three helpers support this: one opens MainActivity in a given mode,
 * one sets a location and switches to the restaurants page, and one binds a single adapter row to
 * read one of its text views.
 */
package com.dravirel.bob.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dravirel.bob.Activity.HistorialActivity;
import com.dravirel.bob.Activity.LoginActivity;
import com.dravirel.bob.Activity.MainActivity;
import com.dravirel.bob.Activity.OpcionActivity;
import com.dravirel.bob.Activity.SucursalesActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Servidor;
import com.dravirel.bob.model.mCategorias.Categorias;
import com.dravirel.bob.model.mLogin.registro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        Servidor.iniciar();
    }

    /**
     * Builds MainActivity through its full lifecycle with val as the mode extra, then calls
     * Servidor.esperar before returning, as the tests do after every action whose result they
     * read.
     */
    private MainActivity abrir(String val) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("val", val)).setup().get();
        Servidor.esperar();
        return main;
    }


    /** Opens the main screen in mode val at a known location and shows its nearby restaurants. */
    private RestaurantesFragment cercanos(String val) throws Exception {
        // The location is set before the activity is built, so it is already in place when the
        // restaurants page opens; withoutALocationTheListAsksForTheGps leaves this step out and
        // gets the GPS toast instead of a list.
        Servidor.ubicar(13.6989, -89.1914);
        MainActivity main = abrir(val);
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(1);
        // Page index 1 of the pager holds RestaurantesFragment, which Servidor.fragmento then
        // finds on the activity.
        Servidor.esperar();
        return Servidor.fragmento(main, RestaurantesFragment.class);
    }

    /**
     * Creates and binds a fresh view holder for one position, using the adapter's own view type
     * for it, so a row's text can be read without any layout pass; id must name a TextView inside
     * that row's layout, or the cast or getText fails.
     */
    private static String texto(RecyclerView.Adapter adapter, RecyclerView parent, int position, int id) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensEachModeTheHistoryAndTheProfile() {
        OpcionActivity home = Robolectric.buildActivity(OpcionActivity.class).setup().get();
        // The buttons are clicked in this order, so i + 1 gives "1" for estoyAqui up to "4" for
        // perfil. getNextStartedActivity removes the intent it returns, so each iteration reads
        // only its own click.
        int[] botones = {R.id.estoyAqui, R.id.reservar, R.id.preordenar, R.id.perfil};
        for (int i = 0; i < botones.length; i++) {
            home.findViewById(botones[i]).performClick();
            assertEquals("" + (i + 1), shadowOf(home).getNextStartedActivity().getStringExtra("val"));
        }
        // The history button passes no mode, so it is checked by the started class instead of a
        // val extra.
        home.findViewById(R.id.historial).performClick();
        assertEquals(HistorialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoriesLoadAndFilterByName() throws Exception {
        Servidor.sesion("ana@bob.test", "secreta");
        CategoriaFragment categorias = Servidor.fragmento(abrir("1"), CategoriaFragment.class);
        // Two categories are shown before filtering; the lowercase query "caf" must leave only the
        // one whose name starts with a capital C, so matching ignores case.
        assertEquals(2, categorias.adapter.getItemCount());
        categorias.adapter.getFilter().filter("caf");
        // Android's Filter publishes its results asynchronously, so the test polls with
        // Servidor.hasta until the count drops instead of asserting at once.
        Servidor.hasta(() -> categorias.adapter.getItemCount() == 1);
        assertEquals("Cafeterías", texto(categorias.adapter, categorias.recyclerView, 0, R.id.nombreCategoria));
    }

    @Test
    public void nearbyRestaurantsOfTheModeShowTheirDistance() throws Exception {
        Servidor.sesion("ana@bob.test", "secreta");
        RestaurantesFragment cerca = cercanos("3");
        assertEquals(1, cerca.adapter.getItemCount());
        assertEquals("Pizza Bella", texto(cerca.adapter, cerca.listRestaurantes, 0, R.id.tituloRestaurante));
        // The distance row must read 0 km for the location set in cercanos.
        assertEquals("A 0 km de ti", texto(cerca.adapter, cerca.listRestaurantes, 0, R.id.descripcionMenu));
    }

    @Test
    public void withoutALocationTheListAsksForTheGps() throws Exception {
        Servidor.sesion("ana@bob.test", "secreta");
        // Same steps as cercanos but without Servidor.ubicar first, so the page opens with no
        // known location.
        MainActivity main = abrir("1");
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(1);
        Servidor.esperar();
        assertEquals("Favor revisar su gps este activo", ShadowToast.getTextOfLatestToast());
        // The adapter is still null, so no list was bound.
        assertNull(Servidor.fragmento(main, RestaurantesFragment.class).adapter);
    }

    @Test
    public void preorderForAUserWithoutPhoneAsksForTheNumber() throws Exception {
        Servidor.sesion("luis@bob.test", "clave123");
        RestaurantesFragment cerca = cercanos("3");
        // The tap goes to the first loaded restaurant; for this account it raises the alert asking
        // for a phone number, and its negative button starts the profile screen, marked by val
        // "4".
        cerca.onItemClick(cerca.resN.get(0), null);
        Servidor.esperar();
        AlertDialog alerta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alerta.isShowing());
        Servidor.pulsar(AlertDialog.BUTTON_NEGATIVE);
        Intent perfil = shadowOf(cerca.getActivity()).getNextStartedActivity();
        assertEquals("4", perfil.getStringExtra("val"));

        // a failed check closes its dialog
        Servidor.fallar("verficiarNumeroTelefonico");
        // With the phone check made to fail, the same tap must end with no loading dialog left,
        // which Servidor.cargando reports as false.
        cerca.onItemClick(cerca.resN.get(0), null);
        Servidor.esperar();
        assertFalse(Servidor.cargando());
    }

    @Test
    public void restaurantsTabReachedFromTheProfileLoadsItsList() throws Exception {
        Servidor.sesion("ana@bob.test", "secreta");
        // Mode "4" opens on the profile page, yet after cercanos moves to page 1 the restaurants
        // list still loads.
        RestaurantesFragment cerca = cercanos("4");
        assertEquals("Pizza Bella", texto(cerca.adapter, cerca.listRestaurantes, 0, R.id.tituloRestaurante));
    }

    @Test
    public void categoriesCloseTheirDialogsOnARefusedCancelAndOnServerErrors() throws Exception {
        // The database returned by Servidor.sesion supplies the stored user id and token, which
        // are passed straight into putCancelar.
        AppDatabase db = Servidor.sesion("ana@bob.test", "secreta");
        String iduser = db.getUser().getUser().get(0).getIdusuario_app();
        String token = db.getRegistro().getRegistro().get(0).getToken();
        MainActivity main = abrir("2");
        CategoriaFragment categorias = Servidor.fragmento(main, CategoriaFragment.class);
        // order 900 is past cancelling: its branch opens instead
        categorias.putCancelar("900", iduser, "2", token);
        Servidor.esperar();
        // The refused cancel must start SucursalesActivity and leave no loading dialog open.
        assertEquals(SucursalesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Servidor.cargando());

        // From here cancelOrder, the phone check and the category-restaurant request all fail; a
        // cancel and a category tap are both started before a single wait, and neither may leave
        // the loading dialog up.
        Servidor.fallar("cancelOrder", "verficiarNumeroTelefonico", "getCategoriasRestaurante");
        categorias.putCancelar("900", iduser, "2", token);
        // The category is built by hand with id "1", so this tap does not depend on a loaded list.
        categorias.onItemClick(new Categorias("1", "Pizzas", "", "", ""), null);
        Servidor.esperar();
        assertFalse(Servidor.cargando());
        // typing in the search box before any category has loaded
        Menu menu = ((Toolbar) abrir("2").findViewById(R.id.action_bar)).getMenu();
        // The search item is found by id in the toolbar of a freshly opened mode "2" activity; it
        // is expanded before setQuery, and submit is false so only the text-change path runs.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.search) {
                item.expandActionView();
                ((SearchView) item.getActionView()).setQuery("caf", false);
            }
        }
        Servidor.esperar();
        assertFalse(Servidor.cargando());
    }

    @Test
    public void modeOneTapOpensTheBranchesWithTheirMenus() throws Exception {
        AppDatabase db = Servidor.sesion("ana@bob.test", "secreta");
        // The location is set before abrir, as cercanos does, but inline, because this test keeps
        // the database returned by sesion.
        Servidor.ubicar(13.6989, -89.1914);
        MainActivity main = abrir("1");
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(1);
        Servidor.esperar();
        RestaurantesFragment cerca = Servidor.fragmento(main, RestaurantesFragment.class);
        // In mode "1" the tap starts SucursalesActivity directly, and the rows saved along the way
        // can be read back: two branch rows under key "10" and two dish-type rows under key "100".
        cerca.onItemClick(cerca.resN.get(0), null);
        Intent sucursales = shadowOf(main).getNextStartedActivity();
        assertEquals(SucursalesActivity.class.getName(), sucursales.getComponent().getClassName());
        assertEquals(2, db.getSucursalDao().getSucursales("10").size());
        assertEquals(2, db.getTipoPlatoDAO().getTipoPlatoSucursal("100").size());
    }

    @Test
    public void rejectedTokenSignsOutAndReturnsToSignIn() throws Exception {
        AppDatabase db = Servidor.sesion("ana@bob.test", "secreta");
        // The stored registration is replaced so that its only token is "vencido"; opening the
        // activity must then empty both the user and registration tables and start LoginActivity.
        db.getRegistro().deleteAll();
        db.getRegistro().insert(new registro("vencido"));
        MainActivity main = abrir("1");
        assertTrue(db.getUser().getUser().isEmpty());
        assertTrue(db.getRegistro().getRegistro().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
