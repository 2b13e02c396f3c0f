/*
 * Opens the smart plug at index 7 from its card and checks that the Power screen shows the plug's
 * stored timer bytes. It then changes every setting and checks the 4/9 schedule command and the
 * 5/2 on/off commands it sends.
 */
package com.pelnolin.home2s.devices;

import static com.pelnolin.home2s.devices.OperationTab.device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.PowerActivity;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The smart plug's Power screen sends what the user set. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PowerActivityTest {
    private OperationTab site;

    @After
    public void tearDown() {
        if (site != null) site.close();
    }

    /**
     * Opens the time field's list dialog and taps the item at this position in the list.
     */
    private void pick(TextView time, int item) {
        time.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void powerSwitchTimerAndSchedulesAreSent() {
        // OnDemand 0, schedule 1 Sunday only and off, 00:00-00:00; schedule 2 on for Saturday, 18:00-22:00.
        site = new OperationTab(device(11, 0, 7, "插座", 0, 0, 0x01, 0, 0, 0, 0, 0xC0, 0x04, 0x38, 0x05, 0x28));
        site.card("插座").findViewById(R.id.ivControl).performClick();
        PowerActivity power = site.start(PowerActivity.class, OperationTab.next(site.target));
        RadioGroup timer = power.findViewById(R.id.radioGroupTimes);
        // OnDemand 0 shows as the Always timer mode.
        assertEquals(R.id.rbAlways, timer.getCheckedRadioButtonId());
        // Times are minutes since midnight, high byte first: 0x04, 0x38 is 1080 minutes, which
        // shows as 18:00.
        assertEquals("18:00", ((TextView) power.findViewById(R.id.textView_time2_from)).getText().toString());

        ((Switch) power.findViewById(R.id.swType)).performClick();
        power.findViewById(R.id.swSch1).performClick();
        // Schedule 1's day byte was 0x01, Sunday only. Ticking Monday adds bit 0x02, and switching
        // the schedule on adds 0x80, which gives 0x83 in the payload.
        power.findViewById(R.id.checkBox_Mon).performClick();
        // Item 7 is 07:00, sent as 0x01A4 = 420 minutes.
        pick(power.findViewById(R.id.textView_time1_from), 7);
        // The end list starts after the start hour, so item 2 after 07:00 is 10:00, sent as 0x0258
        // = 600 minutes.
        pick(power.findViewById(R.id.textView_time1_to), 2);
        // Schedule 2 starts at 23:00; its end shows, and is stored as, the first choice after it: 24:00.
        pick(power.findViewById(R.id.textView_time2_from), 23);
        // 24:00 is stored as 0x05A0 = 1440 minutes, and the 23:00 start as 0x0564 = 1380.
        assertEquals("24:00", ((TextView) power.findViewById(R.id.textView_time2_to)).getText().toString());
        power.findViewById(R.id.rbSch).performClick();

        // The payload is the index 7, a 6, then for each schedule a day byte and its start and end
        // minutes. Schedule 2 keeps its 0xC0 day byte.
        GatewayPeer.Command schedule = site.await(4, 9);
        assertArrayEquals(new byte[]{7, 6, (byte) 0x83, 0x01, (byte) 0xA4, 0x02, 0x58, (byte) 0xC0, 0x05, 0x64, 0x05, (byte) 0xA0},
                schedule.payload);
        // On, then off again since a timer mode turns the power switch off first.
        List<GatewayPeer.Command> onOff = site.sent(5, 2);
        // Exactly two on/off commands, so choosing the schedule mode sends one off and nothing
        // more.
        assertEquals(2, onOff.size());
        assertArrayEquals(new byte[]{7, 1}, onOff.get(0).payload);
        assertArrayEquals(new byte[]{7, 0}, onOff.get(1).payload);
        assertFalse(((Switch) power.findViewById(R.id.swType)).isChecked());
    }
}
