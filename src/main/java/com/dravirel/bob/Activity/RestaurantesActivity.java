package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.componenteDao;
import com.dravirel.bob.Dao.opcionDao;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.restaurantesDao;
import com.dravirel.bob.Dao.sucursalesDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.adapter.RestaurantesRecyclerViewAdapter;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Componentes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The restaurants of a category (extras idCategoria, nombre, img, valor) that take the mode's
 * orders; a tap stores the restaurant's branches and menus and opens its branches.
 */
public class RestaurantesActivity extends AppCompatActivity implements RestaurantesRecyclerViewAdapter.ItemListener {
    String idCategoria, nombreCat, img, valor, token, iduser;
    RecyclerView listRestaurantes;
    RestaurantesRecyclerViewAdapter adapter;
    restaurantesDao restaurantesdb;
    tipoplatoDao tipoplatodb;
    platoDao platodb;
    sucursalesDao sucursaldb;
    componenteDao componentedb;
    opcionDao opciondb;
    List<Restaurantes> restaurantes = new ArrayList<>();
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listRestaurantes = new RecyclerView(this);
        listRestaurantes.setLayoutManager(new LinearLayoutManager(this));
        setContentView(listRestaurantes);
        Bundle extras = getIntent().getExtras();
        idCategoria = extras.getString("idCategoria");
        nombreCat = extras.getString("nombre");
        img = extras.getString("img");
        valor = extras.getString("valor");
        getSupportActionBar().setTitle(nombreCat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppDatabase db = Room.databaseBuilder(this, AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        restaurantesdb = db.getRestaurantesDAO();
        tipoplatodb = db.getTipoPlatoDAO();
        platodb = db.getPlatosDAO();
        sucursaldb = db.getSucursalDao();
        componentedb = db.getComponente();
        opciondb = db.getOpciones();
        token = db.getRegistro().getRegistro().get(0).getToken();
        iduser = db.getUser().getUser().get(0).getIdusuario_app();
        getRestaurantes();
    }

    public void getRestaurantes() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        apiService.getRestaurantesPorCategoria(idCategoria, iduser, token).enqueue(new Callback<RestaurantesPorCategoriaResponse>() {
            @Override
            public void onResponse(Call<RestaurantesPorCategoriaResponse> call, Response<RestaurantesPorCategoriaResponse> response) {
                RestaurantesPorCategoriaResponse res = response.body();
                if (res != null && res.getErrorCode() == 0) {
                    // Same filter as the nearby list: orden, reserva or preorden "1" for modes 1, 2, 3.
                    for (Restaurantes r : res.getMsg()) {
                        String acepta = valor.equals("1") ? r.getOrden() : valor.equals("2") ? r.getReserva() : r.getPreorden();
                        if ("1".equals(acepta)) {
                            restaurantes.add(r);
                        }
                    }
                    adapter = new RestaurantesRecyclerViewAdapter(RestaurantesActivity.this, restaurantesdb, tipoplatodb, platodb,
                            sucursaldb, componentedb, opciondb, restaurantes, RestaurantesActivity.this, valor);
                    listRestaurantes.setAdapter(adapter);
                } else {
                    Toast.makeText(RestaurantesActivity.this, "No se pudieron cargar los restaurantes", Toast.LENGTH_SHORT).show();
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<RestaurantesPorCategoriaResponse> call, Throwable t) {
                Log.e("Error", "" + t);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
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
                // The adapter exists once the restaurants have loaded; typing before that does nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return true;
            }
        });
        return true;
    }

    /** Replaces the stored branches and menus with the tapped restaurant's, then opens its branches. */
    @Override
    public void onItemClick(Restaurantes item, ImageView etImagen) {
        tipoplatodb.deleteAll();
        platodb.deleteAll();
        sucursaldb.deleteAll();
        componentedb.deleteAll();
        opciondb.deleteAll();
        sucursaldb.insertList(item.getSucursales());
        for (Sucursales sucursal : item.getSucursales()) {
            tipoplatodb.insertList(sucursal.getTipos_plato());
            for (TipoPlato tipo : sucursal.getTipos_plato()) {
                platodb.insertList(tipo.getPlatos());
                for (Platos plato : tipo.getPlatos()) {
                    componentedb.insertList(plato.getComponentes());
                    for (Componentes componente : plato.getComponentes()) {
                        if (componente.getOpciones() != null) {
                            opciondb.insertList(componente.getOpciones());
                        }
                    }
                }
            }
        }
        Intent intent = new Intent(this, SucursalesActivity.class);
        intent.putExtra("tipo", "1");
        intent.putExtra("idrestaurante", "" + item.getIdrestaurante());
        intent.putExtra("nombre", "" + item.getNombre());
        intent.putExtra("descripcion", "" + item.getDescripcion());
        intent.putExtra("imgResta", "" + item.getImagen());
        intent.putExtra("descuentoRes", "" + item.getDescuento());
        intent.putExtra("idCategoria", "" + idCategoria);
        intent.putExtra("nombreCat", "" + nombreCat);
        intent.putExtra("img", "" + img);
        intent.putExtra("valor", "" + valor);
        startActivity(intent);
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
