/*
 * Shows the reservations, the stored order entries of type "2", and lets the user view one and
 * cancel it. The list is read from the Room table only when the tab becomes visible while resumed.
 * A tap fetches that reservation's detail and shows it in a dialog with a cancel button.
 * Cancelling sends a request; on success it refetches all orders, rewrites the table and rebuilds
 * the list from the stored type "2" rows. The token and user id are read once in onCreate and
 * reused by every request.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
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
import android.widget.TextView;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.detallepedidoDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.HistorialReservaRecyclerViewAdapter;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mDetalleReserva.DetalleReservaResponse;
import com.dravirel.bob.model.mPedidosUsuario.PedidoUsuarioResponse;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistorialReservaFragment extends Fragment implements HistorialReservaRecyclerViewAdapter.ItemListener {

    private ProgressDialog dialog;
    ApiInterface apiService;
    AppDatabase db;
    RecyclerView hreservaRecycler;
    android.support.v7.app.AlertDialog alertDialog;
    registroDao registrodb;
    userDao userdb;
    detallepedidoDao detallePedidoDao;
    String token;
    String iduser;
    List<detallePedido> list;

    public HistorialReservaFragment() {
    }

    public static HistorialReservaFragment newInstance() {
        HistorialReservaFragment fragment = new HistorialReservaFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Same database name and main-thread setting, so this fragment reads the same table of
        // order entries that a successful order fetch rewrites.
        db = Room.databaseBuilder(getActivity(), AppDatabase.class, "db_bobby").allowMainThreadQueries().build();
        detallePedidoDao = db.getDetalePedido();
        registrodb = db.getRegistro();
        userdb = db.getUser();
        // get(0) needs a stored registro row and user row; an empty table throws here.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();
        Log.i("oncreateR", "oncreateR");
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_historial_reserva, container, false);

        hreservaRecycler = (RecyclerView) view.findViewById(R.id.hreservaRecycler);
        hreservaRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        hreservaRecycler.setItemAnimator(new DefaultItemAnimator());
        hreservaRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Only logs; no adapter is set here, so the list fills only through load() or getPedidos.
        if (getUserVisibleHint()) {
            Log.i("oncreateviewR", "oncreateviewR");
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Requiring isResumed means onCreateView has already run, so hreservaRecycler is set
        // before load() uses it; a hint that arrives before that point loads nothing.
        if (isVisibleToUser && isResumed()) {
            load();
            Log.i("oncreateviewR", "oncreateviewR");

        }
    }

    // Shows the stored entries of type "2" (reservations)
    public void load(){
        // getDetallePedido() is queried again on each size check and each access. For stored types
        // "1", "2", "2" the list gets the two type "2" rows, in the order the DAO returns them.
        List<detallePedido> list = new ArrayList<>();
        for (int i = 0; i < detallePedidoDao.getDetallePedido().size(); i++) {
            if (detallePedidoDao.getDetallePedido().get(i).getIdtipo_pedido().equals("2")) {
                list.add(detallePedidoDao.getDetallePedido().get(i));
            }
        }
        HistorialReservaRecyclerViewAdapter adapter = new HistorialReservaRecyclerViewAdapter(getActivity(), list, HistorialReservaFragment.this);
        hreservaRecycler.setAdapter(adapter);

    }

    @Override
    public void onItemClick(final detallePedido detallePedido) {
        // Type "1" does nothing; type "2" fetches its detail; any other type is ignored.
        if (detallePedido.getIdtipo_pedido().equals("1")) {

        } else if (detallePedido.getIdtipo_pedido().equals("2")) {

            getDetalleReserva(iduser, token, detallePedido.getIdpedido());
        }
    }

    /**
     * Shows a progress dialog, requests the detail, and on errorCode 0 builds the detail dialog;
     * the final credentials are captured for the cancel button.
     */
    public void getDetalleReserva(final String iduser, final String token, final String idreserva) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        apiService.getDetalleReserva(idreserva ,iduser, token).enqueue(new Callback<DetalleReservaResponse>() {
            @Override
            public void onResponse(Call<DetalleReservaResponse> call, Response<DetalleReservaResponse> response) {
                // A non-successful HTTP response skips straight to closing the progress dialog.
                if (response.isSuccessful()) {
                    DetalleReservaResponse res = response.body();
                    Log.i("bodyRES", "" + new Gson().toJson(res));
                    if (res.getErrorCode() == 0) {

                        // Only the first element of msg is shown, so a success response is
                        // expected to carry at least one detail row.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        View dialoglayout = getLayoutInflater().inflate(R.layout.mensaje,
                                null);
                        builder.setView(dialoglayout);

                        TextView tipo = (TextView) dialoglayout.findViewById(R.id.tipo);
                        TextView estado = (TextView) dialoglayout.findViewById(R.id.estado);
                        TextView observacion = (TextView) dialoglayout.findViewById(R.id.observacion);
                        TextView cantidad = (TextView) dialoglayout.findViewById(R.id.cantidad);
                        TextView sucursal = (TextView) dialoglayout.findViewById(R.id.sucursal);
                        TextView fechainicio = (TextView) dialoglayout.findViewById(R.id.fechainicio);
                        TextView fechafin = (TextView) dialoglayout.findViewById(R.id.fechafin);
                        Button cancelar = (Button) dialoglayout.findViewById(R.id.cancelar);

                        tipo.setText("Los detalles de su reservación son:");

                        estado.setText("Estado: " + res.getMsg().get(0).getNombreEstado());

                        observacion.setText("Observaciones: " + res.getMsg().get(0).getObservaciones());
                        cantidad.setText("Cantidad: " + res.getMsg().get(0).getCantidad_reserva());
                        sucursal.setText("Sucursal: " + res.getMsg().get(0).getNombreSucursal() + "\n" + "Restaurante: " + res.getMsg().get(0).getRestaurante());
                        fechainicio.setText("Fecha que hizo la reserva: " + "\n" + res.getMsg().get(0).getCreacion());
                        fechafin.setText("Fecha para la reservación: " + "\n" + res.getMsg().get(0).getFecha_reserva());

                        // For estado ids "7", "8" or "9" the cancel button is hidden; every other
                        // id leaves it visible.
                        if (res.getMsg().get(0).getIdestado_pedido().equals("7")||
                            res.getMsg().get(0).getIdestado_pedido().equals("9")||
                            res.getMsg().get(0).getIdestado_pedido().equals("8")) {
                            cancelar.setVisibility(View.GONE);
                        }

                        // The listener runs only after a tap, by which time alertDialog holds the
                        // dialog created just below, so dismissing it here closes this detail
                        // view.
                        cancelar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                putCancelar(idreserva, iduser, token);
                                alertDialog.dismiss();
                            }
                        });

                        // The field is replaced each time a detail is shown, so it always points
                        // to the latest dialog.
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else if (res.getErrorCode() != 0) {

                    }
                }
                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<DetalleReservaResponse> call, Throwable t) {
                if (!call.isCanceled()) {

                    Log.e("Error", "" + t);

                    if (dialog.isShowing())
                        dialog.dismiss();
                }

            }
        });

    }

    /**
     * Packs the reservation id, user id and token into one request body and shows a new progress
     * dialog in the shared field.
     */
    public void putCancelar(String idorden, final String iduser, final String token) {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        cancelarOrdenBody body = new cancelarOrdenBody(idorden, iduser, token);
        apiService.putCancelarOrden(body).enqueue(new Callback<com.dravirel.bob.model.mUpdateDev.Response>() {
            @Override
            public void onResponse(Call<com.dravirel.bob.model.mUpdateDev.Response> call, final Response<com.dravirel.bob.model.mUpdateDev.Response> response) {

                com.dravirel.bob.model.mUpdateDev.Response res = response.body();
                Log.i("bodyRES","" + new Gson().toJson(res));
                // errorCode 0 means canceled, and the list is then refetched so the new state
                // shows. errorCode 3 means the bill is in progress. Other codes only close the
                // progress dialog. An HTTP error gives a null body and ends like a failed call.
                if (res == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (res.getErrorCode() == 0) {
                    Log.i("cancelado", "cancelado");
                    Toast.makeText(getActivity(), "Tu reserva ha sido cancelada", Toast.LENGTH_SHORT).show();
                    // The refetch reuses the same credentials and has no dialog of its own; the
                    // cancel dialog closes right after it is enqueued.
                    getPedidos(iduser, token);
                }else if(res.getErrorCode() == 3){
                    Toast.makeText(getActivity(), "Cuenta en proceso, no se puede cancelar.", Toast.LENGTH_SHORT).show();
                }
                // The dialog is closed before the refetch answers, so the list refresh happens
                // without a progress indicator.
                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<com.dravirel.bob.model.mUpdateDev.Response> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }

            }
        });

    }

    public void getPedidos(String iduser, final String token) {
        // Unlike the same-named method in the order history fragment, no progress dialog is shown
        // or dismissed here.
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        apiService.getPedidosPorUsuario(iduser, token).enqueue(new Callback<PedidoUsuarioResponse>() {
            @Override
            public void onResponse(Call<PedidoUsuarioResponse> call, final Response<PedidoUsuarioResponse> response) {

                PedidoUsuarioResponse res = response.body();
                Log.i("bodyRES","" + new Gson().toJson(res));
                // An HTTP error gives a null body and is handled like a failed call.
                if (res == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // After rewriting the table the list is read back from it, so it matches exactly
                // the type "2" rows just stored.
                if (res.getErrorCode() == 0) {
                    detallePedidoDao.deleteAll();
                    for (int i = 0; i < res.getMsg().size(); i++) {
                        detallePedidoDao.insert(res.getMsg().get(i));
                    }
                    List<detallePedido> list = new ArrayList<>();
                    for (int i = 0; i < detallePedidoDao.getDetallePedido().size(); i++) {
                        if (detallePedidoDao.getDetallePedido().get(i).getIdtipo_pedido().equals("2")) {
                            list.add(detallePedidoDao.getDetallePedido().get(i));
                        }
                    }


                    HistorialReservaRecyclerViewAdapter adapter = new HistorialReservaRecyclerViewAdapter(getActivity(), list, HistorialReservaFragment.this);
                    hreservaRecycler.setAdapter(adapter);


                } else if (res.getErrorCode() != 0) {

                }
            }

            @Override
            public void onFailure(Call<PedidoUsuarioResponse> call, Throwable t) {
                // A failure only logs, leaving the table and the current list unchanged.
                if (!call.isCanceled()) {

                    Log.e("Error", "" + t);

                }

            }
        });

    }
}
