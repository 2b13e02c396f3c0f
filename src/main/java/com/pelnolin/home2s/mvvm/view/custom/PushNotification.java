package com.pelnolin.home2s.mvvm.view.custom;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.utils.SPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Posts one notification whose channel, sound and channel name are picked from the message text
 * and the stored sound-length settings.
 */
public class PushNotification {
    private Context context;
    private String TAG = "Notification";
    private int ARM_SOUND_T_SETTING = 0;
    private int DISARM_SOUND_T_SETTING = 1;
    private int ALARM_SOUND_T_SETTING = 2;
    private int PANIC_SOUND_T_SETTING = 3;
    private int DEFAULT_SOUND_T_SETTING = 4;
    private int FCM_SOUND_T_SETTING = 4;
    private String PanicSound = null;
    private String TamperedSound = null;
    private String AlarmSound = null;
    private String MsgSound = null;
    private String NOTIFICATION_CHANNEL_ID = "Home2S_Channel_";
    private String NOTIFICATION_CHANNEL_NAME;
    private String NOTIFICATION_CHANNEL_DESCRIPTION;
    private Uri NOTIFICATION_CHANNEL_SOUND;
    private long[] vibrate_effect = new long[]{1000, 1000, 1000, 1000};
    /**
     * Used both as the notify id and as the PendingIntent request code. Instances created in
     * different milliseconds get different ids, so their notifications do not replace each other.
     */
    private int iNotificationId = (int) System.currentTimeMillis();
    private SPUtil spUtil;
    private Type type;
    /**
     * Three stored values. Index 0 is read for Arm messages, 1 for Disarm, and 2 for Alarm, Panic
     * and Tampered. Values 0, 1 and 2 pick a sound variant. Any other value leaves the channel id
     * and sound untouched by the switch.
     */
    public ArrayList<Integer> notifcationSec;

    /**
     * Setup for the FCM path. The channel name is not set here, so sendNotification supplies it
     * before the channel can be created.
     */
    public PushNotification(Context context) {
        this.context = context;
        getNotifcationSec();
        // "Home2S_Channel_" + 4 gives "Home2S_Channel_4".
        NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + String.valueOf(FCM_SOUND_T_SETTING);
        NOTIFICATION_CHANNEL_SOUND = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg");
        NOTIFICATION_CHANNEL_DESCRIPTION = "FCM Hubs Channel";
    }

    /**
     * Posts at once. The settings must be loaded before setiNotificationId reads them. The channel
     * fields must be set before initNotification uses them.
     */
    public PushNotification(Context context, String title, String msg) {
        this.context = context;
        getNotifcationSec();
        setiNotificationId(msg);
        initNotification(title, msg, pageSingle());
    }

    /**
     * The name only matters the first time a channel with this id is created.
     */
    public void sendNotification(String title, String msg) {
        NOTIFICATION_CHANNEL_NAME = "NH Channel Alarm Clock";
        initNotification(title, msg, pageSingle());
    }

    /**
     * On first run, seeds three zeros and saves them. It then reads them back, so the list always
     * reflects what is stored.
     */
    private void getNotifcationSec() {
        notifcationSec = new ArrayList<>();
        spUtil = new SPUtil(context, SPUtil.FILE_NAME_NOTIFICATION);
        type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        if (spUtil.getEntity("notifcationSec", this.type) == null) {
            for (int i = 0; i < 3; i++) {
                notifcationSec.add(0);
            }
            spUtil.saveEntity("notifcationSec", notifcationSec);
        }
        notifcationSec = ((ArrayList<Integer>) spUtil.getEntity("notifcationSec", this.type));
    }

