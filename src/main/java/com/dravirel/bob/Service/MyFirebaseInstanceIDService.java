package com.dravirel.bob.Service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Handles token refresh callbacks; the refreshed token is only logged here and is not sent
 * anywhere.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{

    private static final String TAG = "MyFirebaseIIDService";

    public static final String FIREBASE_TOKEN = "firebase token";
    @Override
    public void onTokenRefresh()
    {
        // getToken can return null before registration completes, which would then be logged as
        // "null".
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        Log.i(TAG, "onRegistered: registrationId=" + refreshedToken);



    }
    /**
     * Holds a context and token but performs no work in the background; its result step only logs
     * the token.
     */
    private class PutPushTask extends AsyncTask<Void, Void, Void> {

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
