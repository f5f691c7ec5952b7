/*
 * Fetches the signed-in user's orders from the REST service, replaces the local Room table of
 * order entries with the result, and lists every entry whose type is not "2". onCreate opens the
 * database and reads the token and user id from the first stored registro and user rows.
 * onCreateView builds the vertical list and starts the request at once. The response callback
 * stores the entries and sets a new adapter. A tap on an entry of type "1" or "3" opens
 * DetallePedidoActivity.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Intent;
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

import com.dravirel.bob.Activity.DetallePedidoActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.detallepedidoDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.HistorialPedidoRecyclerViewAdapter;
import com.dravirel.bob.model.mPedidosUsuario.PedidoUsuarioResponse;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistorialPedidoFragment extends Fragment implements HistorialPedidoRecyclerViewAdapter.ItemListener {

    ProgressDialog dialog;
    ApiInterface apiService;
    AppDatabase db;
    RecyclerView hpedidosRecycler;
    AlertDialog alertDialog;
    registroDao registrodb;
    userDao userdb;
    detallepedidoDao detallePedidoDao;
    String token;
    String iduser;


    public HistorialPedidoFragment() {
    }

    public static HistorialPedidoFragment newInstance() {
        HistorialPedidoFragment fragment = new HistorialPedidoFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Main-thread queries are allowed, so every DAO call here and inside the Retrofit
        // callbacks runs synchronously on the UI thread.
        db = Room.databaseBuilder(getActivity(), AppDatabase.class, "db_bobby").allowMainThreadQueries().build();
        detallePedidoDao = db.getDetalePedido();
        registrodb = db.getRegistro();
        userdb = db.getUser();
        // Requires at least one stored registro row and one user row; get(0) on an empty result
        // throws IndexOutOfBoundsException and the fragment cannot be created.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();
        Log.i("oncreateP", "oncreateP");

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_historial_pedido, container, false);

        hpedidosRecycler = (RecyclerView) view.findViewById(R.id.hpedidosRecycler);
        hpedidosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        hpedidosRecycler.setItemAnimator(new DefaultItemAnimator());
        hpedidosRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Runs each time the view is created, with the token and id read in onCreate, which the
        // fragment lifecycle always calls first.
        getPedidos(iduser, token);



        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only logs; the list is loaded from onCreateView, not when the tab becomes visible.
        if (isVisibleToUser && isResumed()) {
            Log.i("oncreateviewP", "oncreateviewP");
        }
    }

    public void getPedidos(String iduser, final String token) {
        // A new progress dialog replaces the field on each call; both callback paths dismiss it,
        // except for a canceled call.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        apiService.getPedidosPorUsuario(iduser, token).enqueue(new Callback<PedidoUsuarioResponse>() {
            @Override
            public void onResponse(Call<PedidoUsuarioResponse> call, final Response<PedidoUsuarioResponse> response) {

                PedidoUsuarioResponse res = response.body();
                // Gson serializes the body even when it is null, so this log line runs before the
                // null check.
                Log.i("bodyRES","" + new Gson().toJson(res));
                // An HTTP error gives a null body and ends like a failed call.
                if (res == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // On errorCode 0 the whole table is wiped and refilled with every entry, type "2"
                // included, so the stored rows stay available to other readers; any other code
                // leaves the table and list as they were and only closes the dialog.
                if (res.getErrorCode() == 0) {
                    detallePedidoDao.deleteAll();
                    for (int i = 0; i < res.getMsg().size(); i++) {
                        detallePedidoDao.insert(res.getMsg().get(i));
                    }
                    // Type "2" entries are reservations and are shown in the reservations tab
                    List<detallePedido> list = new ArrayList<>();
                    for (int i = 0; i < res.getMsg().size(); i++) {
                        if(!res.getMsg().get(i).getIdtipo_pedido().equals("2")) {
                            list.add(res.getMsg().get(i));
                        }
                    }
                    // A fresh adapter is built on every successful response; passing the fragment
                    // as listener routes taps to onItemClick.
                    HistorialPedidoRecyclerViewAdapter adapter = new HistorialPedidoRecyclerViewAdapter(getActivity(), list, HistorialPedidoFragment.this);
                    hpedidosRecycler.setAdapter(adapter);


                } else if (res.getErrorCode() != 0) {

                }
                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<PedidoUsuarioResponse> call, Throwable t) {
                // A canceled call is ignored entirely, so neither the log nor the dismissal
                // happens for it.
                if (!call.isCanceled()) {

                    Log.e("Error", "" + t);

                    if (dialog.isShowing())
                        dialog.dismiss();
                }

            }
        });

    }

    @Override
    public void onItemClick(detallePedido detallePedido) {

        // The two checks are separate: type "1" opens the detail with valor "1", type "3" with
        // valor "3", both with tipo "1" and an empty path. The id is turned into a String by
        // appending "". Types "2" and any other type start nothing.
        if(detallePedido.getIdtipo_pedido().equals("1")){
            Intent i = new Intent(getActivity(), DetallePedidoActivity.class);
            i.putExtra("tipo", "1");
            i.putExtra("idpedido", detallePedido.getIdpedido()+"");
            i.putExtra("valor", "1");
            i.putExtra("path", "");
            startActivity(i);
        }
            if(detallePedido.getIdtipo_pedido().equals("3")){
                Intent i = new Intent(getActivity(), DetallePedidoActivity.class);
                i.putExtra("tipo", "1");
                i.putExtra("idpedido", detallePedido.getIdpedido()+"");
                i.putExtra("valor", "3");
                i.putExtra("path", "");
                startActivity(i);

        }else if(detallePedido.getIdtipo_pedido().equals("2")){
        }
    }
}
