/*
 * Shows a two-page cart screen, with the cart on page 0 and the order on page 1, and sends the
 * order's server requests from the menu. onCreate reads the stored user id and token from the
 * local Room database and reads the order, discount and branch values from the launching intent.
 * The pager adapter then passes those fields to each fragment it builds. The bill action re-reads
 * the stored preorder, asks for confirmation and then calls the server, while the waiter action
 * calls it at once. Each request shows a progress dialog that its callback closes, and error code
 * 0 on bill or cancel clears the preorder table and closes the screen.
 */
package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.cplatoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.Fragment.CarritoFragment;
import com.dravirel.bob.Fragment.PedidoFragment;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mMesero.meseroBody;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mToken.upResponse;
import com.dravirel.bob.model.mUpdateDev.Response;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class CarritoTabActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    ViewPager containerCar;

    /**
     * Loaded in onCreate from the cart table.
     */
    List<CPlatos> cplatos;
    TabLayout tabLayout;
    TabItem tabCarrito,tabOrden;

    //UTILS
    String idusuario,token,origen,idpedido;
    /**
     * iduser comes from the stored user row and idusuario from the intent extra; the waiter
     * request sends idusuario, while the bill request sends iduser.
     */
    String iduser,idsucursal;

    /**
     * FRAGMENT CARRITO
     */
    String descuentoRes,descuentoSuc,valor,time;


    cplatoDao cplatodb;
    preordenDao preordendb;
    registroDao registrodb;
    userDao userdb;

    /**
     * Rows of the preorder table; a non-empty list means an order exists, and its first row
     * supplies idpedido.
     */
    List<PreOrden> pre;


    ApiInterface apiService;
    /**
     * Shared by the three request methods: each call replaces it with a new dialog, and a callback
     * dismisses whatever dialog this field holds when it runs.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_tab);
        getSupportActionBar().setTitle("Bob");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Because of allowMainThreadQueries, queries on this instance run synchronously on the UI
        // thread, so each read below blocks onCreate until it returns.
        AppDatabase db = Room.databaseBuilder(this,
                AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .build();

        cplatodb = db.getCPlatosDAO();
        preordendb = db.getPreOrdenDao();
        registrodb = db.getRegistro();
        userdb = db.getUser();

        // Only the first preorder row is used; with an empty table idpedido stays null at this
        // point.
        pre = preordendb.getPreorden();
        if (pre.size()>0){
            idpedido = ""+pre.get(0).getIdpedido();
        }

        //DATOS PERSISTENTES
        //User
        iduser = userdb.getUser().get(0).getIdusuario_app();
        //Registro
        token = registrodb.getRegistro().get(0).getToken();



        /**
         * CARRITO
         */

        cplatos = cplatodb.getCPlatosAll();



        // Each extra is read through getExtras(), so the intent must carry a bundle, and a missing
        // key yields null for that field. The idpedido extra replaces the value taken from the
        // preorder table above, so the order page receives the intent's value.
        Intent intent = getIntent();
        idusuario = intent.getExtras().getString("idusuario");
        origen = intent.getExtras().getString("origen");
        idpedido = intent.getExtras().getString("idpedido");
        descuentoRes = intent.getExtras().getString("descuentoRes");
        descuentoSuc = intent.getExtras().getString("descuentoSuc");
        valor = intent.getExtras().getString("valor");
        idsucursal = intent.getExtras().getString("idsucursal");
        time = intent.getExtras().getString("time");



        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        tabCarrito = (TabItem) findViewById(R.id.tabCarrito);
        tabOrden = (TabItem) findViewById(R.id.tabOrden);
        containerCar = (ViewPager) findViewById(R.id.containerCar);

        // Create an adapter that knows which fragment should be shown on each page
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        containerCar.setAdapter(mSectionsPagerAdapter);


        // Tab clicks move the pager, and the page-change listener added below moves the tab
        // indicator when the user swipes, so tabs and pages stay in step.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                containerCar.setCurrentItem(tab.getPosition());
                if (tab.getPosition()==1){
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        containerCar.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * Switches the visible page; item 0 is the cart and item 1 is the order, as built by
     * SectionsPagerAdapter.
     */
    public void setCurrentItem (int item, boolean smoothScroll) {
        containerCar.setCurrentItem(item, smoothScroll);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        valor.equals("3");

        return true;
    }

    /**
     * Home closes the screen, the bill action asks for confirmation before sending, and the waiter
     * action sends its request at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.pedir:

                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Bob");
                alertDialog.setMessage("Desea pedir la cuenta?");
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // The table is read again at click time, so the request uses its
                                // current first row rather than the value held since onCreate.
                                // With no row, nothing is sent and a toast asks the user to create
                                // an order first.
                                pre = preordendb.getPreorden();
                                if (pre.size()>0){
                                    idpedido = ""+pre.get(0).getIdpedido();
                                    putPedirCuenta(idpedido,iduser);
                                }else{
                                    Toast.makeText(CarritoTabActivity.this, "Por favor debe generar una orden para ver las opciones", Toast.LENGTH_LONG).show();
                                }

                            }
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

                return true;

            case R.id.mesero:

                // Sends the intent's idusuario and the idpedido held since onCreate, without the
                // table re-read that the bill action does.
                putMesero(idusuario,token,idpedido);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends a cancel request for the given order with the stored token. Error code 0 shows a
     * cancelled toast, clears the preorder table and finishes the activity. Code 3 shows a
     * cannot-cancel toast and leaves everything in place.
     */
    public void putCancelar(String idpedido, String iduser){
        dialog = new ProgressDialog(this);
        this.dialog.setMessage("Cargando");
        this.dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        cancelarOrdenBody cuerpo = new cancelarOrdenBody(idpedido,iduser,token);
        Call<Response> call = apiService.putCancelarOrden(cuerpo);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // body() is null for non-2xx responses, which end like a failed call; the same
                // holds in the other callbacks.
                Response bodyRes = response.body();
                Gson gson = new Gson();
                Log.i("bodyRES",""+gson.toJson(bodyRes));
                if (bodyRes == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (bodyRes.getErrorCode()==0){
                    Log.i("cancelado","cancelado");
                    Toast.makeText(CarritoTabActivity.this, "Tu cuenta ha sido cancelada", Toast.LENGTH_SHORT).show();
                    // Cleared before finish, so a later getPreorden returns an empty list.
                    preordendb.deleteAll();
                    finish();
                }else if (bodyRes.getErrorCode()==3){
                    Toast.makeText(CarritoTabActivity.this, "Cuenta en proceso, no se puede cancelar.", Toast.LENGTH_SHORT).show();
                }
                // This still runs after finish(), because finish only schedules the activity's
                // end; the dialog is closed on every code.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A cancelled call skips logging and leaves the dialog open. The null-body path in
                // onResponse also arrives here, with an Exception that carries the HTTP code.
                if (!call.isCanceled()) {
                    Log.e("Error", t + "");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Uses the same body type as putCancelar but posts it to the bill endpoint. On code 0 it shows
     * a success toast, clears the preorder table and finishes; any other code only closes the
     * dialog.
     */
    public void putPedirCuenta(String idpedido, String iduser){
        dialog = new ProgressDialog(this);
        this.dialog.setMessage("Cargando");
        this.dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        cancelarOrdenBody cuerpo = new cancelarOrdenBody(idpedido,iduser,token);
        Call<Response> call = apiService.putPedirCuenta(cuerpo);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                Response bodyRes = response.body();
                Gson gson = new Gson();
                Log.i("bodyRES",""+gson.toJson(bodyRes));
                if (bodyRes == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (bodyRes.getErrorCode()==0){
                    Log.i("cuenta","cuenta");
                    Toast.makeText(CarritoTabActivity.this, "Proceso realizado con éxito", Toast.LENGTH_SHORT).show();
                    preordendb.deleteAll();
                    finish();
                }else if (bodyRes.getErrorCode()==1){
                }

                if (dialog.isShowing()){
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", t + "");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * key is the stored token passed by the menu handler. Only code 0 gives feedback, a toast
     * saying the waiter is coming, and no code changes the screen or the tables.
     */
    public void putMesero(String idusuario, String key, String idpedido){
        dialog = new ProgressDialog(this);
        this.dialog.setMessage("Cargando");
        this.dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        meseroBody cuerpo = new meseroBody(idusuario,key,idpedido);
        Call<upResponse> call = apiService.mesero(cuerpo);
        call.enqueue(new Callback<upResponse>() {
            @Override
            public void onResponse(Call<upResponse> call, retrofit2.Response<upResponse> response) {
                upResponse bodyRes = response.body();
                Gson gson = new Gson();
                Log.i("bodyRES",""+gson.toJson(bodyRes));
                if (bodyRes == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (bodyRes.getErrorCode()==0){
                    Toast.makeText(CarritoTabActivity.this, "Pronto se acercará el mesero", Toast.LENGTH_SHORT).show();
                }else if (bodyRes.getErrorCode()==3){
                }
                if (dialog.isShowing()){
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", t + "");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold that
     * page's fragment, so each fragment gets the field values as they were at that moment;
     * onCreate sets them before attaching the adapter.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position ==0){
                return CarritoFragment.newInstance(
                        iduser,
                        idsucursal,
                        valor,
                        time,
                        origen,
                        descuentoRes,
                        descuentoSuc);
            }else if (position ==1){
                return PedidoFragment.newInstance(
                        idpedido,
                        origen,
                        valor
                );
            }else {
                // Not reached through the pager, because getCount limits positions to 0 and 1.
                return null;
            }

        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

    }



}
