/*
 * Receives Firebase Cloud Messaging pushes, shows each one as a system notification that opens
 * MainActivity, and keeps this device's token under the current user in Firebase Realtime
 * Database. onMessageReceived looks up the NotificationManager first and only then creates the
 * channel on Android O and later, because setupChannels needs that manager to be set. After
 * posting the notification it sends an "updateNoti" broadcast. onNewToken reads the stored user id
 * from Prefs and writes the token to Tokens/<userId> only when that id is non-empty.
 */
package ru.sellezo.rublevsky.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;

public class NotiFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Assigned at the start of each onMessageReceived; setupChannels reads it, so it must be set
     * before that call.
     */
    private NotificationManager notificationManager;
    /**
     * Shared by the channel created in setupChannels and the builder below. The two must match for
     * posts on Android O and later to use this channel's sound and lights.
     */
    private String ADMIN_CHANNEL_ID = "admin_channel";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }

        Random random = new Random();
        // Draws a notification id from 0 to 59999 for each message, so a new post usually adds a
        // notification rather than replacing one. Two messages that draw the same id replace each
        // other.
        int nextInt = random.nextInt(60000);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("noti",true);
        // Passes the data payload's "id" value to MainActivity; if the payload has no "id" key,
        // the extra is null.
        intent.putExtra("id",remoteMessage.getData().get("id"));
        // Every message uses request code 0 and FLAG_UPDATE_CURRENT, so the same PendingIntent is
        // reused with the newest extras. An older notification still on screen then opens with the
        // latest "id".
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A data-only message has no notification part, so title and text are null in that case.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setColor(0xFFFFFF)
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);
        notificationManager.notify(nextInt, notificationBuilder.build());

        // Sent after every message, with action "updateNoti" and no extras.
        Intent intentAction =new Intent();
        intentAction.setAction("updateNoti");
        sendBroadcast(intentAction);
    }


    /**
     * If a channel with this id already exists, createNotificationChannel updates only its name
     * and description. Changes here to sound, lights, vibration or importance therefore do not
     * reach devices where the channel was already created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels() {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        CharSequence adminChannelName = "Background Service";
        String adminChannelDescription = "This is channel";

        NotificationChannel adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        adminChannel.setSound(notificationSound, audioAttributes);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Without a stored user id (a guest), the new token is not saved anywhere.
        String fUser = new Prefs(this).getUserId();
        if(fUser !=null && !fUser.isEmpty()){
            updateToken(token, fUser);
        }
    }

    /**
     * Replaces whatever was stored at Tokens/<fUser> with a Token wrapping the new string.
     */
    private void updateToken(String refreshToken, String fUser) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Tokens");
        Token token = new Token(refreshToken);
        databaseReference.child(fUser).setValue(token);
    }
}
