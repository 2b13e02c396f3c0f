/*
 * Shared steps for the session, site-list and site-exit tests. A test starts a gateway with
 * gateway(), logs in with login() and follows the started screens with awaitStarted() and
 * openSite(). It checks traffic with awaitFrame() and ends with dropGateway(), which always shuts
 * down IOTC and clears the gateway address, even with no peer. Every wait runs the Robolectric
 * main looper, so the app's posted work keeps going while the test polls.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;
import com.pelnolin.home2s.tutk.TUTK;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** Steps shared by the session and site tests: log in, play the gateway, read what the screens show. */
final class SiteSessionSteps {
    private SiteSessionSteps() {
    }

    /** A gateway that accepts the login password and answers the heartbeat. */
    static GatewayPeer gateway() {
        // The heartbeat gets an empty reply and the gateway login gets "1", which the tests take
        // as accepted. setPeerProperty then points the app at this peer.
        GatewayPeer peer = GatewayPeer.start();
        peer.reply(3, 0x31, new byte[0]);
        peer.reply(1, 1, "1".getBytes(StandardCharsets.US_ASCII));
        peer.setPeerProperty();
        return peer;
    }

    /** Closes the app's IOTC session left by a test and forgets the gateway address. */
    static void dropGateway(GatewayPeer peer) {
        // IOTC is shut down before the peer closes, so the app's session does not outlive the
        // test.
        TUTK.getInstance().unInitIOTC();
        System.clearProperty("iotc.peer");
        if (peer != null) peer.close();
    }

    static void start() {
        AppTest.backend();
    }

    /**
     * The backend is started again on every login.
     */
    static LoginActivity login(String account, String password) {
        start();
        LoginActivity activity = AppTest.login(account, password);
        return activity;
    }

    /** Opens the site screen from the intent the previous screen started. */
    static ActivityController<TargetActivity> openSite(Intent intent) {
        return Robolectric.buildActivity(TargetActivity.class, intent).setup();
    }

    /**
     * Takes the next started intent off the queue, so a second call waits for a further start. It
     * fails unless the intent targets the expected class.
     */
    static Intent awaitStarted(Activity activity, Class<?> next, long timeoutMs) {
        assertTrue(AppTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, timeoutMs));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first frame of this type/order the gateway got, running the main looper while it waits. */
    static GatewayPeer.Command awaitFrame(GatewayPeer peer, int type, int order, long timeoutMs) {
        // Returns null when no frame of that type and order arrived within the timeout. The wait's
        // own result is not asserted, so the null reaches the caller.
        AppTest.idleUntil(() -> peer.commands().stream().anyMatch(c -> c.type == type && c.order == order), timeoutMs);
        try {
            return peer.awaitCommand(type, order, 0);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the bottom sheet the screen shows. */
    static String awaitBottomSheet(FragmentActivity activity, long timeoutMs) {
        // The sheet is found by its fragment tag.
        assertTrue(AppTest.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") != null, timeoutMs));
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // Gives the sheet up to 1 s to create its dialog before reading the title from it.
        AppTest.idleUntil(() -> sheet.getDialog() != null, 1000);
        return ((TextView) sheet.getDialog().findViewById(R.id.txtTitle)).getText().toString();
    }

    static void clickNavigation(Toolbar toolbar) {
        // Clicks the first ImageButton child of the toolbar, which is its navigation button; it
        // fails if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** A loopback port nobody listens on. */
    static int deadPort() throws IOException {
        // Binding port 0 lets the system pick a free loopback port. The socket closes on return,
        // so the port stays free unless another process takes it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }
}
