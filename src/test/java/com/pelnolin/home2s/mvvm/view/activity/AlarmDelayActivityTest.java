/*
 * Tests the alarm delay screen against a scripted gateway peer held by SiteSettings. Before
 * opening the screen from the settings row 警報延遲, each test queues the peer's replies to the
 * loading command and the saving command. It then waits for the shown values, changes a sensor or
 * area selection, and checks the exact payload sent. The solo site uses 3/0x33 to load and 4/7 to
 * save, with is2S 1. The 2S site uses 3/0x37 and 4/0x15, with is2S 2, an extra mask byte at index
 * 2, and visible area checkboxes. Counting the load commands the peer received shows that the
 * screen reloads after a save.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.CONTACT;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.DOOR;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.MORE_PIRS;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.PIR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The alarm (exit and entry) delay, from the site settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlarmDelayActivityTest {
    /**
     * A new SiteSettings for each test, closed in tearDown after every test whether it passes or
     * fails.
     */
    private final SiteSettings site = new SiteSettings();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void savingSendsTheDelaysAndSensorsAndReadsThemBack() throws Exception {
        site.openSolo();
        // out 30 s, in 15 s, the contact sensor delayed
        site.peer.reply(3, 0x33, new byte[]{2, 1, CONTACT, 0, 0, 0, 0});
        // The save's empty reply is queued up front, so the screen's 4/7 command is answered
        // whenever it arrives.
        site.peer.reply(4, 7, new byte[0]);
        AlarmDelayActivity delay = site.openRow("警報延遲", AlarmDelayActivity.class);
        assertEquals(1, delay.getIntent().getIntExtra("is2S", -1));
        // The spinner label counts the sensors listed in the reply; one CONTACT entry gives 1個設備.
        // Waiting for it proves the reply was applied before the times are compared.
        assertTrue(AppTest.idleUntil(() -> "延遲範圍：1個設備".equals(text(delay, R.id.tcIn, R.id.txtSpinner)), 5000));
        assertEquals("30秒", text(delay, R.id.tcOut, R.id.txtTime));
        assertEquals("15秒", text(delay, R.id.tcIn, R.id.txtTime));
        SiteSettings.idle(1500);
        // A solo site (is2S 1) keeps the area checkboxes hidden.
        assertEquals(View.GONE, delay.findViewById(R.id.areaCheckBox).getVisibility());

        // Ticking sensor 000002 puts PIR into the first free slot after CONTACT, while the stored
        // times 2 and 1 go back unchanged.
        SiteSettings.tap(device(delay, "000002").findViewById(R.id.cbSelect));
        SiteSettings.menu(delay, R.id.ivDefinite);
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 7, 5000);
        assertArrayEquals(new byte[]{2, 1, CONTACT, PIR, 0, 0, 0}, sent.payload);
        assertTrue(AppTest.idleUntil(() -> "設定成功".equals(SiteSettings.bottomSheet(delay)), 5000));
        // Two 3/0x33 commands in all, the one when the screen opened and one after the success
        // sheet, show that the values are read back after saving.
        assertTrue(AppTest.idleUntil(() -> count(3, 0x33) == 2, 5000));
    }

    @Test
    public void aTwoSSiteSendsTheZoneMaskAndAllFiveSensors() throws Exception {
        site.openFamily2S();
        // out 15 s, in 30 s, delay in the main system and the third area, five sensors
        byte[] stored = {1, 2, 0b0101, CONTACT, PIR, DOOR, (byte) MORE_PIRS[0], (byte) MORE_PIRS[1]};
        site.peer.reply(3, 0x37, stored);
        site.peer.reply(4, 0x15, new byte[0]);
        AlarmDelayActivity delay = site.openRow("警報延遲", AlarmDelayActivity.class);
        assertEquals(2, delay.getIntent().getIntExtra("is2S", -1));
        assertTrue(AppTest.idleUntil(() -> "延遲範圍：5個設備".equals(text(delay, R.id.tcIn, R.id.txtSpinner)), 5000));
        SiteSettings.idle(1500);
        // The mask 0b0101 has bit 0 and bit 2 set, so the first and third checkboxes start checked
        // and the second does not.
        assertEquals(View.VISIBLE, delay.findViewById(R.id.areaCheckBox).getVisibility());
        assertTrue(checkBox(delay, R.id.firstZoneEnableDelayCheckBox).isChecked());
        assertFalse(checkBox(delay, R.id.secondZoneEnableDelayCheckBox).isChecked());
        assertTrue(checkBox(delay, R.id.thirdZoneEnableDelayCheckBox).isChecked());

        // Unchecking the third area and checking the second turns the mask 0b0101 into 0b0011; the
        // times 1 and 2 and all five sensors are sent back as they were read.
        checkBox(delay, R.id.thirdZoneEnableDelayCheckBox).performClick();
        checkBox(delay, R.id.secondZoneEnableDelayCheckBox).performClick();
        SiteSettings.menu(delay, R.id.ivDefinite);
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 0x15, 5000);
        assertArrayEquals(new byte[]{1, 2, 0b0011, CONTACT, PIR, DOOR, (byte) MORE_PIRS[0], (byte) MORE_PIRS[1]},
                sent.payload);
        assertTrue(AppTest.idleUntil(() -> "設定成功".equals(SiteSettings.bottomSheet(delay)), 5000));
        assertTrue(AppTest.idleUntil(() -> count(3, 0x37) == 2, 5000));
    }

    @Test
    public void withoutAReplyASensorCanStillBeChosenAndSaved() throws Exception {
        site.openSolo();
        site.peer.reply(4, 7, new byte[0]);
        AlarmDelayActivity delay = site.openRow("警報延遲", AlarmDelayActivity.class);
        // The read gives up after six polls (3 s), then the screen's 7 s timeout says so.
        AppTest.idleUntil(() -> false, 3500);
        SiteSettings.idle(7000);
        assertEquals("連線逾時", SiteSettings.bottomSheet(delay));

        // With no stored reply the times and the sensor slots start at zero, so ticking 000002
        // puts PIR in the first slot: {0, 0, PIR, 0, 0, 0, 0}.
        SiteSettings.tap(device(delay, "000002").findViewById(R.id.cbSelect));
        SiteSettings.menu(delay, R.id.ivDefinite);
        assertArrayEquals(new byte[]{0, 0, PIR, 0, 0, 0, 0}, site.peer.awaitCommand(4, 7, 5000).payload);
    }

    private int count(int type, int order) {
        // Counts every command the peer has received in this test with this type and order.
        int n = 0;
        for (GatewayPeer.Command command : site.peer.commands()) {
            if (command.type == type && command.order == order) n++;
        }
        return n;
    }

    private static String text(AlarmDelayActivity delay, int card, int id) {
        return ((TextView) delay.findViewById(card).findViewById(id)).getText().toString();
    }

    private static CheckBox checkBox(AlarmDelayActivity delay, int id) {
        return delay.findViewById(id);
    }

    private static View device(AlarmDelayActivity delay, String id) {
        RecyclerView devices = delay.findViewById(R.id.rvDevicesList);
        // The device row is found by the text in its txtDeviceName, for example 000002.
        return SiteSettings.rowWith(devices, R.id.txtDeviceName, id);
    }
}
