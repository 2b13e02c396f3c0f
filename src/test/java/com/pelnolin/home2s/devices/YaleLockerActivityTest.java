/*
 * Opens the Yale lock at index 10 from its card, then covers unlocking, the one-time password and
 * the camera link. It checks the password rules and the command the password is sent in. It also
 * checks that switching the link off removes the "Yale" preferences entry. The last test opens a
 * second lock screen with a link stored and streams frames past the 15 s mark to show no timeout
 * is reported while video arrives.
 */
package com.pelnolin.home2s.devices;

import static com.pelnolin.home2s.devices.OperationTab.device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.LinkDevicesActivity;
import com.pelnolin.home2s.mvvm.view.activity.YaleLockerActivity;
import com.pelnolin.home2s.mvvm.view.activity.YaleLockerEditActivity;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;
import com.pelnolin.home2s.testing.DrawnSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Unlocking the Yale lock, its one-time password, removing its camera link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class YaleLockerActivityTest {
    private OperationTab site;
    private YaleLockerActivity lock;

    @Before
    public void setUp() {
        site = new OperationTab(device(103, 0, 10, "門鎖", 0));
        site.card("門鎖").findViewById(R.id.ivControl).performClick();
        lock = site.start(YaleLockerActivity.class, OperationTab.next(site.target));
    }

    @After
    public void tearDown() {
        site.close();
    }

    private YaleLockerEditActivity edit() {
        ((Toolbar) lock.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ivEdit, 0);
        return site.start(YaleLockerEditActivity.class, OperationTab.next(lock));
    }

    @Test
    public void unlockSendsTheLockIndex() {
        lock.findViewById(R.id.ivLockOpen).performClick();
        assertEquals("已傳送開鎖指令", OperationTab.sheet(lock.getSupportFragmentManager()));
        // The unlock command carries only the lock's index.
        assertArrayEquals(new byte[]{10}, site.await(5, 3).payload);
    }

    @Test
    public void oneTimePasswordIsSentOnlyWithFourToSixDigits() {
        YaleLockerEditActivity edit = edit();
        ((Switch) edit.findViewById(R.id.swOncePwd)).performClick();
        EditText password = edit.findViewById(R.id.etOncePwd);
        Toolbar toolbar = edit.findViewById(R.id.toolbar);
        // Three digits fails the length rule. "12a4" then has a valid length but fails the digits
        // rule.
        password.setText("123");
        toolbar.getMenu().performIdentifierAction(R.id.ivDefinite, 0);
        assertEquals("密碼長度需為4至6碼", OperationTab.sheet(edit.getSupportFragmentManager()));
        password.setText("12a4");
        toolbar.getMenu().performIdentifierAction(R.id.ivDefinite, 0);
        assertEquals("密碼只能輸入數字", OperationTab.sheet(edit.getSupportFragmentManager()));
        // Neither refused attempt sent a password.
        assertTrue(site.sent(4, 0x14).isEmpty());

        password.setText("024689");
        toolbar.getMenu().performIdentifierAction(R.id.ivDefinite, 0);
        assertEquals("設定成功", OperationTab.sheet(edit.getSupportFragmentManager()));
        // The payload is the index followed by each digit as its own byte value, so the leading 0
        // of 024689 is kept.
        assertArrayEquals(new byte[]{10, 0, 2, 4, 6, 8, 9}, site.await(4, 0x14).payload);
    }

    @Test
    public void cameraLinkIsRemovedWhenSwitchedOff() {
        // The test stores the link itself, keyed by the lock's device id "12340A", before the edit
        // screen opens.
        SharedPreferences links = RuntimeEnvironment.getApplication().getSharedPreferences("Yale", Context.MODE_PRIVATE);
        // commit() writes before returning, so the edit screen reads the link when it starts.
        links.edit().putString(OperationTab.id(10), "201").commit();
        YaleLockerEditActivity edit = edit();
        DeviceCard camera = edit.findViewById(R.id.dcvSensor);
        // With a link stored, the camera card shows.
        assertEquals(View.VISIBLE, camera.getVisibility());
        ((View) camera.getParent()).performClick();

        Intent intent = OperationTab.next(edit);
        // Type 0 marks a lock link, and the current camera is passed as IPCamID.
        assertEquals(0, intent.getIntExtra("Type", -1));
        assertEquals("201", intent.getStringExtra("IPCamID"));
        LinkDevicesActivity link = site.start(LinkDevicesActivity.class, intent);
        Switch linked = link.findViewById(R.id.swLink);
        // The switch starts checked from the passed link. The wait allows for that to be applied
        // after start.
        assertTrue(AppTest.idleUntil(linked::isChecked, 2000));
        linked.performClick();
        ((Toolbar) link.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ivDefinite, 0);
        assertTrue(link.isFinishing());
        // Confirming with the switch off removes the key rather than storing an empty value.
        assertFalse(links.contains(OperationTab.id(10)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DrawnSurfaceView.class)
    public void linkedCameraIsShownLiveWithoutATimeoutWhileFramesArrive() throws Exception {
        // The link is stored before a second lock screen is opened. The one from setUp stays open
        // without it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Yale", Context.MODE_PRIVATE)
                .edit().putString(OperationTab.id(10), "201").commit();
        site.card("門鎖").findViewById(R.id.ivControl).performClick();
        YaleLockerActivity live = site.start(YaleLockerActivity.class, OperationTab.next(site.target));
        // The timestamp is taken at opening, so the stream's end and the later wait are measured
        // from the same start.
        long opened = System.currentTimeMillis();
        assertArrayEquals(new byte[]{1, 1}, site.await(6, 1).payload);

        // The first frame hides the door image; the video keeps that area and the text below its place.
        View status = live.findViewById(R.id.txtStatus);
        int top = status.getTop();
        SurfaceView video = live.findViewById(R.id.sfView);
        CameraSite.surfaceCreated(video);
        // Frames keep coming until 17 s after opening, past the 15 s mark checked below.
        Thread stream = site.gateway.streamJpeg(CameraSite.jpeg(0x00FF00, 64, 48, false), opened + 17000);
        assertTrue(AppTest.idleUntil(() -> live.findViewById(R.id.ivDoor).getVisibility() == View.GONE, 10000));
        // A further 200 ms lets layout settle after the door image is hidden.
        AppTest.idleUntil(() -> false, 200);
        assertTrue(video.getWidth() > 0 && video.getHeight() > 0);
        assertEquals(top, status.getTop());

        // Past the 15 s mark with frames still coming: no timeout is reported.
        AppTest.idleUntil(() -> false, opened + 16500 - System.currentTimeMillis());
        // No bottom sheet was shown, so no timeout was reported.
        assertNull(live.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
        stream.join();
    }
}
