package com.dravirel.bob;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.model.mLogin.LoginBody;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mRegistro.RegistroResponse;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import bobserver.BobServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Test helper: the server stand-in on a free port of this machine (ApiClient's bob.baseUrl points
 * there), fresh from the sample data for each test, and a wait for the app's calls to be answered.
 */
public final class Servidor {
    /**
     * Binding port 0 lets the system pick a free port; the socket is closed again so that
     * BobServer can bind that port itself.
     */
    static final int PUERTO = puertoLibre();
    static BobServer server;

    static {
        // BASE is "/ws/v2/", so this URL ends in a slash, as Retrofit requires of a base URL.
        System.setProperty("bob.baseUrl", "http://127.0.0.1:" + PUERTO + BobServer.BASE);
    }

    private static int puertoLibre() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in anew from stubs/server/data.json, with the Facebook SDK set up. */
    public static BobServer iniciar() throws IOException {
        facebook();
        // PUERTO stays the same for the whole run, so the previous server must release it before a
        // new one can bind it.
        if (server != null) {
            server.stop();
        }
        server = new BobServer(PUERTO, "stubs/server/data.json").start();
        return server;
    }

    /**
     * Initialises the Facebook SDK through the manifest's provider, as a device does at start; the
     * SDK's background calls to the Facebook service, out of reach here, are not run.
     */
    public static void facebook() {
        // This executor drops every task, so none of the SDK's background work ever runs.
        FacebookSdk.setExecutor(tarea -> { });
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dravirel.bob.FacebookInitProvider");
    }

    /** Runs the main looper until no call of the app is in flight and every callback has run. */
    public static void esperar() {
        Dispatcher calls = ((OkHttpClient) ApiClient.getApiClient().callFactory()).dispatcher();
        // Ten-second limit. On timeout the loop simply ends, and the test is not failed here.
        long fin = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets OkHttp's threads finish and post their callbacks to the
                // main looper before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while ((calls.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < fin);
        // Runs any task that was posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the AsyncTasks started so far (they run one after another), then for their calls. */
    public static void tareas() throws InterruptedException {
        CountDownLatch hechas = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks in order, so this count-down runs only after every earlier
        // task has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(hechas::countDown);
        // The result of await is ignored. After ten seconds the method goes on as if the tasks
        // were done.
        hechas.await(10, TimeUnit.SECONDS);
        esperar();
    }

    /** The push token that the stand-in holds for this user, as a new sign-in returns it. */
    public static String tokenPush(String mail, String password) throws IOException {
        // execute() blocks the test thread. An error answer has no body, so this then throws
        // NullPointerException.
        return ApiClient.getApiClient().create(ApiInterface.class).getLogin(new LoginBody(mail, password)).execute().body().getMsg().get(0).getToken_push();
    }

    /** Runs the main looper until the condition holds (Filter and Glide work on threads of their own). */
    public static void hasta(java.util.function.BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + 10000;
        // The condition is checked before each round, and the method returns silently once ten
        // seconds have passed.
        while (!condicion.getAsBoolean() && System.currentTimeMillis() < fin) {
            esperar();
        }
    }

    /** The fragment of this class that the activity shows. */
    public static <T> T fragmento(android.support.v4.app.FragmentActivity activity, Class<T> tipo) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tipo.isInstance(f)) {
                return tipo.cast(f);
            }
        }
        // Null when the activity shows no fragment of that type.
        return null;
    }

    /** From now on the stand-in answers these calls with an HTTP error and no body. */
    public static void fallar(String... llamadas) {
        // Names are the first path segment after BASE, such as "getDatosAcceso". They last only
        // until iniciar() builds a new server.
        server.fallar.addAll(Arrays.asList(llamadas));
    }

    /** Whether a progress dialog of the app is still on screen. */
    public static boolean cargando() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The text fields of the dialog shown last, in order. */
    public static List<EditText> campos() {
        List<EditText> campos = new ArrayList<>();
        // Fields are collected depth-first, in view order. This throws if no dialog has been
        // shown.
        juntar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), campos);
        return campos;
    }

    private static void juntar(View view, List<EditText> campos) {
        if (view instanceof EditText) {
            campos.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                juntar(((ViewGroup) view).getChildAt(i), campos);
            }
        }
    }

    /** Presses a button of the support AlertDialog shown last. */
    public static void pulsar(int boton) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(boton).performClick();
        // Waits so that calls and callbacks started by the click have finished before the test
        // checks anything.
        esperar();
    }

    /** The device's last known location, with the permission to read it. */
    public static void ubicar(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    public static AppDatabase db() {
        // Every call builds a new instance over the same file. Main-thread queries are allowed
        // because tests read it directly.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "db_bobby")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    /** Signs in on the stand-in and stores the token and user, as LoginActivity does. */
    public static AppDatabase sesion(String mail, String password) throws IOException {
        // Uses the same sign-in call as tokenPush. The first entry of msg is taken as the
        // signed-in user.
        RegistroResponse r = ApiClient.getApiClient().create(ApiInterface.class).getLogin(new LoginBody(mail, password)).execute().body();
        AppDatabase db = db();
        db.getRegistro().insert(new registro(r.getToken()));
        db.getUser().insert(r.getMsg().get(0));
        return db;
    }
}
