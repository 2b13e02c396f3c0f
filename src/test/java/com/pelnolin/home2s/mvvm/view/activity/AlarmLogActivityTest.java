/*
 * Checks the alarm log screen that CameraSite opens, feeding its 3/7 command an ASCII reply of
 * text lines. One test mixes well-formed and malformed lines and expects only the three events,
 * newest first, in the screen's row format. The other test gives no reply and expects the
 * empty-state text to appear. CameraSite is opened before each test and closed after it.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The alarm events the gateway lists (3/7), from the site screen's alert icon. */
@RunWith(RobolectricTestRunner.class)
public class AlarmLogActivityTest {
    private final CameraSite site = new CameraSite();

    @Before
    public void setUp() {
        site.open();
    }

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void playlistLinesAreListedNewestFirst() throws Exception {
        // Oldest first, as the gateway lists them; a path of date only, a line without '#' and a
        // short file name are not events.
        site.peer.reply(3, 7, CameraSite.ascii("/2024/05/01/EV01_20240501083015.jpg#8-2-0#客廳攝影機\n"
                + "/2024/05/01/EV01_20240501090000.avi#1-前門#客廳攝影機\r\n"
                + "/2024/05/02#1-前門#客廳攝影機\n"
                + "/2024/05/02/EV01_20240502093000.jpg\n"
                + "/2024/05/02/EV01.jpg#1-前門#客廳攝影機\n"
                + "/2024/05/02/EV01_20240502101010.jpg#車庫"));
        site.openAlarmLog();
        // Waiting for the command first makes sure the request went out before the rows are
        // polled.
        assertNotNull(site.peer.awaitCommand(3, 7, 8000));
        assertTrue(AppTest.idleUntil(() -> site.alarmRows().size() == 3, 8000));
        // Each row's time comes from the file name, so 20240502101010 becomes 2024/05/02 10:10:10.
        // A line with a single part after '#' shows 網路攝影機 before that part, and 8-2-0 shows as
        // 紅外線移動感應器 02_0.
        assertEquals(Arrays.asList(
                "2024/05/02 10:10:10 網路攝影機 車庫",
                "2024/05/01 09:00:00 客廳攝影機 門窗感應器 前門",
                "2024/05/01 08:30:15 客廳攝影機 紅外線移動感應器 02_0"), site.alarmRows());
    }

    @Test
    public void noPlaylistShowsTheEmptyText() throws Exception {
        AlarmLogActivity screen = site.openAlarmLog();
        assertNotNull(site.peer.awaitCommand(3, 7, 8000));
        TextView empty = find(screen.findViewById(android.R.id.content), "目前沒有警報記錄");
        // The empty text starts out GONE and must turn VISIBLE within 10 s while no reply comes.
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(AppTest.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, site.alarmRows().size());
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, including styled text; the
        // search goes depth first and returns null if the text is absent.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
