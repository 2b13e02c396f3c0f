/*
 * Test fixture that drives the app from the login screen into the site screen, with a GatewayPeer
 * playing the gateway, and then on into the alarm event screen, whose rows it reads and taps.
 * open() has to run first, because it registers the peer's standing replies and fills target, and
 * openAlarmLog needs target. alarmRows and tapAlarmRow need alarmLog. close() tears down whatever
 * was built and stops the peer. The static helpers help tests that drive camera video:
 * surfaceCreated fires SurfaceView callbacks, and jpeg builds frames to stream through the peer.
 */
package com.pelnolin.home2s.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.AlarmLogActivity;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The single-site account "solo" (site 1001) logged in through the login screen against a
 * GatewayPeer that serves one camera ("客廳攝影機", index 1) in its system conf: the site screen as
 * the login screen opens it. Also makes the JPEGs the gateway sends.
 */
public final class CameraSite {
    public static final String CAMERA = "客廳攝影機";

    /**
     * The peer starts listening on a free loopback port as soon as the fixture is constructed.
     * setPeerProperty in open() is what points the app at it.
     */
    public final GatewayPeer peer = GatewayPeer.start();
    /**
     * Null until open() builds it. close() checks for null so it still works after a failed open.
     */
    public ActivityController<TargetActivity> target;
    public ActivityController<AlarmLogActivity> alarmLog;

    /** Logs in as solo and starts the site screen with the intent the login screen put. */
    public TargetActivity open() {
        // Every reply must be registered before login. The peer answers a command only from
        // replies already registered when that command arrives.
        AppTest.backend();
        peer.setPeerProperty();
        peer.reply(1, 1, ascii("1"));
        peer.reply(3, 0x31, new byte[0]);
        // The conf declares Count=1 and names CAMERA, which goes with the wait below for exactly
        // one camera info.
        peer.reply(3, 2, ascii("FW_VERSION=1.0\nLAN_IP=192.168.1.10\nWAN_IP=0.0.0.0\nCount=1\nMIP1=100\n"
                + "P1Rtsp=554\nP1MRtsp=8554\nP1AN1=\"live1\"\nP1AN2=\"live2\"\nMName1=\"" + CAMERA + "\"\n"));
        peer.reply(3, 3, ascii("1"));
        peer.reply(3, 5, ascii("404"));
        LoginActivity login = AppTest.login("solo", "solo1234");
        // The site screen is built from the intent the login screen actually started, so it gets
        // exactly the extras the login code put there.
        target = Robolectric.buildActivity(TargetActivity.class, started(login)).setup();
        TargetActivity activity = target.get();
        // Polls for up to 10 s. The assertion fails the test if the camera list never reaches
        // exactly one entry.
        assertTrue(AppTest.idleUntil(() -> activity.mutableData.getValue().getCameraInfos().size() == 1, 10000));
        return activity;
    }

    /** Taps the site screen's alert icon and starts the alarm event screen it asks for. */
    public AlarmLogActivity openAlarmLog() {
        // The click only records a start request on the activity's shadow. started() waits for
        // that request, and the alarm screen is built from its intent.
        target.get().findViewById(R.id.ivAlert).performClick();
        alarmLog = Robolectric.buildActivity(AlarmLogActivity.class, started(target.get())).setup();
        return alarmLog.get();
    }

    /** The alarm event screen's rows: time, camera and sensor of each. */
    public List<String> alarmRows() {
        RecyclerView rows = alarmLog.get().findViewById(R.id.rvAlarmList);
        List<String> texts = new ArrayList<>();
        // Only rows the RecyclerView has attached as child views are counted, so rows outside the
        // laid-out area are missing from the list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each entry is the three texts joined by single spaces, for example "10:00:00 客廳攝影機
            // name", with empty text views leaving doubled spaces.
            texts.add(((TextView) row.findViewById(R.id.txtEventTime)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtCameraName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtSensorName)).getText());
        }
        return texts;
    }

    /** Taps the alarm event row at a position. */
    public void tapAlarmRow(int position) {
        RecyclerView rows = alarmLog.get().findViewById(R.id.rvAlarmList);
        // position is a child index among the attached rows, not an adapter position. The click
        // goes to the row's cardView, not to the row itself.
        rows.getChildAt(position).findViewById(R.id.cardView).performClick();
    }

    /** The intent of the next activity the screen starts, waiting for it. */
    public static Intent started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then
        // removes it. A second call therefore waits for a later start, for up to 40 s.
        assertTrue(AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 40000));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Leaves the screens (the site screen logs out of the gateway) and stops the peer. */
    public void close() {
        // Screens are destroyed in the reverse of the order they were started.
        if (alarmLog != null) {
            alarmLog.pause().stop().destroy();
        }
        if (target != null) {
            target.pause().stop().destroy();
        }
        // Closing the peer also closes its last connection, so any reply still being sent fails
        // quietly.
        peer.close();
    }

    /** What the system does once a SurfaceView's surface exists. */
    public static void surfaceCreated(SurfaceView view) {
        // The holder comes from whichever SurfaceView shadow is active. With DrawnSurfaceView it
        // is that class's drawable holder, so callbacks can lock a real canvas.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** A width x height JPEG in one colour (RGB); noise in the lower half when noisy, to make it big. */
    public static byte[] jpeg(int rgb, int width, int height, boolean noisy) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // The fixed seed 1 makes the same arguments give identical bytes on every call.
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // nextInt(0x1000000) gives any 24-bit RGB value. Noise covers rows from height/2
                // down; with height 480 that is rows 240 to 479. Noise compresses poorly, which is
                // what makes the JPEG large.
                image.setRGB(x, y, noisy && y >= height / 2 ? random.nextInt(0x1000000) : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Encodes as UTF-8, so CAMERA's characters become multi-byte sequences. For pure ASCII text
     * the bytes are the same either way.
     */
    public static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
