/*
 * Shows one order's state, its dishes and its total, and lets the customer call a waiter, ask for
 * the bill or rate a finished order. Nothing loads until the visibility hint turns true:
 * setUserVisibleHint then opens the local Room database, reads the stored token and user id, picks
 * the order id and calls getPedidos. getPedidos, postCalificar, putPedirCuenta and putMesero each
 * send one Retrofit call and share the dialog field as their spinner, which their callback closes.
 * A successful bill request clears the saved pre-orders and finishes the activity.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.cplatoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.PedidoRecyclerViewAdapter;
import com.dravirel.bob.model.mCalificacion.CalificacionResponse;
import com.dravirel.bob.model.mCalificacion.bodyCalificacion;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mEstadoPedido.EstadoPedidoResponse;
import com.dravirel.bob.model.mEstadoPedido.PlatosSolicitados;
import com.dravirel.bob.model.mMesero.meseroBody;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mToken.upResponse;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PedidoFragment extends Fragment implements PedidoRecyclerViewAdapter.ItemListener {

    /**
     * Bundle keys: newInstance writes the arguments under them and onCreate reads them back.
     */
    private static final String IDPEDIDO = "idpedido";
    private static final String ORIGEN = "origen";
    private static final String IDTIPO = "idtipo";
    /**
     * Starts as the empty string, which the equals("") checks treat as having no order, so nothing
     * is fetched or billed.
     */
    String idpedido  = "";
    String origen;
    String idtipo;
    /**
     * Shared progress spinner. Each request method assigns a new one before sending, and each
     * callback dismisses whatever dialog the field holds when the callback runs.
     */
    ProgressDialog dialog;
    /**
     * Rating dialog, kept as a field so the send button built inside it can close it.
     */
    private AlertDialog alertDialog;

    RecyclerView pedidoRecycler;
    ApiInterface apiService;
    registroDao registrodb;
    userDao userdb;
    preordenDao preordendb;
    /**
     * Filled from the first user row in setUserVisibleHint and sent with every request.
     */
    String iduser;
    String token;
    cplatoDao cplatodb;
    TextView estadoactual, total;
    Button mesero, cuenta;

    /**
     * origen "2" keeps this idpedido and hides the waiter and bill buttons. idtipo "3" also hides
     * both buttons; see setUserVisibleHint.
     */
    public static PedidoFragment newInstance(String idpedido,String origen, String idtipo) {

        PedidoFragment fragment = new PedidoFragment();
        Bundle args = new Bundle();
        args.putString(IDPEDIDO,idpedido);
        args.putString(ORIGEN, origen);
        args.putString(IDTIPO, idtipo );
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Total parsed from the last successful status response; getPedidos resets it to 0.0 before
     * parsing.
     */
    Double Dtotal = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().setTitle("Detalle Pedido");

        if (getArguments() != null) {

            idpedido = getArguments().getString(IDPEDIDO);
            origen = getArguments().getString(ORIGEN);
            idtipo = getArguments().getString(IDTIPO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pedido, container, false);

        pedidoRecycler = (RecyclerView) rootView.findViewById(R.id.pedidoRecycler);
        estadoactual = (TextView) rootView.findViewById(R.id.estadoactual);
        total = (TextView) rootView.findViewById(R.id.total);
        mesero = (Button) rootView.findViewById(R.id.mesero);
        cuenta = (Button) rootView.findViewById(R.id.cuenta);

        // Vertical list with divider lines. The adapter is only attached once getPedidos gets a
        // successful response.
        pedidoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        pedidoRecycler.setItemAnimator(new DefaultItemAnimator());
        pedidoRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the hint turns true, not once. It touches the views created in
        // onCreateView, so that must already have run.
        if (isVisibleToUser) {

            //local room
            AppDatabase db2 = Room.databaseBuilder(getActivity(),
                    AppDatabase.class, "db_bobby").allowMainThreadQueries().build();

            // Main-thread queries are allowed, so the reads below run synchronously on the UI
            // thread. A new database instance is built on each visible pass.
            preordendb = db2.getPreOrdenDao();
            cplatodb = db2.getCPlatosDAO();
            registrodb = db2.getRegistro();
            userdb = db2.getUser();

            // Takes the first row of each table. Both tables must hold at least one row, or get(0)
            // throws IndexOutOfBoundsException.
            token =  registrodb.getRegistro().get(0).getToken();
            iduser = userdb.getUser().get(0).getIdusuario_app();


            List<PreOrden> preOrdenes = preordendb.getPreorden();
            // For origen "2" the id from the arguments stands. Otherwise the first saved
            // pre-order, if there is one, replaces it; for example, a pre-order with idpedido 57
            // gives "57".
            if(origen.equals("2")){

                cuenta.setVisibility(View.GONE);
                mesero.setVisibility(View.GONE);
            }else {

                if (preOrdenes.size()>0){
                    idpedido = ""+preOrdenes.get(0).getIdpedido();
                }
            }
            Log.i("idpedido", ""+idpedido);
            // An empty id means there is no order, so no request is made and the list stays empty.
            if (!idpedido.equals("")){

                getPedidos(idpedido,iduser,token);
            }

            // Applies whatever origen is, and needs idtipo to be non-null.
            if (idtipo.equals("3")){

                cuenta.setVisibility(View.GONE);
                mesero.setVisibility(View.GONE);

            }

            // Set again on each visible pass; setOnClickListener replaces the previous listener,
            // so listeners do not pile up. Unlike the bill button, this one sends the request even
            // when idpedido is empty.
            mesero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    putMesero(iduser,token,idpedido);

                }
            });

            cuenta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Asks for confirmation first; the bill is only requested from the Aceptar
                    // button.
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setTitle("Bob");
                    dialog.setMessage("Desea pedir la cuenta?");
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // idpedido is read at the moment Aceptar is pressed, so it
                                    // reflects the latest value set in setUserVisibleHint.
                                    if (!idpedido.equals("")){
                                        putPedirCuenta(idpedido, iduser);
                                    }else {
                                        Toast.makeText(getActivity(), "Por favor debe generar una orden para ver las opciones", Toast.LENGTH_LONG).show();
                                    }

                                }
                            });
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Required by the adapter's ItemListener; tapping a dish does nothing here.
     */
    @Override
    public void onItemClick(PlatosSolicitados item) {

    }

    /**
     * Fetches the order status and fills the screen from the first element of msg. A null body,
     * for example on an HTTP error, ends like a failed call.
     */
    public void getPedidos(final String idorden, final String idusuario, final String token) {

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        Log.i("whattttttt", "whatttttt "+idorden+"  "+idusuario);
        Call<EstadoPedidoResponse> call = apiService.getEstadoPedido(idorden, idusuario,token);
        call.enqueue(new Callback<EstadoPedidoResponse>() {
            @Override
            public void onResponse(Call<EstadoPedidoResponse> call, Response<EstadoPedidoResponse> response) {

                EstadoPedidoResponse r = response.body();
                Gson gson = new Gson();
                // The body is turned into JSON only for logging, before the null check, so a
                // missing body logs the text "null".
                String json = gson.toJson(r);
                Log.i("bodyRESPEd", "" + json);
                if (r == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                Dtotal = 0.0;


                // errorCode 0 fills the screen and 1 shows an authentication toast. Any other code
                // only closes the spinner.
                if (r.getErrorCode() == 0) {


                    // Only the first element of msg is used, so msg must not be empty.
                    estadoactual.setText("Estado Actual: "+r.getMsg().get(0).getNombreEstado());

                    // A finished order opens the rating dialog, and it opens again on every later
                    // load of the same finished order.
                    if (r.getMsg().get(0).getNombreEstado().equals("Finalizada")){
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        final View view = inflater.inflate(R.layout.modal_ranking, null);
                        builder.setView(view);

                        TextView titulo = (TextView) view.findViewById(R.id.tipo);
                        final RatingBar rating = (RatingBar) view.findViewById(R.id.rating);
                        final RatingBar ratingDos = (RatingBar) view.findViewById(R.id.ratingDos);

                        Button enviar = (Button) view.findViewById(R.id.enviarrating);

                       enviar.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {

                               // A rating of 0 means that bar was left unrated, so both bars must
                               // be above 0 before anything is sent.
                               if (rating.getRating() == 0){
                                   Toast.makeText(getActivity(),"Favor calificar el servicio",Toast.LENGTH_SHORT).show();
                               }else if (ratingDos.getRating() == 0){

                                   Toast.makeText(getActivity(),"Favor calificar el servicio",Toast.LENGTH_SHORT).show();
                               }else {

                                   // Ratings are sent as float text; for example, 4 stars becomes
                                   // "4.0". The dialog closes right away, without waiting for the
                                   // response.
                                   postCalificar(idusuario,token,idorden,""+rating.getRating(),""+ratingDos.getRating());
                                   alertDialog.dismiss();
                               }

                           }
                       });

                        alertDialog = builder.create();
                        alertDialog.show();
                    }

                    // The total goes through a string and is parsed back. For example, 12.5 gives
                    // "12.5" and then 12.5; text that is not a number throws
                    // NumberFormatException.
                    Dtotal = Double.parseDouble(""+r.getMsg().get(0).getTotal());

                    // String.format uses the default locale, so 12.5 shows as "$12.50", or as
                    // "$12,50" where the locale uses a decimal comma.
                    total.setText("$" + String.format("%.2f", Dtotal));

                    // Passing this fragment as the listener routes dish taps to onItemClick.
                    PedidoRecyclerViewAdapter adapter = new PedidoRecyclerViewAdapter(getActivity(), r.getMsg().get(0).getPlatosSolicitados(), PedidoFragment.this);
                    pedidoRecycler.setAdapter(adapter);

                } else if (r.getErrorCode() == 1) {
                    Toast.makeText(getActivity(), "Problemas de autenticación", Toast.LENGTH_SHORT).show();
                }
                if (dialog.isShowing()){dialog.dismiss();}
            }

            @Override
            public void onFailure(Call<EstadoPedidoResponse> call, Throwable t) {
                // Also reached from onResponse when the body is null. That call was not cancelled,
                // so the spinner still closes.
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()){dialog.dismiss();}

                }
            }
        });
    }

    /**
     * Sends both ratings of the finished order.
     */
    public void postCalificar(String idusuario,String token,String idpedido,String calificacion1,String calificacion2){
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        // Arguments go in the order user, token, order, first rating, second rating. The caller
        // passes the rating bar first and ratingDos second.
        bodyCalificacion body = new bodyCalificacion(idusuario,token,idpedido,calificacion1,calificacion2);

        Call<CalificacionResponse> call = apiService.calificacion(body );

        call.enqueue(new Callback<CalificacionResponse>() {
            @Override
            public void onResponse(Call<CalificacionResponse> call, Response<CalificacionResponse> response) {

                CalificacionResponse r = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(r);
                Log.i("bodyRES", "" + json);
                if (r == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                // Only code 0 gets a visible reply; every other code just closes the spinner.
                if (r.getErrorCode() == 0) {

                    Log.i("cancelado", "cancelado");

                    Toast.makeText(getActivity(), "Gracias por calificar", Toast.LENGTH_SHORT).show();

                } else if (r.getErrorCode() == 1) {



                }
                if (dialog.isShowing()){dialog.dismiss();}

            }

            @Override
            public void onFailure(Call<CalificacionResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()){dialog.dismiss();}

                }
            }
        });
    }

    /**
     * Asks the service for the bill of order idpedido, wrapped in a cancelarOrdenBody. On success
     * the saved pre-orders are deleted, so the next visible pass finds none and keeps the argument
     * id, and the host activity is finished.
     */
    public  void putPedirCuenta(String idpedido, String idcliente){

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        // The token comes from the field, not from a parameter, so setUserVisibleHint must have
        // filled it first.
        cancelarOrdenBody body = new cancelarOrdenBody(idpedido,idcliente,token);

        Call<com.dravirel.bob.model.mUpdateDev.Response> call = apiService.putPedirCuenta(body );

        call.enqueue(new Callback<com.dravirel.bob.model.mUpdateDev.Response>() {
            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Response<com.dravirel.bob.model.mUpdateDev.Response> response) {

                com.dravirel.bob.model.mUpdateDev.Response r = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(r);
                Log.i("bodyRES", "" + json);
                if (r == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                if (r.getErrorCode() == 0) {

                    Log.i("cuenta", "cuenta");

                    Toast.makeText(getActivity(), "Proceso realizado con éxito", Toast.LENGTH_SHORT).show();

                    // deleteAll clears every saved pre-order, not just this one. It runs on the
                    // main thread because the database allows main-thread queries.
                    preordendb.deleteAll();
                    getActivity().finish();




                } else if (r.getErrorCode() == 1) {



                }
                // Still reached after finish() on success, so the spinner is closed in every
                // parsed case.
                if (dialog.isShowing()){dialog.dismiss();}
            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()){dialog.dismiss();}

                }
            }
        });


    }

    /**
     * Asks the service to send a waiter to order idorden; the click handler passes iduser, token
     * and idpedido in that order. Success shows a toast, and every reply closes the spinner.
     */
    public  void putMesero(String idcliente, String token, String idorden ){

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        apiService = ApiClient.getApiClient().create(ApiInterface.class);

        meseroBody body = new meseroBody(idcliente,token, idorden);

        Call<upResponse> call = apiService.mesero(body );

        call.enqueue(new Callback<upResponse>() {
            @Override
            public void onResponse(Call<upResponse> call, Response<upResponse> response) {

                upResponse r = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(r);
                Log.i("bodyRES", "" + json);
                if (r == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                // Only code 0 gets a visible reply; other codes just close the spinner.
                if (r.getErrorCode() == 0) {

                    Toast.makeText(getActivity(), "Pronto se acercará el mesero", Toast.LENGTH_SHORT).show();


                } else if (r.getErrorCode() == 1) {



                }
                if (dialog.isShowing()){dialog.dismiss();}
            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()){dialog.dismiss();}

                }
            }
        });


    }
}
