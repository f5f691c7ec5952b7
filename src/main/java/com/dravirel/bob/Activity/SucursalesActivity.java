package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.SucursalesRecyclerViewAdapter;
import com.dravirel.bob.model.mReserva.ReservaBody;
import com.dravirel.bob.model.mReserva.ReservaResponse;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A restaurant's branches, searchable; a branch opens its menu, or in mode "2" (Reservar) takes a
 * reservation; the map button shows the branch's place.
 */
public class SucursalesActivity extends AppCompatActivity implements SucursalesRecyclerViewAdapter.DetailsAdapterListener {
    String tipo, idrestaurante, nombre, descripcion, imgResta, descuentoRes, idCategoria, nombreCat, img, valor, token, iduser;
    SucursalesRecyclerViewAdapter adapter;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView listSucursales = new RecyclerView(this);
        listSucursales.setLayoutManager(new LinearLayoutManager(this));
        setContentView(listSucursales);
        Bundle extras = getIntent().getExtras();
        tipo = extras.getString("tipo");
        idrestaurante = extras.getString("idrestaurante");
        nombre = extras.getString("nombre");
        descripcion = extras.getString("descripcion");
        imgResta = extras.getString("imgResta");
        descuentoRes = extras.getString("descuentoRes");
        idCategoria = extras.getString("idCategoria");
        nombreCat = extras.getString("nombreCat");
        img = extras.getString("img");
        valor = extras.getString("valor");
        getSupportActionBar().setTitle(nombre);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppDatabase db = Room.databaseBuilder(this, AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        token = db.getRegistro().getRegistro().get(0).getToken();
        iduser = db.getUser().getUser().get(0).getIdusuario_app();
        adapter = new SucursalesRecyclerViewAdapter(this, db.getSucursalDao().getSucursales(idrestaurante), this);
        listSucursales.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public void menuClick(Sucursales item) {
        if (valor.equals("2")) {
            dialogoReserva(item);
            return;
        }
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra("tipo", "" + tipo);
        intent.putExtra("idrestaurante", "" + idrestaurante);
        intent.putExtra("nombre", "" + nombre);
        intent.putExtra("descripcion", "" + descripcion);
        intent.putExtra("imgResta", "" + imgResta);
        intent.putExtra("descuentoRes", "" + descuentoRes);
        intent.putExtra("idCategoria", "" + idCategoria);
        intent.putExtra("nombreCat", "" + nombreCat);
        intent.putExtra("img", "" + img);
        intent.putExtra("idsucursal", "" + item.getIdsucursal());
        intent.putExtra("nombresucursal", "" + item.getNombre());
        intent.putExtra("descuentoSuc", "" + item.getDescuento());
        intent.putExtra("valor", "" + valor);
        startActivity(intent);
    }

    @Override
    public void mapaClick(String title, String latitud, String longitud) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitud + "," + longitud + "?q=" + latitud + "," + longitud + "(" + Uri.encode(title) + ")")));
    }

    /** Asks the number of people, the date and time and a comment, then books the table. */
    void dialogoReserva(final Sucursales sucursal) {
        LinearLayout campos = new LinearLayout(this);
        campos.setOrientation(LinearLayout.VERTICAL);
        final EditText personas = campo(campos, "Número de personas", InputType.TYPE_CLASS_NUMBER);
        final EditText fecha = campo(campos, "Fecha y hora (AAAA-MM-DD HH:MM)", InputType.TYPE_CLASS_DATETIME);
        final EditText comentario = campo(campos, "Comentario", InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(this).setTitle("Reservar en " + sucursal.getNombre()).setView(campos)
                .setPositiveButton("Reservar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (personas.getText().toString().equals("") || fecha.getText().toString().equals("")) {
                            Toast.makeText(SucursalesActivity.this, "Ingrese el número de personas y la fecha", Toast.LENGTH_SHORT).show();
                        } else {
                            postReserva(new ReservaBody(comentario.getText().toString(), iduser, sucursal.getIdsucursal(),
                                    personas.getText().toString(), fecha.getText().toString(), token));
                        }
                    }
                })
                .setNegativeButton("Cancelar", null).show();
    }

    private EditText campo(LinearLayout campos, String hint, int tipo) {
        EditText campo = new EditText(this);
        campo.setHint(hint);
        campo.setInputType(tipo);
        campos.addView(campo);
        return campo;
    }

    public void postReserva(ReservaBody body) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        apiService.postReserva(body).enqueue(new Callback<ReservaResponse>() {
            @Override
            public void onResponse(Call<ReservaResponse> call, Response<ReservaResponse> response) {
                boolean hecha = response.body() != null && response.body().getErrorCode() == 0;
                Toast.makeText(SucursalesActivity.this, hecha ? "Reserva realizada" : "No se pudo realizar la reserva", Toast.LENGTH_LONG).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ReservaResponse> call, Throwable t) {
                Log.e("Error", "" + t);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
