/*
 * Shows the cart of dishes stored in Room, lets the user swipe dishes away, and sends them to the
 * server as an order. When the order button is confirmed and a pre-order row exists,
 * postEnviarOrden adds the dishes to that order. Otherwise postPreorden first creates a pre-order
 * on the server, stores it locally, and then chains into postEnviarOrden with the returned order
 * id and code. After a successful add, the cart tables are emptied and the list and total reset.
 * The "pedir" menu item calls putPedirCuenta, which, like putCancelar, deletes the local pre-order
 * on success. All requests share the dialog field, so one progress dialog is tracked at a time.
 */
package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.ccomponenteDao;
import com.dravirel.bob.Dao.copcionDao;
import com.dravirel.bob.Dao.cplatoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Util.RecyclerItemTouchHelper;
import com.dravirel.bob.adapter.CarritoRecyclerViewAdapter;
import com.dravirel.bob.model.mAddPlato.addComponentes;
import com.dravirel.bob.model.mAddPlato.addOpciones;
import com.dravirel.bob.model.mAddPlato.addPlato;
import com.dravirel.bob.model.mAddPlato.addPlatoBody;
import com.dravirel.bob.model.mAddPlato.addPlatoResponse;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mPreOrden.PreOrdenBody;
import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarritoActivity extends AppCompatActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    CarritoRecyclerViewAdapter mAdapter;
    cplatoDao cplatodb;
    preordenDao preordendb;
    copcionDao copciondb;
    ccomponenteDao ccomponentedb;
    RecyclerView carritoRecycler;
    TextView total;
    Button ordenar;
    ProgressDialog dialog;
    ApiInterface apiService;
    String idrestaurante = "1";
    String idsucursal;
    String idusuario;
    String idpedido;
    String valor;
    List<CPlatos> cplatos;
    /**
     * Running cart total, the sum of price × quantity. For example, 2 × 3.50 plus 1 × 4.00 gives
     * 11.00. It is rebuilt from scratch after a swipe and reset to 0 after a successful send.
     */
    Double Dtotal = 0.0;
    String iduser ="1";
    /**
     * Rows of the pre-order table; wherever it is read, only the first row is used.
     */
    List<PreOrden> pre;
    /**
     * Kept as a field so the success callback of postEnviarOrden can close the confirmation
     * dialog; it is then reused for the dialog showing the order code.
     */
    AlertDialog alertDialog ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito);
        getSupportActionBar().setTitle("Detalle Orden");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Intent intent = getIntent();
        // getExtras() returns null when the intent carries no extras, so this screen needs the
        // caller to pass idsucursal, idusuario and valor. valor is sent later in PreOrdenBody.
        idsucursal = intent.getExtras().getString("idsucursal");
        idusuario = intent.getExtras().getString("idusuario");
        valor = intent.getExtras().getString("valor");

        AppDatabase db;
        db = Room.databaseBuilder(this, AppDatabase.class, "db_bobby")
                .allowMainThreadQueries().build();
        cplatodb = db.getCPlatosDAO();
        preordendb = db.getPreOrdenDao();
        ccomponentedb = db.getCComponentes();
        copciondb = db.getCOpciones();
        carritoRecycler = (RecyclerView) findViewById(R.id.carritoRecycler);
        total = (TextView) findViewById(R.id.total);
        ordenar = (Button) findViewById(R.id.ordenar);
        pre=preordendb.getPreorden();
        // idpedido stays null when no pre-order is stored; the order button sets it later if one
        // appears.
        if(pre.size()>0){
            idpedido=""+pre.get(0).getIdpedido();
        }
        cplatos=cplatodb.getCPlatosAll();
        mAdapter = new CarritoRecyclerViewAdapter(this, cplatos,ccomponentedb,copciondb);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        carritoRecycler.setLayoutManager(mLayoutManager);
        carritoRecycler.setItemAnimator(new DefaultItemAnimator());
        carritoRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        carritoRecycler.setAdapter(mAdapter);

        // The helper is built with 0 and ItemTouchHelper.LEFT and this activity as listener; its
        // swipes arrive in onSwiped below.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(carritoRecycler);

        for(int x=0;x<cplatos.size();x++){
            Dtotal = Dtotal + (cplatos.get(x).getPrecio()*cplatos.get(x).getCantidad());
        }
        // %.2f rounds to two decimals in the default locale, e.g. 11.0 shows as "$11.00".
        total.setText("$" + String.format("%.2f",Dtotal));
        ordenar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dishes are read again so the list sent matches the rows stored now; an empty
                // cart only shows a toast.
                cplatos=cplatodb.getCPlatosAll();
                if(cplatos.size()>0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(CarritoActivity.this);
                    builder.setTitle("bob");
                    builder.setMessage("Desea enviar esta orden?").setCancelable(false)
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {
                                    // The pre-order table is read again, so a pre-order stored or
                                    // cleared since the screen opened decides where the dishes go.
                                    pre = preordendb.getPreorden();
                                    if(pre.size()>0){
                                        idpedido = "" + pre.get(0).getIdpedido();
                                        // tipoEnvio 2 makes postEnviarOrden open its own progress
                                        // dialog and end with a plain success toast, so the code
                                        // argument is left empty.
                                        postEnviarOrden(idpedido,cplatos,2,"");
                                    }else{
                                        // Without a stored pre-order, one must be created first;
                                        // postPreorden then sends these same dishes.
                                        postPreorden(idusuario,idsucursal,cplatos);
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    Toast.makeText(CarritoActivity.this,"Debe agregar platos",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.carrito_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.pedir:
                // Asking for the bill needs an existing pre-order; its id is sent with estado "1".
                pre = preordendb.getPreorden();
                if (pre.size() > 0) {
                    idpedido = "" + pre.get(0).getIdpedido();
                    putPedirCuenta(idpedido, "1");
                } else {
                    Toast.makeText(this, "Por favor debe generar una orden para ver las opciones", Toast.LENGTH_LONG).show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof CarritoRecyclerViewAdapter.MyViewHolder) {
            // The swiped dish is looked up in cplatos by adapter position, deleted from Room, and
            // then removed from the adapter.
            CPlatos plato = cplatos.get(viewHolder.getAdapterPosition());
            cplatodb.delete(plato);
            mAdapter.removeItem(viewHolder.getAdapterPosition());

            // The list is reread from the database and the total summed again, so the shown amount
            // always matches the stored rows after a deletion.
            cplatos=cplatodb.getCPlatosAll();
            Dtotal=0.0;
            for(int x=0;x<cplatos.size();x++){
                Dtotal = Dtotal + (cplatos.get(x).getPrecio()*cplatos.get(x).getCantidad());
            }
            total.setText("$" + String.format("%.2f",Dtotal));
            Toast.makeText(this,"Plato eliminado de su cuenta",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a nested payload from the local tables. For each dish it loads its components by dish
     * id, restaurant and dish type, and for each component it loads its options. Every option
     * becomes an addOpciones holding only its option id.
     */
    public void postEnviarOrden(String idpe, List<CPlatos> plato, final int tipoEnvio, final String codigo) {
        // With tipoEnvio 1 the call comes from postPreorden, whose progress dialog is still
        // showing and held in the dialog field; no new one is made, and the dismiss below closes
        // that one.
        if(tipoEnvio!= 1){
            dialog = new ProgressDialog(this);
            dialog.setMessage("Cargando");
            dialog.show();
        }
        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        List<addPlato> cp = new ArrayList<>();
        for(int x = 0; x<plato.size();x++){
            List<CComplemetos> cc;
            cc = ccomponentedb.getComponentesSinSuc(""+plato.get(x).getId(),plato.get(x).getIdrestaurante(),plato.get(x).getIdtipo_plato());
            List<addComponentes> am = new ArrayList<>();
            for(int y=0; y<cc.size();y++){
                List<COpciones> co;
                co = copciondb.getOpcionesSinSuc(cc.get(y).getIdelemento_plato(),""+plato.get(x).getId(),cc.get(y).getIdrestaurante(),cc.get(y).getIdtipo_plato());
                List<addOpciones> opc = new ArrayList<>();
                for(int z=0; z<co.size();z++){
                    addOpciones o = new addOpciones(co.get(z).getIdopcion_elemento());
                    opc.add(o);
                }
                addComponentes ad = new addComponentes(""+cc.get(y).getIdelemento_plato(),opc);
                am.add(ad);
            }
            // Dish id, quantity and comment are turned into strings for the request body.
            addPlato p = new addPlato(""+plato.get(x).getIdplato(),""+plato.get(x).getCantidad(),""+plato.get(x).getComentario(),am);
            cp.add(p);
        }

        addPlatoBody body = new addPlatoBody(idpe,"3","YOUR_API_KEY", cp);
        apiService.postAddPlato(body).enqueue(new Callback<addPlatoResponse>() {

            @Override
            public void onResponse(Call<addPlatoResponse> call, Response<addPlatoResponse> response) {
                addPlatoResponse responseBody = response.body();
                Log.i("bodyRES",""+ new Gson().toJson(responseBody));
                if (responseBody == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (responseBody.getErrorCode() == 0){
                    // The three cart tables are cleared only after the server reports code 0. The
                    // reread then returns an empty list, and a fresh adapter shows the empty cart.
                    cplatodb.deleteAll();
                    ccomponentedb.deleteAll();
                    copciondb.deleteAll();
                    cplatos=cplatodb.getCPlatosAll();

                    mAdapter = new CarritoRecyclerViewAdapter(CarritoActivity.this, cplatos,ccomponentedb,copciondb);
                    carritoRecycler.setAdapter(mAdapter);
                    // Closes the confirmation dialog that started the send.
                    alertDialog.cancel();
                    Dtotal=0.0;
                    total.setText("$" + String.format("%.2f",Dtotal));
                    // After a newly created pre-order (tipoEnvio 1), the code returned by
                    // postPreorden is shown in a dialog that must be acknowledged.
                    if(tipoEnvio!=1) {
                        Toast.makeText(CarritoActivity.this, "Realizado con éxito", Toast.LENGTH_LONG).show();
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(CarritoActivity.this);
                        builder.setTitle("Bob");
                        builder.setMessage("Su orden fue generada correctamente, su codigo de pedido es: "+codigo).setCancelable(false)
                                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
                // With any non-zero code the cart is kept and only the progress dialog closes.
                if(dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<addPlatoResponse> call, Throwable t) {
                // Log error here since request failed
                if(!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
    /**
     * Sends the given state for the order in a cancelarOrdenBody. Code 0 deletes the local
     * pre-order, so the next send goes through postPreorden again; code 3 means the order is
     * already in process.
     */
    public void putCancelar(String idpe, String estado) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        cancelarOrdenBody body = new cancelarOrdenBody(idpe,estado,"YOUR_API_KEY");
        apiService.putCancelarOrden(body).enqueue(new Callback<com.dravirel.bob.model.mUpdateDev.Response>() {

            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Response<com.dravirel.bob.model.mUpdateDev.Response> response) {
                com.dravirel.bob.model.mUpdateDev.Response responseBody = response.body();
                Log.i("bodyRES",""+ new Gson().toJson(responseBody));
                if (responseBody == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (responseBody.getErrorCode() == 0){
                    Log.i("cancelado","cancelado");
                    Toast.makeText(CarritoActivity.this,"Tu cuenta ha sido cancelada", Toast.LENGTH_SHORT).show();
                    // Clearing the pre-order table ends the local link to that order id.
                    preordendb.deleteAll();
                }else if(responseBody.getErrorCode() == 3){
                    Toast.makeText(CarritoActivity.this,"Cuenta en proceso, no se puede cancelar.", Toast.LENGTH_SHORT).show();
                }
                if(dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                // Log error here since request failed
                if(!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
    /**
     * Uses the same body type as putCancelar against another endpoint. Code 0 deletes the local
     * pre-order, so a later order starts a new one; every other code shows a failure toast.
     */
    public void putPedirCuenta(String idpe, String estado) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        cancelarOrdenBody body = new cancelarOrdenBody(idpe,estado,"YOUR_API_KEY");
        apiService.putPedirCuenta(body).enqueue(new Callback<com.dravirel.bob.model.mUpdateDev.Response>() {

            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Response<com.dravirel.bob.model.mUpdateDev.Response> response) {
                com.dravirel.bob.model.mUpdateDev.Response responseBody = response.body();
                Log.i("bodyRES",""+ new Gson().toJson(responseBody));
                if (responseBody == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (responseBody.getErrorCode() == 0){
                    Log.i("cuenta","cuenta");
                    Toast.makeText(CarritoActivity.this,"Proceso realizado con éxito", Toast.LENGTH_SHORT).show();
                    preordendb.deleteAll();
                }else{
                    Toast.makeText(CarritoActivity.this,"No se pudo pedir la cuenta", Toast.LENGTH_SHORT).show();
                }
                if(dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                // Log error here since request failed
                if(!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
    /**
     * Creates the pre-order with empty strings in the first and last two body fields. Code 0
     * chains into postEnviarOrden with the dishes passed in; codes 4 and 6 both report an active
     * order.
     */
    public void postPreorden(String idus,String sucursal, final List<CPlatos> plato) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        PreOrdenBody body = new PreOrdenBody("",idus,sucursal,valor,"YOUR_API_KEY","","");
        apiService.postPreOrden(body).enqueue(new Callback<PreOrdenResponse>() {

            @Override
            public void onResponse(Call<PreOrdenResponse> call, Response<PreOrdenResponse> response) {
                PreOrdenResponse responseBody = response.body();
                Log.i("bodyRES",""+ new Gson().toJson(responseBody));
                if (responseBody == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (responseBody.getErrorCode() == 0){
                    List<PreOrden> msg = responseBody.getMsg();
                    // The returned pre-order is stored before the dishes are sent, so later sends
                    // and the "pedir" item find it. An empty msg list would make get(0) throw.
                    preordendb.insert(msg.get(0));
                    // tipoEnvio 1 reuses the dialog opened above and makes the success path show
                    // the returned code.
                    postEnviarOrden(msg.get(0).getIdpedido(),plato,1,""+msg.get(0).getCodigo());
                    // This toast appears as soon as the pre-order exists, while the dish request
                    // is still in flight.
                    Toast.makeText(CarritoActivity.this,"Se ha agregado al carrito", Toast.LENGTH_LONG).show();
                }else if(responseBody.getErrorCode() == 4){
                    Toast.makeText(CarritoActivity.this,"Usted tiene una orden activa", Toast.LENGTH_LONG).show();
                    if(dialog.isShowing())
                        dialog.dismiss();
                }else if(responseBody.getErrorCode() == 6){
                    Toast.makeText(CarritoActivity.this,"Usted tiene una orden activa", Toast.LENGTH_LONG).show();
                    if(dialog.isShowing())
                        dialog.dismiss();
                }else if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PreOrdenResponse> call, Throwable t) {
                // Log error here since request failed
                if(!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
}
