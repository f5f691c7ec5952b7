/*
 * Turns incoming push data messages into screens or notifications according to the payload's
 * "tipo" value, then briefly wakes the screen. Types 1, 3 and 5 post a notification that opens the
 * main, history or confirmation screen. Types 2 and 4 open the order detail screen directly when
 * applicationInForeground reports the app in front, and otherwise post a notification that opens
 * it. notificacion builds the notification in the form the running Android version requires.
 */
package com.dravirel.bob.Service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dravirel.bob.Activity.ConfirmacionActivity;
import com.dravirel.bob.Activity.DetallePedidoActivity;
import com.dravirel.bob.Activity.HistorialActivity;
import com.dravirel.bob.Activity.MainActivity;
import com.dravirel.bob.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String ADMIN_CHANNEL_ID ="admin_channel" ;
    /**
     * builder, pIntent and idvalor are overwritten by each notificacion call rather than kept per
     * message.
     */
    NotificationCompat.Builder builder;
    NotificationManager notificationManager;
    PendingIntent pIntent;
    int idNo;
    String idvalor="0";
    Intent intent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
            Log.d("TAG", "Message data payload: " + remoteMessage.getData());



            // The data payload must contain "tipo": a missing key yields null and the equals call
            // throws. An unknown value matches no branch, so only the wake-lock step below runs.
            if(remoteMessage.getData().get("tipo").equals("1"))
            {
                intent = new Intent(this, MainActivity.class);
                notificacion(MyFirebaseMessagingService.this, intent, remoteMessage.getData().get("mensaje"), remoteMessage.getData().get("titulo"), 1);
            }
            else if(remoteMessage.getData().get("tipo").equals("2"))
            {
                if(applicationInForeground())
                {
                    Log.i("NOTIFICATION","ENTRO ABIERTO");
                    // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                    // This local intent shadows the field of the same name.
                    Intent intent = new Intent(this, DetallePedidoActivity.class);
                    intent.putExtra("tipo", "1");
                    // String concatenation turns a missing idpedido into the text "null" rather
                    // than a null extra.
                    intent.putExtra("idpedido", "" + remoteMessage.getData().get("idpedido"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "valor" tells the detail screen which message type opened it: 1 for type 2,
                    // and 3 for type 4.
                    intent.putExtra("valor", "1");
                    intent.putExtra("path", "" + remoteMessage.getData().get("path"));
                    startActivity(intent);
                }
                else {
                    intent = new Intent(this, DetallePedidoActivity.class);
                    intent.putExtra("tipo", "1");
                    intent.putExtra("idpedido", "" + remoteMessage.getData().get("idpedido"));
                    intent.putExtra("valor", "1");
                    intent.putExtra("path", "" + remoteMessage.getData().get("path"));
                    notificacion(MyFirebaseMessagingService.this, intent, remoteMessage.getData().get("mensaje"), remoteMessage.getData().get("titulo"), 1);
                }

            }
            else if(remoteMessage.getData().get("tipo").equals("3"))
            {
                intent = new Intent(this, HistorialActivity.class);
                notificacion(MyFirebaseMessagingService.this, intent, remoteMessage.getData().get("mensaje"), remoteMessage.getData().get("titulo"), 1);
            }
            else if(remoteMessage.getData().get("tipo").equals("4"))
            {
                if(applicationInForeground())
                {
                    Log.i("NOTIFICATION","ENTRO ABIERTO");
                    Intent intent = new Intent(this, DetallePedidoActivity.class);
                    intent.putExtra("tipo", "1");
                    intent.putExtra("idpedido", "" + remoteMessage.getData().get("idpedido"));
                    intent.putExtra("valor", "3");
                    intent.putExtra("path", "" + remoteMessage.getData().get("path"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                else {
                    intent = new Intent(this, DetallePedidoActivity.class);
                    intent.putExtra("tipo", "1");
                    intent.putExtra("idpedido", "" + remoteMessage.getData().get("idpedido"));
                    intent.putExtra("valor", "3");
                    intent.putExtra("path", "" + remoteMessage.getData().get("path"));
                    notificacion(MyFirebaseMessagingService.this, intent, remoteMessage.getData().get("mensaje"), remoteMessage.getData().get("titulo"), 1);
                }

            }
            else if(remoteMessage.getData().get("tipo").equals("5"))
            {
                intent = new Intent(this, ConfirmacionActivity.class);
                intent.putExtra("idpedido", ""+remoteMessage.getData().get("idpedido"));
                notificacion(MyFirebaseMessagingService.this, intent, remoteMessage.getData().get("mensaje"), remoteMessage.getData().get("titulo"), 1);
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            Log.d("TAG", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Only an idNo of 6 skips the wake lock; otherwise it runs after every message, including
        // messages without a data payload.
        if(idNo==6)
        {

        }
        else
        {
            PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
            // Turns the screen on for 5000 ms, then a Timer thread releases the lock and ends.
            final PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |PowerManager.ACQUIRE_CAUSES_WAKEUP, "GCM_PUSH");
            mWakelock.acquire();

            final Timer timer = new Timer();
            TimerTask task = new TimerTask()
            {
                @Override
                public void run()
                {
                    mWakelock.release();
                    // Cancelling the timer inside its own task ends the Timer's thread once the
                    // lock is released.
                    timer.cancel();
                }
            };
            timer.schedule(task, 5000);
        }


    }
    /**
     * i serves as both the notification id and the "idFeed" extra. Every caller here passes 1, so
     * a new notification replaces the one still showing.
     */
    public void notificacion(MyFirebaseMessagingService servicio, Intent intent1, String mensaje, String titulo, int i) {

        intent1.putExtra("idFeed", i);
        Log.i("valor2","ok"+i);
        idvalor = "" + i;

        // Request code 0 with FLAG_UPDATE_CURRENT reuses an existing PendingIntent that targets
        // the same activity and replaces its extras. A pending tap on an older notification to
        // that screen therefore opens with the newest idpedido.
        pIntent = PendingIntent.getActivity(servicio, 0,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification n;
        // Android 8.0 and later require a channel, so this branch creates one before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {


            notificationManager =(NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = "Smart 912";
            String canal = "my_channel_01";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(canal, name, importance);

            AudioAttributes att = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();

            // The "bob" channel id passed here is replaced by setChannelId(canal), so
            // notifications are posted to "my_channel_01".
            builder = new NotificationCompat.Builder(this,"bob"+idvalor);
            builder.setContentTitle(titulo)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(canal)
                    .setContentText(mensaje)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(mensaje))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setTicker(mensaje)
                    .setVibrate(new long[]{200,200,200,200,200, 1000})
            ;

            // This call must come before notify, because on Android 8.0 and later a notification
            // for a channel that does not exist is not shown. Re-creating an existing channel does
            // not change its importance.
            notificationManager.createNotificationChannel(mChannel);

            notificationManager.notify( i , builder.build() );

        }
        else
        {
            n  = new NotificationCompat.Builder(servicio)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(mensaje)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(titulo)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(mensaje))
                    .setContentText(mensaje)
                    .setContentIntent(pIntent)
                    .getNotification();
            // Ids 0, 1 and 3 use the system sound and vibration, and other ids vibrate in the
            // fixed pattern. Since callers pass 1, the default branch is taken.
            if (i == 0 || i == 1 || i == 3)
            {
                n.defaults |= Notification.DEFAULT_SOUND;
                n.defaults |= Notification.DEFAULT_VIBRATE;
            }
            else
            {
                n.vibrate = new long[]{200,200,200,200,200, 1000};
            }

            // Dismisses the notification when it is tapped.
            n.flags |= Notification.FLAG_AUTO_CANCEL;

            NotificationManager notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(i, n);

        }

    }
    /**
     * Matches the fully qualified class name against the running services. On Android 8.0 and
     * later, getRunningServices reports only this app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass)
    {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceClass.getName().equals(service.service.getClassName()))
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true only when the first process in the running list has this package name and
     * foreground importance; later entries are not checked.
     */
    private boolean applicationInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> services = activityManager.getRunningAppProcesses();
        boolean isActivityFound = false;

        if (services.get(0).processName.equalsIgnoreCase(getPackageName()) && services.get(0).importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            isActivityFound = true;
        }

        return isActivityFound;
    }
}
