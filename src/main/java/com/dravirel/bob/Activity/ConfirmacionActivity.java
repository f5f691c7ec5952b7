/*
 * Asks the user to confirm the order named by the intent's idpedido extra. onCreate reads the
 * stored token and user id from the first rows of the Room tables, then closes the database. Yes
 * posts a confirmation with value "1" and moves to OpcionActivity only when the server returns
 * error code 0. No moves there at once without sending a request.
 */
package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mSetConfirmacionPush.bodySetConfirmacionPush;
import com.dravirel.bob.model.mToken.upResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmacionActivity extends AppCompatActivity {

    Button btncofnirmar,btnNo;
    String idpedido;

    registroDao registrodb;
    userDao userdb;

    ApiInterface apiService;
    private ProgressDialog dialog;

    String iduser,token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmacion);
        getSupportActionBar().setTitle("Confirmación");

        idpedido = getIntent().getExtras().getString("idpedido");

        btncofnirmar = (Button) findViewById(R.id.btncofnirmar);
        btnNo = (Button) findViewById(R.id.btnNo);

        // fallbackToDestructiveMigration lets Room drop and recreate the tables when the schema
        // version changes without a migration path, which would leave them empty for the reads
        // below.
        AppDatabase db = Room.databaseBuilder(this,
                AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

        registrodb = db.getRegistro();

        userdb = db.getUser();

        // Both tables must hold at least one row, or get(0) throws. The values are copied into
        // fields, so the database can be closed right after.
        token = registrodb.getRegistro().get(0).getToken();
        iduser = userdb.getUser().get(0).getIdusuario_app();
        db.close();


        btncofnirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postConfirmacion(token,iduser,"1",idpedido);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ConfirmacionActivity.this, OpcionActivity.class);
                startActivity(i);
                finish();

            }
        });

    }

    /**
     * Each argument is joined with an empty string, so a null reaches the body as the text null
     * rather than as a null field. On any code other than 0 the user stays here with the dialog
     * closed and can press Yes again.
     */
    public void postConfirmacion(String token, String iduser, String confirmacion, String idpedido){

        dialog = new ProgressDialog(this);
        this.dialog.setMessage("Cargando");
        this.dialog.show();

        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        bodySetConfirmacionPush requestBody = new bodySetConfirmacionPush(""+token, ""+iduser, ""+confirmacion, ""+idpedido);
        Call<upResponse> call = apiService.setConfirmacionPush(requestBody);
        call.enqueue(new Callback<upResponse>() {
            @Override
            public void onResponse(Call<upResponse> call, Response<upResponse> response) {
                upResponse bodyRes = response.body();
                Gson gson = new Gson();
                Log.i("bodyRES",""+gson.toJson(bodyRes));
                if (bodyRes == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                //Recibimos respuesta.
                if (bodyRes.getErrorCode()==0){
                    Intent i = new Intent(ConfirmacionActivity.this, OpcionActivity.class);
                    startActivity(i);
                    finish();
                }


                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<upResponse> call, Throwable t) {
                // A cancelled call leaves the dialog showing. Other failures, including a response
                // with no body, log the error and close the dialog.
                if (!call.isCanceled()) {
                    Log.e("Error", t + "");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
}