    /**
     * Builds the notification, makes sure its channel exists, then posts it under iNotificationId.
     */
    private void initNotification(String title, String msg, PendingIntent contentIntent) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(false)
                .setVibrate(vibrate_effect)
                .setSound(NOTIFICATION_CHANNEL_SOUND)
                .setLights(Color.GREEN, 1000, 1000)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_notification_o)
                .setColor(ContextCompat.getColor(this.context, R.color.dodger_blue));
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        createNotificationChannel(notificationManager);
        notificationManager.notify(iNotificationId, builder.build());
        Log.d(TAG, "send");
    }

    /**
     * Creates the channel only when none with this id exists. Once a channel exists, the system
     * keeps its sound and importance, so each sound variant needs its own channel id.
     */
    private void createNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                AudioAttributes att = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                notificationChannel.setSound(NOTIFICATION_CHANNEL_SOUND, att);
                notificationChannel.setLightColor(Color.RED);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Opens LoginActivity in a fresh task. From Android 12 a mutability flag is required, which
     * FLAG_IMMUTABLE supplies.
     */
    private PendingIntent pageSingle() {
        Intent intent_main = new Intent(this.context, LoginActivity.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(this.context, iNotificationId, intent_main, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(this.context, iNotificationId, intent_main, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    /**
     * Sets the channel id suffix, sound and channel name from keywords in msg, so msg must not be
     * null. Alarm and Disarm are tested before Arm because "ALARM" and "DISARM" both contain
     * "ARM". Only the first matching branch applies.
     */
    private void setiNotificationId(String msg) {
        if (msg.contains("Alarm") || msg.contains("ALARM") || msg.contains("警報")) {
            // These checks only log and do not change the sound or channel.
            if (GatewayRule.IsHousebreaker(msg)) {
                Log.d("Sound", "Is Housebreaker");
            } else if (GatewayRule.IsDisaster(msg)) {
                Log.d("Sound", "Is Disaster");
            } else {
                Log.d("Sound", "Is Undefined");
            }
            // For example, a stored value of 1 gives the channel id "Home2S_Channel_2_15" with the
            // alarm_two_times sound.
            switch (notifcationSec.get(2)) {
                case 0:
                    AlarmSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/alarm_one_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ALARM_SOUND_T_SETTING;
                    break;
                case 1:
                    AlarmSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/alarm_two_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ALARM_SOUND_T_SETTING + "_15";
                    break;
                case 2:
                    AlarmSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/alarm_three_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ALARM_SOUND_T_SETTING + "+30";
                    break;
            }
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(AlarmSound);
            NOTIFICATION_CHANNEL_NAME = "NH Channel Alarm";
        } else if (msg.contains("Panic") || msg.contains("PANIC") || msg.contains("緊急")) {
            Log.d("Sound", "Is Panic");
            // Panic reads the same setting slot as Alarm.
            switch (notifcationSec.get(2)) {
                case 0:
                    PanicSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/panic_one_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + PANIC_SOUND_T_SETTING;
                    break;
                case 1:
                    PanicSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/panic_two_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + PANIC_SOUND_T_SETTING + "_15";
                    break;
                case 2:
                    PanicSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/panic_three_times";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + PANIC_SOUND_T_SETTING + "_30";
                    break;
            }
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(PanicSound);
            NOTIFICATION_CHANNEL_NAME = "NH Channel Panic";
        } else if (msg.contains("Tampered")) {
            switch (notifcationSec.get(2)) {
                case 0:
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DEFAULT_SOUND_T_SETTING;
                    break;
                case 1:
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DEFAULT_SOUND_T_SETTING + "_15";
                    break;
                case 2:
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DEFAULT_SOUND_T_SETTING + "_30";
                    break;
            }
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(TamperedSound);
            NOTIFICATION_CHANNEL_NAME = "NH Channel Tampered";
        } else if (msg.contains("Disarm") || msg.contains("DISARM") || msg.contains("解除")) {
            // Disarm reads slot 1. For example, a value of 2 gives "Home2S_Channel_1_30" with
            // msg_30s.
            switch (notifcationSec.get(1)) {
                case 0:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DISARM_SOUND_T_SETTING;
                    break;
                case 1:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg_15s";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DISARM_SOUND_T_SETTING + "_15";
                    break;
                case 2:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg_30s";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + DISARM_SOUND_T_SETTING + "_30";
                    break;
            }
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(MsgSound);
            NOTIFICATION_CHANNEL_NAME = "NH Channel Disarm";
        } else if (msg.contains("Arm") || msg.contains("ARM") || msg.contains("設定")) {
            // Arm reads slot 0.
            switch (notifcationSec.get(0)) {
                case 0:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ARM_SOUND_T_SETTING;
                    break;
                case 1:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg_15s";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ARM_SOUND_T_SETTING + "_15";
                    break;
                case 2:
                    MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg_30s";
                    NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + ARM_SOUND_T_SETTING + "_30";
                    break;
            }
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(MsgSound);
            NOTIFICATION_CHANNEL_NAME = "NH Channel Arm";
        } else {
            NOTIFICATION_CHANNEL_SOUND = Uri.parse(MsgSound = "android.resource://" + context.getApplicationContext().getPackageName() + "/raw/msg");
            NOTIFICATION_CHANNEL_NAME = "NH Channel Default";
            NOTIFICATION_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + "404";
        }
    }
}
