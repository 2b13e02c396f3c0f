/*
 * Opens the roller shutter at index 8 from its card. The first test checks that up and stop send
 * at once, while down waits for a safety dialog. The second links the site's only camera from the
 * edit screen and stores it in the "WRL205" preferences. It then reopens the shutter screen, which
 * asks the gateway for that camera's stream, and feeds it JPEG frames to check how the video is
 * laid out.
 */
package com.pelnolin.home2s.devices;

import static com.pelnolin.home2s.devices.OperationTab.device;
import static com.pelnolin.home2s.devices.OperationTab.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.LinkDevicesActivity;
import com.pelnolin.home2s.mvvm.view.activity.WRL205Activity;
import com.pelnolin.home2s.mvvm.view.activity.WRL205EditActivity;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;
import com.pelnolin.home2s.testing.DrawnSurfaceView;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The roller shutter's buttons, and linking a camera to it from its edit screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WRL205ActivityTest {
    private OperationTab site;

    @After
    public void tearDown() {
        if (site != null) site.close();
    }

    private WRL205Activity openShutter() {
        site = new OperationTab(device(46, 12, 8, "捲門", 0));
        site.card("捲門").findViewById(R.id.ivControl).performClick();
        return site.start(WRL205Activity.class, OperationTab.next(site.target));
    }

    /**
     * count is the running total of 5/2 commands, so each call waits for its own command and
     * returns that command's payload.
     */
    private byte[] control(WRL205Activity shutter, View button, int count) {
        button.performClick();
        assertEquals("已傳送指令", OperationTab.sheet(shutter.getSupportFragmentManager()));
        assertTrue(AppTest.idleUntil(() -> site.sent(5, 2).size() == count, 5000));
        return site.sent(5, 2).get(count - 1).payload;
    }

    @Test
    public void upAndStopSendAtOnceDownOnlyAfterTheSafetyDialog() {
        WRL205Activity shutter = openShutter();
        // The buttons are found by their label text through withText.
        View root = shutter.findViewById(android.R.id.content);
        // Up, stop and down send 8, 9 and 10 as the first byte, each followed by 1.
        assertArrayEquals(new byte[]{8, 1}, control(shutter, withText(root, "上升"), 1));
        assertArrayEquals(new byte[]{9, 1}, control(shutter, withText(root, "停止"), 2));

        // Down only opens the confirmation dialog.
        withText(root, "下降").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text may be set after it shows, so the read waits until it is filled in.
        AppTest.idleUntil(() -> ((TextView) dialog.findViewById(R.id.txtContent)).length() > 0, 2000);
        assertEquals("為了安全，請確認捲門作動範圍內無人員及物品",
                ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        dialog.findViewById(R.id.txtCancel).performClick();
        // Gives a second for any stray send after cancelling. The count must still be 2.
        AppTest.idleUntil(() -> false, 1000);
        assertEquals(2, site.sent(5, 2).size());
        // Only the dialog's confirm button sends down, as the third command.
        assertArrayEquals(new byte[]{10, 1}, control(shutter, dialog.findViewById(R.id.txtDefinite), 3));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DrawnSurfaceView.class)
    public void cameraLinkedFromTheEditScreenIsStoredAndShownLive() throws Exception {
        WRL205Activity shutter = openShutter();
        ((Toolbar) shutter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ivEdit, 0);
        WRL205EditActivity edit = site.start(WRL205EditActivity.class, OperationTab.next(shutter));
        // With nothing linked yet, the no-link view shows.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rvNoLink).getVisibility());
        ((View) edit.findViewById(R.id.dcvSensor).getParent()).performClick();

        Intent intent = OperationTab.next(edit);
        // Type 1 marks a shutter link, while the lock's edit screen sends 0. ID is the shutter's
        // device id, "123408".
        assertEquals(1, intent.getIntExtra("Type", -1));
        assertEquals(OperationTab.id(8), intent.getStringExtra("ID"));
        LinkDevicesActivity link = site.start(LinkDevicesActivity.class, intent);
        assertEquals("電動捲門連動設定", ((TextView) link.findViewById(R.id.txtTitle)).getText().toString());
        ((Switch) link.findViewById(R.id.swLink)).performClick();
        RecyclerView cameras = link.findViewById(R.id.rvDevices);
        assertTrue(AppTest.idleUntil(() -> cameras.getChildAt(0).findViewById(R.id.rbSelect).isShown(), 2000));
        // Row 0 is the only camera, the type 41 record at index 201 that records() always adds.
        cameras.getChildAt(0).findViewById(R.id.cardView).performClick();
        ((Toolbar) link.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ivDefinite, 0);
        assertTrue(link.isFinishing());
        // The link is stored under the shutter's device id as the camera's index text.
        assertEquals("201", link.getSharedPreferences("WRL205", Context.MODE_PRIVATE).getString(OperationTab.id(8), null));

        // Opened again, the shutter screen asks the gateway for that camera's live stream.
        site.card("捲門").findViewById(R.id.ivControl).performClick();
        WRL205Activity again = site.start(WRL205Activity.class, OperationTab.next(site.target));
        // The shutter screen opened again finds the stored link and sends a 6/1 request with
        // payload {1, 1}.
        GatewayPeer.Command live = site.await(6, 1);
        assertNotNull(live);
        assertArrayEquals(new byte[]{1, 1}, live.payload);

        // The first frame hides the door image; the video keeps that area and the buttons their place.
        View buttons = (View) withText(again.findViewById(android.R.id.content), "上升").getParent();
        // The button row's position is recorded before any frame arrives.
        int top = buttons.getTop();
        SurfaceView video = again.findViewById(R.id.sfView);
        CameraSite.surfaceCreated(video);
        // Frames are streamed until six seconds from now. join() at the end waits for the stream
        // thread to finish.
        Thread stream = site.gateway.streamJpeg(CameraSite.jpeg(0x00FF00, 64, 48, false), System.currentTimeMillis() + 6000);
        assertTrue(AppTest.idleUntil(() -> again.findViewById(R.id.ivDoor).getVisibility() == View.GONE, 10000));
        // A further 200 ms lets layout settle after the door image is hidden.
        AppTest.idleUntil(() -> false, 200);
        assertTrue(video.getWidth() > 0 && video.getHeight() > 0);
        assertEquals(top, buttons.getTop());
        stream.join();
    }
}
