/*
 * Checks that FirebaseService turns each kind of data message into exactly one notification, on
 * the right channel with the right sound. deliver() builds a RemoteMessage from a bundle and hands
 * it to onMessageReceived. It then checks the notification's title, text and tap intent to the
 * login screen. assertChannel checks the channel id and the sound stored on that channel. Where a
 * test first stores a sound length through SPUtil, a value of 1 ends the panic, tamper, disarm and
 * arm channel ids in _15 and a value of 2 ends them in _30.
 */
package com.pelnolin.home2s.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** FCM data messages become notifications, one test per kind of message. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    /**
     * Channel sounds are raw-resource URIs in the app's package; assertChannel appends the
     * resource name.
     */
    private static final String RAW = "android.resource://com.pelnolin.home2s/raw/";
    private FirebaseService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Built through Robolectric so the service has a context for its system services and
        // preferences.
        service = Robolectric.buildService(FirebaseService.class).create().get();
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // The token is static, so newTokenIsKept must not leave its value for the other tests.
        FirebaseService.FCM_token = null;
    }

    /** The sound length chosen on the Account screen, the same in every slot. */
    private void storeSoundLength(int value) {
        // Three equal entries, so whichever slot the service reads gives the same length.
        new SPUtil(service, SPUtil.FILE_NAME_NOTIFICATION).saveEntity("notifcationSec", Arrays.asList(value, value, value));
    }

    /** A data message as Google's side hands it to the service, then the notification it left. */
    private Notification deliver(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "000000000000");
        bundle.putString("google.message_id", "0:1700000000000000%0000000000000000");
        bundle.putString("title", title);
        bundle.putString("message", message);
        // Cleared first so the manager then holds only the notification this message made.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(bundle));
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Notification notification = all.get(0);
        assertEquals(title, shadowOf(notification).getContentTitle().toString());
        assertEquals(message, shadowOf(notification).getContentText().toString());
        // The tap must open the login screen as a new task, clearing the old one and anything
        // above it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
        return notification;
    }

    private void assertChannel(Notification notification, String channelId, String sound) {
        assertEquals(channelId, notification.getChannelId());
        // The sound is read from the channel, since on Android's notification channels the sound
        // is a setting of the channel.
        assertEquals(RAW + sound, manager.getNotificationChannel(channelId).getSound().toString());
    }

    @Test
    public void newTokenIsKept() {
        // The NEW_TOKEN action goes through handleIntent, and the service must keep the token in
        // the static FCM_token.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        assertEquals("token-1", FirebaseService.FCM_token);
    }

    @Test
    public void alarmHasItsOwnChannelBesideArm() {
        // With no length stored, arm and alarm messages get different channels and different
        // sounds.
        assertChannel(deliver("保全通知", "主系統 Arm"), "Home2S_Channel_0", "msg");
        assertChannel(deliver("保全通知", "客廳 SCT230 Alarm"), "Home2S_Channel_2", "alarm_one_times");
    }

    @Test
    public void panicUsesThePanicSound() {
        storeSoundLength(1);
        assertChannel(deliver("保全通知", "緊急求救"), "Home2S_Channel_3_15", "panic_two_times");
    }

    @Test
    public void tamperedUsesTheMessageSound() {
        storeSoundLength(2);
        assertChannel(deliver("保全通知", "Sensor Tampered"), "Home2S_Channel_4_30", "msg_30s");
    }

    @Test
    public void disarmIsNotTakenForArm() {
        storeSoundLength(1);
        // DISARM contains ARM, yet it must land on the disarm channel (1), not the arm one (0).
        assertChannel(deliver("保全通知", "主系統 DISARM"), "Home2S_Channel_1_15", "msg_15s");
    }

    @Test
    public void armUsesTheStoredLength() {
        storeSoundLength(2);
        assertChannel(deliver("保全通知", "主系統設定"), "Home2S_Channel_0_30", "msg_30s");
    }

    @Test
    public void otherMessagesGoToTheDefaultChannel() {
        storeSoundLength(2);
        // A message matching none of the kinds uses Channel_404 with the plain sound, with no
        // suffix even though a length is stored.
        assertChannel(deliver("系統訊息", "電池電量低"), "Home2S_Channel_404", "msg");
    }
}
