/*
 * Shows one branch's menu from a local Room database, grouped by dish type, and lets the user add
 * configured dishes to a cart stored locally. onCreate reads the navigation extras and opens the
 * database. It then loads the session token, the user id and any existing pre-order, and flattens
 * dish types and their dishes into a section/row list for the adapter. Tapping a dish calls
 * onItemClick, which builds a dialog with elementoHeader, elementoCheck and elementoRadio; those
 * widgets write selections into Opciones objects that the Add button later reads to insert cart
 * dish, complement and option rows. Back and Up clear the cart dishes and return to
 * SucursalesActivity, while getPedidos and putCancelar check for and cancel the user's last active
 * order over Retrofit.
 */
package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.ccomponenteDao;
import com.dravirel.bob.Dao.componenteDao;
import com.dravirel.bob.Dao.copcionDao;
import com.dravirel.bob.Dao.cplatoDao;
import com.dravirel.bob.Dao.opcionDao;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.MenuNRecyclerViewAdapter;
import com.dravirel.bob.model.SectionOrRow;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mEstadoPedido.EstadoPedidoResponse;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Opciones;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;
import com.google.gson.Gson;
import com.travijuu.numberpicker.library.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's ItemListener, so taps on dish rows arrive in onItemClick.
 */
public class MenuActivity extends AppCompatActivity implements MenuNRecyclerViewAdapter.ItemListener {
    TextView mTitle;
    MenuNRecyclerViewAdapter adapter;
    platoDao platodb;
    tipoplatoDao tipodb;
    cplatoDao cplatodb;
    preordenDao preordendb;
    /**
     * Holds the most recently created dialog: either the add-dish dialog from onItemClick or the
     * order prompt from getPedidos. The Add button cancels whatever this field points to when it
     * is clicked.
     */
    AlertDialog alertDialog;
    componenteDao complementodb;
    opcionDao opciondb;
    ccomponenteDao ccomponentedb;
    copcionDao copciondb;
    registroDao registrodb;
    userDao userdb;
    /**
     * idsucursalP and idtipopedido stay "" when no pre-order row exists, and the Add button treats
     * an empty idsucursalP as "no active order". token and iduser come from the first registro and
     * user rows.
     */
    String token, idsucursalP = "", iduser, idtipopedido = "" ;
    /**
     * Pre-order rows are read once in onCreate, and only the first row's branch and order type are
     * used.
     */
    List<PreOrden> pre;
    ImageView imgCate;
    TextView titRes;
    ProgressDialog dialog;
    ApiInterface apiService;
    /**
     * Intent extras are copied in onCreate and replayed when navigating back to
     * SucursalesActivity, so that screen gets the same restaurant context. valor selects the order
     * mode ("1", "2" or "3") used in the title and in the add checks.
     */
    String tipo, idrestaurante, nombre, descripcion, imgResta, descuentoRes, idCategoria, nombreCat, img, idsucursal,
            nombresucursal, descuentoSuc, valor;
    /**
     * Cart button; it is made visible after a dish is added.
     */
    RelativeLayout btnOrden;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        mTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // getExtras() returns null when the intent carries no extras, and every read here would
        // then throw. valor in particular must be non-null, because equals is called on it
        // directly below.
        tipo = intent.getExtras().getString("tipo");
        idrestaurante = intent.getExtras().getString("idrestaurante");
        nombre = intent.getExtras().getString("nombre");
        descripcion = intent.getExtras().getString("descripcion");
        imgResta = intent.getExtras().getString("imgResta");
        descuentoRes = intent.getExtras().getString("descuentoRes");
        idCategoria = intent.getExtras().getString("idCategoria");
        nombreCat = intent.getExtras().getString("nombreCat");
        img = intent.getExtras().getString("img");
        idsucursal = intent.getExtras().getString("idsucursal");
        nombresucursal = intent.getExtras().getString("nombresucursal");
        descuentoSuc = intent.getExtras().getString("descuentoSuc");
        valor = intent.getExtras().getString("valor");

