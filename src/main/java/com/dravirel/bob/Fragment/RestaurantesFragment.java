/*
 * Lists nearby restaurants for one tab, chosen by a section number, and opens a tapped
 * restaurant's branches screen. When the page becomes visible and its view exists, the device
 * location is sent to the server along with the stored user id and token. A successful reply
 * replaces the local Room cache, keeps only the restaurants whose flag matches the tab, and hands
 * them to a filterable RecyclerView adapter. A tap copies that restaurant's nested menu data from
 * the last reply into its tables and then starts the branches screen; every tab other than "1"
 * first passes a phone-number check. Both network calls share one progress dialog field, and taps
 * read the reply list kept in resN, so a tap depends on a load having succeeded first.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.dravirel.bob.Activity.LoginActivity;
import com.dravirel.bob.Activity.MainActivity;
import com.dravirel.bob.Activity.SucursalesActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.categoriasDao;
import com.dravirel.bob.Dao.componenteDao;
import com.dravirel.bob.Dao.opcionDao;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.restaurantesDao;
import com.dravirel.bob.Dao.sucursalesDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Util.GPSTracker;
import com.dravirel.bob.adapter.RestaurantesRecyclerViewAdapter2;
import com.dravirel.bob.model.mCategorias.Categorias;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;
import com.dravirel.bob.model.mToken.upResponse;
import com.dravirel.bob.model.mUpdateUsuario.bodyVerficiarNumeroTelefonico;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the adapter's click listener: the adapter receives this fragment when it is built
 * and reports taps back through onItemClick.
 */
public class RestaurantesFragment extends Fragment implements RestaurantesRecyclerViewAdapter2.ItemListener {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String TAG = "alert";
    /**
     * Loaded from the local database in onCreate; nothing else in this class reads it.
     */
    List<Categorias> categorias;
    categoriasDao categoriasdb;
    String iduser;
    String lat;
    String lon;
    String token;
    /**
     * Tab selector copied from the arguments. "1" keeps restaurants with orden "1", "2" those with
     * reserva "1", and "3" those with preorden "1". It also decides whether a tap needs the phone
     * check.
     */
    String valor;
    ApiInterface apiService;
    /**
     * Last parsed server reply. It is null when the response had no body.
     */
    RestaurantesPorCategoriaResponse Res;
    RecyclerView listRestaurantes;
    RestaurantesRecyclerViewAdapter2 adapter;
    restaurantesDao restaurantesdb;
    tipoplatoDao tipoplatodb;
    platoDao platodb;
    registroDao registrodb;
    userDao userdb;
    sucursalesDao sucursaldb;
    componenteDao mcomponentedb;
    opcionDao mopciondb;
    /**
     * Full, unfiltered restaurant list from the last successful load. Taps search it by id to find
     * the nested branch data, even for restaurants that the tab filter left out of the table.
     */
    List<Restaurantes> resN;
    /**
     * One dialog reference shared by both requests. Each request overwrites it, and each callback
     * dismisses whatever dialog the field holds when it runs.
     */
    private ProgressDialog dialog;
    private SearchView.OnQueryTextListener queryTextListener;
    private SearchView searchView = null;
    private GPSTracker gpstracker;

