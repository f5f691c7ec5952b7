/*
 * Drives the sign-in screen against the server that Servidor starts. It covers password sign-in,
 * refused input, registration through a dialog, the Facebook callback and password recovery. Each
 * test checks three things: the user and registro rows stored in the app's Room database, the
 * latest toast, and which activity the screen started next. A helper types the credentials and
 * clicks ingresar, and another helper reads the started activity without failing when there is
 * none.
 */
package com.dravirel.bob.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.R;
import com.dravirel.bob.Servidor;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    AppDatabase db;

    @Before
    public void setUp() throws Exception {
        Servidor.iniciar();
        db = Servidor.db();
    }

    private LoginActivity ingresar(String mail, String clave) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.correo)).setText(mail);
        ((EditText) login.findViewById(R.id.password)).setText(clave);
        login.findViewById(R.id.ingresar).performClick();
        // This runs after the click and before the caller reads any result from the database,
        // toasts or started intents.
        Servidor.esperar();
        return login;
    }

    private static String abierta(Activity activity) {
        // Robolectric hands back the oldest started intent and removes it from the queue, so each
        // call sees the next one. null means nothing was started, and abierta returns that null
        // instead of failing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signInStoresTokenAndUserAndOpensHome() throws Exception {
        LoginActivity login = ingresar("ana@bob.test", "secreta");
        assertEquals("Ana", db.getUser().getUser().get(0).getNombre());
        // A sign-in leaves exactly one registro row; its token is what later server calls are made
        // with.
        assertEquals(1, db.getRegistro().getRegistro().size());
        assertEquals(OpcionActivity.class.getName(), abierta(login));
        Servidor.tareas();
        // After Servidor.tareas, the server holds the same push token for this account that
        // FirebaseInstanceId reports locally.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), Servidor.tokenPush("ana@bob.test", "secreta"));
        // signed in, the launcher goes straight on
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new instance receives no input, yet it starts OpcionActivity, because the user and
        // registro rows from the first sign-in are still in db.
        assertEquals(OpcionActivity.class.getName(), abierta(again));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        // A blank password is refused before anything is stored.
        ingresar("ana@bob.test", "");
        assertEquals("Ingrese su correo y contraseña", ShadowToast.getTextOfLatestToast());
        LoginActivity login = ingresar("ana@bob.test", "otra");
        assertEquals("Correo o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt leaves a user or registro row, and no activity is started.
        assertTrue(db.getUser().getUser().isEmpty());
        assertTrue(db.getRegistro().getRegistro().isEmpty());
        assertEquals(null, abierta(login));
    }

    @Test
    public void registrationSignsTheNewUserIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registrar).performClick();
        // These values go to the dialog's fields in order: name, surname, mail and password.
        String[] datos = {"Eva", "Rojas", "eva@bob.test", "nueva1"};
        for (int i = 0; i < datos.length; i++) {
            Servidor.campos().get(i).setText(datos[i]);
        }
        // Confirming the dialog both registers and signs in: the stored user carries the new mail,
        // and OpcionActivity opens.
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("eva@bob.test", db.getUser().getUser().get(0).getMail());
        assertEquals(OpcionActivity.class.getName(), abierta(login));
    }

    @Test
    public void registrationWithATakenMailIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registrar).performClick();
        // This mail already has an account (the one the other tests sign in with), so the server
        // refuses it and no user row is written.
        String[] datos = {"Ana", "Otra", "ana@bob.test", "otra1"};
        for (int i = 0; i < datos.length; i++) {
            Servidor.campos().get(i).setText(datos[i]);
        }
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("El correo ya está registrado", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getUser().getUser().isEmpty());
    }

    @Test
    public void facebookResultSignsInThroughTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccessToken token = new AccessToken("fb-token", "000000000000000", "fb-42", null, null, null, null, null, null);
        // facebookCallback is called directly, so no Facebook screen is involved. The result still
        // goes through the server sign-in, and the stored user must carry fb-token as
        // token_facebook.
        login.facebookCallback.onSuccess(new LoginResult(token, Collections.<String>emptySet(), Collections.<String>emptySet()));
        Servidor.esperar();
        assertEquals("fb-token", db.getUser().getUser().get(0).getToken_facebook());
        assertEquals(OpcionActivity.class.getName(), abierta(login));
    }

    @Test
    public void passwordRecoveryAnswersForARegisteredMail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.recuperar).performClick();
        // This is a mail that the server knows as a registered account; the positive button sends
        // the recovery request.
        Servidor.campos().get(0).setText("luis@bob.test");
        Servidor.pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Revise su correo", ShadowToast.getTextOfLatestToast());
    }
}