        // valor "1", "2" and "3" pick the title suffix for the mode; any other value leaves mTitle
        // unchanged.
        if(valor.equals("1")) {
            mTitle.setText(nombresucursal+", Estoy Aquí");
        } else if(valor.equals("2")){
            mTitle.setText(nombresucursal+", Reservar");
        } else if(valor.equals("3")){
            mTitle.setText(nombresucursal+", Preordenar");
        }
        // Clearing the action bar's own title and subtitle leaves the custom mTitle view as the
        // only title text in the toolbar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setSubtitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // allowMainThreadQueries lets every DAO call in this activity run synchronously on the UI
        // thread, including the inserts in the Add handler; without it Room throws on these calls.
        AppDatabase db = Room.databaseBuilder(MenuActivity.this,
                AppDatabase.class, "db_bobby").allowMainThreadQueries().build();
        tipodb = db.getTipoPlatoDAO();
        platodb = db.getPlatosDAO();
        cplatodb = db.getCPlatosDAO();
        preordendb = db.getPreOrdenDao();
        complementodb = db.getComponente();
        opciondb = db.getOpciones();
        ccomponentedb = db.getCComponentes();
        copciondb = db.getCOpciones();
        registrodb = db.getRegistro();
        userdb = db.getUser();
        // Both lookups take row 0, so the registro and user tables must each hold at least one row
        // before this screen opens; otherwise get(0) throws IndexOutOfBoundsException.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();
        pre = preordendb.getPreorden();
        Log.e("VALOR",""+pre.size());
        // With no pre-order, idsucursalP and idtipopedido keep their "" defaults. Otherwise the
        // ids are turned into strings with "" + value so they can be compared with the string
        // extras idsucursal and valor.
        if(pre.size()>0) {
            idsucursalP = "" + pre.get(0).getIdsucursal();
            idtipopedido = "" + pre.get(0).getTipopedido();
        }

        imgCate = (ImageView)findViewById(R.id.imgRes);
        titRes = (TextView)findViewById(R.id.titRes);
        // The restaurant image URL from the extras is loaded by Glide and cropped to a circle.
        Glide.with(this)
                .load(imgResta)
                .apply(RequestOptions.circleCropTransform())
                .into(imgCate);
        titRes.setText(nombre);

