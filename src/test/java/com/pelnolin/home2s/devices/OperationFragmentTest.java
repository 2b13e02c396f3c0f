/*
 * Checks which device records become cards on the Operation tab, what each switch sends, and how
 * the switches follow the gateway's next poll. Every record and reply comes from OperationTab's
 * scripted gateway, and each switch change is read back as a 5/2 command.
 */
package com.pelnolin.home2s.devices;

import static com.pelnolin.home2s.devices.OperationTab.device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Operation tab's device cards and its switches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OperationFragmentTest {
    private OperationTab site;

    @After
    public void tearDown() {
        if (site != null) site.close();
    }

    private Switch sw(String name) {
        return site.card(name).findViewById(R.id.swType);
    }

    @Test
    public void switchesSendTheirValueAndFollowThePoll() {
        // The records are built with device(type, endpoint, index, name, status), so the type and
        // endpoint decide which records get a card.
        site = new OperationTab(device(12, 0, 1, "警報器", 0), device(19, 12, 2, "繼電器", 0),
                device(19, 14, 3, "輸入點", 0), device(21, 0, 4, "電源", 1), device(51, 0, 5, "燈", 0),
                device(22, 0, 6, "溫控", 0), device(11, 0, 7, "插座", 0), device(46, 12, 8, "捲門", 0),
                device(50, 0, 9, "遙控", 0), device(103, 0, 10, "門鎖", 0), device(1, 0, 11, "門磁", 0));
        // Eleven records give nine cards. 輸入點 (type 19, endpoint 14) and 門磁 (type 1) get no card,
        // while 繼電器 with the same type 19 but endpoint 12 does.
        assertEquals(9, site.rows().getChildCount());
        assertNull(site.card("輸入點"));
        assertNull(site.card("門磁"));
        // 繼電器 shows on with status 0, and 電源 shows off with status 1, so for these two the switch
        // is the opposite of the status byte.
        assertTrue(sw("繼電器").isChecked());
        assertFalse(sw("電源").isChecked());

        sw("警報器").performClick();
        sw("繼電器").performClick();
        sw("電源").performClick();
        sw("燈").performClick();
        assertTrue(AppTest.idleUntil(() -> site.sent(5, 2).size() >= 4, 5000));
        List<GatewayPeer.Command> sent = site.sent(5, 2);
        // Each payload is the device index followed by the value sent. For 繼電器 and 電源 that value
        // is again the opposite of the switch's new position: 繼電器 turns off and sends 1, 電源 turns
        // on and sends 0.
        assertArrayEquals(new byte[]{1, 1}, sent.get(0).payload);
        assertArrayEquals(new byte[]{2, 1}, sent.get(1).payload);
        assertArrayEquals(new byte[]{4, 0}, sent.get(2).payload);
        assertArrayEquals(new byte[]{5, 1}, sent.get(3).payload);
        // The switch keeps the user's choice until a poll says otherwise.
        assertTrue(sw("電源").isChecked());

        // The gateway switches all but 電源; after the 2.5 s guard the next poll shows that.
        site.gateway.reply(3, 1, OperationTab.records(device(12, 0, 1, "警報器", 1), device(19, 12, 2, "繼電器", 1),
                device(21, 0, 4, "電源", 1), device(51, 0, 5, "燈", 1)));
        OperationTab.later(2500);
        // The new poll reply lists only four devices, so the tab shrinks to four cards, which
        // shows the list is rebuilt from each poll.
        assertTrue(AppTest.idleUntil(() -> site.rows().getChildCount() == 4, 8000));
        // 電源 still has status 1, so it goes back to off. 繼電器 now has status 1 and shows off, in
        // line with its inverted mapping.
        assertFalse(sw("電源").isChecked());
        assertTrue(sw("警報器").isChecked());
        assertFalse(sw("繼電器").isChecked());
        assertTrue(sw("燈").isChecked());
    }
}
