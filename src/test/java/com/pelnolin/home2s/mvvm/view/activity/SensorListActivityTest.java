/*
 * Tests how the settings screens edit the links of one sensor or camera. Each test logs in as the
 * one-site account, opens a settings row and then the edit screen for one source. It taps link
 * check boxes and confirms from the toolbar. It then asserts the exact payload the gateway
 * receives and the success result the edit screen finishes with. The tall screen qualifier on the
 * class lets every list row be laid out at once, so rowWith can find rows by their label.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.CONTACT;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.DOOR;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.MORE_PIRS;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.NOTICE;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.PIR;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.SIREN;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.SOCKETS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sensor and camera links, from the site settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SensorListActivityTest {
    /**
     * A fresh SiteSettings per test; it starts the gateway peer and the backend, and close() in
     * tearDown stops the site screen and the peer.
     */
    private final SiteSettings site = new SiteSettings();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void socketLinksSendTheOffMaskAndAtMostFourSockets() throws Exception {
        // Edits the links of the door contact, whose id shows as "000003".
        SensorListEditActivity edit = editLinks("感應器連動智慧插座", 1, "000003");
        // each tap: none -> on -> off -> none; the door contact has socket 4 on and socket 5 off
        tapLink(edit, SOCKETS[2]);
        tapLink(edit, SOCKETS[3]);
        tapLink(edit, SOCKETS[4]);
        SiteSettings.menu(edit, R.id.ivDefinite);
        // Confirming with five links shows the limit message and sends nothing.
        assertEquals("最多只能連動4個設備", SiteSettings.bottomSheet(edit));
        // Waits 1.2 s of real time; awaitCommand with a 0 timeout then returns null only if no
        // such command arrived at all.
        Thread.sleep(1200);
        assertNull(site.peer.awaitCommand(4, 2, 0));

        // Two taps take socket 8 from on through off back to none. One tap takes socket 4 from on
        // to off, which leaves four sockets.
        tapLink(edit, SOCKETS[4]);
        tapLink(edit, SOCKETS[4]);
        tapLink(edit, SOCKETS[0]);
        SiteSettings.menu(edit, R.id.ivDefinite);
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 2, 5000);
        // The payload is the source, an off mask, then the four socket indexes in order 4, 5, 6,
        // 7. Mask 0b0011 sets bits 0 and 1, which are the first two listed sockets: 4 (just turned
        // off) and 5 (already off).
        assertArrayEquals(new byte[]{DOOR, 0b0011, (byte) SOCKETS[0], (byte) SOCKETS[1], (byte) SOCKETS[2],
                (byte) SOCKETS[3]}, sent.payload);
        // Allows up to 6 s of looper time for the screen to finish after the gateway's handling.
        finishes(edit, 6000);
    }

    @Test
    public void noticeLinksSendTheSourceAndItsSirens() throws Exception {
        SensorListEditActivity edit = editLinks("感應器連動訪客報知", 3, "000003");
        // Links the siren and the visitor notice to the door contact, which has neither yet.
        tapLink(edit, SIREN);
        tapLink(edit, NOTICE);
        SiteSettings.menu(edit, R.id.ivDefinite);
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 2, 5000);
        // The source comes first, then the byte 1, then the siren and notice indexes.
        assertArrayEquals(new byte[]{DOOR, 1, SIREN, NOTICE}, sent.payload);
        finishes(edit, 6000);
    }

    @Test
    public void cameraLinksSendTheCameraAndEverySensorsCamera() throws Exception {
        // The source here is the camera, whose name comes from MName1 in the system conf.
        SensorListEditActivity edit = editLinks("攝影機連動感應器", 2, "門口");
        // The camera is passed on by position 1, matching Count=1 in the system conf.
        assertEquals(1, edit.getIntent().getIntExtra("Position", 0));
        // the contact sensor is linked to this camera: unlink it, link the motion sensor
        tapLink(edit, CONTACT);
        tapLink(edit, PIR);
        SiteSettings.menu(edit, R.id.ivDefinite);
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 3, 5000);
        // The camera number comes first, then an (index, flag) pair for each sensor. The contact
        // is now 0 and the motion sensor 1. The door contact and the two extra motion sensors,
        // never linked, are 0.
        assertArrayEquals(new byte[]{1, CONTACT, 0, PIR, 1, DOOR, 0, (byte) MORE_PIRS[0], 0, (byte) MORE_PIRS[1], 0},
                sent.payload);
        // Allows up to 8 s of looper time for the screen to finish.
        finishes(edit, 8000);
    }

    /** Opens the links of one source from its settings row, as its card's bottom row does. */
    private SensorListEditActivity editLinks(String row, int type, String source) {
        // Each call logs in and opens the site again, so it runs once per test.
        site.openSolo();
        SensorListActivity list = site.openRow(row, SensorListActivity.class);
        // Checks the Type extra the settings row passes; the edit screen must get the same value.
        assertEquals(type, list.getIntent().getIntExtra("Type", 0));
        // Moves the main looper clock 1.5 s so the list can load its rows before the click.
        SiteSettings.idle(1500);
        // Clicks the bottom part of the row titled with the source, not the title itself.
        SiteSettings.click(list.findViewById(R.id.rvSensors), R.id.txtTitle, source, R.id.clBottom);
        SiteSettings.idle();
        // The list starts the edit screen for a result, so the intent is taken from the for-result
        // queue.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(type, edit.getIntExtra("Type", 0));
        return site.start(SensorListEditActivity.class, edit);
    }

    private static void tapLink(SensorListEditActivity edit, int index) {
        RecyclerView links = edit.findViewById(R.id.rvSensors);
        // Formats the sensor index as six uppercase hex digits, for example 10 becomes "00000A".
        // This matches the device names in the edit list.
        String id = String.format("%06X", index);
        // The check box is clicked directly; each click moves the link one step through its three
        // states.
        SiteSettings.rowWith(links, R.id.txtDeviceName, id).findViewById(R.id.cbSelect).performClick();
        SiteSettings.idle();
    }

    private static void finishes(SensorListEditActivity edit, long ms) {
        // Advances the looper clock by ms, then requires the screen to be finishing with the
        // success text in its result.
        SiteSettings.idle(ms);
        assertTrue(edit.isFinishing());
        assertEquals("編輯成功", shadowOf(edit).getResultIntent().getStringExtra("result"));
    }
}