    public RestaurantesFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the section number under ARG_SECTION_NUMBER, so it survives fragment recreation;
     * onCreate reads it back into valor.
     */
    public static RestaurantesFragment newInstance(String sectionNumber) {
        RestaurantesFragment fragment = new RestaurantesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // allowMainThreadQueries lets every DAO call below, and those in the network callbacks,
        // run synchronously on the UI thread. fallbackToDestructiveMigration drops and recreates
        // the tables when the schema version changes, rather than failing.
        AppDatabase mAppDatabase = Room.databaseBuilder(getActivity(),
                AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

        categoriasdb = mAppDatabase.getCategoriasDao();
        restaurantesdb = mAppDatabase.getRestaurantesDAO();
        tipoplatodb = mAppDatabase.getTipoPlatoDAO();
        platodb = mAppDatabase.getPlatosDAO();
        sucursaldb = mAppDatabase.getSucursalDao();
        mcomponentedb = mAppDatabase.getComponente();
        mopciondb = mAppDatabase.getOpciones();
        registrodb = mAppDatabase.getRegistro();
        userdb = mAppDatabase.getUser();

        // Both lookups expect at least one stored row. With an empty registro or user table,
        // get(0) throws and the fragment cannot be created.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();

        categorias = categoriasdb.getCategorias();

        // Required for onCreateOptionsMenu to be called, which installs the search box.
        setHasOptionsMenu(true);
        // Without arguments valor stays null. The equals calls on it later would then throw, but
        // they run inside try blocks and only log.
        if (getArguments() != null) {
            valor = getArguments().getString(ARG_SECTION_NUMBER);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_restaurantes, container, false);
        // listRestaurantes being non-null is the signal setUserVisibleHint uses to know the view
        // is ready.
        listRestaurantes = (RecyclerView) view.findViewById(R.id.listRestaurantes);
        listRestaurantes.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A page made visible before its view existed loads now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loading runs each time the page becomes visible, so switching tabs re-fetches with a
        // fresh location; it waits for the view, which onCreateView builds.
        if (isVisibleToUser && listRestaurantes != null) {
            gpstracker = new GPSTracker(getActivity());
            // A latitude of exactly 0 is treated as having no location: the user is asked to check
            // GPS and nothing is loaded.
            if (gpstracker.getLatitude() == 0) {
                Toast.makeText(getActivity(), "Favor revisar su gps este activo", Toast.LENGTH_SHORT).show();
            } else {
                // Concatenation turns the doubles into request strings; for example -12.05 becomes
                // "-12.05".
                lat = "" + gpstracker.getLatitude();
                lon = "" + gpstracker.getLongitude();
                getAllRestaurantes(iduser, token, lat, lon);
            }

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears nothing itself; the search item comes from menu_search, which is inflated into
        // the same menu.
        super.onPrepareOptionsMenu(menu);
        inflater.inflate(R.menu.menu_search, menu);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    // Filters on every keystroke. The adapter is null until the first successful
                    // load, so typing before then has no effect.
                    public boolean onQueryTextChange(String newText) {
                        // this is your adapter that will be filtered
                        if (adapter != null) {
                            adapter.getFilter().filter(newText);
                        }

                        return true;
                    }

                    // Only hides the keyboard. Returning false leaves the SearchView's default
                    // submit handling in place.
                    public boolean onQueryTextSubmit(String query) {
                        searchView.clearFocus();

                        return false;
                    }

                });
    }


