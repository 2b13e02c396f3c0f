/*
 * Brings one site to the point where its settings screens can be tested, the way the app does it.
 * serve() scripts the gateway replies for login, heartbeat, devices, system conf, modes and alarm
 * state. openSolo or openFamily2S then logs in and waits until ShareData holds all 13 devices.
 * After that, the device and conf replies are cleared so polling does not rebuild the lists under
 * a test. Every screen is started through start(), which keeps its controller, so back() and
 * close() can run the lifecycle of a particular screen later. The peer starts with the object, and
 * close() stops it.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.BottomDialog;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;
import com.pelnolin.home2s.tutk.item.ShareData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a site the way the app does (login, site screen, its settings icon) against the backend
 * stand-in and a GatewayPeer serving the site's devices, then walks the settings screens.
 */
class SiteSettings {
    /** Sensor indexes of the devices served (index = record byte 84 + 1). */
    static final int CONTACT = 1, PIR = 2, DOOR = 3, SIREN = 9, NOTICE = 10, CAMERA_RECORD = 30;
    /**
     * Five sockets, one more than the four a sensor may link.
     */
    static final int[] SOCKETS = {4, 5, 6, 7, 8};
    static final int[] MORE_PIRS = {11, 12};

    /**
     * Starts when the object is built, before any reply is scripted.
     */
    final GatewayPeer peer = GatewayPeer.start();
    /**
     * Every controller start() built, in order; back() and close() find a screen here by instance.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Set only by openSolo or openFamily2S; close() skips the lifecycle when it is null.
     */
    TargetActivity target;

    SiteSettings() {
        AppTest.backend();
    }

    /** Logs in as solo (one site, 1001, not 2S) and opens its site screen. */
    SiteSettings openSolo() {
        // Replies are scripted before the login, so the first gateway frames already get answers.
        serve();
        LoginActivity login = login("solo", "solo1234");
        Intent next = awaitStarted(login, 15000);
        target = start(TargetActivity.class, next);
        // The site screen is the last screen started here, so it is the one kept in target.
        awaitLoaded();
        return this;
    }

    /** Logs in as family and opens 林家透天 (2001, a 2S site) from the site list. */
    SiteSettings openFamily2S() {
        serve();
        LoginActivity login = login("family", "family1234");
        TargetListActivity list = start(TargetListActivity.class, awaitStarted(login, 15000));
        RecyclerView rows = list.findViewById(R.id.rvTargetList);
        // Waits until the backend's site list has laid out at least one row.
        assertTrue(AppTest.idleUntil(() -> rows.getChildCount() > 0, 10000));
        click(rows, R.id.txtTargetName, "林家透天", R.id.cardView);
        target = start(TargetActivity.class, awaitStarted(list, 15000));
        awaitLoaded();
        return this;
    }

    private LoginActivity login(String account, String password) {
        AppTest.backend();
        // A new login screen on every call, with no intent.
        LoginActivity login = start(LoginActivity.class, null);
        login.binding.etPhone.setText(account);
        login.binding.etPwd.setText(password);
        login.binding.btnLogin.performClick();
        return login;
    }

    /** The gateway: login, heartbeat, devices, system conf, modes and no alarm. */
    private void serve() {
        peer.setPeerProperty();
        // "1" accepts the gateway login.
        peer.reply(1, 1, "1".getBytes());
        peer.reply(3, 0x31, new byte[0]);
        // The device list is the 88-byte records from devices(), one after another.
        peer.reply(3, 1, devices());
        peer.reply(3, 2, systemConf().getBytes(StandardCharsets.UTF_8));
        peer.reply(3, 3, "1".getBytes());
        // A single zero byte as the alarm state, which stands for no alarm here.
        peer.reply(3, 0x14, new byte[]{0});
        peer.reply(3, 5, "404".getBytes());
    }

    /** Waits for the site screen to hold the devices and conf, then stops serving them again. */
    private void awaitLoaded() {
        // Thirteen entries: three sensors in the first group, five sockets, two more motion
        // sensors, a siren, a notice and the camera record, that is 3 + 5 + 2 + 3.
        assertTrue("devices loaded", AppTest.idleUntil(() -> ShareData.getDisplayList() != null
                && ShareData.getSystemConf() != null && ShareData.getDisplayList().size() == 13, 15000));
        // The site screen asks again every 3 s and rebuilds its lists in place; the settings
        // screens work on what is loaded now.
        peer.reply(3, 1, null);
        peer.reply(3, 2, null);
        // Runs the looper for 1 s; the condition is never true, so this only waits.
        AppTest.idleUntil(() -> false, 1000);
    }

    static String systemConf() {
        // Count=1 and the P1 and MName1 keys describe one camera; MName1 is the source name the
        // camera-link test selects.
        return "FW_VERSION=2.1.7\nWAN_IP=61.2.3.4\nLAN_IP=192.168.1.10\nSSID=ChenHome\nWIFI_MAC=00:11:22:33:44:55\n"
                + "Count=1\nMIP1=20\nP1Rtsp=554\nP1MRtsp=8554\nP1AN1=live1\nP1AN2=live2\nMName1=門口\n"
                + "chk1=1\nsel1=1\ntxt1=\nchk2=0\nsel2=18\ntxt2=車庫\n";
    }

