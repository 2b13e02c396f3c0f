/*
 * Checks that a picture row in the alarm events opens the gateway's snapshot. The peer is scripted
 * to answer 3/7 with two events, one per line with '#'-separated fields, and 7/1 with a JPEG. The
 * test opens the alarm log, taps the picture row, and builds PIRPictureActivity from the intent
 * that tap recorded. That screen requests the picture's path over 7/1 and shows the decoded bitmap
 * with labels taken from the event.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A picture row of the alarm events opens the snapshot the gateway sends (7/1). */
@RunWith(RobolectricTestRunner.class)
public class PIRPictureActivityTest {
    private final CameraSite site = new CameraSite();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void pictureRowShowsTheSnapshotWithTimeCameraAndSensor() throws Exception {
        site.open();
        site.peer.reply(3, 7, CameraSite.ascii("/2024/05/01/EV01_20240501083015.jpg#8-2-0#客廳攝影機\n"
                + "/2024/05/01/EV01_20240501090000.avi#1-前門#客廳攝影機"));
        // The snapshot: red on top, noise below (over 5000 bytes), cut into 1000-byte 7/1 frames.
        site.peer.reply(7, 1, CameraSite.jpeg(0xFF0000, 320, 240, true));
        site.openAlarmLog();
        // Both events, the picture and the video, must be listed before a row is tapped.
        assertTrue(AppTest.idleUntil(() -> site.alarmRows().size() == 2, 10000));
        site.tapAlarmRow(1);

        PIRPictureActivity screen = Robolectric.buildActivity(PIRPictureActivity.class,
                CameraSite.started(site.alarmLog.get())).setup().get();
        GatewayPeer.Command request = site.peer.awaitCommand(7, 1, 5000);
        // The request text is the event's first field, the path before the first '#'.
        assertEquals("/2024/05/01/EV01_20240501083015.jpg", request.text());
        ImageView picture = screen.findViewById(R.id.ivPIRPicture);
        assertTrue(AppTest.idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        // Pixel (20, 20) lies in the red top part; the loose bounds allow for JPEG compression.
        int pixel = shown.getPixel(20, 20);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        // The time label comes from the digits in the file name: 20240501083015 becomes 2024/05/01
        // 08:30:15.
        assertEquals("警報時間：2024/05/01 08:30:15", ((TextView) screen.findViewById(R.id.txtEventTime)).getText().toString());
        assertEquals("警報位置：客廳攝影機", ((TextView) screen.findViewById(R.id.txtCameraName)).getText().toString());
        assertEquals("警報內容：紅外線移動感應器 02_0", ((TextView) screen.findViewById(R.id.txtSensorName)).getText().toString());
    }
}
