/*
 * Exercises AppDatabase's Room DAOs directly, with no screens or server. Each test writes rows
 * through one DAO and reads them back through its queries. The checks cover per-branch lookups,
 * replacement of a row by its id, deletion by cart line and clearing a table. The database is
 * opened before each test and closed after it.
 */
package com.dravirel.bob.Dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;

import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCategorias.Categorias;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    AppDatabase db;

    @Before
    public void open() {
        // The database is named rather than in memory. Main-thread queries are allowed so the DAOs
        // can be called straight from the test, and a schema change drops the old file instead of
        // failing.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "db_bobby")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    @After
    public void close() {
        // The database is closed after each test, so the next test's open builds its own instance.
        db.close();
    }

    @Test
    public void dishTypesAreReadPerBranchAndReplacedWhole() {
        tipoplatoDao tipos = db.getTipoPlatoDAO();
        tipos.insertList(Arrays.asList(new TipoPlato("1", "Entradas", "", "", "10", "100", "0"),
                new TipoPlato("2", "Postres", "", "", "10", "101", "0")));
        tipos.insert(new TipoPlato("3", "Bebidas", "", "", "10", "100", "5"));
        // Only branch 100's rows come back, in insert order: Entradas from the list and Bebidas
        // from the single insert. Postres belongs to branch 101.
        List<TipoPlato> sucursal = tipos.getTipoPlatoSucursal("100");
        assertEquals(2, sucursal.size());
        assertEquals("Entradas", sucursal.get(0).getNombre());
        assertEquals("5", sucursal.get(1).getDescuento());
        tipos.deleteAll();
        assertTrue(tipos.getTipoPlato().isEmpty());
    }

    @Test
    public void storedUserGetsThePhoneAndSignOutClearsIt() {
        userDao users = db.getUser();
        users.insert(new User("7", "Ana", "Paz", "", "ana@bob.test", null, null, null, null, "1"));
        // updateTelefono takes no user id, so it changes the stored user; here that is the only
        // row.
        users.updateTelefono("77778888");
        assertEquals("77778888", users.getUser().get(0).getTelefono1());
        users.deleteAll();
        assertTrue(users.getUser().isEmpty());
    }

    @Test
    public void categoriesAreKeptByIdAndCleared() {
        categoriasDao categorias = db.getCategoriasDao();
        categorias.insert(new Categorias("1", "Pizza", "", "", "img"));
        // id 1 is written twice, and the first row read back carries the second name, Pizzas.
        categorias.insert(new Categorias("1", "Pizzas", "", "", "img"));
        assertEquals("Pizzas", categorias.getCategorias().get(0).getNombre());
        categorias.deleteAll();
        assertTrue(categorias.getCategorias().isEmpty());
    }

    @Test
    public void cartComponentsAreRemovedByCartLine() {
        ccomponenteDao componentes = db.getCComponentes();
        // The two rows differ only in their last value, the cart line id (1 or 2).
        componentes.insert(new CComplemetos("5", "Salsa", "1", "9", "10", "1", "100", "1"));
        componentes.insert(new CComplemetos("5", "Salsa", "1", "9", "10", "1", "100", "2"));
        componentes.deletebyid("1");
        assertEquals(1, componentes.getComponentesSinSuc("2", "10", "1").size());
        assertTrue(componentes.getComponentesSinSuc("1", "10", "1").isEmpty());
    }

    @Test
    public void branchLookupsReadTheMenuOptionsAndComponents() {
        // The option and the component are tied to type 1000 and branch 100. The per-branch
        // lookups filter on branch alone, and the per-type lookups filter on both.
        db.getOpciones().insert(new Opciones("700", "Doble queso", "1.50", "70", "5000", "10", "1000", "100"));
        db.getComponente().insert(new Componentes("70", "Extras", "1", "5000", "10", "1000", "100"));
        assertEquals("Doble queso", db.getOpciones().getComponentesSucursal("100").get(0).getNombre_opcion());
        assertEquals("1.50", db.getOpciones().getComponentesTipo("1000", "100").get(0).getPrecio_opcion());
        assertEquals("Extras", db.getComponente().getComponentesSucursal("100").get(0).getNombre_componentes());
        assertEquals("1", db.getComponente().getComponentesTipo("1000", "100").get(0).getTipo());
    }
}
