/*
 * Receives push-token refresh callbacks and forwards the new token to the server from a background
 * task. The task reads the signed-in user and session token from the local Room database, then
 * calls updateTokenPush through the shared API client.
 */
package com.dravirel.bob.Service;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mToken.upTokenBody;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;
import java.util.List;

/**
 * Handles token refresh callbacks; the refreshed token is logged and sent to the server for the
 * stored user.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{

    private static final String TAG = "MyFirebaseIIDService";

    public static final String FIREBASE_TOKEN = "firebase token";
    @Override
    public void onTokenRefresh()
    {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        Log.i(TAG, "onRegistered: registrationId=" + refreshedToken);
        // AsyncTask.execute runs tasks one at a time on the shared serial executor, so successive
        // refreshes are sent in order.
        new PutPushTask(this, refreshedToken).execute();
    }
    /**
     * Sends the push token (updateTokenPush) for the user and session token stored at sign-in;
     * with no stored user it sends nothing. Its result step logs the token.
     */
    public static class PutPushTask extends AsyncTask<Void, Void, Void> {

        Context context;
        String token;

        public PutPushTask(Context context, String token) {
            this.token = token;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Opens its own database handle on each run and closes it after reading. A schema
            // version with no migration wipes the stored data instead of failing.
            AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "db_bobby")
                    .fallbackToDestructiveMigration()
                    .build();
            List<User> users = db.getUser().getUser();
            List<registro> registros = db.getRegistro().getRegistro();
            db.close();
            // Only the first stored user row and the first session row are used, and both must
            // exist.
            if (!users.isEmpty() && !registros.isEmpty()) {
                ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
                try {
                    // Runs synchronously on this background thread. An HTTP error status returns
                    // normally, so only network failures reach the catch.
                    apiService.updateTokenPush(new upTokenBody(users.get(0).getIdusuario_app(), registros.get(0).getToken(), token)).execute();
                } catch (IOException e) {
                    Log.e(TAG, "" + e);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void data) {
            try {

                Log.i("ok", "contesta 0" + token);
            } catch (Exception e) {
            }
        }


    }


}
