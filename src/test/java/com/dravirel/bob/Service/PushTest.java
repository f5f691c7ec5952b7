/*
 * Exercises the push-message service, the confirmation screen and the token-refresh service under
 * Robolectric, with a signed-in session prepared in setUp. recibir builds a data-only
 * RemoteMessage for order "900" and hands it to a freshly set-up MyFirebaseMessagingService. The
 * tests then read the posted notification or the started activity through Robolectric shadows. The
 * confirmation test presses each of ConfirmacionActivity's two buttons on its own instance. The
 * last test checks that a refreshed token is logged and, after Servidor.tareas, is what
 * Servidor.tokenPush returns for the signed-in account.
 */
package com.dravirel.bob.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravirel.bob.Activity.ConfirmacionActivity;
import com.dravirel.bob.Activity.DetallePedidoActivity;
import com.dravirel.bob.Activity.OpcionActivity;
import com.dravirel.bob.R;
import com.dravirel.bob.Servidor;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() throws Exception {
        Servidor.iniciar();
        Servidor.sesion("ana@bob.test", "secreta");
    }

    /**
     * Only tipo changes between tests: "5" must post a notification opening the confirmation, and
     * "2" with the app in front must open the order.
     */
    private static void recibir(String tipo) {
        Map<String, String> data = new HashMap<>();
        data.put("tipo", tipo);
        data.put("idpedido", "900");
        data.put("titulo", "Bob");
        data.put("mensaje", "¿Llegarás a tu reserva?");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void confirmationMessagePostsANotificationThatOpensTheConfirmation() {
        recibir("5");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's content PendingIntent is unwrapped with its shadow to read the intent
        // it would start, which must carry the same order id.
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        Intent abre = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ConfirmacionActivity.class.getName(), abre.getComponent().getClassName());
        assertEquals("900", abre.getStringExtra("idpedido"));
    }

    @Test
    public void orderUpdateWithTheAppInFrontOpensTheOrder() {
        // A single process for the app's package is registered with foreground importance through
        // the ActivityManager shadow, so the message arrives while the app is in front, as the
        // test name describes.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo("com.dravirel.bob", 1, null);
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(app));
        recibir("2");
        Intent abierta = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetallePedidoActivity.class.getName(), abierta.getComponent().getClassName());
        assertEquals("900", abierta.getStringExtra("idpedido"));
    }

    @Test
    public void confirmationYesReachesTheServerAndNoGoesHome() {
        Intent intent = new Intent().putExtra("idpedido", "900");
        ConfirmacionActivity si = Robolectric.buildActivity(ConfirmacionActivity.class, intent).setup().get();
        // The yes button is followed by a wait, then must start OpcionActivity and finish; the no
        // button below starts OpcionActivity with no wait at all.
        si.findViewById(R.id.btncofnirmar).performClick();
        Servidor.esperar();
        assertEquals(OpcionActivity.class.getName(), shadowOf(si).getNextStartedActivity().getComponent().getClassName());
        assertTrue(si.isFinishing());

        ConfirmacionActivity no = Robolectric.buildActivity(ConfirmacionActivity.class, intent).setup().get();
        no.findViewById(R.id.btnNo).performClick();
        assertEquals(OpcionActivity.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());

        // a server error leaves the screen open for another try
        Servidor.fallar("setConfirmacionPush");
        // With setConfirmacionPush failing, isFinishing stays false and no loading dialog remains.
        ConfirmacionActivity error = Robolectric.buildActivity(ConfirmacionActivity.class, intent).setup().get();
        error.findViewById(R.id.btncofnirmar).performClick();
        Servidor.esperar();
        assertFalse(error.isFinishing());
        assertFalse(Servidor.cargando());
    }

    @Test
    public void tokenRefreshLogsAndSendsTheNewToken() throws Exception {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // The token read after the refresh must appear in the first log entry under the service's
        // tag.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseIIDService").get(0).msg.contains(token));
        // Called before reading the token back for the signed-in account, which must equal the
        // refreshed one.
        Servidor.tareas();
        assertEquals(token, Servidor.tokenPush("ana@bob.test", "secreta"));
    }
}
