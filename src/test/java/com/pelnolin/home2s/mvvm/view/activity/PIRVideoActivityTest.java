package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.contract.IPCamCallback;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** J33: a recording row of the alarm events plays the recording the gateway streams. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PIRVideoActivityTest {
    private final CameraSite site = new CameraSite();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void recordingRowPlaysTheStreamAndStopsOnLeaving() throws Exception {
        site.open();
        site.peer.reply(3, 7, CameraSite.ascii("/2024/05/01/EV01_20240501083015.jpg#8-2-0#客廳攝影機\n"
                + "/2024/05/01/EV01_20240501090000.avi#1-前門#客廳攝影機"));
        site.peer.reply(7, 1, new byte[]{0});
        site.openAlarmLog();
        assertTrue(AppTest.idleUntil(() -> site.alarmRows().size() == 2, 10000));
        site.tapAlarmRow(0);
        GatewayPeer.Command request = site.peer.awaitCommand(7, 1, 5000);
        assertEquals("/2024/05/01/EV01_20240501090000.avi", request.text());

        ActivityController<PIRVideoActivity> video = Robolectric.buildActivity(PIRVideoActivity.class,
                CameraSite.started(site.alarmLog.get())).setup();
        CameraSite.surfaceCreated(video.get().findViewById(R.id.sfView));
        byte[] blue = CameraSite.jpeg(0x0000FF, 64, 48, false);
        Thread stream = new Thread(() -> {
            try {
                site.streamJpeg(blue, System.currentTimeMillis() + 1500);
            } catch (Exception ignored) {
            }
        });
        stream.start();
        assertTrue(AppTest.idleUntil(() -> {
            Bitmap frame = IPCamCallback.bitmap.getValue();
            return frame != null && frame.getPixel(32, 24) == 0xFF0000FF;
        }, 10000));
        stream.join();

        video.pause();
        GatewayPeer.Command stop = site.peer.awaitCommand(6, 0, 5000);
        assertNotNull(stop);
        assertArrayEquals(new byte[]{0, 0}, stop.payload);
        video.stop().destroy();
    }
}
