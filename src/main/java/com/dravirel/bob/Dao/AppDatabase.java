/*
 * Registers fourteen Room entity tables at schema version 18 and declares one abstract getter for
 * each DAO, which Room implements; callers get every DAO from this database object. clearAllTables
 * empties all fourteen tables inside a single transaction, so a failure part way leaves every
 * table as it was. The names in the table array must stay in step with the entities' table names.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mCategorias.Categorias;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

/**
 * The local database "db_bobby"; Room builds AppDatabase_Impl from it, with one DAO per table.
 */
@Database(entities = {Categorias.class, Restaurantes.class, TipoPlato.class, Platos.class, CPlatos.class,
        Sucursales.class, PreOrden.class, detallePedido.class, registro.class, User.class,
        Componentes.class, Opciones.class, CComplemetos.class, COpciones.class}, version = 18)
public abstract class AppDatabase extends RoomDatabase {
    public abstract categoriasDao getCategoriasDao();

    public abstract restaurantesDao getRestaurantesDAO();

    public abstract tipoplatoDao getTipoPlatoDAO();

    public abstract platoDao getPlatosDAO();

    public abstract cplatoDao getCPlatosDAO();

    public abstract sucursalesDao getSucursalDao();

    public abstract preordenDao getPreOrdenDao();

    public abstract detallepedidoDao getDetalePedido();

    public abstract registroDao getRegistro();

    public abstract userDao getUser();

    public abstract componenteDao getComponente();

    public abstract opcionDao getOpciones();

    public abstract ccomponenteDao getCComponentes();

    public abstract copcionDao getCOpciones();

    /**
     * Empties every table, as RoomDatabase asks of each database.
     */
    @Override
    public void clearAllTables() {
        // DELETEs run on this writable handle, and RoomDatabase.beginTransaction opens its
        // transaction on the same open helper's writable database, so the statements belong to
        // that transaction.
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Each name must match the table name of an entity in @Database; a table added to the
            // entities but left out here would keep its rows after clearAllTables.
            for (String table : new String[]{"categoria", "restaurante", "tipo_plato", "plato", "carrito", "sucursal", "preorden",
                    "detalle_pedido", "registro", "user", "componente", "opcion", "carritocomplemento", "carritoopcion"}) {
                // Each name is quoted in backticks as an SQLite identifier before it is joined
                // into the statement.
                database.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this line is skipped and endTransaction in finally rolls back,
            // so either every table is emptied or none is.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
