/*
 * Checks the network information screen against the gateway peer held by SiteSettings. The first
 * test queues the peer's reply before opening the row. It then checks that the screen asked with
 * an empty payload and rendered nine detail rows. The second test queues no reply and checks that
 * the view model's loading flag clears within six seconds. tearDown closes the site after every
 * test.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.viewmodel.activity.NetworkInfoViewModel;
import com.pelnolin.home2s.testing.AppTest;
import com.tutk.IOTC.IOTCAPIs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** Network information, from the site settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NetworkInfoActivityTest {
    private final SiteSettings site = new SiteSettings();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void systemInfoFillsTheNineRows() throws Exception {
        site.openSolo();
        // The reply is a 65-byte record: three zero-padded ASCII fields at offsets 0, 16 and 32,
        // each with 16 bytes of room, and a byte at 64 that the screen shows as the WAN type (3 is
        // shown as PPPoE below).
        byte[] info = new byte[65];
        put(info, 0, "61.2.3.4");
        put(info, 16, "192.168.1.10");
        put(info, 32, "ChenHome");
        info[64] = 3;
        // The reply is queued before the screen opens, so it is waiting when the screen sends its
        // request.
        site.peer.reply(3, 0x36, info);
        NetworkInfoActivity screen = site.openRow("網路資訊", NetworkInfoActivity.class);
        // The request must carry no payload; all the data travels in the reply.
        assertEquals(0, site.peer.awaitCommand(3, 0x36, 5000).payload.length);
        RecyclerView rows = screen.findViewById(R.id.rvNetWorkInfo);
        // Waiting on row 6, the text from offset 32, means the reply has reached the list; the
        // other rows are then read in a single pass.
        assertTrue(AppTest.idleUntil(() -> "ChenHome".equals(detail(rows, 6)), 5000));
        // The h2000dp qualifier makes the screen tall enough for all nine rows to be laid out, so
        // detail finds a holder for every position.
        String[] shown = new String[rows.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = detail(rows, i);
        }
        // app version, firmware (system conf), IOTC version, WAN type, WAN IP, LAN IP, SSID, the
        // REST token as "ID", ANDROID_ID (none under Robolectric)
        assertArrayEquals(new String[]{"3.0.8", "2.1.7", IOTCAPIs.IOTC_Get_Version_String(), "PPPoE",
                "61.2.3.4", "192.168.1.10", "ChenHome", UserInfo.loginToken, ""}, shown);
        // the site's system conf keeps its addresses in the app's preferences
        SharedPreferences pref = screen.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        assertEquals("61.2.3.4|192.168.1.10", pref.getString("wanip", "") + "|" + pref.getString("lanip", ""));
    }

    @Test
    public void withoutAReplyTheSpinnerStops() {
        site.openSolo();
        NetworkInfoActivity screen = site.openRow("網路資訊", NetworkInfoActivity.class);
        NetworkInfoViewModel viewModel = new ViewModelProvider(screen).get(NetworkInfoViewModel.class);
        // Loading is on right after opening; with no queued reply the view model has to turn it
        // off by itself within the 6 s wait.
        assertTrue(viewModel.isLoading.get());
        assertTrue(AppTest.idleUntil(() -> !viewModel.isLoading.get(), 6000));
    }

    private static void put(byte[] buffer, int offset, String text) {
        // The bytes are copied without a terminator, relying on the zero-filled array for padding,
        // so the text must end before the next field's offset.
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, buffer, offset, bytes.length);
    }

    private static String detail(RecyclerView rows, int position) {
        // Returns null for a position that is not laid out, so a caller polling for text sees null
        // until that row is bound.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txtDetails)).getText().toString();
    }
}
