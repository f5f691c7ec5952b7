/*
 * Shows food categories in a two-column grid, calling a REST service with the user id and token
 * read from the first rows of a local Room database. When its view is created it sends two
 * asynchronous requests: one for the user's last active order, which adds or clears stored
 * preorders, and one for the category list, which builds the grid adapter. Tapping a category
 * opens the restaurant list at once when the fragment argument is "1"; otherwise the phone number
 * must first be verified. putCancelar cancels an order, and on error code 3 calls
 * getDetalleSucursal, which reloads the stored branch, dish-type and dish tables and opens the
 * branch screen. The request methods share the dialog field for their progress dialogs, and the
 * search box filters the adapter built by getCategorias.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.dravirel.bob.Activity.LoginActivity;
import com.dravirel.bob.Activity.MainActivity;
import com.dravirel.bob.Activity.RestaurantesActivity;
import com.dravirel.bob.Activity.SucursalesActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.categoriasDao;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.sucursalesDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.CategoriaRecyclerViewAdapter;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mCategorias.Categorias;
import com.dravirel.bob.model.mCategorias.CategoriasResponse;
import com.dravirel.bob.model.mDetalleSucursal.DetalleSucursalResponse;
import com.dravirel.bob.model.mEstadoPedido.EstadoPedidoResponse;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mToken.upResponse;
import com.dravirel.bob.model.mUpdateUsuario.bodyVerficiarNumeroTelefonico;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CategoriaFragment extends Fragment implements CategoriaRecyclerViewAdapter.ItemListener{
    private static final String ARG_SECTION_NUMBER = "section_number";
    ApiInterface apiService;
    CategoriaRecyclerViewAdapter adapter;
    registroDao registrodb;
    userDao userdb;
    /**
     * Holds whichever progress dialog was shown last; every request method except getPedidos
     * overwrites it, and the callbacks of getCategorias, getDetalleSucursal and
     * postVerificarnumero read the field when they run, not when the request started.
     */
    ProgressDialog dialog;
    private categoriasDao categoriasdb;
    platoDao platodb;
    /**
     * valor comes from the fragment argument; token and iduser come from the first stored
     * registration and user rows and are sent with every request.
     */
    String valor, token, iduser;
    preordenDao preordendb;
    RecyclerView recyclerView;

    sucursalesDao sucursaldb;
    tipoplatoDao tipoplatodb;
    AlertDialog alertDialog;

    // search
    private SearchView searchView = null;
    private SearchView.OnQueryTextListener queryTextListener;



    /**
     * Stores param1 under ARG_SECTION_NUMBER; onCreate reads it back into valor, and a value of
     * "1" lets category taps skip the phone check.
     */
    public static CategoriaFragment newInstance(String param1) {
        CategoriaFragment fragment = new CategoriaFragment();

        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public CategoriaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Room BD
        AppDatabase db = Room.databaseBuilder(getActivity(), AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // The database built above allows main-thread queries, so these DAOs are called directly
        // here and inside Retrofit callbacks, which Android delivers on the main thread;
        // destructive migration means a schema version change drops stored rows instead of
        // migrating them.
        categoriasdb = db.getCategoriasDao();
        preordendb = db.getPreOrdenDao();
        tipoplatodb = db.getTipoPlatoDAO();
        platodb = db.getPlatosDAO();
        sucursaldb = db.getSucursalDao();
        registrodb = db.getRegistro();
        userdb = db.getUser();
        // Requires at least one stored registration row and one stored user row; with an empty
        // table get(0) throws and onCreate fails.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            valor = getArguments().getString(ARG_SECTION_NUMBER);

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categoria, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Two columns, so categories appear in pairs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Both requests are queued at once and may finish in either order; only getCategorias
        // shows a progress dialog.
        getPedidos(iduser, token);
        getCategorias(iduser, token);


        return view;
    }




    public void onButtonPressed(Uri uri) {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onItemClick(Categorias item, ImageView img) {
        // valor is only set when arguments were supplied, as newInstance does; "1" opens
        // restaurants directly, and any other value goes through postVerificarnumero first.
        if (valor.equals("1")) {
            Intent intent = new Intent(getActivity(), RestaurantesActivity.class);
            // Every extra is turned into a String with "" +, so a null field arrives as the text
            // "null".
            intent.putExtra("idCategoria", "" + item.getId());
            intent.putExtra("nombre", "" + item.getNombre());
            intent.putExtra("img", "" + item.getImagen());
            intent.putExtra("valor", "" + valor);
            getActivity().startActivity(intent);
        } else {
            postVerificarnumero(iduser, token, item.getId(), item.getNombre(), item.getImagen());
        }

    }

    public void getCategorias(String iduser, String token) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        // A new service proxy is created for each request and kept in the shared field.
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<CategoriasResponse> answers = apiService.getCategorias(iduser, token);
        answers.enqueue(new retrofit2.Callback<CategoriasResponse>() {
            @Override
            public void onResponse(Call<CategoriasResponse> call,
                                   Response<CategoriasResponse> response) {
                try {
                    CategoriasResponse res = response.body();
                    Log.i("bodyRESC", "" + new Gson().toJson(response.body()));
                    // A null body, for example after an HTTP error, throws here; the catch logs it
                    // and the dismissal after the try still closes the dialog.
                    if (res.getErrorCode() == 0) {
                        // Stored categories are cleared before the adapter is built; the adapter
                        // receives both the DAO and the fresh server list.
                        categoriasdb.deleteAll();
                        List<Categorias> categorias = res.getMsg();
                        adapter = new CategoriaRecyclerViewAdapter(getActivity(), categoriasdb, categorias, CategoriaFragment.this);
                        recyclerView.setAdapter(adapter);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    } else if (res.getErrorCode() == 1) {
                        // Error code 1 is treated as failed authentication: the Facebook session
                        // ends, the stored registration and user rows are removed, the login
                        // screen opens and the host activity finishes.
                        LoginManager.getInstance().logOut();
                        registrodb.deleteAll();
                        userdb.deleteAll();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        Toast.makeText(getActivity(), "Problemas de autenticación", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception ex) {
                    Log.e("Error:", "onResponse: " + ex);
                }
                // Runs after both the success path and the catch, so the dialog closes whichever
                // way the response was handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<CategoriasResponse> call, Throwable t) {
                // A cancelled call leaves the dialog as it is; any other failure closes it.
                if (!call.isCanceled()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

        });
        //End Call


    }

    /**
     * Keeps the local preorder table in step with the server's last active order; it shows no
     * dialog and changes no views.
     */
    public void getPedidos (final String iduser, final String token){
        //Conexion Call

        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<EstadoPedidoResponse> answers = apiService.getLastActiveOrder( iduser, token );
        answers.enqueue(new retrofit2.Callback<EstadoPedidoResponse>() {
            @Override
            public void onResponse(Call<EstadoPedidoResponse> call,
                                   Response<EstadoPedidoResponse> response) {
                // Only HTTP success responses are handled; other responses leave the preorder
                // table untouched.
                if (response.isSuccessful()) {
                    try {
                        EstadoPedidoResponse res = response.body();
                        Log.i("bodyRESP", "" + new Gson().toJson(res));
                        if (res.getErrorCode() == 0) {
                            // Only the first order in msg is stored; each id is turned into a
                            // String, so an order with id 15 and type 2 is stored as "15" and "2".
                            PreOrden preOrden = new PreOrden("" + res.getMsg().get(0).getIdpedido(), "" + res.getMsg().get(0).getCodigo()
                                    , "" + res.getMsg().get(0).getIdsucursal(), "" + res.getMsg().get(0).getIdtipo_pedido());
                            preordendb.insert(preOrden);
                        } else if(res.getErrorCode() == 3){
                            preordendb.deleteAll();
                        }

                    } catch (Exception ex) {
                        Log.e("Error:", "onResponse: " + ex);
                    }
                }

            }

            @Override
            public void onFailure(Call<EstadoPedidoResponse> call, Throwable t) {
                // A network failure also clears stored preorders, the same as error code 3.
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    preordendb.deleteAll();
                }
            }


        });
        //End Call
    }
    /**
     * idtipo is not sent to the server; it is only forwarded to getDetalleSucursal when
     * cancellation is refused.
     */
    public void putCancelar(final String idPedido, final String iduser, final String idtipo, final String token) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        // getDetalleSucursal replaces the field, so the callbacks close this dialog by its own name.
        final ProgressDialog cancelando = dialog;

        //Conexion Call

        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        cancelarOrdenBody cancelarOrdenBody = new cancelarOrdenBody(idPedido, iduser, token);
        Call<com.dravirel.bob.model.mUpdateDev.Response> answers = apiService.putCancelarOrden(cancelarOrdenBody);
        answers.enqueue(new retrofit2.Callback<com.dravirel.bob.model.mUpdateDev.Response>() {
            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call,
                                   Response<com.dravirel.bob.model.mUpdateDev.Response> response) {
                com.dravirel.bob.model.mUpdateDev.Response res = response.body();
                Log.i("bodyRES", "" + new Gson().toJson(res));
                // A null body, such as from an HTTP error, is routed to onFailure with the status
                // code so the dialog is still closed.
                if (res == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Code 0 means the order was cancelled, so the local preorders are removed.
                if (res.getErrorCode() == 0) {
                    Log.i("cancelado", "cancelado");
                    Toast.makeText(getActivity(), "Tu cuenta ha sido cancelada", Toast.LENGTH_SHORT).show();
                    preordendb.deleteAll();
                } else if(res.getErrorCode() == 3){
                    Toast.makeText(getActivity(), "Cuenta en proceso, no se puede cancelar.", Toast.LENGTH_SHORT).show();
                    // The order can no longer be cancelled, so its branch details are loaded and
                    // the branch screen opens; that call shows its own dialog and replaces the
                    // shared field.
                    getDetalleSucursal(iduser, idtipo, token, idPedido);
                }
                if (cancelando.isShowing()) {
                    cancelando.dismiss();
                }

            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (cancelando.isShowing()) {
                        cancelando.dismiss();
                    }
                }
            }


        });
        //End Call


    }
    /**
     * Replaces the stored branch menu with the branch linked to idPedido, then opens
     * SucursalesActivity; the stored tables are changed only when error code is 0.
     */
    public void getDetalleSucursal(String iduser, String idtipo, String token, String idPedido) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        //Conexion Call

        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<DetalleSucursalResponse> answers = apiService.getDetalleSucursal(idPedido, iduser, token);
        answers.enqueue(new retrofit2.Callback<DetalleSucursalResponse>() {
            @Override
            public void onResponse(Call<DetalleSucursalResponse> call,
                                   Response<DetalleSucursalResponse> response) {
                if (response.isSuccessful()) {
                    DetalleSucursalResponse res = response.body();
                    Log.i("bodyRES", "" + new Gson().toJson(res));
                    // On success the dish-type, dish and branch tables are emptied before the new
                    // rows go in, so only this branch's menu stays stored.
                    if (res.getErrorCode() == 0) {
                        tipoplatodb.deleteAll();
                        platodb.deleteAll();
                        sucursaldb.deleteAll();
                        // Only the first branch in msg is stored and used for the screen.
                        sucursaldb.insert(res.getMsg().get(0));
                        // Each dish type and each of its dishes get the branch's restaurant and
                        // branch ids, and dishes also get their type id, before insertion; a
                        // branch with two types holding 3 and 2 dishes stores 1 branch row, 2 type
                        // rows and 5 dish rows.
                        for (int x = 0; x < res.getMsg().get(0).getTipos_plato().size(); x++) {
                            res.getMsg().get(0).getTipos_plato().get(x).setIdrestaurante("" + res.getMsg().get(0).getIdrestaurante());
                            res.getMsg().get(0).getTipos_plato().get(x).setIdsucursal("" + res.getMsg().get(0).getIdsucursal());
                            tipoplatodb.insert(res.getMsg().get(0).getTipos_plato().get(x));
                            for (int y = 0; y < res.getMsg().get(0).getTipos_plato().get(x).getPlatos().size(); y++) {
                                res.getMsg().get(0).getTipos_plato().get(x).getPlatos().get(y).setIdrestaurante("" + res.getMsg().get(0).getIdrestaurante());
                                res.getMsg().get(0).getTipos_plato().get(x).getPlatos().get(y).setIdtipo_plato("" + res.getMsg().get(0).getTipos_plato().get(x).getIdtipo_plato());
                                res.getMsg().get(0).getTipos_plato().get(x).getPlatos().get(y).setIdsucursal("" + res.getMsg().get(0).getIdsucursal());
                                platodb.insert(res.getMsg().get(0).getTipos_plato().get(x).getPlatos().get(y));
                            }
                        }

                        Intent intent1 = new Intent(getActivity(), SucursalesActivity.class);
                        // tipo "2" and empty category and image extras are passed because this
                        // screen is opened from an order, not from a category tap; valor carries
                        // idtipo.
                        intent1.putExtra("tipo", "2");
                        intent1.putExtra("idrestaurante", "" + res.getMsg().get(0).getIdrestaurante());
                        intent1.putExtra("nombre", "" + res.getMsg().get(0).getNombre());
                        intent1.putExtra("descripcion", "" + res.getMsg().get(0).getDescripcion());
                        intent1.putExtra("imgResta", "");
                        intent1.putExtra("idCategoria", "");
                        intent1.putExtra("nombreCat", "");
                        intent1.putExtra("img", "");
                        intent1.putExtra("valor", "" + idtipo);
                        startActivity(intent1);
                    } else if(res.getErrorCode() == 1){

                    }

                }
                // Also runs for non-success responses and for error codes other than 0, so the
                // dialog closes in each of those cases.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DetalleSucursalResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }


        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onPrepareOptionsMenu(menu);
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);

        // MenuItemCompat reads the action view of the search item inflated from menu_search.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus hides the keyboard; returning false leaves the SearchView's
                // default submit handling in place.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter works on the adapter created when categories load; typing before
                // that does nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                // Returning true marks each text change as handled, with or without an adapter.
                return true;
            }
        });

    }
    /**
     * Only lets the user reach the restaurant list after the server confirms a phone number; id,
     * nombre and imagen are just passed through to the restaurant screen.
     */
    public void postVerificarnumero(String iduser, final String token, final String id, final String nombre, final String imagen) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        //Conexion Call

        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        bodyVerficiarNumeroTelefonico bodyVerificarnumero = new bodyVerficiarNumeroTelefonico("" + iduser, "" + token);
        Call<upResponse> answers = apiService.verficiarNumeroTelefonico(bodyVerificarnumero);
        answers.enqueue(new retrofit2.Callback<upResponse>() {
            @Override
            public void onResponse(Call<upResponse> call,
                                   Response<upResponse> response) {
                upResponse res = response.body();
                Log.i("bodyRES", "" + new Gson().toJson(res));
                // A null body is handled as a failure with the HTTP code so the progress dialog
                // still closes.
                if (res == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Code 0 opens the restaurant list with the same extras as the direct path in
                // onItemClick, including the field valor.
                if (res.getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), RestaurantesActivity.class);
                    intent.putExtra("idCategoria", "" + id);
                    intent.putExtra("nombre", "" + nombre);
                    intent.putExtra("img", "" + imagen);
                    intent.putExtra("valor", "" + valor);
                    getActivity().startActivity(intent);

                } else {
                    // Any code other than 0 shows an alert; pressing its button opens MainActivity
                    // with val "4" and finishes the current activity.
                    AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity()).create();
                    alertDialog1.setTitle("Bob");
                    alertDialog1.setMessage("Debes configurar tu número de teléfono para poder preordenar/reservar mesa");
                    alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, "Entendido", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("val", "4");
                            startActivity(intent);
                            getActivity().finish();

                        }
                    });
                    alertDialog1.show();

                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }


        });
        //End Call
    }

}
