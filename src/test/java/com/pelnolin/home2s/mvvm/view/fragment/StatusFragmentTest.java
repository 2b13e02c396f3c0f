/*
 * Tests the Status tab against the gateway peer held by StatusSite. Each test queues the peer's
 * replies for sensor records, configuration and arm state before logging in. It then waits for the
 * screen's polls and checks texts, icons, dialogs and the commands sent back. Queuing a new reply
 * for the same command changes what later polls see, which moves the panel between disarmed,
 * armed, alarming and partial states. The single-system site reports its mode on 3,3 and is armed
 * with 5,1; the multi-area site reports an area bit mask on 3,0x14 and is armed with 5,6 carrying
 * an action and a mask.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import static com.pelnolin.home2s.mvvm.view.fragment.StatusSite.area;
import static com.pelnolin.home2s.mvvm.view.fragment.StatusSite.ascii;
import static com.pelnolin.home2s.mvvm.view.fragment.StatusSite.awaitAlert;
import static com.pelnolin.home2s.mvvm.view.fragment.StatusSite.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewAlertBinding;
import com.pelnolin.home2s.databinding.FragmentStatusBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.view.activity.ConsumerHotlineActivity;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.activity.LoopActivity;
import com.pelnolin.home2s.tutk.item.SetSensorData;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Status tab of the site screen, with the gateway played by a GatewayPeer. */
@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    /**
     * chk1=1 leaves alert zone 1 checked, which partial arming needs; one test swaps it for
     * chk1=0.
     */
    private static final String CONF = "FW_VERSION=1.0\nWAN_IP=0.0.0.0\nLAN_IP=0.0.0.0\nWIFI_MAC=001122334455\n"
            + "chk1=1\nsel1=0\n";
    private StatusSite s;
    private FragmentStatusBinding b;

    @Before
    public void setUp() {
        s = new StatusSite();
    }

    @After
    public void tearDown() {
        s.close();
    }

    /** 陳宅 (is2S 1): back door in alert zone 1, a motion sensor in zone 2, panel in the given mode. */
    private void soloSite(boolean backDoorOpen, String mode) {
        // backDoorOpen sets the open state of the back door record only; the motion sensor is
        // always reported closed.
        s.peer.reply(3, 1, StatusSite.join(
                record(1, 0, 0x123456, 1, 0, "後門", true, backDoorOpen ? 1 : 0, 1),
                record(8, 0, 0x123457, 2, 0, "客廳紅外線", true, 0, 2)));
        s.peer.reply(3, 2, ascii(CONF));
        s.peer.reply(3, 3, ascii(mode));
        // The replies are queued before login so the first polls after the site opens already find
        // them.
        s.loginToOnlySite("solo", "solo1234");
        b = s.status();
    }

    /** 林家透天 (is2S 2): a main-system window, sensors in areas 1 and 2, a plug, and the area records. */
    private byte[] twoSRecords(boolean windowOpen, int mainAlarm) {
        // mainAlarm goes into the main system's area record: the tests pass 255 for a quiet site
        // and 1 to raise an alarm; the other areas always get 255.
        return StatusSite.join(
                record(1, 0, 0x200001, 1, 0, "二樓窗戶", true, windowOpen ? 1 : 0, 1),
                record(8, 0, 0x200002, 0, 1, "車庫紅外線", true, 0, 2),
                record(8, 0, 0x200003, 0, 2, "倉庫紅外線", true, 0, 3),
                record(11, 0, 0x200004, 0, 0, "電暖器插座", true, 1, 4),
                area(0, "主系統", mainAlarm), area(1, "車庫", 255), area(2, "倉庫", 255), area(3, "", 255));
    }

    private boolean showsStatus(String text) {
        // Polls up to 10 s, since the status text only changes after a later poll of the peer.
        return s.await(() -> text.equals(s.shown(b.txtStstus)), 10000);
    }

    private static int icon(android.widget.ImageView view) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void idle(long ms) {
        // The condition never holds, so the looper runs the whole time; used to show nothing more
        // is sent meanwhile.
        AppTest.idleUntil(() -> false, ms);
    }

    @Test
    public void statusFollowsThePolledArmState() {
        soloSite(false, "1");
        assertTrue(showsStatus("保全已解除"));
        // The site's TargetInfo travels as a serializable extra on the site screen's intent; its
        // description, last arm time and arm hour must appear verbatim.
        TargetInfo info = ((TargetMutableData) s.site.getIntent().getSerializableExtra("TargetMutableData")).getTargetInfo();
        assertTrue(info.getDescription().contains("設定保全"));
        assertEquals(info.getDescription(), b.txtDescription.getText().toString());
        assertEquals(info.getLastSecurityTime(), b.txtDate.getText().toString());
        assertEquals(String.valueOf(info.getArmHour()), b.txtHr.getText().toString());
        assertEquals("外出設定", b.btnFullarm.getText().toString());
        assertEquals(R.drawable.ic_unlock, icon(b.ivLock));

        // Changing the queued mode reply from 1 to 2 is enough for the next poll to show the site
        // armed.
        s.peer.reply(3, 3, ascii("2"));
        assertTrue(showsStatus("保全設定中"));
        assertEquals("解除設定", b.btnFullarm.getText().toString());
        assertEquals(R.drawable.ic_lock, icon(b.ivLock));
    }

    @Test
    public void unansweredHeartbeatOffersHotlineOrLogout() throws Exception {
        soloSite(false, "1");
        assertTrue(showsStatus("保全已解除"));
        // A null reply for 3,0x31 leaves it unanswered; the disconnect alert is given up to 16 s
        // to appear.
        s.peer.reply(3, 0x31, null);
        DialogViewAlertBinding dialog = awaitAlert("連線中斷", 16000);
        assertEquals("與主機的連線已中斷，請重新登入", dialog.txtContent.getText().toString());
        // The window is kept so it can be shown again after the first button closes it, letting
        // the other button be tested on the same binding.
        android.app.Dialog window = StatusSite.alertDialog();

        // Both exits clear the task; the hotline exit must also send 2,1 to the peer.
        dialog.txtCancel.performClick();
        Intent hotline = shadowOf(s.site.get()).getNextStartedActivity();
        assertEquals(ConsumerHotlineActivity.class.getName(), hotline.getComponent().getClassName());
        assertTrue((hotline.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(s.peer.awaitCommand(2, 1, 3000) != null);

        window.show(); // the same dialog again, for its other button
        dialog.txtDefinite.performClick();
        Intent login = shadowOf(s.site.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void fullArmThenDisarm() throws Exception {
        soloSite(false, "1");
        assertTrue(showsStatus("保全已解除"));

        b.btnFullarm.performClick();
        DialogViewAlertBinding dialog = awaitAlert("設定保全", 3000);
        assertEquals("確定要設定「陳宅」的保全嗎？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        // Loading starts at the confirm tap and lasts until a poll reports the new mode; sent(5,
        // 1) lists one payload per command, here the single value 2.
        assertTrue(StatusSite.loading());
        assertTrue(s.peer.awaitCommand(5, 1, 3000) != null);
        assertEquals(Collections.singletonList(Arrays.asList(2)), s.sent(5, 1));
        // Each arm and disarm plays its own sound, recorded in the order played.
        assertEquals(Arrays.asList(R.raw.arm_2s), s.sounds());
        s.peer.reply(3, 3, ascii("2"));
        assertTrue(showsStatus("保全設定中"));
        assertFalse(StatusSite.loading());
        assertEquals("已設定保全", s.awaitBottom(3000));

        b.btnFullarm.performClick();
        dialog = awaitAlert("解除保全", 3000);
        assertEquals("確定要解除「陳宅」的保全嗎？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        // The disarm goes out asynchronously, so this waits for a second entry before reading its
        // value 1.
        assertTrue(AppTest.idleUntil(() -> s.sent(5, 1).size() == 2, 3000));
        assertEquals(Arrays.asList(1), s.sent(5, 1).get(1));
        assertEquals(Arrays.asList(R.raw.arm_2s, R.raw.disarm_2s), s.sounds());
        assertTrue(StatusSite.loading());
        s.peer.reply(3, 3, ascii("1"));
        assertTrue(showsStatus("保全已解除"));
        assertFalse(StatusSite.loading());
        assertEquals("已解除保全", s.awaitBottom(3000));
    }

    @Test
    public void openSensorRefusesFullArmAndIsListed() {
        soloSite(true, "1");
        assertTrue(showsStatus("保全已解除"));
        b.btnFullarm.performClick();
        awaitAlert("設定保全", 3000).txtDefinite.performClick();
        // The open back door blocks full arming: the failure lists it but not the closed motion
        // sensor, and no arm command follows within 1.5 s.
        DialogViewAlertBinding fail = awaitAlert("設定失敗", 3000);
        assertTrue(fail.txtContent.getText().toString().startsWith("請確認以下設備狀態：\n\n後門"));
        assertFalse(fail.txtContent.getText().toString().contains("客廳紅外線"));
        assertFalse(StatusSite.loading());
        idle(1500);
        assertTrue(s.sent(5, 1).isEmpty());
    }

    @Test
    public void clearingAnAlarmSendsOneDisarmOnly() {
        soloSite(false, "2");
        // An alarm event on 3,5 while armed (mode 2) switches to the alarm state, with the alert
        // lock icon and a red loop button.
        s.peer.reply(3, 5, ascii("Alarm,0\n"));
        assertTrue(showsStatus("警報中"));
        assertEquals("解除警報", b.btnFullarm.getText().toString());
        assertEquals(R.drawable.ic_lock_alert, icon(b.ivLock));
        assertEquals(R.drawable.square_fillet_5_red, shadowOf(b.btnLoop.getBackground()).getCreatedFromResId());

        b.btnFullarm.performClick();
        DialogViewAlertBinding dialog = awaitAlert("警報通知", 3000);
        assertEquals("「陳宅」發生警報，是否解除警報？", dialog.txtContent.getText().toString());
        // Before confirming, the event reply is replaced and the mode set to 1, so the poll after
        // the disarm sees the alarm gone; exactly one 5,1 with value 1 may have gone out.
        s.peer.reply(3, 5, ascii("404"));
        s.peer.reply(3, 3, ascii("1"));
        dialog.txtDefinite.performClick();
        assertTrue(showsStatus("保全已解除"));
        assertFalse(StatusSite.loading());
        assertEquals(Collections.singletonList(Arrays.asList(1)), s.sent(5, 1));
    }

    @Test
    public void disarmArmAndClearAlarmOf2SSite() throws Exception {
        s.peer.reply(3, 1, twoSRecords(true, 255));
        s.peer.reply(3, 2, ascii(CONF));
        // Armed areas come as a bit mask with bit n for area n: 0x07 sets bits 0 to 2, the main
        // system plus areas 1 and 2.
        s.peer.reply(3, 0x14, new byte[]{0x07});
        s.loginAndPick("family", "family1234", "林家透天");
        b = s.status();
        // The first card shows area 1; the main system has no card, so waiting for this name means
        // the area records are bound.
        assertTrue(s.await(() -> "車庫".equals(text(areaCard(0), R.id.txtAreaName)), 10000));
        assertTrue(showsStatus("保全設定中"));
        assertEquals("主系統已連結", text(areaCard(0), R.id.txtLink));
        assertEquals("保全設定中", text(areaCard(0), R.id.txtStstus));

        // main system and areas 1, 2 (linked, armable, with devices); area 3 has no device
        b.btnFullarm.performClick();
        DialogViewAlertBinding dialog = awaitAlert("解除保全", 3000);
        assertEquals("確定要解除「林家透天」及連動分區的保全嗎？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        assertTrue(s.peer.awaitCommand(5, 6, 3000) != null);
        // Disarm sends action 1 with mask 0x07.
        assertEquals(Collections.singletonList(Arrays.asList(1, 0x07)), s.sent(5, 6));
        s.peer.reply(3, 0x14, new byte[]{0});
        assertTrue(showsStatus("保全已解除"));
        assertFalse(StatusSite.loading());
        assertEquals("已解除保全", s.awaitBottom(3000));

        b.btnFullarm.performClick();
        dialog = awaitAlert("設定保全", 3000);
        assertEquals("確定要設定「林家透天」及連動分區的保全嗎？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        // With the window open, arming fails and the failure groups the sensor under the main
        // system heading.
        assertTrue(awaitAlert("設定失敗", 3000).txtContent.getText().toString()
                .startsWith("請確認以下設備狀態：\n主系統:\n二樓窗戶"));

        s.peer.reply(3, 1, twoSRecords(false, 255));
        // The closed-window records must be polled in before retrying, so this waits until the
        // first display entry is no longer red.
        assertTrue(AppTest.idleUntil(() -> !"red".equals(ShareData.getDisplayList().get(0).senstorStatus), 8000));
        b.btnFullarm.performClick();
        awaitAlert("設定保全", 3000).txtDefinite.performClick();
        assertTrue(AppTest.idleUntil(() -> s.sent(5, 6).size() == 2, 3000));
        assertEquals(Arrays.asList(2, 0x07), s.sent(5, 6).get(1));
        s.peer.reply(3, 0x14, new byte[]{0x07});
        assertTrue(showsStatus("保全設定中"));
        assertFalse(StatusSite.loading());
        assertEquals("已設定保全", s.awaitBottom(3000));
        assertEquals("保全設定中", text(areaCard(0), R.id.txtStstus));

        // Passing 1 for the main system raises the alarm; clearing it sends action 1 with mask
        // 0x01, the main system only, nothing more within a second and no 5,1 at all.
        s.peer.reply(3, 1, twoSRecords(false, 1));
        assertTrue(showsStatus("警報中"));
        assertEquals(R.drawable.ic_lock_alert, icon(b.ivLock));
        b.btnFullarm.performClick();
        dialog = awaitAlert("警報通知", 3000);
        assertEquals("「林家透天」發生警報，是否解除警報？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        assertTrue(AppTest.idleUntil(() -> s.sent(5, 6).size() == 3, 3000));
        assertEquals(Arrays.asList(1, 0x01), s.sent(5, 6).get(2));
        idle(1000);
        assertEquals(3, s.sent(5, 6).size());
        assertTrue(s.sent(5, 1).isEmpty());
    }

    @Test
    public void partialArmSendsMode3() throws Exception {
        soloSite(false, "1");
        assertTrue(showsStatus("保全已解除"));
        b.btnPartialarm.performClick();
        DialogViewAlertBinding dialog = awaitAlert("在家設定", 3000);
        assertEquals("確定要設定「陳宅」已開啟警戒區的在家保全嗎？", dialog.txtContent.getText().toString());
        dialog.txtDefinite.performClick();
        assertTrue(s.peer.awaitCommand(5, 1, 3000) != null);
        assertEquals(Collections.singletonList(Arrays.asList(3)), s.sent(5, 1));
        s.peer.reply(3, 3, ascii("3"));
        assertTrue(showsStatus("在家設定中"));
        assertFalse(StatusSite.loading());
        assertEquals("已設定在家保全", s.awaitBottom(3000));
    }

    @Test
    public void partialArmRefusedWithAnOpenZoneSensorNoCheckedZoneOrWhenArmed() {
        soloSite(true, "1");
        assertTrue(showsStatus("保全已解除"));
        b.btnPartialarm.performClick();
        awaitAlert("在家設定", 3000).txtDefinite.performClick();
        assertTrue(awaitAlert("設定失敗", 3000).txtContent.getText().toString().startsWith("請確認以下設備狀態：\n\n後門"));

        // With zone 1 unchecked, partial arming fails straight away with its own text, with no
        // confirm dialog first.
        s.peer.reply(3, 2, ascii(CONF.replace("chk1=1", "chk1=0")));
        assertTrue(AppTest.idleUntil(() -> !SetSensorData.GetZoneInfo().get(0).ischk, 8000));
        b.btnPartialarm.performClick();
        assertEquals("尚未開啟任何警戒區，無法設定在家保全", awaitAlert("設定失敗", 3000).txtContent.getText().toString());
        StatusSite.alertDialog().cancel();

        // Once armed, the partial button turns grey and a tap neither opens a dialog nor sends a
        // command.
        s.peer.reply(3, 3, ascii("2"));
        assertTrue(showsStatus("保全設定中"));
        assertEquals(R.drawable.square_fillet_5_grey, shadowOf(b.btnPartialarm.getBackground()).getCreatedFromResId());
        b.btnPartialarm.performClick();
        idle(1000);
        assertNull(StatusSite.alert());
        assertTrue(s.sent(5, 1).isEmpty());
    }

    @Test
    public void areaCardArmsItsAreaAndRefusesAnAreaWithoutTheRight() throws Exception {
        s.peer.reply(3, 1, twoSRecords(false, 255));
        s.peer.reply(3, 2, ascii(CONF));
        s.peer.reply(3, 0x14, new byte[]{0});
        // This account has no right over the site as a whole or over area 2, only over area 1, so
        // the main button is disabled.
        s.loginToOnlySite("kid", "kid1234");
        b = s.status();
        assertTrue(s.await(() -> "車庫".equals(text(areaCard(0), R.id.txtAreaName)), 10000));
        assertEquals("無權限", b.txtStstus.getText().toString());
        assertEquals("不可操作", b.btnFullarm.getText().toString());
        assertFalse(b.btnFullarm.isEnabled());
        assertEquals("主系統已連結", text(areaCard(0), R.id.txtLink));
        assertEquals("保全已解除", text(areaCard(0), R.id.txtStstus));

        View storeroom = areaCard(1);
        assertEquals("倉庫", text(storeroom, R.id.txtAreaName));
        assertEquals("無權限", text(storeroom, R.id.txtStstus));
        storeroom.performClick();
        assertEquals("您無權限操作", s.awaitBottom(3000));
        assertNull(StatusSite.alert());

        areaCard(0).performClick();
        DialogViewAlertBinding dialog = awaitAlert("設定保全", 3000);
        assertTrue(dialog.txtContent.getText().toString().startsWith("確定要設定「車庫"));
        // The confirm tap must return in under a second, so sending the arm command cannot hold
        // the click.
        long tapped = System.currentTimeMillis();
        dialog.txtDefinite.performClick();
        assertTrue("the tap held the screen", System.currentTimeMillis() - tapped < 1000);
        assertTrue(s.peer.awaitCommand(5, 6, 3000) != null);
        // Arming area 1 alone sends action 2 with mask 1 << 1 = 0x02.
        assertEquals(Collections.singletonList(Arrays.asList(2, 1 << 1)), s.sent(5, 6));
        s.peer.reply(3, 0x14, new byte[]{1 << 1});
        assertTrue(s.await(() -> "保全設定中".equals(text(areaCard(0), R.id.txtStstus)), 10000));
        assertFalse(StatusSite.loading());
    }

    @Test
    public void loopScreenShowsLoopSensorsByAreaWithTheirColour() {
        s.peer.reply(3, 1, twoSRecords(true, 255));
        s.peer.reply(3, 2, ascii(CONF));
        s.peer.reply(3, 0x14, new byte[]{0});
        s.loginAndPick("family", "family1234", "林家透天");
        b = s.status();
        assertTrue(s.await(() -> "車庫".equals(text(areaCard(0), R.id.txtAreaName)), 10000));
        b.btnLoop.performClick();
        Intent next = shadowOf(s.site.get()).getNextStartedActivity();
        assertEquals(LoopActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is built into a fresh LoopActivity, since a started activity is only
        // recorded, not launched, here.
        LoopActivity loop = Robolectric.buildActivity(LoopActivity.class, next).setup().get();
        RecyclerView grid = loop.findViewById(R.id.rvLoopList);
        // A tall layout box binds every cell at once; headers have txtBar, and sensor cells carry
        // an icon whose background id gives the colour.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView header = cell.findViewById(R.id.txtBar);
            if (header != null) {
                shown.add("[" + header.getText() + "]");
            } else {
                int bg = shadowOf(cell.findViewById(R.id.imageViewIcon).getBackground()).getCreatedFromResId();
                shown.add(((TextView) cell.findViewById(R.id.sensorName)).getText().toString().trim()
                        + (bg == R.drawable.icons_red ? " red" : bg == R.drawable.icons_green ? " green" : " ?"));
            }
        }
        // The plug record does not appear: only the three sensors are listed, each under its area
        // header, and the open window is red.
        assertEquals(Arrays.asList("[主系統]", "二樓窗戶 red", "[車庫]", "車庫紅外線 green", "[倉庫]", "倉庫紅外線 green"), shown);
    }

    /**
     * Scrolls to the position and lays the list out in a 1200 x 400 box so the holder is bound;
     * returns null if it still is not.
     */
    private View areaCard(int position) {
        b.rvArea.scrollToPosition(position);
        b.rvArea.measure(0, 0);
        b.rvArea.layout(0, 0, 1200, 400);
        RecyclerView.ViewHolder holder = b.rvArea.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Accepts a null card so it can be polled before the card exists.
     */
    private static String text(View card, int id) {
        return card == null ? null : ((TextView) card.findViewById(id)).getText().toString();
    }
}
