/*
 * Checks the path from an alarm-log row to video playback. A CameraSite plays the gateway, and the
 * test scripts its alarm-log reply and its answer to the playback request. The test taps the
 * recording row and checks the path the app asks for. It then starts PIRVideoActivity from the
 * intent the alarm log started and feeds it H.264 units until IPCamCallback.bitmap holds a decoded
 * red frame. Pausing the screen must send a stop command whose payload is two zero bytes. The site
 * is opened inside the test and closed in tearDown, even when an assertion fails.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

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

/** A recording row of the alarm events plays the recording the gateway streams. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PIRVideoActivityTest {
    // A 64 x 48 red picture, made with libx264 (baseline profile).
    private static final String SPS = "6742c00ada11e840000003004000000ca3c489a8";
    private static final String PPS = "68ce0fc8";
    private static final String IDR = "6588843a118a00021831c00040f63800087949c9c9d75d75d75d75e0";
    /**
     * One CameraSite per test instance; it owns the gateway peer and the alarm-log screen that the
     * steps below drive.
     */
    private final CameraSite site = new CameraSite();

    /**
     * Turns a hex string into bytes, two characters per byte; for example "0aff" becomes {10, -1}.
     * An odd last character is dropped because the length is halved with rounding down.
     */
    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Parses each pair in base 16 and narrows it to a byte, so values from 0x80 to 0xff
            // become negative Java bytes; the encoded bits do not change.
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void recordingRowPlaysTheStreamAndStopsOnLeaving() throws Exception {
        site.open();
        // The reply is two newline-separated lines, a .jpg entry and an .avi entry. Tapping row 0
        // below must request the .avi path, so that row is built from the second line.
        site.peer.reply(3, 7, CameraSite.ascii("/2024/05/01/EV01_20240501083015.jpg#8-2-0#客廳攝影機\n"
                + "/2024/05/01/EV01_20240501090000.avi#1-前門#客廳攝影機"));
        // The answer to the playback request (type 7, order 1) is registered before the tap, so it
        // is ready as soon as the request arrives.
        site.peer.reply(7, 1, new byte[]{0});
        site.openAlarmLog();
        // Waits up to 10 s for both log lines to appear as rows; tapping earlier could miss the
        // row.
        assertTrue(AppTest.idleUntil(() -> site.alarmRows().size() == 2, 10000));
        site.tapAlarmRow(0);
        GatewayPeer.Command request = site.peer.awaitCommand(7, 1, 5000);
        assertEquals("/2024/05/01/EV01_20240501090000.avi", request.text());

        // The video screen is built from the intent the alarm log started, so it gets the same
        // extras the app would pass it.
        ActivityController<PIRVideoActivity> video = Robolectric.buildActivity(PIRVideoActivity.class,
                CameraSite.started(site.alarmLog.get())).setup();
        // Fires the surface-created callback on sfView by hand, before any video data is sent.
        CameraSite.surfaceCreated(video.get().findViewById(R.id.sfView));
        // H.264 (codec 78) as the gateway sends it: NAL units without start codes, SPS and PPS
        // first, then key frames.
        site.peer.sendMessage(1, 8, 0, 78, hex(SPS));
        site.peer.sendMessage(1, 8, 0, 78, hex(PPS));
        // The same key frame goes out fifteen times, 100 ms apart, so frames keep arriving for
        // about 1.5 s instead of only once.
        for (int i = 0; i < 15; i++) {
            site.peer.sendMessage(1, 8, 0, 78, hex(IDR));
            Thread.sleep(100);
        }
        // Passes only when the decoded bitmap is 64 pixels wide and its centre pixel (32, 24) is
        // almost pure red: red above 240 and green and blue below 16. This leaves room for codec
        // rounding.
        assertTrue(AppTest.idleUntil(() -> {
            Bitmap frame = IPCamCallback.bitmap.getValue();
            return frame != null && frame.getWidth() == 64 && Color.red(frame.getPixel(32, 24)) > 240
                    && Color.green(frame.getPixel(32, 24)) < 16 && Color.blue(frame.getPixel(32, 24)) < 16;
        }, 10000));

        // Pausing alone, without stop or destroy, must already send the stop command (type 6,
        // order 0).
        video.pause();
        GatewayPeer.Command stop = site.peer.awaitCommand(6, 0, 5000);
        assertNotNull(stop);
        assertArrayEquals(new byte[]{0, 0}, stop.payload);
        // The rest of the lifecycle runs only after the stop command has been checked.
        video.stop().destroy();
    }
}
