/*
 * Builds a whole logged-in session for the device screen tests. A GatewayPeer is given canned
 * replies for each request the app makes. The constructor logs in, opens the site screen from the
 * login screen's intent, and waits on the Operation tab until every card is bound. Tests then tap
 * cards and controls, follow each started intent with next() and start(), and read what was sent
 * with sent() and await(). close() must run after each test to destroy the screens and stop the
 * gateway.
 */
package com.pelnolin.home2s.devices;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Site 1001 (account solo) whose gateway reports the given 88-byte device records and one camera:
 * logs in, opens the site as the login screen does and shows its Operation tab.
 */
final class OperationTab {
    /**
     * The reply to the 3/2 request: key=value lines describing one camera, Count=1, with its
     * stream settings and name.
     */
    static final String CONF = "FW_VERSION=1.0\nWIFI_MAC=001122334455\nCount=1\nMIP1=10\nP1Rtsp=554\n"
            + "P1MRtsp=8554\nP1AN1=\"live1\"\nP1AN2=\"live2\"\nMName1=\"前門攝影機\"\n";

    /**
     * Each instance starts its own gateway, which close() stops.
     */
    final GatewayPeer gateway = GatewayPeer.start();
    final TargetActivity target;
    /**
     * Holds the controllers newest first, because start() adds at index 0, so close() destroys
     * later screens before the screens that opened them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** A device record: type, endpoint, index (the byte at 84 is index-1), name, status, device params. */
    static byte[] device(int type, int endpoint, int index, String name, int status, int... params) {
        // Bytes not set below stay 0. The name takes bytes 34 to 63, so it must fit in 30 UTF-8
        // bytes, which is ten Chinese characters at three bytes each.
        byte[] record = new byte[88];
        record[0] = (byte) type;
        record[1] = (byte) endpoint;
        record[4] = (byte) index;
        // Bytes 6, 5 and 4 are what id() renders as "12", "34" and the index in hex.
        record[5] = 0x34;
        record[6] = 0x12;
        // The params start at byte 16. PowerActivityTest passes eleven of them to describe the
        // plug's timer and schedules.
        for (int i = 0; i < params.length; i++) record[16 + i] = (byte) params[i];
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, record, 34, bytes.length);
        record[64] = 1;
        record[65] = (byte) status;
        // Byte 84 always holds index-1, as the doc comment above states.
        record[84] = (byte) (index - 1);
        return record;
    }

    /** The device id the app reads off a record made by device(). */
    static String id(int index) {
        // Example: index 8 gives "123408", and index 10 gives "12340A".
        return String.format("1234%02X", index);
    }

    static byte[] records(byte[]... devices) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] device : devices) all.write(device, 0, device.length);
        // Every device list ends with the same type 41 camera at index 201, which is the "201" the
        // camera-link tests store and expect.
        byte[] camera = device(41, 0, 201, "", 0);
        all.write(camera, 0, camera.length);
        return all.toByteArray();
    }

    OperationTab(byte[]... devices) {
        AppTest.backend();
        // All replies are queued before login, so every request the app makes during login and
        // site opening is answered.
        gateway.setPeerProperty();
        gateway.reply(1, 1, "1".getBytes());
        gateway.reply(3, 0x31, new byte[0]);
        gateway.reply(3, 1, records(devices));
        gateway.reply(3, 2, CONF.getBytes(StandardCharsets.UTF_8));
        gateway.reply(3, 3, "1".getBytes());
        gateway.reply(3, 5, "404".getBytes());
        LoginActivity login = AppTest.login("solo", "solo1234");
        // The site screen is built from the intent the login screen started, not launched
        // directly.
        target = start(TargetActivity.class, next(login));
        ((TabLayout) target.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The wait requires at least one item, and every item must be a laid-out child. card()
        // only searches laid-out children, which is why the tests use a 1600dp-high screen.
        assertTrue(AppTest.idleUntil(() -> rows().getAdapter() != null && rows().getAdapter().getItemCount() > 0
                && rows().getChildCount() == rows().getAdapter().getItemCount(), 15000));
    }

    /** The intent the screen started, waiting for it. */
    static Intent next(Activity from) {
        // Peeking first lets the wait leave the intent in place. getNextStartedActivity then
        // consumes it, so a later next() waits for a new start.
        assertTrue(AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 15000));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen with the intent another screen built; close() ends it. */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Fails with the intent's actual class name when the screen did not start the expected
        // activity.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        // setup() takes the activity through create, start and resume, so its views are ready when
        // it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    /** Takes the screen to the background and back, as when a screen it opened returns. */
    void restart(Activity screen) {
        for (ActivityController<? extends Activity> controller : opened) {
            // Only the controller that owns this activity is cycled, which runs its restart and
            // resume callbacks.
            if (controller.get() == screen) controller.pause().stop().restart().resume();
        }
    }

    RecyclerView rows() {
        return target.findViewById(R.id.rvOperation);
    }

    /** The card whose name starts with name, or null. */
    View card(String name) {
        for (int i = 0; i < rows().getChildCount(); i++) {
            View card = rows().getChildAt(i);
            // Matches a prefix, so a name that starts another card's name would return the first
            // of the two.
            if (((TextView) card.findViewById(R.id.txtName)).getText().toString().startsWith(name)) return card;
        }
        return null;
    }

    /** First view under root showing this text (bound views carry no id). */
    static View withText(View root, String text) {
        // Searches depth-first in child order and returns the first match.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the screen's bottom sheet, waiting for it; the sheet is then dismissed as a tap beside it does. */
    static String sheet(FragmentManager fragments) {
        // The sheet is found by its fragment tag, "ModalBottomSheet".
        assertTrue(AppTest.idleUntil(() -> fragments.findFragmentByTag("ModalBottomSheet") != null, 5000));
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag("ModalBottomSheet");
        // The result of this wait is not checked. If the view never appears, the next line throws.
        AppTest.idleUntil(() -> sheet.getView() != null, 2000);
        String text = ((TextView) sheet.getView().findViewById(R.id.txtTitle)).getText().toString();
        sheet.dismiss();
        // Waiting for the fragment to be removed stops a later sheet() call from reading this same
        // sheet again.
        AppTest.idleUntil(() -> fragments.findFragmentByTag("ModalBottomSheet") == null, 2000);
        return text;
    }

    /** Moves the main looper's clock on, running what falls due (delayed posts of the screens). */
    static void later(long ms) {
        // Only the main looper's clock moves. Work on other threads is not sped up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The recorded commands with this type and order. */
    List<GatewayPeer.Command> sent(int type, int order) {
        List<GatewayPeer.Command> found = new ArrayList<>();
        for (GatewayPeer.Command command : gateway.commands()) {
            if (command.type == type && command.order == order) found.add(command);
        }
        return found;
    }

    /** Waits for the first command with this type and order; null if none came. */
    GatewayPeer.Command await(int type, int order) {
        GatewayPeer.Command[] found = new GatewayPeer.Command[1];
        // The one-element array carries the result out of the lambda. After five seconds without a
        // match, this returns null instead of failing.
        AppTest.idleUntil(() -> (found[0] = first(type, order)) != null, 5000);
        return found[0];
    }

    private GatewayPeer.Command first(int type, int order) {
        List<GatewayPeer.Command> found = sent(type, order);
        return found.isEmpty() ? null : found.get(0);
    }

    void close() {
        // Destroys the screens newest first, then stops the gateway.
        for (ActivityController<? extends Activity> controller : opened) controller.pause().stop().destroy();
        gateway.close();
    }
}
