/*
 * Fetches the promotions from the web service each time the view is created and shows them in a
 * vertical list. Tapping one opens DetallePromocionActivity with its fields passed as string
 * extras. The pending call and the progress dialog are fields, so onDestroyView can cancel and
 * close them.
 */
package com.dravirel.bob.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravirel.bob.Activity.DetallePromocionActivity;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.PromocionesRecyclerViewAdapter;
import com.dravirel.bob.model.mPromocion.Promocion;
import com.dravirel.bob.model.mPromocion.PromocionResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromocionesFragment extends Fragment implements PromocionesRecyclerViewAdapter.ItemListener {


    ApiInterface apiService;
    private ProgressDialog dialog;
    RecyclerView listpromociones;
    PromocionesRecyclerViewAdapter adapter;
    /**
     * Held so onDestroyView can cancel the request that is still pending.
     */
    Call<PromocionResponse> call;

    public static PromocionesFragment newInstance() {

        return new PromocionesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_promociones, container, false);

        listpromociones = (RecyclerView) rootView.findViewById(R.id.listPromociones);

        listpromociones.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Fetching here, rather than in onCreate, means every new view, such as one rebuilt on
        // return, loads the list again.
        getPromo();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The view is gone: the pending call is dropped with its dialog, and a new view loads again.
        call.cancel();
        // After a Retrofit cancel, onFailure sees isCanceled() true and skips its own dismissal,
        // so the dialog is closed here instead.
        dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(Promocion promocion, ImageView imageView) {

        Intent i = new Intent(getActivity(), DetallePromocionActivity.class);
        // Each extra is built with ""+, so numbers arrive as text and a null field becomes "null";
        // for example, id 7 becomes "7".
        i.putExtra("id", ""+promocion.getIdpromocion());
        i.putExtra("img",""+promocion.getImagen());
        i.putExtra("titulo",""+promocion.getNombre());
        i.putExtra("inicio",""+promocion.getFecha_inicio());
        i.putExtra("fin",""+promocion.getFecha_fin());
        i.putExtra("descripcion",""+promocion.getDescripcion());
        getActivity().startActivity(i);
    }

    /**
     * Loads promotions into the list. A null body, for example on an HTTP error, ends like a failed
     * call; leaving the screen cancels the call.
     */
    public void getPromo() {

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();

        apiService = ApiClient.getApiClient().create(ApiInterface.class);


        call = apiService.getPromociones();
        call.enqueue(new Callback<PromocionResponse>() {
            @Override
            public void onResponse(Call<PromocionResponse> call, Response<PromocionResponse> response) {

                PromocionResponse r = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(r);
                Log.i("bodyRESR", "" + json);
                if (r == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Code 0 replaces the adapter with a new one. Any other code leaves the current
                // list as it is and only closes the spinner.
                if (r.getErrorCode() == 0) {

                    adapter = new PromocionesRecyclerViewAdapter(getActivity(), r.getMsg(), PromocionesFragment.this);
                    listpromociones.setAdapter(adapter);

                }else if (r.getErrorCode() == 1){


                }
                if (dialog.isShowing()){dialog.dismiss();}

            }

            @Override
            public void onFailure(Call<PromocionResponse> call, Throwable t) {
                // Cancelled calls, from onDestroyView, skip logging and dismissal. A null body
                // passed in from onResponse is not cancelled, so that path closes the spinner
                // here.
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()){dialog.dismiss();}
                }
            }
        });
    }

}