        // data to populate the RecyclerView with
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.menuRecyclerview);
        btnOrden = (RelativeLayout)findViewById(R.id.btnOrden);
        cplatodb.getCPlatosAll();
        // Builds a flat list for the adapter in which each dish type of this branch becomes a
        // section entry followed by its dishes as row entries. For example, types A (2 dishes) and
        // B (1 dish) give A, a1, a2, B, b1.
        List<TipoPlato> tPlato = tipodb.getTipoPlatoSucursal(idsucursal);
        List<SectionOrRow> modelClassList = new ArrayList<>();
        for(int i=0; i<tPlato.size(); i++){
            Log.e("nombre", ""+ tPlato.get(i).getNombre());
            SectionOrRow section = new SectionOrRow();
            section.setSection(tPlato.get(i));
            section.setRow(false);
            modelClassList.add(section);
            // The type id is turned into a string for the DAO, and dishes are filtered by both
            // type and branch.
            List<Platos> plato = platodb.getPlatosTipo(""+tPlato.get(i).getIdtipo_plato(), idsucursal);
            for(int p=0; p<plato.size(); p++){
                Log.e("nombre", ""+ plato.get(p).getNombre());
                // Copies the section's discount onto each dish, so it travels into the CPlatos
                // cart row built when the dish is added.
                plato.get(p).setDescuentoTipo(tPlato.get(i).getDescuento());
                SectionOrRow row = new SectionOrRow();
                // The two setRow overloads store the dish and then flag the entry as a row, as
                // opposed to the section entries created above with setRow(false).
                row.setRow(plato.get(p));
                row.setRow(true);
                modelClassList.add(row);
            }
        }
        // set up the RecyclerView
        adapter = new MenuNRecyclerViewAdapter(MenuActivity.this, modelClassList, MenuActivity.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Opens the cart screen for this branch with origen "1", empty time and idpedido, and both
        // discount extras.
        btnOrden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, CarritoTabActivity.class);
                intent.putExtra("idsucursal", ""+ idsucursal);
                intent.putExtra("idusuario", iduser);
                intent.putExtra("valor", valor);
                intent.putExtra("time", "");
                intent.putExtra("origen", "1");
                intent.putExtra("idpedido", "");
                intent.putExtra("descuentoRes", descuentoRes);
                intent.putExtra("descuentoSuc", descuentoSuc);
                startActivity(intent);
            }
        });

        valor.equals("3");
    }

    @Override
    public void onItemClick(final Platos item) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(MenuActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_agregar_plato, null);
        mBuilder.setView(mView);

        ImageView imgPlato = (ImageView)mView.findViewById(R.id.imgPlato);
        TextView tituPlato = (TextView)mView.findViewById(R.id.tituPlato);
        TextView precioPlato = (TextView)mView.findViewById(R.id.precioPlato);
        TextView descripcionPlato = (TextView)mView.findViewById(R.id.descripcionPlato);
        LinearLayout linearComplementos = (LinearLayout)mView.findViewById(R.id.linearComplementos);
        EditText editComentario = (EditText)mView.findViewById(R.id.editComentario);
        NumberPicker pickerCantidad = (NumberPicker)mView.findViewById(R.id.pickerCantidad);
        Button Agregar = (Button)mView.findViewById(R.id.Agregar);

        Glide.with(MenuActivity.this)
                .load(item.getImagen_principal())
                .into(imgPlato);
        tituPlato.setText(item.getNombre());
        // The price is shown as stored, prefixed with "$" and without number formatting.
        precioPlato.setText("$"+item.getPrecio());

        // Loads the dish's complements for this restaurant, type and branch. Each one gets a
        // header, its options are loaded and attached to it, and then check boxes (tipo "1") or
        // one radio group (tipo "2") are built. A complement with any other tipo gets only its
        // header, with no option widgets.
        List<Componentes> comple = complementodb.getComponentes(item.getIdplato(), idrestaurante, item.getIdtipo_plato(), idsucursal);
        final List<Componentes> lisPlacComplem = new ArrayList<>();
        for(int i=0; i<comple.size(); i++){
            // lisPlacComplem receives exactly one entry per loop pass, so lisPlacComplem.get(i) is
            // the same complement object as comple.get(i), and the options attached to it are the
            // ones the Add button reads.
            lisPlacComplem.add(comple.get(i));
            elementoHeader(linearComplementos, comple.get(i).getNombre_componentes(), comple.get(i).getTipo());
            List<Opciones> opcion = opciondb.getOpciones(comple.get(i).getIdelemento_plato(), item.getIdplato(), idrestaurante, item.getIdtipo_plato(), idsucursal);
            lisPlacComplem.get(i).setOpciones(opcion);
            // Each check box is bound to the Opciones instance at position j of the complement's
            // option list, so toggling the box flips that object's select flag.
            if(comple.get(i).getTipo().equals("1")) {
                for(int j=0; j<opcion.size(); j++){
                    elementoCheck(linearComplementos, opcion.get(j).getNombre_opcion(), opcion.get(j).getPrecio_opcion(), opcion.get(j).getIdopcion_elemento(), lisPlacComplem.get(i).getOpciones().get(j));
                }

            } else if(comple.get(i).getTipo().equals("2")){
                final int index = i;
                // Single-choice complements render their whole option list as one radio group. The
                // complement object is passed along so each button can set the flag on its own
                // option by position.
                elementoRadio(linearComplementos, opcion, comple.get(i).getIdelemento_plato(), index, lisPlacComplem.get(i));
            }
        }

        descripcionPlato.setText(item.getDescripcion());

        Agregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("idsucursalPRE", idsucursalP+" "+idsucursal);
                Log.i("tipovalor", idtipopedido+" "+valor);
                // && binds tighter than ||, so adding is allowed when the stored pre-order is for
                // this branch and the same mode, or when no pre-order exists. Example: idsucursalP
                // "5", idsucursal "5", idtipopedido "3", valor "3" passes, and idsucursalP ""
                // passes for any branch and mode. idsucursalP "5", idsucursal "7" with matching
                // modes falls through to the other-branch message.
                if(idsucursalP.equals(idsucursal) && valor.equals(idtipopedido) || idsucursalP.equals("")) {
                    int cantidad = pickerCantidad.getValue();
                    // The picker's value must be positive; zero or less only shows a toast and
                    // keeps the dialog open.
                    if (cantidad <= 0) {
                        Toast.makeText(MenuActivity.this, "Agregue una cantidad", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dish is copied into a CPlatos cart row together with the chosen
                        // quantity, the typed comment and the section discount set in onCreate.
                        CPlatos plato = new CPlatos(item.getIdplato(), item.getNombre(), item.getDescripcion(), item.getPrecio(), item.getPrecio_promo(),
                                item.getImagen_principal(), item.getCreacion(), cantidad, editComentario.getText().toString(), item.getIdrestaurante(),
                                item.getIdtipo_plato(), item.getDescuentoTipo());
                        cplatodb.insert(plato);
                        // The id of the first row returned by getLastCPlato is written, as a
                        // string, onto every complement and option row below. That id links those
                        // rows to the dish, so the dish insert has to come first.
                        List<CPlatos> cPlato = cplatodb.getLastCPlato();
                        for (int c = 0; c < lisPlacComplem.size(); c++) {
                            // Complements with no options are skipped, so no CComplemetos row is
                            // written for them. A complement with options gets a row even when
                            // none of its options is selected.
                            if (lisPlacComplem.get(c).getOpciones().size() > 0) {
                                CComplemetos ccomplemetos = new CComplemetos(lisPlacComplem.get(c).getIdelemento_plato(),
                                        lisPlacComplem.get(c).getNombre_componentes(),
                                        lisPlacComplem.get(c).getTipo(),
                                        lisPlacComplem.get(c).getIdplato(),
                                        lisPlacComplem.get(c).getIdrestaurante(),
                                        lisPlacComplem.get(c).getIdtipo_plato(),
                                        lisPlacComplem.get(c).getIdsucursal(),
                                        "" + cPlato.get(0).getId());

                                ccomponentedb.insert(ccomplemetos);
                                // Clears the complement's own select flag once its row is saved.
                                lisPlacComplem.get(c).setSelect(false);
                                for (int o = 0; o < lisPlacComplem.get(c).getOpciones().size(); o++) {
                                    // Only options whose flag was set by a check box or radio
                                    // listener are saved. In a radio group at most one flag is
                                    // set, because the group unchecks the previous button and that
                                    // button's listener clears its flag.
                                    if (lisPlacComplem.get(c).getOpciones().get(o).isSelect()) {
                                        COpciones copciones = new COpciones(lisPlacComplem.get(c).getOpciones().get(o).getIdopcion_elemento(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getNombre_opcion(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getPrecio_opcion(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getIdelemento_plato(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getIdplato(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getIdrestaurante(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getIdtipo_plato(),
                                                lisPlacComplem.get(c).getOpciones().get(o).getIdsucursal(),
                                                "" + cPlato.get(0).getId());
                                        copciondb.insert(copciones);
                                        // Clearing the flag after the insert stops this object
                                        // from reporting the option as selected again.
                                        lisPlacComplem.get(c).getOpciones().get(o).setSelect(false);
                                    }
                                }
                            }
                        }
                        // After saving, the dialog is closed and the cart button is revealed so
                        // the user can go to the cart.
                        Toast.makeText(MenuActivity.this, "Se ha agregado al carrito", Toast.LENGTH_LONG).show();
                        alertDialog.cancel();
                        btnOrden.setVisibility(View.VISIBLE);
                    }
                } else if(!(valor.equals(idtipopedido)) && valor.equals("3")) {
                    Toast.makeText(MenuActivity.this, "Tiene una preorden activa", Toast.LENGTH_SHORT).show();
                } else if(!(valor.equals(idtipopedido)) && valor.equals("1")) {
                    Toast.makeText(MenuActivity.this, "Tiene una orden activa", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(MenuActivity.this, "No puede agregar de otra sucursal", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The dialog is created after the Add listener is attached; the listener reads alertDialog
        // only when clicked, by which time this assignment has run.
        alertDialog = mBuilder.create();
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Usar el inflater para instanciar el menu XML dentro de la actionbar
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Takes the SearchView from the inflated search item and wires it to the adapter's filter.
        MenuItem item = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // asignar el seachView
        search(searchView);
        return true;
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Re-filters the adapter on every text change, so the list narrows while the user
                // types.
                adapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up deletes every cart dish row before leaving, so the next menu visit starts
                // with no dishes in the cart; complement and option rows are not deleted here.
                // Each extra is built with "" + value, so a null field is sent as the text "null".
                // finish() removes this screen from the back stack.
                cplatodb.deleteAll();
                Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
                intent.putExtra("tipo", ""+tipo);
                intent.putExtra("idrestaurante", ""+idrestaurante);
                intent.putExtra("nombre", ""+nombre);
                intent.putExtra("descripcion", ""+descripcion);
                intent.putExtra("imgResta", ""+imgResta);
                intent.putExtra("descuentoRes", ""+descuentoRes);
                intent.putExtra("idCategoria", ""+idCategoria);
                intent.putExtra("nombreCat", ""+nombreCat);
                intent.putExtra("img", ""+img);
                intent.putExtra("valor", ""+valor);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware Back does the same as Up: it clears cart dishes, reopens SucursalesActivity
        // with the saved extras and finishes. Returning true consumes the key, so the default back
        // handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            cplatodb.deleteAll();
            Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
            intent.putExtra("tipo", ""+tipo);
            intent.putExtra("idrestaurante", ""+idrestaurante);
            intent.putExtra("nombre", ""+nombre);
            intent.putExtra("descripcion", ""+descripcion);
            intent.putExtra("imgResta", ""+imgResta);
            intent.putExtra("descuentoRes", ""+descuentoRes);
            intent.putExtra("idCategoria", ""+idCategoria);
            intent.putExtra("nombreCat", ""+nombreCat);
            intent.putExtra("img", ""+img);
            intent.putExtra("valor", ""+valor);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks the server for the user's last active order while a progress dialog shows. errorCode 0
     * means an order exists and prompts the user to cancel it. errorCode 3 or an unsuccessful HTTP
     * status returns to SucursalesActivity, and any other code only closes the progress dialog and
     * stays here.
     */
    public void getPedidos(String idUsuario, String tokenUsuario){
        dialog = new ProgressDialog(MenuActivity.this);
        dialog.setMessage("Cargando");
        dialog.show();
        // A new Retrofit service is created on each call; Retrofit delivers the callbacks on the
        // main thread, which the dialogs and navigation inside them need.
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<EstadoPedidoResponse> call2 = apiService.getLastActiveOrder(idUsuario, tokenUsuario);
        call2.enqueue(new Callback<EstadoPedidoResponse>() {
            @Override
            public void onResponse(Call<EstadoPedidoResponse> call, final Response<EstadoPedidoResponse> response) {
                if (response.isSuccessful()) {
                    final EstadoPedidoResponse Res = response.body();
                    Log.i("bodyRES", "" + new Gson().toJson(Res));
                    if (Res.getErrorCode() == 0) {
                        AlertDialog.Builder dialogoAlert = new AlertDialog.Builder(MenuActivity.this);
                        dialogoAlert.setTitle("Bob");
                        dialogoAlert.setMessage("Ya tienes una preorden hecha, deseas eliminarla y crear una nueva")
                                .setCancelable(false)
                                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Inside these click handlers the dialog parameter shadows
                                        // the progress dialog field, so dialog.cancel() closes the
                                        // prompt. The order id to cancel is taken from the first
                                        // entry of the response's msg list.
                                        putCancelar(""+Res.getMsg().get(0).getIdpedido(), idUsuario, tokenUsuario);
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        // The prompt replaces whatever alertDialog held, such as an earlier
                        // add-dish dialog.
                        alertDialog = dialogoAlert.create();
                        alertDialog.show();
                    } else if(Res.getErrorCode() == 3){
                        Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
                        intent.putExtra("tipo", ""+tipo);
                        intent.putExtra("idrestaurante", ""+idrestaurante);
                        intent.putExtra("nombre", ""+nombre);
                        intent.putExtra("descripcion", ""+descripcion);
                        intent.putExtra("imgResta", ""+imgResta);
                        intent.putExtra("descuentoRes", ""+descuentoRes);
                        intent.putExtra("idCategoria", ""+idCategoria);
                        intent.putExtra("nombreCat", ""+nombreCat);
                        intent.putExtra("img", ""+img);
                        intent.putExtra("valor", ""+valor);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
                    intent.putExtra("tipo", ""+tipo);
                    intent.putExtra("idrestaurante", ""+idrestaurante);
                    intent.putExtra("nombre", ""+nombre);
                    intent.putExtra("descripcion", ""+descripcion);
                    intent.putExtra("imgResta", ""+imgResta);
                    intent.putExtra("descuentoRes", ""+descuentoRes);
                    intent.putExtra("idCategoria", ""+idCategoria);
                    intent.putExtra("nombreCat", ""+nombreCat);
                    intent.putExtra("img", ""+img);
                    intent.putExtra("valor", ""+valor);
                    startActivity(intent);
                    finish();
                }
                // Runs after every response branch, including those that have already started
                // navigation, so the progress dialog is closed whatever the outcome.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<EstadoPedidoResponse> call, Throwable t) {
                // A cancelled call is ignored; any other failure logs the error, closes the
                // progress dialog and returns to the branch list.
                if (!call.isCanceled() ) {
                    Log.e("Error","" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
                    intent.putExtra("tipo", ""+tipo);
                    intent.putExtra("idrestaurante", ""+idrestaurante);
                    intent.putExtra("nombre", ""+nombre);
                    intent.putExtra("descripcion", ""+descripcion);
                    intent.putExtra("imgResta", ""+imgResta);
                    intent.putExtra("descuentoRes", ""+descuentoRes);
                    intent.putExtra("idCategoria", ""+idCategoria);
                    intent.putExtra("nombreCat", ""+nombreCat);
                    intent.putExtra("img", ""+img);
                    intent.putExtra("valor", ""+valor);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Sends a cancel request for the given order. On success it empties the local pre-order table,
     * so the next menu screen finds no pre-order and allows adding from any branch.
     */
    public void putCancelar(String idPedido, String idUsuario, String tokenUsuario) {
        dialog = new ProgressDialog(MenuActivity.this);
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        cancelarOrdenBody bodyCancel = new cancelarOrdenBody(idPedido, idUsuario, tokenUsuario);
        Call<com.dravirel.bob.model.mUpdateDev.Response> callAcept2 = apiService.putCancelarOrden(bodyCancel);
        callAcept2.enqueue(new Callback<com.dravirel.bob.model.mUpdateDev.Response>() {
            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call,
                    Response<com.dravirel.bob.model.mUpdateDev.Response> response) {
                // body() is null when the server answers with an error status, and that case is
                // routed to onFailure with the HTTP code, which logs it and closes the progress
                // dialog.
                com.dravirel.bob.model.mUpdateDev.Response cancelRes = response.body();
                Log.i("bodyRES", "" + new Gson().toJson(cancelRes));
                if (cancelRes == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // errorCode 0 shows a toast, empties the pre-order table and returns to the branch
                // list; errorCode 3 only shows a toast; other codes just close the progress dialog
                // below.
                if (cancelRes.getErrorCode() == 0) {
                    Log.i("cancelado", "cancelado");
                    Toast.makeText(MenuActivity.this, "Tu cuenta ha sido cancelada", Toast.LENGTH_SHORT).show();
                    preordendb.deleteAll();
                    Intent intent = new Intent(MenuActivity.this, SucursalesActivity.class);
                    intent.putExtra("tipo", ""+tipo);
                    intent.putExtra("idrestaurante", ""+idrestaurante);
                    intent.putExtra("nombre", ""+nombre);
                    intent.putExtra("descripcion", ""+descripcion);
                    intent.putExtra("imgResta", ""+imgResta);
                    intent.putExtra("descuentoRes", ""+descuentoRes);
                    intent.putExtra("idCategoria", ""+idCategoria);
                    intent.putExtra("nombreCat", ""+nombreCat);
                    intent.putExtra("img", ""+img);
                    intent.putExtra("valor", ""+valor);
                    startActivity(intent);
                    finish();
                }else if(cancelRes.getErrorCode() == 3){
                    Toast.makeText(MenuActivity.this, "Cuenta en proceso, no se puede cancelar.", Toast.LENGTH_SHORT).show();
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                if (!call.isCanceled() ) {
                    Log.e("Error","" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Adds a complement's title line and a subtitle telling the user whether several options ("1")
     * or only one ("2") may be chosen; any other tipo leaves the subtitle empty. Margins are in
     * pixels, and Resources.getFont requires API level 26.
     */
    public void elementoHeader(LinearLayout layout, String texto, String tipo) {
        Typeface font = getResources().getFont(R.font.quicksand_regular_webfont);
        TextView textTitle = new TextView(this);
        RelativeLayout.LayoutParams layoutParamsTotal = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsTotal.setMargins(0,5,0,0);
        textTitle.setText(texto);
        textTitle.setTextSize(15);
        textTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
        textTitle.setLayoutParams(layoutParamsTotal);
        textTitle.setTypeface(font);

        TextView textSubTitle = new TextView(this);
        RelativeLayout.LayoutParams layoutParamsSubTitle = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsSubTitle.setMargins(0,5,0,0);
        textSubTitle.setTextSize(15);
        textSubTitle.setTextColor(getResources().getColor(R.color.colorLightGray));
        textSubTitle.setLayoutParams(layoutParamsSubTitle);
        textSubTitle.setTypeface(font);

        if (tipo.equals("1")) {
            textSubTitle.setText("(PUEDES ELEGIR VARIOS)");
        } else if (tipo.equals("2")) {
            textSubTitle.setText("(SOLO PUEDES ESCOGER UNO)");
        }

        layout.addView(textTitle);
        layout.addView(textSubTitle);
    }

    /**
     * Adds one horizontal row for a multi-choice option, holding a check box, its price text and a
     * marker image. cantidad is the option's price string, shown after "+$".
     */
    public void elementoCheck(LinearLayout layout, String texto, String cantidad, String idOpcion, final Opciones opcion) {
        LinearLayout linear = new LinearLayout(this);
        Typeface font = getResources().getFont(R.font.quicksand_regular_webfont);
        linear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.setOrientation(LinearLayout.HORIZONTAL);
        linear.setGravity(Gravity.CENTER_VERTICAL);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString str1 = new SpannableString(texto);
        str1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, texto.length(), 0);
        builder.append(str1);

        CheckBox chek = new CheckBox(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        layoutParams.setMargins(0,10,0,10);
        chek.setText(builder, TextView.BufferType.SPANNABLE);
        chek.setTextSize(14);
        chek.setButtonDrawable(R.drawable.checkbox_selector);
        chek.setTextColor(Color.parseColor("#808080"));
        // idOpcion must parse as an int, or Integer.parseInt throws NumberFormatException while
        // the dialog is being built. The same id is also kept as a string tag.
        chek.setId(Integer.parseInt(idOpcion));
        chek.setLayoutParams(layoutParams);
        chek.setTag(""+idOpcion);
        chek.setTypeface(font);

        LinearLayout.LayoutParams layoutParamsPrecio = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        TextView textPrecio = new TextView(this);
        textPrecio.setLayoutParams(layoutParamsPrecio);
        textPrecio.setText("+$"+cantidad);
        textPrecio.setTextSize(11);
        textPrecio.setTextColor(Color.GRAY);
        textPrecio.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        textPrecio.setTypeface(font);

        LinearLayout.LayoutParams layoutParamsRadioIMG = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
        final ImageView checkIMG = new ImageView(this);
        checkIMG.setLayoutParams(layoutParamsRadioIMG);

        // Keeps the bound Opciones select flag in step with the box and shows or clears the marker
        // image; setImageResource(0) removes the image.
        chek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkIMG.setImageResource(R.mipmap.entregado);
                    opcion.setSelect(true);
                } else {
                    checkIMG.setImageResource(0);
                    opcion.setSelect(false);
                }
            }
        });

        linear.addView(chek);
        linear.addView(textPrecio);
        linear.addView(checkIMG);
        layout.addView(linear);
    }

    /**
     * Builds a single-choice complement as two columns side by side. One is a vertical RadioGroup
     * with a button per option; the other is a parallel column with a price and marker row per
     * option. Both are filled in the same order, so row j lines up with button j.
     */
    public void elementoRadio(LinearLayout layout, List<Opciones> opcion, String idElemento, final int index, final Componentes comp) {
        LinearLayout linearData = new LinearLayout(this);
        linearData.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearData.setOrientation(LinearLayout.HORIZONTAL);
        linearData.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout linearDataRow = new LinearLayout(this);
        linearDataRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f));
        linearDataRow.setOrientation(LinearLayout.VERTICAL);
        linearDataRow.setGravity(Gravity.CENTER_VERTICAL);
        Typeface font = getResources().getFont(R.font.quicksand_regular_webfont);

        RadioGroup rdButton =  new RadioGroup(this);
        LinearLayout.LayoutParams layoutCntRadio = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        rdButton.setOrientation(LinearLayout.VERTICAL);
        rdButton.setLayoutParams(layoutCntRadio);
        // The group's id is parsed from the complement id and each button's id from its option id;
        // non-numeric ids throw NumberFormatException.
        rdButton.setId(Integer.parseInt(idElemento));
        linearData.addView(rdButton);


        for(int j=0; j<opcion.size(); j++) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString str1 = new SpannableString(opcion.get(j).getNombre_opcion());
            str1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, opcion.get(j).getNombre_opcion().length(), 0);
            builder.append(str1);

            RadioButton radioButton = new RadioButton(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,10,0,10);
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_selector));
            radioButton.setText(builder, TextView.BufferType.SPANNABLE);
            radioButton.setTextSize(14);
            radioButton.setTextColor(Color.parseColor("#808080"));
            radioButton.setId(Integer.parseInt(opcion.get(j).getIdopcion_elemento()));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTypeface(font);

            LinearLayout linearBottom = new LinearLayout(this);
            linearBottom.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            linearBottom.setOrientation(LinearLayout.HORIZONTAL);
            linearBottom.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams layoutParamsPrecio = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            TextView textPrecio = new TextView(this);
            textPrecio.setLayoutParams(layoutParamsPrecio);
            textPrecio.setText("+$"+opcion.get(j).getPrecio_opcion());
            textPrecio.setTextSize(11);
            textPrecio.setTextColor(Color.GRAY);
            textPrecio.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            textPrecio.setTypeface(font);

            LinearLayout.LayoutParams layoutParamsRadioIMG = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            final ImageView checkIMG = new ImageView(this);
            checkIMG.setLayoutParams(layoutParamsRadioIMG);
            final int finalJ = j;
            // finalJ indexes comp.getOpciones(), which onItemClick set from this same opcion list
            // before calling here, so position j names the same option in both. When a new button
            // is checked, RadioGroup unchecks the previous one, and its listener then clears that
            // option's flag and image.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        checkIMG.setImageResource(R.mipmap.entregado);
                        comp.getOpciones().get(finalJ).setSelect(true);
                    } else {
                        checkIMG.setImageResource(0);
                        comp.getOpciones().get(finalJ).setSelect(false);
                    }
                }
            });

            // Only the radio buttons are direct children of the group, which lets RadioGroup
            // enforce the single choice; prices and markers sit in the separate column.
            rdButton.addView(radioButton);
            linearBottom.addView(textPrecio);
            linearBottom.addView(checkIMG);
            linearDataRow.addView(linearBottom);
        }
        linearData.addView(linearDataRow);
        // The two-column row is appended to the dialog's complement container, right after the
        // header that onItemClick added for this complement.
        layout.addView(linearData);
    }
}
