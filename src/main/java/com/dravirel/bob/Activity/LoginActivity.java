package com.dravirel.bob.Activity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Service.MyFirebaseInstanceIDService;
import com.dravirel.bob.model.mFacebook.bodyFacebook;
import com.dravirel.bob.model.mLogin.LoginBody;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mRecovery.bodyRecoveryPassword;
import com.dravirel.bob.model.mRegistro.RegistroBody;
import com.dravirel.bob.model.mRegistro.RegistroResponse;
import com.dravirel.bob.model.mToken.upResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: sign in with mail and password or with Facebook, register, or recover a password.
 * A successful sign-in stores the token (registro) and the user that every other screen reads.
 */
public class LoginActivity extends AppCompatActivity {
    EditText correo, password;
    Button ingresar, registrar, recuperar, facebook;
    registroDao registrodb;
    userDao userdb;
    ApiInterface apiService;
    CallbackManager callbackManager;
    private ProgressDialog dialog;

    /** Receives the Facebook SDK's answer to the sign-in started by the Facebook button. */
    final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            bodyFacebook body = new bodyFacebook(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
            acceder(apiService.getDatosAccesoFacebook(body));
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(LoginActivity.this, "No se pudo ingresar con Facebook", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase db = Room.databaseBuilder(this, AppDatabase.class, "db_bobby")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        registrodb = db.getRegistro();
        userdb = db.getUser();
        if (!userdb.getUser().isEmpty()) {
            abrirOpciones();
            return;
        }
        setContentView(R.layout.activity_login);
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        correo = (EditText) findViewById(R.id.correo);
        password = (EditText) findViewById(R.id.password);
        ingresar = (Button) findViewById(R.id.ingresar);
        registrar = (Button) findViewById(R.id.registrar);
        recuperar = (Button) findViewById(R.id.recuperar);
        facebook = (Button) findViewById(R.id.facebook);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);

        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail = correo.getText().toString().trim();
                String clave = password.getText().toString();
                if (mail.equals("") || clave.equals("")) {
                    Toast.makeText(LoginActivity.this, "Ingrese su correo y contraseña", Toast.LENGTH_SHORT).show();
                } else {
                    acceder(apiService.getLogin(new LoginBody(mail, clave)));
                }
            }
        });
        registrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogoRegistro();
            }
        });
        recuperar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogoRecuperar();
            }
        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a sign-in or registration call; on errorCode 0 the token and the user are stored, the
     * push token is sent for them and the home opens, otherwise the server's message is shown.
     */
    public void acceder(Call<RegistroResponse> call) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Cargando");
        dialog.show();
        call.enqueue(new Callback<RegistroResponse>() {
            @Override
            public void onResponse(Call<RegistroResponse> call, Response<RegistroResponse> response) {
                RegistroResponse res = response.body();
                if (res != null && res.getErrorCode() == 0) {
                    registrodb.deleteAll();
                    userdb.deleteAll();
                    registrodb.insert(new registro(res.getToken()));
                    userdb.insert(res.getMsg().get(0));
                    new MyFirebaseInstanceIDService.PutPushTask(getApplicationContext(), FirebaseInstanceId.getInstance().getToken()).execute();
                    abrirOpciones();
                } else {
                    Toast.makeText(LoginActivity.this, res != null ? res.getMensaje() : "Error de conexión", Toast.LENGTH_SHORT).show();
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<RegistroResponse> call, Throwable t) {
                Log.e("Error", "" + t);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(LoginActivity.this, "Error de conexión", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks the new account's names, mail and password, then registers it. */
    void dialogoRegistro() {
        LinearLayout campos = new LinearLayout(this);
        campos.setOrientation(LinearLayout.VERTICAL);
        final EditText nombre = campo(campos, "Nombre", InputType.TYPE_CLASS_TEXT);
        final EditText apellido = campo(campos, "Apellido", InputType.TYPE_CLASS_TEXT);
        final EditText mail = campo(campos, "Correo", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        final EditText clave = campo(campos, "Contraseña", InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(this).setTitle("Registrarse").setView(campos)
                .setPositiveButton("Registrar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (nombre.getText().toString().equals("") || mail.getText().toString().equals("") || clave.getText().toString().equals("")) {
                            Toast.makeText(LoginActivity.this, "Complete sus datos", Toast.LENGTH_SHORT).show();
                        } else {
                            acceder(apiService.postRegistro(new RegistroBody(nombre.getText().toString(), apellido.getText().toString(),
                                    mail.getText().toString().trim(), clave.getText().toString())));
                        }
                    }
                })
                .setNegativeButton("Cancelar", null).show();
    }

    /** Asks the account's mail and sends the password recovery. */
    void dialogoRecuperar() {
        LinearLayout campos = new LinearLayout(this);
        final EditText mail = campo(campos, "Correo", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(this).setTitle("Recuperar contraseña").setView(campos)
                .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        apiService.setRecoveryPassword(new bodyRecoveryPassword(mail.getText().toString().trim())).enqueue(new Callback<upResponse>() {
                            @Override
                            public void onResponse(Call<upResponse> call, Response<upResponse> response) {
                                boolean enviado = response.body() != null && response.body().getErrorCode() == 0;
                                Toast.makeText(LoginActivity.this, enviado ? "Revise su correo" : "Correo no registrado", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Call<upResponse> call, Throwable t) {
                                Toast.makeText(LoginActivity.this, "Error de conexión", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("Cancelar", null).show();
    }

    private EditText campo(LinearLayout campos, String hint, int tipo) {
        EditText campo = new EditText(this);
        campo.setHint(hint);
        campo.setInputType(tipo);
        campos.addView(campo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return campo;
    }

    private void abrirOpciones() {
        startActivity(new Intent(this, OpcionActivity.class));
        finish();
    }
}
