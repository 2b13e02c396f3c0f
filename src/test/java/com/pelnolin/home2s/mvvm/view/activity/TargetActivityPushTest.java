/*
 * Logs in as solo, follows the login screen into TargetActivity, and checks that a failed Firebase
 * token request leaves the site screen open with no token kept in FirebaseService or recorded by
 * the backend for solo1001. setUp starts the backend and the gateway peer before the test runs,
 * and tearDown closes the activity before it closes the peer.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnolin.home2s.service.FirebaseService;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;


/** Opening a site asks Firebase for a token, which fails here without Google's servers. */
@RunWith(RobolectricTestRunner.class)
public class TargetActivityPushTest {
    private GatewayPeer peer;
    private ActivityController<TargetActivity> target;

    @Before
    public void setUp() {
        // AppTest starts FirebaseApp from the manifest's FirebaseInitProvider and res/values/firebase.xml.
        AppTest.backend();
        peer = GatewayPeer.start();
        peer.setPeerProperty();
        // Queued before any activity is built, so the peer's reply is already in place whenever
        // the app contacts it.
        peer.reply(1, 1, new byte[]{0x31});
    }

    @After
    public void tearDown() {
        // target stays null when the test fails before TargetActivity is built, so only a built
        // activity is torn down.
        if (target != null) target.pause().stop().destroy();
        peer.close();
    }

    @Test
    public void openingASiteAsksForATokenAndStopsWhenItFails() {
        LoginActivity login = AppTest.login("solo", "solo1234");
        // Login finishes asynchronously, so the test waits up to 15 s for the login screen to
        // start its next activity and fails if none is started.
        assertTrue(AppTest.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 15000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), next.getComponent().getClassName());

        target = Robolectric.buildActivity(TargetActivity.class, next).setup();
        // The failure shows only as a log line under the tag ContentValues, so the test polls the
        // log for up to 10 s.
        assertTrue(AppTest.idleUntil(() -> ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(log -> "getInstanceId failed".equals(log.msg)), 10000));
        // A failed token request must not close the site screen.
        assertFalse(target.get().isFinishing());
        assertNull(FirebaseService.FCM_token);
        assertNull(AppTest.backend().pushToken("solo1001"));
    }
}
