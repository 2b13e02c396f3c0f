/*
 * Tests the three ways a site session ends: the toolbar back button, logout from the user screen,
 * and more than 60 s away on the settings screen. Each site test logs in as the one-site account
 * against a GatewayPeer and opens the site screen. It then watches for the logout frame (type 2,
 * order 1) and checks that the IOTC session is closed. tearDown destroys the site screen when one
 * was opened, then drops the gateway.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.awaitFrame;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.awaitStarted;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_SInfoEx;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Leaving a site, logging out, and the automatic logout after time away. */
@RunWith(RobolectricTestRunner.class)
public class SiteExitTest {
    private GatewayPeer peer;
    /**
     * Set only by openSoloSite; tearDown destroys the screen only when it was opened.
     */
    private ActivityController<TargetActivity> site;

    @After
    public void tearDown() {
        if (site != null) site.pause().stop().destroy();
        SiteSessionSteps.dropGateway(peer);
    }

    @Test
    public void leavingTheSiteSendsLogoutAndClosesTheSession() {
        openSoloSite();
        // The toolbar's navigation button is its back arrow; tapping it must log out of the
        // gateway.
        SiteSessionSteps.clickNavigation(toolbar());
        assertNotNull(awaitFrame(peer, 2, 1, 5000));
        // The session counts as closed when the IOTC check returns a negative value.
        assertTrue(sessionClosed());
        assertTrue(site.get().isFinishing());
    }

    @Test
    public void logoutFromTheUserScreenReturnsToLoginWithTheTaskCleared() {
        awaitStarted(login("family", "family1234"), TargetListActivity.class, 10000);
        // The settings screen opens the user screen with no extras.
        UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        user.findViewById(R.id.btnLogout).performClick();
        Intent next = awaitStarted(user, LoginActivity.class, 5000);
        // The flags must be exactly new task plus clear task, so nothing else is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void sixtySecondsAwayThroughTheToolbarDropsTheSession() {
        openSoloSite();
        // Back within 60 s: the session stays.
        awayThroughSettings(Duration.ofSeconds(59));
        assertFalse(site.get().isFinishing());
        // Waits up to 500 ms and expects no logout frame at all.
        assertNull(awaitFrame(peer, 2, 1, 500));

        // Two seconds over the 60 s limit must drop the session on return.
        awayThroughSettings(Duration.ofSeconds(61));
        assertNotNull(awaitFrame(peer, 2, 1, 5000));
        assertTrue(sessionClosed());
        assertTrue(site.get().isFinishing());
    }

    private void openSoloSite() {
        peer = SiteSessionSteps.gateway();
        site = SiteSessionSteps.openSite(awaitStarted(login("solo", "solo1234"), TargetActivity.class, 10000));
        // Waits for the first device poll (type 3, order 1), so the site screen is fully open
        // before the test goes on.
        assertNotNull(awaitFrame(peer, 3, 1, 5000));
    }

    /** Opens the settings from the toolbar, stays there for the given time, then comes back. */
    private void awayThroughSettings(Duration away) {
        // Opens the settings the way the toolbar icon does.
        toolbar().getMenu().performIdentifierAction(R.id.ivSetting, 0);
        awaitStarted(site.get(), SettingActivity.class, 2000);
        // Pause and stop stand for the site screen going to the background behind settings.
        site.pause().stop();
        // Advances the main looper clock by the whole time away at once.
        shadowOf(Looper.getMainLooper()).idleFor(away);
        // Restart and resume bring the site screen back, where the time away is measured.
        site.restart().resume();
        // Runs the looper for 200 ms; the condition is never true, so this only waits.
        AppTest.idleUntil(() -> false, 200);
    }

    private Toolbar toolbar() {
        return site.get().findViewById(R.id.toolbar);
    }

    /**
     * Takes effect only after a logout has run; before that the check must not be negative.
     */
    private static boolean sessionClosed() {
        return IOTCAPIs.IOTC_Session_Check_Ex(0, new St_SInfoEx()) < 0;
    }
}
