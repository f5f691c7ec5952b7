/*
 * Lets the signed-in user change their phone number and send it to the server. onCreate reads the
 * user id, name, surname and token from the first rows of the local Room tables and checks the
 * typed number when the button is pressed. It then hands everything to postModifi, which posts it
 * through Retrofit. On a confirmed update, the local user row gets the new number and the app
 * opens MainActivity with extra "val" set to "4". The toolbar home button and the back key open
 * MainActivity the same way.
 */
package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mToken.upResponse;
import com.dravirel.bob.model.mUpdateUsuario.bodyUpdateUsuario;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualizarPerfilActivity extends AppCompatActivity {
    EditText telefono;
    Button enviar;
    AppDatabase db;
    registroDao registrodb;
    userDao userdb;
    private ProgressDialog dialog;
    ApiInterface apiService;
    private List<registro> list;
    private String token;
    private String iduser;
    private String nombre;
    private String apellido;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_perfil);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Actualizar Perfil");
        // allowMainThreadQueries lets the DAO reads below run synchronously on the UI thread
        // before the views are set up.
        db = Room.databaseBuilder(this, AppDatabase.class, "db_bobby")
                .allowMainThreadQueries().build();
        registrodb = db.getRegistro();
        userdb = db.getUser();

        // The first row of the user and registro tables is used, so an empty table makes get(0)
        // throw and the screen cannot open without a stored login.
        iduser = userdb.getUser().get(0).getIdusuario_app();
        token = registrodb.getRegistro().get(0).getToken();
        nombre = userdb.getUser().get(0).getNombre();
        apellido = userdb.getUser().get(0).getApellido();
        telefono = (EditText) findViewById(R.id.telefono);
        enviar = (Button) findViewById(R.id.enviar);

        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefixing "" guarantees a String for the checks below. An empty field shows the
                // first toast, "1234567" (7 chars) shows the second, and "12345678" is sent.
                String tel = "" + telefono.getText().toString();
                if(tel.equals("")){
                    Toast.makeText(ActualizarPerfilActivity.this,"Ingrese su número telefónico",Toast.LENGTH_SHORT).show();
                }else{
                    if(tel.length()<8){
                        Toast.makeText(ActualizarPerfilActivity.this,"Ingrese su número telefónico válido",Toast.LENGTH_SHORT).show();
                    }else {
                        postModifi(iduser,token,nombre,apellido,tel);
                    }
                }
            }
        });
    }
    /**
     * The progress dialog is created here and closed by the callbacks. The last body argument is
     * always an empty string, so only the phone number carries new data.
     */
    public void postModifi(String id, final String token, String nombre, String apellido, final String telefono) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        bodyUpdateUsuario body = new bodyUpdateUsuario(id,token,nombre,apellido,telefono,"");
        Log.i("bodyRES",""+ new Gson().toJson(body));
        apiService.updateUsuario(body).enqueue(new Callback<upResponse>() {

            @Override
            public void onResponse(Call<upResponse> call, Response<upResponse> response) {
                upResponse responseBody = response.body();
                Log.i("bodyRES",""+ new Gson().toJson(responseBody));
                // An unsuccessful HTTP status has no parsed body and ends like a failed call.
                if (responseBody == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Code 0 is success and code 1 is an authentication error. Any other code only
                // closes the dialog, without a message.
                if (responseBody.getErrorCode() == 0){
                    Toast.makeText(ActualizarPerfilActivity.this,"Teléfono actualizado correctamente", Toast.LENGTH_LONG).show();
                    // The local phone is changed only after the server accepts it, so the stored
                    // value never runs ahead of the server.
                    userdb.updateTelefono(telefono);
                    Intent intent = new Intent(ActualizarPerfilActivity.this,MainActivity.class);
                    intent.putExtra("val","4");
                    startActivity(intent);
                    finish();
                }else if(responseBody.getErrorCode() == 1){
                    Toast.makeText(ActualizarPerfilActivity.this,"Problemas de autenticación",Toast.LENGTH_SHORT).show();
                }
                if(dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                // Log error here since request failed
                if(!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(ActualizarPerfilActivity.this,MainActivity.class);
                intent.putExtra("val","4");
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and
        // MainActivity is opened instead.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            Intent intent = new Intent(ActualizarPerfilActivity.this,MainActivity.class);
            intent.putExtra("val","4");
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
