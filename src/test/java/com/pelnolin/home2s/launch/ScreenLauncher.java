/*
 * Runs one Robolectric test from a plain main, so the app can be started and looked at outside a
 * test suite. main hands the class to JUnitCore, and launch does the work in order. It points the
 * app's endpoint properties at a local BackendServer unless they are already set, builds the
 * chosen activity and drains the main looper. It then lays the decor view out at a fixed
 * 1080×1920, prints the visible tree through dump, and can also draw the screen to a PNG.
 */
package com.pelnolin.home2s.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnolin.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from a plain command (not a test: surefire skips this name).
 * Starts the backend stand-in on a free loopback port unless home2s.api.url is set, starts the
 * activity given by -Dlaunch.activity (the manifest's launcher by default), prints the view tree
 * and writes a PNG of the screen to -Dlaunch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher {

    public static void main(String[] args) {
        // JUnitCore reports failures in the Result rather than throwing them, so each trace is
        // printed here, and the exit code is 0 only for a clean run.
        Result r = new JUnitCore().run(ScreenLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendServer backend = null;
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then calls back on the main thread, as on a device
        // All three URLs are set together, and only when home2s.api.url is absent; setting that
        // one property yourself skips the local backend and leaves the other two untouched.
        if (System.getProperty("home2s.api.url") == null) {
            backend = BackendServer.start(0, BackendServer.class.getResourceAsStream("seed.json"));
            String base = "http://127.0.0.1:" + backend.port() + "/";
            System.setProperty("home2s.api.url", base + "api/");
            System.setProperty("home2s.version.url", base);
            System.setProperty("home2s.push.url", base + "PushService/");
        }
        String name = System.getProperty("launch.activity", "com.pelnolin.home2s.mvvm.view.activity.LoginActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(cls).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs the work they
        // posted, such as main-thread callbacks, before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        // The view is measured and laid out by hand at a fixed size so every view has bounds for
        // the dump and the drawing.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        System.out.println("Started " + a.getClass().getName());
        dump(root, "");
        String png = System.getProperty("launch.png");
        if (png != null && !png.isEmpty()) {
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png);
        }
        // The backend is stopped only when this run started it.
        if (backend != null) backend.stop();
    }

    /**
     * Prints one line per visible view, indented two spaces per level; a view that is not VISIBLE
     * is skipped together with its whole subtree.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Views with NO_ID or a non-positive id get no @name suffix.
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? " @" + safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Uses the resource entry name when the id has one, and falls back to the id in hex when the
     * lookup throws.
     */
    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
