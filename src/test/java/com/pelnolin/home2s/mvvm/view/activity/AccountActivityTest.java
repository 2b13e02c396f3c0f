/*
 * Reaches the Account screen through the login and settings flow in AccountScreens and checks what
 * its controls leave behind. For the biometric switch, it checks the stored UserInfo flags and the
 * button that a new login screen shows. For the sound-length rows, it checks their labels and the
 * channel sound of the notifications that FirebaseService posts afterwards. choose sets a row
 * through its ChoiceDialog, and soundOf feeds a push message and reads back the sound of the
 * channel it landed on.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.custom.ChoiceDialog;
import com.pelnolin.home2s.service.FirebaseService;
import com.pelnolin.home2s.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Account screen's biometric switch and notification-sound lengths. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    private static AccountActivity openAccount() {
        // Each call logs in afresh, because AccountScreens.login drops the repository singletons;
        // the Account button must start AccountActivity, or follow fails its class check.
        UserInfoActivity userInfo = AccountScreens.openUserInfo();
        userInfo.findViewById(R.id.btnAccount).performClick();
        return AccountScreens.follow(AccountActivity.class).get();
    }

    /** Taps a sound row, picks a choice (0 預設值, 1 15 秒, 2 30 秒) and confirms. */
    private static void choose(AccountActivity account, int row, int choice) {
        account.findViewById(row).performClick();
        // The dialog is taken as the latest one shown, and it must be a showing ChoiceDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChoiceDialog && dialog.isShowing());
        // The choice indexes this array, so 0, 1 and 2 pick the three radio buttons and any other
        // value throws ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.rbAuthDate_1, R.id.rbAuthDate_2, R.id.rbAuthDate_3};
        ((RadioButton) dialog.findViewById(buttons[choice])).setChecked(true);
        dialog.findViewById(R.id.txtConfirm).performClick();
    }

    /** Pushes a data message as FCM delivers it and returns the sound of its notification's channel. */
    private static String soundOf(FirebaseService service, String message) {
        // The message text is also the key used below to find the posted notification, so each
        // call in a test needs a text that no earlier call used.
        service.onMessageReceived(new RemoteMessage.Builder("home2s").addData("title", "林家透天")
                .addData("message", message).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            if (message.equals(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                // Only the last segment of the channel's sound Uri is returned; for example, a
                // channel whose sound Uri ends in msg_15s returns msg_15s.
                return manager.getNotificationChannel(posted.getChannelId()).getSound().getLastPathSegment();
            }
        }
        throw new AssertionError("no notification for " + message);
    }

    @Test
    public void biometricSwitchTurnsOnBiometricLogin() {
        AccountActivity account = openAccount();
        assertEquals(View.VISIBLE, account.findViewById(R.id.clBiometric).getVisibility());
        Switch biometric = account.findViewById(R.id.swBiometric);
        // The switch starts off after a fresh login, and one click must store both faceId and
        // fingerprint as true in the user preferences file.
        assertFalse(biometric.isChecked());
        biometric.performClick();
        UserInfo stored = (UserInfo) new SPUtil(account, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
        assertTrue(stored.getFaceId() && stored.getFingerprint());
        // A newly built login screen, created after the flags are stored, must show its biometric
        // button, which shows the setting outlives the Account screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.binding.btnBiometric.getVisibility());
    }

    @Test
    public void soundLengthOfEachRowIsTheOneItsNotificationPlays() {
        AccountActivity account = openAccount();
        // Only the turn-on and arm rows are set to choice 1 (15 秒), so disarm keeps 預設值 and serves
        // as the unchanged case.
        choose(account, R.id.clTurnOn, 1);
        choose(account, R.id.clArm, 1);
        assertEquals("15 秒", ((TextView) account.findViewById(R.id.txtTurnOnSec)).getText().toString());
        assertEquals("預設值", ((TextView) account.findViewById(R.id.txtDisarmSec)).getText().toString());
        assertEquals("15 秒", ((TextView) account.findViewById(R.id.txtArmSec)).getText().toString());

        // Each row's length reaches its own kind of message, on a channel of its own sound.
        FirebaseService service = Robolectric.buildService(FirebaseService.class).get();
        // An arm message plays msg_15s and a disarm message plays the default msg, matching the
        // rows above; the alarm message's sound, alarm_two_times, is not one of the lengths chosen
        // here.
        assertEquals("msg_15s", soundOf(service, "Arm 設定保全 林美華"));
        assertEquals("msg", soundOf(service, "Disarm 解除保全 林小安"));
        assertEquals("alarm_two_times", soundOf(service, "Alarm 警報 後門磁簧"));
    }
}
