/*
 * Drives the IR remote screens against a scripted gateway. The remote at index 9 is opened from
 * its card on the Operation tab. The screens read the button names with a 3/0x0B request, fire a
 * button with 5/0x14, and store the full name list with 4/0x12. The tests follow the same
 * screen-to-screen path a user takes: remote, then edit, then learn or set-name. Each next screen
 * is started from the intent the previous screen issued.
 */
package com.pelnolin.home2s.devices;

import static com.pelnolin.home2s.devices.OperationTab.device;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerActivity;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerEditActivity;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerLearnActivity;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerSetNameActivity;
import com.pelnolin.home2s.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** The IR remote's buttons, learning and naming a button, renaming one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class IRControllerActivityTest {
    private OperationTab site;
    private IRControllerActivity remote;

    /**
     * Builds the 3/0x0B reply. The first byte is 9, the index of the 遙控 record made in setUp, and
     * the comma-separated names follow in UTF-8.
     */
    static byte[] names(String names) {
        byte[] text = names.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[text.length + 1];
        payload[0] = 9;
        System.arraycopy(text, 0, payload, 1, text.length);
        return payload;
    }

    @Before
    public void setUp() {
        site = new OperationTab(device(50, 0, 9, "遙控", 0));
        // The reply is queued before the card is tapped, so the remote screen's name request on
        // start is answered at once.
        site.gateway.reply(3, 0x0B, names("開機,音量+"));
        site.card("遙控").findViewById(R.id.ivControl).performClick();
        remote = site.start(IRControllerActivity.class, OperationTab.next(site.target));
        // The name request carries only the device index.
        assertArrayEquals(new byte[]{9}, site.await(3, 0x0B).payload);
        // Row 1 showing the second name proves the reply was split on commas. The wait allows for
        // the adapter to bind after the asynchronous reply.
        assertTrue(AppTest.idleUntil(() -> "音量+".equals(text(remote.findViewById(R.id.rvIrController), 1, R.id.txtOrderName)), 8000));
    }

    @After
    public void tearDown() {
        site.close();
    }

    private static String text(RecyclerView rows, int row, int id) {
        View child = rows.getChildAt(row);
        // Returns null while the row isn't laid out yet, so idleUntil keeps polling instead of
        // throwing.
        return child == null ? null : ((TextView) child.findViewById(id)).getText().toString();
    }

    private static View row(Activity screen, int list, int row, int id) {
        return ((RecyclerView) screen.findViewById(list)).getChildAt(row).findViewById(id);
    }

    private IRControllerEditActivity edit() {
        ((Toolbar) remote.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ivEdit, 0);
        return site.start(IRControllerEditActivity.class, OperationTab.next(remote));
    }

    /** Names the button on the set-name screen and returns the text of the 4/0x12 names. */
    private String name(IRControllerSetNameActivity setName, String name) {
        ((EditText) setName.findViewById(R.id.etOrder)).setText(name);
        setName.findViewById(R.id.btnFinish).performClick();
        // Byte 0 of the store command is the device index, and the rest is the whole name list,
        // not just the new name.
        byte[] payload = site.await(4, 0x12).payload;
        assertEquals(9, payload[0]);
        assertTrue(AppTest.idleUntil(setName::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(setName).getResultCode());
        // Decodes from offset 1, skipping the index byte.
        return new String(payload, 1, payload.length - 1, StandardCharsets.UTF_8);
    }

    @Test
    public void setButtonsFireAndUnsetOnesAreRefused() {
        // The second byte is the row position plus one: row 1 sends 2 here, and row 2 sends 3 in
        // the learn test.
        row(remote, R.id.rvIrController, 1, R.id.cLayout).performClick();
        assertEquals("已傳送指令", OperationTab.sheet(remote.getSupportFragmentManager()));
        assertArrayEquals(new byte[]{9, 2, 1}, site.await(5, 0x14).payload);

        // Row 3 has no name in the reply, which lists only two, so the screen refuses it with a
        // sheet.
        row(remote, R.id.rvIrController, 3, R.id.cLayout).performClick();
        assertEquals("尚未設定操作指令", OperationTab.sheet(remote.getSupportFragmentManager()));
        // The predicate is never true, so this just lets a second to run any late send before the
        // count is checked.
        AppTest.idleUntil(() -> false, 1000);
        assertEquals(1, site.sent(5, 0x14).size());
    }

    @Test
    public void learnedButtonIsNamedAfterTwelveSeconds() {
        IRControllerEditActivity edit = edit();
        row(edit, R.id.rvOrder, 2, R.id.orderClayout).performClick();
        Intent intent = OperationTab.next(edit);
        // The edit screen passes the tapped row's position to the learn screen.
        assertEquals(2, intent.getIntExtra("Position", -1));
        IRControllerLearnActivity learn = site.start(IRControllerLearnActivity.class, intent);
        assertArrayEquals(new byte[]{9, 3, 1}, site.await(5, 0x14).payload);

        // Moving the main looper clock on by 12 s runs the learn screen's delayed post, which
        // opens the set-name screen and finishes the learn screen.
        OperationTab.later(12000);
        IRControllerSetNameActivity setName = site.start(IRControllerSetNameActivity.class, OperationTab.next(learn));
        assertTrue(learn.isFinishing());
        assertEquals("輸入指令名稱", ((TextView) setName.findViewById(R.id.txtTitle)).getText().toString());
        // The list is always written with five entries and a trailing comma. Row 2 gets the new
        // name, and rows without one are written as 尚未設定.
        assertEquals("開機,音量+,靜音,尚未設定,尚未設定,", name(setName, "靜音"));
        assertEquals("指令「靜音」學習已完成", shadowOf(setName).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void renamedButtonIsSentAndReadBackOnReturn() {
        IRControllerEditActivity edit = edit();
        // Renaming an unset row is refused just as firing one is.
        row(edit, R.id.rvOrder, 3, R.id.nameClayout).performClick();
        assertEquals("尚未設定操作指令", OperationTab.sheet(edit.getSupportFragmentManager()));

        row(edit, R.id.rvOrder, 0, R.id.nameClayout).performClick();
        IRControllerSetNameActivity setName = site.start(IRControllerSetNameActivity.class, OperationTab.next(edit));
        assertEquals("更改指令名稱", ((TextView) setName.findViewById(R.id.txtTitle)).getText().toString());
        // Renaming row 0 replaces 開機 in the stored list.
        assertEquals("電源,音量+,尚未設定,尚未設定,尚未設定,", name(setName, "電源"));

        // The renamed list is queued as the next reply before the restart. The second 3/0x0B
        // request then proves that the edit screen reads the names again when it comes back to the
        // front.
        site.gateway.reply(3, 0x0B, names("電源,音量+"));
        site.restart(edit);
        assertTrue(AppTest.idleUntil(() -> site.sent(3, 0x0B).size() == 2
                && "電源".equals(text(edit.findViewById(R.id.rvOrder), 0, R.id.txtName)), 8000));
    }
}
