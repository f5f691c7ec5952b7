/*
 * Room database implementation that builds the SQLite schema for fourteen tables, checks that
 * schema after migrations, watches those tables for changes and supplies the DAO objects.
 * createOpenHelper wraps a RoomOpenHelper delegate around the configured open helper factory. On a
 * new file the delegate creates every table and writes the identity hash; on open it records the
 * database and starts the invalidation tracker; after an upgrade it compares each live table with
 * its expected column layout. createInvalidationTracker lists the same fourteen tables. Each DAO
 * getter creates its implementation against this database on first use and caches it in a volatile
 * field that all threads share.
 */
package com.dravirel.bob.Dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of AppDatabase that supplies the open helper and the invalidation tracker, and
 * implements every DAO accessor that AppDatabase declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned once by its getter, while holding the lock on this
  // database. Because the field is volatile, a thread reading it on the unsynchronized fast path
  // sees a fully constructed instance.
  private volatile categoriasDao _categoriasDao;

  private volatile restaurantesDao _restaurantesDao;

  private volatile tipoplatoDao _tipoplatoDao;

  private volatile platoDao _platoDao;

  private volatile cplatoDao _cplatoDao;

  private volatile sucursalesDao _sucursalesDao;

  private volatile preordenDao _preordenDao;

  private volatile detallepedidoDao _detallepedidoDao;

  private volatile registroDao _registroDao;

  private volatile userDao _userDao;

  private volatile componenteDao _componenteDao;

  private volatile opcionDao _opcionDao;

  private volatile ccomponenteDao _ccomponenteDao;

  private volatile copcionDao _copcionDao;

  // Room calls this while setting up the database. The callback built here is what later runs
  // table creation, the open hooks and the migration check when the helper opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 18, and RoomOpenHelper passes that version to the
    // SQLite helper, so a file with a lower version goes through the upgrade path. The hash passed
    // as the last argument is compared on open with the one stored in room_master_table, and a
    // file whose stored hash differs is rejected with an exception instead of being read under
    // another layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so on a file that already
      // holds some of these tables only the missing ones are added. The columns, types and NOT
      // NULL flags written here must agree with validateMigration below, or a freshly created file
      // and a migrated one would fail to match.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // categoria, restaurante, sucursal, preorden, detalle_pedido and user use a text id as
        // primary key, declared NOT NULL so no row can be stored without it. A second row with the
        // same id collides with that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoria` (`id` TEXT NOT NULL, `nombre` TEXT, `descripcion` TEXT, `creacion` TEXT, `imagen` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restaurante` (`idrestaurante` TEXT NOT NULL, `nombre` TEXT, `descripcion` TEXT, `creacion` TEXT, `imagen` TEXT, `precioMinimo` TEXT, `descuento` TEXT, `distance_in_km` TEXT, `orden` TEXT, `preorden` TEXT, `reserva` TEXT, PRIMARY KEY(`idrestaurante`))");
        // tipo_plato, plato, carrito, registro, componente, opcion, carritocomplemento and
        // carritoopcion use a local INTEGER AUTOINCREMENT id as key. The text id that follows
        // (here idtipo_plato) is an ordinary nullable column with no unique constraint, so the
        // same text id can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_plato` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idtipo_plato` TEXT, `nombre` TEXT, `descripcion` TEXT, `creacion` TEXT, `idrestaurante` TEXT, `idsucursal` TEXT, `descuento` TEXT)");
        // precio and precio_promo are REAL, so dish prices are stored as floating-point numbers,
        // while precio_opcion in opcion is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plato` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idplato` TEXT, `nombre` TEXT, `descripcion` TEXT, `precio` REAL, `precio_promo` REAL, `imagen_principal` TEXT, `creacion` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT, `idsucursal` TEXT)");
        // cantidad is the only column outside a primary key that is declared NOT NULL, so every
        // cart row must carry a quantity. The other cart columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carrito` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idplato` TEXT, `nombre` TEXT, `descripcion` TEXT, `precio` REAL, `precio_promo` REAL, `imagen_principal` TEXT, `creacion` TEXT, `cantidad` INTEGER NOT NULL, `comentario` TEXT, `descuentoTipo` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT)");
        // latitud, longitud and distance_in_km are TEXT, so any arithmetic on coordinates or
        // distance has to parse them after reading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sucursal` (`idsucursal` TEXT NOT NULL, `nombre` TEXT, `descripcion` TEXT, `horarios` TEXT, `latitud` TEXT, `longitud` TEXT, `creacion` TEXT, `idrestaurante` TEXT, `descuento` TEXT, `estadoRestaurante` TEXT, `dia` TEXT, `flagHorario` TEXT, `distance_in_km` TEXT, PRIMARY KEY(`idsucursal`))");
        // preorden and the next table, detalle_pedido, are both keyed on idpedido, so each order
        // id holds at most one row in each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preorden` (`idpedido` TEXT NOT NULL, `codigo` TEXT, `idsucursal` TEXT, `tipopedido` TEXT, PRIMARY KEY(`idpedido`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `detalle_pedido` (`idpedido` TEXT NOT NULL, `codigo` TEXT, `creacion` TEXT, `comentario` TEXT, `idestado_pedido` TEXT, `nombreEstado` TEXT, `idtipo_pedido` TEXT, `nombreTipoPedido` TEXT, `idsucursal` TEXT, `nombreSucursal` TEXT, `cantidad_reserva` TEXT, PRIMARY KEY(`idpedido`))");
        // registro has an autoincrement key and only two token columns. Nothing in the schema
        // limits it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `registro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `tokenP` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`idusuario_app` TEXT NOT NULL, `nombre` TEXT, `apellido` TEXT, `creacion` TEXT, `mail` TEXT, `token_push` TEXT, `token_facebook` TEXT, `telefono1` TEXT, `telefono2` TEXT, `tipo_usuario` TEXT, PRIMARY KEY(`idusuario_app`))");
        // componente and opcion share the idplato, idrestaurante, idtipo_plato and idsucursal
        // columns, and opcion also carries idelemento_plato, but neither table declares foreign
        // keys. Any link between their rows rests on equal text values, not on constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `componente` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idelemento_plato` TEXT, `nombre_componentes` TEXT, `tipo` TEXT, `idplato` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT, `idsucursal` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `opcion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idopcion_elemento` TEXT, `nombre_opcion` TEXT, `precio_opcion` TEXT, `idelemento_plato` TEXT, `idplato` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT, `idsucursal` TEXT)");
        // carritocomplemento copies the columns of componente and adds idplatoc. carritoopcion on
        // the next line copies opcion and adds icplatoc, spelled as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carritocomplemento` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idelemento_plato` TEXT, `nombre_componentes` TEXT, `tipo` TEXT, `idplato` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT, `idsucursal` TEXT, `idplatoc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carritoopcion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idopcion_elemento` TEXT, `nombre_opcion` TEXT, `precio_opcion` TEXT, `idelemento_plato` TEXT, `idplato` TEXT, `idrestaurante` TEXT, `idtipo_plato` TEXT, `idsucursal` TEXT, `icplatoc` TEXT)");
        // room_master_table is created alongside the entity tables. INSERT OR REPLACE on a fixed
        // primary key overwrites the single row, so running creation again leaves exactly one
        // stored hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f71207305bccdf204e22efd862867c21\")");
      }

      // Drops every entity table from createAllTables, in the same order, and leaves
      // room_master_table in place. Room uses this when it rebuilds rather than migrates;
      // createAllTables then runs and overwrites the hash row. IF EXISTS keeps a drop from failing
      // on a file that never had a given table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `categoria`");
        _db.execSQL("DROP TABLE IF EXISTS `restaurante`");
        _db.execSQL("DROP TABLE IF EXISTS `tipo_plato`");
        _db.execSQL("DROP TABLE IF EXISTS `plato`");
        _db.execSQL("DROP TABLE IF EXISTS `carrito`");
        _db.execSQL("DROP TABLE IF EXISTS `sucursal`");
        _db.execSQL("DROP TABLE IF EXISTS `preorden`");
        _db.execSQL("DROP TABLE IF EXISTS `detalle_pedido`");
        _db.execSQL("DROP TABLE IF EXISTS `registro`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `componente`");
        _db.execSQL("DROP TABLE IF EXISTS `opcion`");
        _db.execSQL("DROP TABLE IF EXISTS `carritocomplemento`");
        _db.execSQL("DROP TABLE IF EXISTS `carritoopcion`");
      }

      // Runs for a new file after the tables exist. It forwards the event to each
      // RoomDatabase.Callback registered on the builder, in list order. mCallbacks is null when
      // none were registered, and the null check then skips the loop.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker, which prepares change
      // tracking on this database, so the tracker is ready before user onOpen callbacks run and
      // can issue queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have upgraded an existing file. For each table it builds the
      // expected TableInfo, where each column gives name, declared type, NOT NULL flag and
      // primary-key position (1 for the single key column, 0 otherwise). It then reads the live
      // table with TableInfo.read and throws IllegalStateException on the first mismatch, so
      // tables after a failing one are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected categoria: five TEXT columns with id as the key, ("id", "TEXT", true, 1). Each
        // map is sized to its table's column count.
        final HashMap<String, TableInfo.Column> _columnsCategoria = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoria.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategoria.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsCategoria.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsCategoria.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsCategoria.put("imagen", new TableInfo.Column("imagen", "TEXT", false, 0));
        // The empty sets mean no foreign keys or indices are expected. A migration that adds a
        // foreign key without a matching entry here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoria = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoria = new TableInfo("categoria", _columnsCategoria, _foreignKeysCategoria, _indicesCategoria);
        final TableInfo _existingCategoria = TableInfo.read(_db, "categoria");
        // TableInfo equality covers the table name, the column map and the foreign keys. A column
        // that is missing or extra, or whose NOT NULL flag or key position differs, counts as a
        // mismatch.
        if (! _infoCategoria.equals(_existingCategoria)) {
          // The message names the table and its entity class and prints both the expected and the
          // found layout, so the differing column can be read straight from the exception.
          throw new IllegalStateException("Migration didn't properly handle categoria(com.dravirel.bob.model.mCategorias.Categorias).\n"
                  + " Expected:\n" + _infoCategoria + "\n"
                  + " Found:\n" + _existingCategoria);
        }
        // restaurante expects eleven columns keyed on idrestaurante. precioMinimo, descuento and
        // distance_in_km must stay TEXT, so a migration that retypes them to a numeric type fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsRestaurante = new HashMap<String, TableInfo.Column>(11);
        _columnsRestaurante.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", true, 1));
        _columnsRestaurante.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsRestaurante.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsRestaurante.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsRestaurante.put("imagen", new TableInfo.Column("imagen", "TEXT", false, 0));
        _columnsRestaurante.put("precioMinimo", new TableInfo.Column("precioMinimo", "TEXT", false, 0));
        _columnsRestaurante.put("descuento", new TableInfo.Column("descuento", "TEXT", false, 0));
        _columnsRestaurante.put("distance_in_km", new TableInfo.Column("distance_in_km", "TEXT", false, 0));
        _columnsRestaurante.put("orden", new TableInfo.Column("orden", "TEXT", false, 0));
        _columnsRestaurante.put("preorden", new TableInfo.Column("preorden", "TEXT", false, 0));
        _columnsRestaurante.put("reserva", new TableInfo.Column("reserva", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurante = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurante = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurante = new TableInfo("restaurante", _columnsRestaurante, _foreignKeysRestaurante, _indicesRestaurante);
        final TableInfo _existingRestaurante = TableInfo.read(_db, "restaurante");
        if (! _infoRestaurante.equals(_existingRestaurante)) {
          throw new IllegalStateException("Migration didn't properly handle restaurante(com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes).\n"
                  + " Expected:\n" + _infoRestaurante + "\n"
                  + " Found:\n" + _existingRestaurante);
        }
        // tipo_plato expects the INTEGER id as key with notNull true, matching the AUTOINCREMENT
        // column, while idtipo_plato is (..., "TEXT", false, 0) and may hold null.
        final HashMap<String, TableInfo.Column> _columnsTipoPlato = new HashMap<String, TableInfo.Column>(8);
        _columnsTipoPlato.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTipoPlato.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsTipoPlato.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsTipoPlato.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsTipoPlato.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsTipoPlato.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsTipoPlato.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        _columnsTipoPlato.put("descuento", new TableInfo.Column("descuento", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoPlato = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoPlato = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoPlato = new TableInfo("tipo_plato", _columnsTipoPlato, _foreignKeysTipoPlato, _indicesTipoPlato);
        final TableInfo _existingTipoPlato = TableInfo.read(_db, "tipo_plato");
        if (! _infoTipoPlato.equals(_existingTipoPlato)) {
          throw new IllegalStateException("Migration didn't properly handle tipo_plato(com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato).\n"
                  + " Expected:\n" + _infoTipoPlato + "\n"
                  + " Found:\n" + _existingTipoPlato);
        }
        // plato expects eleven columns. Both price columns are REAL, so this check rejects a
        // migration that turns them into TEXT.
        final HashMap<String, TableInfo.Column> _columnsPlato = new HashMap<String, TableInfo.Column>(11);
        _columnsPlato.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlato.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsPlato.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsPlato.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsPlato.put("precio", new TableInfo.Column("precio", "REAL", false, 0));
        _columnsPlato.put("precio_promo", new TableInfo.Column("precio_promo", "REAL", false, 0));
        _columnsPlato.put("imagen_principal", new TableInfo.Column("imagen_principal", "TEXT", false, 0));
        _columnsPlato.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsPlato.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsPlato.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsPlato.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlato = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlato = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlato = new TableInfo("plato", _columnsPlato, _foreignKeysPlato, _indicesPlato);
        final TableInfo _existingPlato = TableInfo.read(_db, "plato");
        if (! _infoPlato.equals(_existingPlato)) {
          throw new IllegalStateException("Migration didn't properly handle plato(com.dravirel.bob.model.mRestaurantesPorCategoria.Platos).\n"
                  + " Expected:\n" + _infoPlato + "\n"
                  + " Found:\n" + _existingPlato);
        }
        // carrito is the one table where a non-key column must be NOT NULL: cantidad is
        // ("cantidad", "INTEGER", true, 0), matching INTEGER NOT NULL in createAllTables. A
        // migration that adds cantidad without NOT NULL fails this check.
        final HashMap<String, TableInfo.Column> _columnsCarrito = new HashMap<String, TableInfo.Column>(13);
        _columnsCarrito.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarrito.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsCarrito.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsCarrito.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsCarrito.put("precio", new TableInfo.Column("precio", "REAL", false, 0));
        _columnsCarrito.put("precio_promo", new TableInfo.Column("precio_promo", "REAL", false, 0));
        _columnsCarrito.put("imagen_principal", new TableInfo.Column("imagen_principal", "TEXT", false, 0));
        _columnsCarrito.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsCarrito.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0));
        _columnsCarrito.put("comentario", new TableInfo.Column("comentario", "TEXT", false, 0));
        _columnsCarrito.put("descuentoTipo", new TableInfo.Column("descuentoTipo", "TEXT", false, 0));
        _columnsCarrito.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsCarrito.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarrito = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarrito = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrito = new TableInfo("carrito", _columnsCarrito, _foreignKeysCarrito, _indicesCarrito);
        final TableInfo _existingCarrito = TableInfo.read(_db, "carrito");
        if (! _infoCarrito.equals(_existingCarrito)) {
          throw new IllegalStateException("Migration didn't properly handle carrito(com.dravirel.bob.model.mCarrito.CPlatos).\n"
                  + " Expected:\n" + _infoCarrito + "\n"
                  + " Found:\n" + _existingCarrito);
        }
        // sucursal expects thirteen columns, all TEXT, with idsucursal ("idsucursal", "TEXT",
        // true, 1) as the key, including the dia and flagHorario columns.
        final HashMap<String, TableInfo.Column> _columnsSucursal = new HashMap<String, TableInfo.Column>(13);
        _columnsSucursal.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", true, 1));
        _columnsSucursal.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsSucursal.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsSucursal.put("horarios", new TableInfo.Column("horarios", "TEXT", false, 0));
        _columnsSucursal.put("latitud", new TableInfo.Column("latitud", "TEXT", false, 0));
        _columnsSucursal.put("longitud", new TableInfo.Column("longitud", "TEXT", false, 0));
        _columnsSucursal.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsSucursal.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsSucursal.put("descuento", new TableInfo.Column("descuento", "TEXT", false, 0));
        _columnsSucursal.put("estadoRestaurante", new TableInfo.Column("estadoRestaurante", "TEXT", false, 0));
        _columnsSucursal.put("dia", new TableInfo.Column("dia", "TEXT", false, 0));
        _columnsSucursal.put("flagHorario", new TableInfo.Column("flagHorario", "TEXT", false, 0));
        _columnsSucursal.put("distance_in_km", new TableInfo.Column("distance_in_km", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSucursal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSucursal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSucursal = new TableInfo("sucursal", _columnsSucursal, _foreignKeysSucursal, _indicesSucursal);
        final TableInfo _existingSucursal = TableInfo.read(_db, "sucursal");
        if (! _infoSucursal.equals(_existingSucursal)) {
          throw new IllegalStateException("Migration didn't properly handle sucursal(com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales).\n"
                  + " Expected:\n" + _infoSucursal + "\n"
                  + " Found:\n" + _existingSucursal);
        }
        // preorden expects four TEXT columns keyed on idpedido.
        final HashMap<String, TableInfo.Column> _columnsPreorden = new HashMap<String, TableInfo.Column>(4);
        _columnsPreorden.put("idpedido", new TableInfo.Column("idpedido", "TEXT", true, 1));
        _columnsPreorden.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0));
        _columnsPreorden.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        _columnsPreorden.put("tipopedido", new TableInfo.Column("tipopedido", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreorden = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreorden = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreorden = new TableInfo("preorden", _columnsPreorden, _foreignKeysPreorden, _indicesPreorden);
        final TableInfo _existingPreorden = TableInfo.read(_db, "preorden");
        if (! _infoPreorden.equals(_existingPreorden)) {
          throw new IllegalStateException("Migration didn't properly handle preorden(com.dravirel.bob.model.mPreOrden.PreOrden).\n"
                  + " Expected:\n" + _infoPreorden + "\n"
                  + " Found:\n" + _existingPreorden);
        }
        // detalle_pedido expects eleven TEXT columns keyed on idpedido. The state and order-type
        // names are stored next to their ids.
        final HashMap<String, TableInfo.Column> _columnsDetallePedido = new HashMap<String, TableInfo.Column>(11);
        _columnsDetallePedido.put("idpedido", new TableInfo.Column("idpedido", "TEXT", true, 1));
        _columnsDetallePedido.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0));
        _columnsDetallePedido.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsDetallePedido.put("comentario", new TableInfo.Column("comentario", "TEXT", false, 0));
        _columnsDetallePedido.put("idestado_pedido", new TableInfo.Column("idestado_pedido", "TEXT", false, 0));
        _columnsDetallePedido.put("nombreEstado", new TableInfo.Column("nombreEstado", "TEXT", false, 0));
        _columnsDetallePedido.put("idtipo_pedido", new TableInfo.Column("idtipo_pedido", "TEXT", false, 0));
        _columnsDetallePedido.put("nombreTipoPedido", new TableInfo.Column("nombreTipoPedido", "TEXT", false, 0));
        _columnsDetallePedido.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        _columnsDetallePedido.put("nombreSucursal", new TableInfo.Column("nombreSucursal", "TEXT", false, 0));
        _columnsDetallePedido.put("cantidad_reserva", new TableInfo.Column("cantidad_reserva", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetallePedido = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetallePedido = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetallePedido = new TableInfo("detalle_pedido", _columnsDetallePedido, _foreignKeysDetallePedido, _indicesDetallePedido);
        final TableInfo _existingDetallePedido = TableInfo.read(_db, "detalle_pedido");
        if (! _infoDetallePedido.equals(_existingDetallePedido)) {
          throw new IllegalStateException("Migration didn't properly handle detalle_pedido(com.dravirel.bob.model.mPedidosUsuario.detallePedido).\n"
                  + " Expected:\n" + _infoDetallePedido + "\n"
                  + " Found:\n" + _existingDetallePedido);
        }
        // registro expects three columns: the INTEGER key plus the nullable token and tokenP.
        final HashMap<String, TableInfo.Column> _columnsRegistro = new HashMap<String, TableInfo.Column>(3);
        _columnsRegistro.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegistro.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsRegistro.put("tokenP", new TableInfo.Column("tokenP", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistro = new TableInfo("registro", _columnsRegistro, _foreignKeysRegistro, _indicesRegistro);
        final TableInfo _existingRegistro = TableInfo.read(_db, "registro");
        if (! _infoRegistro.equals(_existingRegistro)) {
          throw new IllegalStateException("Migration didn't properly handle registro(com.dravirel.bob.model.mLogin.registro).\n"
                  + " Expected:\n" + _infoRegistro + "\n"
                  + " Found:\n" + _existingRegistro);
        }
        // user expects ten TEXT columns keyed on idusuario_app. The two phone and two token
        // columns are all nullable.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("idusuario_app", new TableInfo.Column("idusuario_app", "TEXT", true, 1));
        _columnsUser.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsUser.put("apellido", new TableInfo.Column("apellido", "TEXT", false, 0));
        _columnsUser.put("creacion", new TableInfo.Column("creacion", "TEXT", false, 0));
        _columnsUser.put("mail", new TableInfo.Column("mail", "TEXT", false, 0));
        _columnsUser.put("token_push", new TableInfo.Column("token_push", "TEXT", false, 0));
        _columnsUser.put("token_facebook", new TableInfo.Column("token_facebook", "TEXT", false, 0));
        _columnsUser.put("telefono1", new TableInfo.Column("telefono1", "TEXT", false, 0));
        _columnsUser.put("telefono2", new TableInfo.Column("telefono2", "TEXT", false, 0));
        _columnsUser.put("tipo_usuario", new TableInfo.Column("tipo_usuario", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.dravirel.bob.model.mLogin.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // componente expects eight columns. idelemento_plato is a nullable text column, not the
        // key.
        final HashMap<String, TableInfo.Column> _columnsComponente = new HashMap<String, TableInfo.Column>(8);
        _columnsComponente.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsComponente.put("idelemento_plato", new TableInfo.Column("idelemento_plato", "TEXT", false, 0));
        _columnsComponente.put("nombre_componentes", new TableInfo.Column("nombre_componentes", "TEXT", false, 0));
        _columnsComponente.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0));
        _columnsComponente.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsComponente.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsComponente.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsComponente.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponente = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponente = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponente = new TableInfo("componente", _columnsComponente, _foreignKeysComponente, _indicesComponente);
        final TableInfo _existingComponente = TableInfo.read(_db, "componente");
        if (! _infoComponente.equals(_existingComponente)) {
          throw new IllegalStateException("Migration didn't properly handle componente(com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes).\n"
                  + " Expected:\n" + _infoComponente + "\n"
                  + " Found:\n" + _existingComponente);
        }
        // opcion expects nine columns. precio_opcion is TEXT here, unlike the REAL prices of plato
        // and carrito.
        final HashMap<String, TableInfo.Column> _columnsOpcion = new HashMap<String, TableInfo.Column>(9);
        _columnsOpcion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOpcion.put("idopcion_elemento", new TableInfo.Column("idopcion_elemento", "TEXT", false, 0));
        _columnsOpcion.put("nombre_opcion", new TableInfo.Column("nombre_opcion", "TEXT", false, 0));
        _columnsOpcion.put("precio_opcion", new TableInfo.Column("precio_opcion", "TEXT", false, 0));
        _columnsOpcion.put("idelemento_plato", new TableInfo.Column("idelemento_plato", "TEXT", false, 0));
        _columnsOpcion.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsOpcion.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsOpcion.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsOpcion.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpcion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpcion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpcion = new TableInfo("opcion", _columnsOpcion, _foreignKeysOpcion, _indicesOpcion);
        final TableInfo _existingOpcion = TableInfo.read(_db, "opcion");
        if (! _infoOpcion.equals(_existingOpcion)) {
          throw new IllegalStateException("Migration didn't properly handle opcion(com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones).\n"
                  + " Expected:\n" + _infoOpcion + "\n"
                  + " Found:\n" + _existingOpcion);
        }
        // carritocomplemento expects the eight componente columns plus idplatoc, nine in total.
        final HashMap<String, TableInfo.Column> _columnsCarritocomplemento = new HashMap<String, TableInfo.Column>(9);
        _columnsCarritocomplemento.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarritocomplemento.put("idelemento_plato", new TableInfo.Column("idelemento_plato", "TEXT", false, 0));
        _columnsCarritocomplemento.put("nombre_componentes", new TableInfo.Column("nombre_componentes", "TEXT", false, 0));
        _columnsCarritocomplemento.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0));
        _columnsCarritocomplemento.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsCarritocomplemento.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsCarritocomplemento.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsCarritocomplemento.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        _columnsCarritocomplemento.put("idplatoc", new TableInfo.Column("idplatoc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarritocomplemento = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarritocomplemento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarritocomplemento = new TableInfo("carritocomplemento", _columnsCarritocomplemento, _foreignKeysCarritocomplemento, _indicesCarritocomplemento);
        final TableInfo _existingCarritocomplemento = TableInfo.read(_db, "carritocomplemento");
        if (! _infoCarritocomplemento.equals(_existingCarritocomplemento)) {
          throw new IllegalStateException("Migration didn't properly handle carritocomplemento(com.dravirel.bob.model.mCarrito.CComplemetos).\n"
                  + " Expected:\n" + _infoCarritocomplemento + "\n"
                  + " Found:\n" + _existingCarritocomplemento);
        }
        // carritoopcion expects the nine opcion columns plus icplatoc, ten in total. The spelling
        // must be identical here and in createAllTables, or every upgraded file fails this check.
        final HashMap<String, TableInfo.Column> _columnsCarritoopcion = new HashMap<String, TableInfo.Column>(10);
        _columnsCarritoopcion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarritoopcion.put("idopcion_elemento", new TableInfo.Column("idopcion_elemento", "TEXT", false, 0));
        _columnsCarritoopcion.put("nombre_opcion", new TableInfo.Column("nombre_opcion", "TEXT", false, 0));
        _columnsCarritoopcion.put("precio_opcion", new TableInfo.Column("precio_opcion", "TEXT", false, 0));
        _columnsCarritoopcion.put("idelemento_plato", new TableInfo.Column("idelemento_plato", "TEXT", false, 0));
        _columnsCarritoopcion.put("idplato", new TableInfo.Column("idplato", "TEXT", false, 0));
        _columnsCarritoopcion.put("idrestaurante", new TableInfo.Column("idrestaurante", "TEXT", false, 0));
        _columnsCarritoopcion.put("idtipo_plato", new TableInfo.Column("idtipo_plato", "TEXT", false, 0));
        _columnsCarritoopcion.put("idsucursal", new TableInfo.Column("idsucursal", "TEXT", false, 0));
        _columnsCarritoopcion.put("icplatoc", new TableInfo.Column("icplatoc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarritoopcion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarritoopcion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarritoopcion = new TableInfo("carritoopcion", _columnsCarritoopcion, _foreignKeysCarritoopcion, _indicesCarritoopcion);
        final TableInfo _existingCarritoopcion = TableInfo.read(_db, "carritoopcion");
        if (! _infoCarritoopcion.equals(_existingCarritoopcion)) {
          throw new IllegalStateException("Migration didn't properly handle carritoopcion(com.dravirel.bob.model.mCarrito.COpciones).\n"
                  + " Expected:\n" + _infoCarritoopcion + "\n"
                  + " Found:\n" + _existingCarritoopcion);
        }
      }
    }, "f71207305bccdf204e22efd862867c21");
    // The SQLite configuration takes the context and database name from Room's configuration and
    // installs the RoomOpenHelper above as its callback. That callback is how createAllTables,
    // onOpen and validateMigration are reached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration chooses the concrete SQLite helper. The helper is
    // returned as built, and this method issues no query itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes the tracker reports to observing queries. The names are the SQL
  // table names, such as detalle_pedido, not entity class names, and a table created above but
  // left out here would never notify observers of its changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "categoria","restaurante","tipo_plato","plato","carrito","sucursal","preorden","detalle_pedido","registro","user","componente","opcion","carritocomplemento","carritoopcion");
  }

  // Double-checked lazy creation. Once the DAO exists, the first read returns it without locking.
  // Inside the lock the null check is repeated, so two threads racing on the first call still
  // share a single categoriasDao_Impl bound to this database.
  @Override
  public categoriasDao getCategoriasDao() {
    if (_categoriasDao != null) {
      return _categoriasDao;
    } else {
      synchronized(this) {
        if(_categoriasDao == null) {
          _categoriasDao = new categoriasDao_Impl(this);
        }
        return _categoriasDao;
      }
    }
  }

  // The lock is this database object, shared by every getter, so concurrent first calls to
  // different getters wait on one another even though they build unrelated objects.
  @Override
  public restaurantesDao getRestaurantesDAO() {
    if (_restaurantesDao != null) {
      return _restaurantesDao;
    } else {
      synchronized(this) {
        if(_restaurantesDao == null) {
          _restaurantesDao = new restaurantesDao_Impl(this);
        }
        return _restaurantesDao;
      }
    }
  }

  // After the first call the same tipoplatoDao_Impl is returned for the life of this database
  // object. No method in this class resets the field.
  @Override
  public tipoplatoDao getTipoPlatoDAO() {
    if (_tipoplatoDao != null) {
      return _tipoplatoDao;
    } else {
      synchronized(this) {
        if(_tipoplatoDao == null) {
          _tipoplatoDao = new tipoplatoDao_Impl(this);
        }
        return _tipoplatoDao;
      }
    }
  }

  // The return inside the synchronized block reads the field after any assignment made there, so a
  // caller never receives null.
  @Override
  public platoDao getPlatosDAO() {
    if (_platoDao != null) {
      return _platoDao;
    } else {
      synchronized(this) {
        if(_platoDao == null) {
          _platoDao = new platoDao_Impl(this);
        }
        return _platoDao;
      }
    }
  }

  // cplatoDao_Impl receives this database, which gives it the open helper and the invalidation
  // tracker created above.
  @Override
  public cplatoDao getCPlatosDAO() {
    if (_cplatoDao != null) {
      return _cplatoDao;
    } else {
      synchronized(this) {
        if(_cplatoDao == null) {
          _cplatoDao = new cplatoDao_Impl(this);
        }
        return _cplatoDao;
      }
    }
  }

  // Only the first calls, before _sucursalesDao is set, enter the lock. Every later call takes the
  // unsynchronized branch.
  @Override
  public sucursalesDao getSucursalDao() {
    if (_sucursalesDao != null) {
      return _sucursalesDao;
    } else {
      synchronized(this) {
        if(_sucursalesDao == null) {
          _sucursalesDao = new sucursalesDao_Impl(this);
        }
        return _sucursalesDao;
      }
    }
  }

  // The getter overrides the declaration in AppDatabase, so its name and return type must change
  // together with that declaration.
  @Override
  public preordenDao getPreOrdenDao() {
    if (_preordenDao != null) {
      return _preordenDao;
    } else {
      synchronized(this) {
        if(_preordenDao == null) {
          _preordenDao = new preordenDao_Impl(this);
        }
        return _preordenDao;
      }
    }
  }

  // getDetalePedido keeps its spelling from AppDatabase and returns the cached
  // detallepedidoDao_Impl.
  @Override
  public detallepedidoDao getDetalePedido() {
    if (_detallepedidoDao != null) {
      return _detallepedidoDao;
    } else {
      synchronized(this) {
        if(_detallepedidoDao == null) {
          _detallepedidoDao = new detallepedidoDao_Impl(this);
        }
        return _detallepedidoDao;
      }
    }
  }

  // The registro DAO is built the same way. When two threads both see null, only the one that
  // enters the lock first constructs it.
  @Override
  public registroDao getRegistro() {
    if (_registroDao != null) {
      return _registroDao;
    } else {
      synchronized(this) {
        if(_registroDao == null) {
          _registroDao = new registroDao_Impl(this);
        }
        return _registroDao;
      }
    }
  }

  // userDao_Impl is constructed at most once per database object. The inner null check stops a
  // second construction after a thread has waited on the lock.
  @Override
  public userDao getUser() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new userDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the single componenteDao_Impl for this database, creating it on first use under the
  // shared lock.
  @Override
  public componenteDao getComponente() {
    if (_componenteDao != null) {
      return _componenteDao;
    } else {
      synchronized(this) {
        if(_componenteDao == null) {
          _componenteDao = new componenteDao_Impl(this);
        }
        return _componenteDao;
      }
    }
  }

  // opcionDao follows the same pattern. The returned object is tied to this database instance, not
  // to any other AppDatabase.
  @Override
  public opcionDao getOpciones() {
    if (_opcionDao != null) {
      return _opcionDao;
    } else {
      synchronized(this) {
        if(_opcionDao == null) {
          _opcionDao = new opcionDao_Impl(this);
        }
        return _opcionDao;
      }
    }
  }

  // ccomponenteDao_Impl is created on first call and stored in its volatile field before the lock
  // is released, so other threads then read it without locking.
  @Override
  public ccomponenteDao getCComponentes() {
    if (_ccomponenteDao != null) {
      return _ccomponenteDao;
    } else {
      synchronized(this) {
        if(_ccomponenteDao == null) {
          _ccomponenteDao = new ccomponenteDao_Impl(this);
        }
        return _ccomponenteDao;
      }
    }
  }

  // Last of the lazily cached DAOs. copcionDao_Impl is built on first use and returned unchanged
  // on every later call.
  @Override
  public copcionDao getCOpciones() {
    if (_copcionDao != null) {
      return _copcionDao;
    } else {
      synchronized(this) {
        if(_copcionDao == null) {
          _copcionDao = new copcionDao_Impl(this);
        }
        return _copcionDao;
      }
    }
  }
}