    /**
     * Contact in zone 1 linked to the camera, motion in zone 1, contact in zone 2 linked to two
     * sockets (the second off), five sockets, two more motion sensors, a siren and a visitor
     * notice, and the camera's record.
     */
    static byte[] devices() {
        // Each record is written with its full 88 bytes, so record n starts at byte 88 * n.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(record(1, CONTACT, 1, 1, new byte[5], 0), 0, 88);
        out.write(record(8, PIR, 1, 0, new byte[5], 0), 0, 88);
        // This record links the first two socket indexes. Its param1 is 0b10 << 2, which is 8
        // (binary 1000), and it is the record whose second socket is off.
        out.write(record(1, DOOR, 2, 0, new byte[]{(byte) SOCKETS[0], (byte) SOCKETS[1], 0, 0, 0}, 0b10 << 2), 0, 88);
        for (int socket : SOCKETS) {
            out.write(record(11, socket, 0, 0, new byte[5], 0), 0, 88);
        }
        for (int pir : MORE_PIRS) {
            out.write(record(8, pir, 0, 0, new byte[5], 0), 0, 88);
        }
        out.write(record(30, SIREN, 0, 0, new byte[5], 0), 0, 88);
        out.write(record(36, NOTICE, 0, 0, new byte[5], 0), 0, 88);
        out.write(record(41, CAMERA_RECORD, 0, 0, new byte[5], 0), 0, 88);
        return out.toByteArray();
    }

    /** One 88-byte device record: id "0000<index>", no name, alive. */
    static byte[] record(int type, int index, int zone, int camera, byte[] links, int param1) {
        // Every byte not set here stays zero. Values above 255 are cut to their low byte by the
        // casts.
        byte[] record = new byte[88];
        record[0] = (byte) type;
        record[4] = (byte) index;
        record[12] = (byte) zone;
        record[13] = (byte) camera;
        // The five link bytes go to bytes 58 to 62; links must hold at least five bytes.
        System.arraycopy(links, 0, record, 58, 5);
        record[63] = (byte) param1;
        record[64] = 1;
        // Byte 84 holds index - 1, so index 1 stores 0.
        record[84] = (byte) (index - 1);
        return record;
    }

    /** Taps the site screen's settings icon and opens the settings screen with what it puts. */
    SettingActivity openSettings() {
        // Picks the toolbar's settings item, as a tap on it does.
        menu(target, R.id.ivSetting);
        // The site screen starts settings for a result, so the intent is taken from the for-result
        // queue.
        Intent intent = shadowOf(target).getNextStartedActivityForResult().intent;
        return start(SettingActivity.class, intent);
    }

    /** Taps a settings row and opens the screen it starts, with its extras. */
    <T extends Activity> T openRow(String row, Class<T> screen) {
        // A fresh settings screen on every call, so two calls leave two settings screens.
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.rvSettingList), R.id.txtItem, row, R.id.cardView);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertNotNull(row, intent);
        // Fails when the row starts a screen of another class than the one asked for.
        assertTrue(screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** Clicks the view clickId of the list row whose view textId shows text. */
    static void click(RecyclerView list, int textId, String text, int clickId) {
        // The text must match the label exactly.
        rowWith(list, textId, text).findViewById(clickId).performClick();
    }

    static View rowWith(RecyclerView list, int textId, String text) {
        // Runs pending work first, so the adapter has bound its rows. Only attached rows are
        // searched, so a row outside the laid-out area is not found.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(textId);
            if (label != null && text.equals(label.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger tap on a check box or switch (the adapters ignore changes that are not pressed). */
    static void tap(View view) {
        // The adapters act only while the button is pressed, so a plain performClick would be
        // ignored.
        CompoundButton button = (CompoundButton) view;
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A null intent builds the screen with its default intent.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(screen)
                : Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        // setup() runs the screen through create, start and resume before it is returned.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Comes back to a screen from the one it opened, as the system does. */
    void back(Activity activity) {
        // Runs pause, stop, restart, start and resume for the matching screen only; other
        // controllers are left alone.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
            }
        }
        idle();
    }

    /** Picks a toolbar menu item of a screen, as a tap on it does. */
    static void menu(Activity activity, int id) {
        // Fails when no toolbar item with this id handles the action.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        idle();
    }

    /**
     * Like SiteSessionSteps.awaitStarted, this takes the intent off the queue, but it does not
     * check the target class.
     */
    static Intent awaitStarted(Activity from, long ms) {
        assertTrue(AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, ms));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The text of the bottom sheet shown last, or null. */
    static String bottomSheet(Activity activity) {
        // Returns the title of the first BottomDialog that has a view. The activity must be a
        // FragmentActivity, or the cast fails.
        idle();
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomDialog && fragment.getView() != null) {
                TextView title = fragment.getView().findViewById(R.id.txtTitle);
                return title == null ? null : title.getText().toString();
            }
        }
        return null;
    }

    /** Runs the main looper's due tasks, and moves its clock on by ms first when ms > 0. */
    static void idle(long ms) {
        // With ms 0 the clock does not move and only due tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the site screen as the app does (it logs out of the gateway), then the peer. */
    void close() {
        // Runs the site screen's lifecycle to destroy, which sends its gateway logout, before the
        // peer closes.
        if (target != null) {
            for (ActivityController<?> controller : controllers) {
                if (controller.get() == target) {
                    controller.pause().stop().destroy();
                }
            }
        }
        peer.close();
    }
}
