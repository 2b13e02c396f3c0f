package com.pelnolin.home2s.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.pelnolin.backend.BackendServer;

import java.util.function.BooleanSupplier;

/** Shared by the tests: one backend stand-in per JVM (the app's Retrofit singletons keep its URL). */
public final class AppTest {
    private static BackendServer backend;

    private AppTest() {
    }

    /** Starts the backend stand-in once, points the app at it and grants the asked-for permissions. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            // Retrofit delivers callbacks on the main thread only when it sees Android's VM name.
            System.setProperty("java.vm.name", "Dalvik");
            backend = BackendServer.start(0, BackendServer.class.getResourceAsStream("seed.json"));
        }
        // Each Robolectric sandbox (e.g. one per graphics mode) has its own statics and so its own
        // backend; the URL properties are JVM-wide, so they point at this sandbox's one every time.
        String base = "http://127.0.0.1:" + backend.port() + "/";
        System.setProperty("home2s.api.url", base + "api/");
        System.setProperty("home2s.version.url", base);
        System.setProperty("home2s.push.url", base + "PushService/");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        return backend;
    }

    /** Runs the main looper until the condition holds, while network and gateway threads work. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