    /**
     * The callback runs on the main thread (Retrofit's default on Android), which is why it can
     * touch views and the main-thread Room DAOs directly.
     */
    public void getAllRestaurantes(String iduser, String token, String lat, String lon) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        Call<RestaurantesPorCategoriaResponse> call = apiService.getAllRestaurantes(iduser, token, lat, lon);
        Log.i("bodyRESR", "" + iduser);
        Log.i("bodyRESR", "" + lat);
        Log.i("bodyRESR", "" + lon);
        call.enqueue(new Callback<RestaurantesPorCategoriaResponse>() {
            @Override
            public void onResponse(Call<RestaurantesPorCategoriaResponse> call, Response<RestaurantesPorCategoriaResponse> response) {
                try {
                    Res = response.body();
                    String body = new Gson().toJson(Res);
                    Log.i("bodyRESR", "" + body);
                    // Gson serialises a null body as the text "null", so this branch catches
                    // responses with no body, such as unsuccessful HTTP statuses.
                    if (body.equals("null") == false) {
                        if (Res.getErrorCode() == 0) {
                            // All cached tables are cleared before inserting. This way the cache
                            // holds only this reply, and no dishes or branches from an earlier
                            // restaurant set remain.
                            restaurantesdb.deleteAll();
                            tipoplatodb.deleteAll();
                            platodb.deleteAll();
                            sucursaldb.deleteAll();
                            mcomponentedb.deleteAll();
                            mopciondb.deleteAll();
                            resN = Res.getMsg();

                            try {
                                // Example: with valor "2", a restaurant with reserva "1" and orden
                                // "0" is inserted, and one with reserva "0" is skipped. Any other
                                // valor inserts nothing, so the list comes out empty.
                                for (int i = 0; i < resN.size(); i++) {
                                    if (valor.equals("1")) {
                                        if (resN.get(i).getOrden().equals("1")) {
                                            restaurantesdb.insert(resN.get(i));
                                        }
                                    } else {
                                        if (valor.equals("2")) {
                                            if (resN.get(i).getReserva().equals("1")) {
                                                restaurantesdb.insert(resN.get(i));
                                            }
                                        } else {
                                            if (valor.equals("3")) {
                                                if (resN.get(i).getPreorden().equals("1")) {
                                                    restaurantesdb.insert(resN.get(i));
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("error: ", "" + e);
                            }

                            // The list is read back from the table rather than taken from resN, so
                            // the adapter sees only the rows that passed the tab filter.
                            List<Restaurantes> restaurantes = restaurantesdb.getRestaurantes();

                            adapter = new RestaurantesRecyclerViewAdapter2(getActivity(), restaurantesdb, tipoplatodb, platodb, sucursaldb, restaurantes, RestaurantesFragment.this);
                            listRestaurantes.setAdapter(adapter);
                        } else {
                            // Code 1 means the session was rejected. Facebook is logged out, the
                            // stored token and user are deleted, and the host activity is replaced
                            // by the login screen. Any other non-zero code changes nothing except
                            // closing the dialog.
                            if (Res.getErrorCode() == 1) {
                                LoginManager.getInstance().logOut();
                                registrodb.deleteAll();
                                userdb.deleteAll();

                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                getActivity().finish();

                                Toast.makeText(getActivity(), "Problemas de autenticación", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // A missing body also goes to login. Unlike code 1, it leaves the stored
                        // session and user rows in place.
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        Toast.makeText(getActivity(), "Problemas de autenticación", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Log.e("Error", "onResponse: " + e);
                }

                // Placed after the try/catch so the dialog closes even when parsing or inserting
                // threw.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<RestaurantesPorCategoriaResponse> call, Throwable t) {
                // A cancelled call leaves the dialog open; only real failures are logged and close
                // it.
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
    public void onItemClick(Restaurantes item, ImageView v) {
        Intent intent = new Intent(getActivity(), SucursalesActivity.class);

        // The ordering tab ("1") opens the branches screen straight away. The other tabs must
        // first confirm a phone number through postVerificarnumero.
        if (valor.equals("1") == true) {
            try {
                // The restaurants table is left untouched, so the visible list stays. The menu
                // tables are cleared so that only the tapped restaurant's data remains for the
                // next screen.
                tipoplatodb.deleteAll();
                platodb.deleteAll();
                sucursaldb.deleteAll();
                mcomponentedb.deleteAll();
                mopciondb.deleteAll();

                // Ids are compared as strings. The nesting then copies each level of the tree in
                // order: the branches, each branch's dish types, each type's dishes, each dish's
                // components, and each component's options. For example, one restaurant with 2
                // branches of 3 types each makes 2 type inserts and 6 dish inserts.
                for (int i = 0; i < resN.size(); i++) {
                    if (resN.get(i).getIdrestaurante().equals("" + item.getIdrestaurante())) {
                        sucursaldb.insertList(resN.get(i).getSucursales());

                        for (int l = 0; l < resN.get(i).getSucursales().size(); l++) {
                            tipoplatodb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato());


                            for (int k = 0; k < resN.get(i).getSucursales().get(l).getTipos_plato().size(); k++) {
                                platodb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos());

                                for (int h = 0; h < resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().size(); h++) {
                                    //Componentes
                                    mcomponentedb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes());


                                    for (int componentes = 0; componentes < resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().size(); componentes++) {
                                        //Opciones
                                        if (resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().get(componentes).getOpciones() != null) {
                                            mopciondb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().get(componentes).getOpciones());
                                        }

                                    }


                                }

                            }

                        }
                    }
                }
                // The same extras as in postVerificarnumero. "tipo" is fixed at "3", and the
                // category fields are passed empty because this screen has no category context.
                intent.putExtra("tipo", "3");
                intent.putExtra("idrestaurante", "" + item.getIdrestaurante());
                intent.putExtra("nombre", "" + item.getNombre());
                intent.putExtra("descripcion", "" + item.getDescripcion());
                intent.putExtra("imgResta", "" + item.getImagen());
                intent.putExtra("descuentoRes", "" + item.getDescuento());
                intent.putExtra("idCategoria", "");
                intent.putExtra("nombreCat", "");
                intent.putExtra("img", "");
                intent.putExtra("valor", "" + valor);
                startActivity(intent);
            } catch (Exception e) {
                Log.e("Error: ", "onItemClick: " + e);
            }


        } else {

            postVerificarnumero(iduser, token, item.getIdrestaurante(), item.getNombre(), item.getImagen(), item.getDescripcion(), item.getDescuento());


        }


    }

    /**
     * iduser and token go in the request body. The restaurant fields are final so the callback can
     * put them into the intent once the check passes.
     */
    public void postVerificarnumero(final String iduser, String token, final String id, final String nombre, final String imagen, final String descripcion, final String descuento) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        bodyVerficiarNumeroTelefonico bodyVerficiar = new bodyVerficiarNumeroTelefonico("" + iduser, "" + token);

        Call<upResponse> upResponseCall = apiService.verficiarNumeroTelefonico(bodyVerficiar);
        upResponseCall.enqueue(new Callback<upResponse>() {
            @Override
            public void onResponse(Call<upResponse> call, Response<upResponse> response) {
                try {
                    upResponse upresponse = response.body();
                    String body = new Gson().toJson(upresponse);
                    Log.i("bodyRES", "" + body);

                    // Error code 0 means a phone number is on file. A null body throws here
                    // instead, and the catch below swallows it without navigating.
                    if (upresponse.getErrorCode() == 0) {
                        tipoplatodb.deleteAll();
                        platodb.deleteAll();
                        sucursaldb.deleteAll();
                        mcomponentedb.deleteAll();
                        mopciondb.deleteAll();

                        // This copy matches onItemClick's, with the tapped id taken from the
                        // parameter, and it also reads resN from the last load.
                        for (int i = 0; i < resN.size(); i++) {
                            if (resN.get(i).getIdrestaurante().equals("" + id)) {
                                sucursaldb.insertList(resN.get(i).getSucursales());

                                for (int l = 0; l < resN.get(i).getSucursales().size(); l++) {
                                    tipoplatodb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato());


                                    for (int k = 0; k < resN.get(i).getSucursales().get(l).getTipos_plato().size(); k++) {
                                        platodb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos());

                                        for (int h = 0; h < resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().size(); h++) {
                                            //Componentes
                                            mcomponentedb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes());

                                            for (int componentes = 0; componentes < resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().size(); componentes++) {
                                                //Opciones
                                                if (resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().get(componentes).getOpciones() != null) {
                                                    mopciondb.insertList(resN.get(i).getSucursales().get(l).getTipos_plato().get(k).getPlatos().get(h).getComponentes().get(componentes).getOpciones());
                                                }

                                            }


                                        }

                                    }

                                }
                            }
                        }
                        Intent intent = new Intent(getActivity(), SucursalesActivity.class);
                        intent.putExtra("tipo", "3");
                        intent.putExtra("idrestaurante", "" + id);
                        intent.putExtra("nombre", "" + nombre);
                        intent.putExtra("descripcion", "" + descripcion);
                        intent.putExtra("imgResta", "" + imagen);
                        intent.putExtra("descuentoRes", "" + descuento);
                        intent.putExtra("idCategoria", "");
                        intent.putExtra("nombreCat", "");
                        intent.putExtra("img", "");
                        intent.putExtra("valor", "" + valor);
                        startActivity(intent);
                    } else {
                        // This local AlertDialog shadows the field only inside this block. The
                        // dismissal after the try still refers to the progress dialog field.
                        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                        dialog.setTitle("Bob");

                        dialog.setMessage("Debes configurar tu número de teléfono para poder preordenar/reservar mesa");
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Entendido",
                                new DialogInterface.OnClickListener() {
                                    // Sends the user to MainActivity with "val" "4" and closes the
                                    // current activity, so they can set their phone number before
                                    // trying again.
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        intent.putExtra("val", "4");
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                });
                        dialog.show();

                    }
                } catch (Exception e) {
                    Log.e("Error: ", "onResponse: " + e);
                }
                // Runs after either branch, and after an exception such as a missing body, so the
                // progress dialog always closes.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                // As in getAllRestaurantes, a cancelled call keeps the progress dialog open, and
                // only genuine failures close it.
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });

    }


}
