/*
 * Tests the alert zone list and its editor against the solo site's scripted gateway from
 * SiteSettings. Both tests expect a 334-byte payload for command 4/1, built with zone and pairs.
 * The payload holds ten 32-byte zone records from offset 0, bytes 320 and 321, then (sensor, zone)
 * byte pairs from 322. The first test switches a zone off from the list. The second opens the
 * editor through the intent the list starts for a result, renames a zone and adds a sensor.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.CONTACT;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.DOOR;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.MORE_PIRS;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.PIR;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSettings.SIREN;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.GatewayPeer;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** Alert zones, from the site settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlertActivityTest {
    private final SiteSettings site = new SiteSettings();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void switchingAZoneOffSendsTheWholeZoneTable() throws Exception {
        site.openSolo();
        AlertActivity alert = site.openRow("警戒區設置", AlertActivity.class);
        RecyclerView zones = alert.findViewById(R.id.rlAlert);
        // The list always shows ten cards; in this site's data only zones 0 and 1 are named, and
        // the rest show 未命名.
        assertEquals(10, zones.getAdapter().getItemCount());
        assertEquals("客廳", title(zones, 0));
        // sel 18 is the typed name, for the card and for the zone name of its sensors
        assertEquals("車庫", title(zones, 1));
        assertEquals("未命名", title(zones, 9));
        assertEquals("車庫", sensor(DOOR).sensorZoneName);

        // a zone without sensors can't be switched
        card(zones, 2).findViewById(R.id.swBottom).performClick();
        // The sleep gives any command time to arrive; awaitCommand with a timeout of 0 then checks
        // without waiting and must find none.
        Thread.sleep(1200);
        assertNull(site.peer.awaitCommand(4, 1, 0));

        card(zones, 0).findViewById(R.id.swBottom).performClick();
        GatewayPeer.Command sent = site.peer.awaitCommand(4, 1, 5000);
        // 10 zones × 32 bytes = 320, then bytes 320 and 321, then six sensor pairs of 2 bytes from
        // 322, which makes 334 in all.
        byte[] expected = new byte[334];
        zone(expected, 0, 0, 1, "客廳");
        zone(expected, 1, 0, 18, "車庫");
        for (int i = 2; i < 10; i++) {
            zone(expected, i, 0, 0, "未命名");
        }
        expected[320] = 1;
        expected[321] = 0;
        // Zones are numbered from 1 here, with 0 for none: CONTACT and PIR are in zone 1 (客廳),
        // DOOR is in zone 2 (車庫), and the others are in none.
        pairs(expected, CONTACT, 1, PIR, 1, DOOR, 2, MORE_PIRS[0], 0, MORE_PIRS[1], 0, SIREN, 0);
        assertArrayEquals(expected, sent.payload);

        SiteSettings.idle(4000);
        // The success sheet names the switched zone by its title.
        assertEquals("警戒區「客廳」已解除", SiteSettings.bottomSheet(alert));
    }

    @Test
    public void editingAZoneSendsItsTypedNameAndSensors() throws Exception {
        site.openSolo();
        AlertActivity alert = site.openRow("警戒區設置", AlertActivity.class);
        RecyclerView zones = alert.findViewById(R.id.rlAlert);
        // Tapping the card's bottom area starts the editor for a result, with the card's position
        // as Position (here 1); site.start then builds the editor from that same intent.
        card(zones, 1).findViewById(R.id.clBottom).performClick();
        SiteSettings.idle();
        Intent edit = shadowOf(alert).getNextStartedActivityForResult().intent;
        assertEquals(1, edit.getIntExtra("Position", -1));
        AlertEditActivity editor = site.start(AlertEditActivity.class, edit);

        ((EditText) editor.findViewById(R.id.etAlertName)).setText("後院");
        RecyclerView devices = editor.findViewById(R.id.rvDevices);
        // DOOR's row, 000003, starts checked because it is already in this zone; ticking 000001
        // moves CONTACT from zone 1 to zone 2.
        assertTrue(((CheckBox) SiteSettings.rowWith(devices, R.id.txtDeviceName, "000003").findViewById(R.id.cbSelect)).isChecked());
        SiteSettings.tap(SiteSettings.rowWith(devices, R.id.txtDeviceName, "000001").findViewById(R.id.cbSelect));
        SiteSettings.menu(editor, R.id.ivDefinite);

        GatewayPeer.Command sent = site.peer.awaitCommand(4, 1, 5000);
        byte[] expected = new byte[334];
        // only the zone with the typed name (18) carries its name
        zone(expected, 0, 1, 1, "");
        zone(expected, 1, 0, 18, "後院");
        expected[320] = 2;
        expected[321] = 0;
        pairs(expected, CONTACT, 2, PIR, 1, DOOR, 2, MORE_PIRS[0], 0, MORE_PIRS[1], 0, SIREN, 0);
        assertArrayEquals(expected, sent.payload);

        SiteSettings.idle(7000);
        // After 7 s of idling, the editor must be finishing and must hand back 已編輯完成 under the key
        // result.
        assertTrue(editor.isFinishing());
        assertEquals("已編輯完成", shadowOf(editor).getResultIntent().getStringExtra("result"));
    }

    private static View card(RecyclerView zones, int position) {
        // Idles first so the list has laid out and the holder for the position exists.
        SiteSettings.idle();
        return zones.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView zones, int position) {
        return ((TextView) card(zones, position).findViewById(R.id.txtTitle)).getText().toString();
    }

    private static SensorDevice sensor(int index) {
        // The sensor is looked up in ShareData's display list by its index field; if none matches,
        // an AssertionError is thrown.
        for (SensorDevice device : ShareData.getDisplayList()) {
            if (device.index == index) return device;
        }
        throw new AssertionError("no sensor " + index);
    }

    /** One 32-byte zone record: switch, name choice, name (UTF-8, zero-padded to 30). */
    private static void zone(byte[] frame, int zone, int chk, int selection, String name) {
        // A record starts at zone × 32: byte 0 is the switch, byte 1 the name choice, and the name
        // starts at byte 2. For example, zone 1's name starts at 34, and 客廳 fills 6 UTF-8 bytes,
        // leaving the rest 0.
        frame[zone * 32] = (byte) chk;
        frame[zone * 32 + 1] = (byte) selection;
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, frame, zone * 32 + 2, bytes.length);
    }

    private static void pairs(byte[] frame, int... sensorZone) {
        // Values are written in order from offset 322, so the arguments alternate sensor index and
        // zone number.
        for (int i = 0; i < sensorZone.length; i++) {
            frame[322 + i] = (byte) sensorZone[i];
        }
    }
}
