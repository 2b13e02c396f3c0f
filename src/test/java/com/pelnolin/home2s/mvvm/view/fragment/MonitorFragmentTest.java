/*
 * Plays a camera in the Monitor tab against the gateway peer and checks the commands the app
 * sends: a start command when a camera is tapped, audio packets while the talk button is held, and
 * a stop command when the tab is left or no frames arrive. Frames the peer streams are decoded
 * into IPCamCallback.bitmap, which the test polls, and a fake microphone feeds AudioRecord. setUp
 * selects the tab and marks the SurfaceView's surface as created before any camera is tapped, and
 * tearDown clears the microphone before closing the site.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.contract.IPCamCallback;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Live view of a camera in the Monitor tab, with talk-back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitorFragmentTest {
    private final CameraSite site = new CameraSite();
    private TargetActivity activity;

    @Before
    public void setUp() {
        activity = site.open();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppTest.idleUntil(() -> activity.findViewById(R.id.rvCamera) != null, 5000);
        CameraSite.surfaceCreated(activity.findViewById(R.id.sfView));
    }

    @After
    public void tearDown() {
        // Clears the fake microphone so it does not carry into later tests.
        ShadowAudioRecord.clearSource();
        site.close();
    }

    private void tapCamera() {
        RecyclerView cameras = activity.findViewById(R.id.rvCamera);
        assertTrue(AppTest.idleUntil(() -> cameras.findViewHolderForAdapterPosition(0) != null, 5000));
        View row = cameras.findViewHolderForAdapterPosition(0).itemView;
        // The first row must be the site's camera before its card is tapped.
        assertEquals(CameraSite.CAMERA, ((TextView) row.findViewById(R.id.txtCameraName)).getText().toString());
        row.findViewById(R.id.cardView).performClick();
    }

    private List<GatewayPeer.Command> audio() {
        // Every command of type 0x0A the peer has received.
        return site.peer.commands().stream().filter(c -> c.type == 0x0A).collect(Collectors.toList());
    }

    private GatewayPeer.Command command(int type, int order) {
        // The first received command with that type and order, or null.
        return site.peer.commands().stream().filter(c -> c.type == type && c.order == order).findFirst().orElse(null);
    }

    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (1, 1) with the given action.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void cameraStreamIsDecodedShownAndTalkBackSentWhileHeld() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // 8 kHz 16-bit mono: the microphone gives 16 bytes a millisecond.
                try {
                    // Sleeps as long as real capture would take: a 1000-byte read takes 1000 / 16
                    // = 62 ms.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes.
                    return 0;
                }
                // Fills with 0x11 so the audio packets can be recognised.
                Arrays.fill(data, offset, offset + size, (byte) 0x11);
                return size;
            }
        });
        long tapped = System.currentTimeMillis();
        tapCamera();
        // Waits up to 5 s for command type 6, order 1; its payload must be {1, 1}.
        GatewayPeer.Command live = site.peer.awaitCommand(6, 1, 5000);
        assertNotNull(live);
        assertArrayEquals(new byte[]{1, 1}, live.payload);

        // Frames keep coming past the view model's 2 s mark, as from a camera.
        byte[] green = CameraSite.jpeg(0x00FF00, 64, 48, false);
        // Streams the green frame until 3 s after the tap.
        Thread stream = site.peer.streamJpeg(green, tapped + 3000);
        assertTrue(AppTest.idleUntil(() -> {
            Bitmap frame = IPCamCallback.bitmap.getValue();
            // The frame must be the decoded 64 by 48 picture with its centre still green.
            return frame != null && frame.getWidth() == 64 && frame.getPixel(32, 24) == 0xFF00FF00;
        }, 10000));

        View talk = activity.findViewById(R.id.ivRecoedAudio);
        touch(talk, MotionEvent.ACTION_DOWN);
        // A zero wait only runs the pending work, so the touch handler's change to the view shows.
        AppTest.idleUntil(() -> false, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSoundleft).getVisibility());
        // At least two packets must arrive, the first at most 1000 bytes, holding the fill byte
        // and card 1.
        assertTrue(AppTest.idleUntil(() -> audio().size() >= 2, 5000));
        GatewayPeer.Command first = audio().get(0);
        assertTrue(first.payload.length > 0 && first.payload.length <= 1000);
        assertEquals(0x11, first.payload[0]);
        assertEquals(1, first.card);
        touch(talk, MotionEvent.ACTION_UP);
        // After release the indicator is hidden within 1.5 s, and no packet may follow during the
        // next 600 ms.
        AppTest.idleUntil(() -> false, 1500);
        assertEquals(View.GONE, activity.findViewById(R.id.ivSoundleft).getVisibility());
        int sent = audio().size();
        AppTest.idleUntil(() -> false, 600);
        assertEquals(sent, audio().size());
        // The streaming thread must finish before the tab is left.
        stream.join();

        // Leaving the tab stops the stream.
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Type 6 with order 0 and payload {0, 0} is the stop command.
        assertTrue(AppTest.idleUntil(() -> command(6, 0) != null, 5000));
        assertArrayEquals(new byte[]{0, 0}, command(6, 0).payload);
    }

    @Test
    public void cameraWithoutFramesTimesOut() throws Exception {
        tapCamera();
        assertNotNull(site.peer.awaitCommand(6, 1, 5000));
        Fragment monitor = MonitorFragment.getInstance();
        // With no frames a timeout sheet must appear within 20 s, followed by the stop command.
        assertTrue(AppTest.idleUntil(() -> {
            Fragment sheet = monitor.getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
            return sheet != null && sheet.getView() != null
                    && "連線逾時".equals(((TextView) sheet.getView().findViewById(R.id.txtTitle)).getText().toString());
        }, 20000));
        assertTrue(AppTest.idleUntil(() -> command(6, 0) != null, 1000));
        // No audio is sent when the talk button is never held.
        assertFalse(site.peer.commands().stream().anyMatch(c -> c.type == 0x0A));
    }
}
