/*
 * Holds the setup every Robolectric test of the app needs, plus the polling helper they all wait
 * with. backend() is called first in each test. It starts the BackendServer once per sandbox and
 * points the app's URL properties at it. It also resets the statics and Firebase instances that
 * would otherwise carry one test's state into the next. login() then drives the real login screen,
 * and idleUntil() runs the main looper in short steps until a condition holds or time runs out.
 */
package com.pelnolin.home2s.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.pelnolin.backend.BackendServer;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.fragment.EventLogFragment;
import com.pelnolin.home2s.mvvm.view.fragment.MonitorFragment;
import com.pelnolin.home2s.mvvm.view.fragment.OperationFragment;
import com.pelnolin.home2s.mvvm.view.fragment.StatusFragment;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.lang.reflect.Field;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the tests: one backend stand-in per sandbox (the app's Retrofit singletons keep its URL). */
public final class AppTest {
    /**
     * Static, so all tests in one sandbox share it and it is started only once there.
     */
    private static BackendServer backend;

    private AppTest() {
    }

    /**
     * Starts the backend stand-in once, points the app at it, grants the asked-for permissions and
     * starts FirebaseApp through the manifest's FirebaseInitProvider, as a device does at start.
     */
    public static synchronized BackendServer backend() {
        // The method is synchronized, so this check cannot let two callers start two servers.
        if (backend == null) {
            // Firebase keeps calling Google's servers in the background: every connection to a
            // host other than this machine goes to a closed loopback port, so nothing leaves it.
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                            : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
                }

                // Left empty, since failed connections to the closed port are expected and need no
                // action.
                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            // Retrofit delivers callbacks on the main thread only when it sees Android's VM name.
            System.setProperty("java.vm.name", "Dalvik");
            // Seeded from seed.json beside BackendServer; its port is read back through port()
            // below.
            backend = BackendServer.start(0, BackendServer.class.getResourceAsStream("seed.json"));
        }
        // Each Robolectric sandbox (e.g. one per graphics mode) has its own statics and so its own
        // backend; the URL properties are JVM-wide, so they point at this sandbox's one every time.
        String base = "http://127.0.0.1:" + backend.port() + "/";
        System.setProperty("home2s.api.url", base + "api/");
        System.setProperty("home2s.version.url", base);
        System.setProperty("home2s.push.url", base + "PushService/");
        Application app = RuntimeEnvironment.getApplication();
        // Granted on every call because each test gets a new application; covers the hotline call,
        // audio and notifications.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        try {
            // lifecycle's view-model factory keeps the first test's application, whose preferences
            // the screens of later tests would not read.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            // With the static factory cleared, the next request builds a new one for the current
            // application.
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Each test is a new start of the app: the site screen's tabs are kept in statics.
        StatusFragment.instance = null;
        OperationFragment.instance = null;
        MonitorFragment.instance = null;
        EventLogFragment.instance = null;
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        // Creating the provider under the app's authority starts FirebaseApp as at launch; it
        // comes after the clears so a new instance is made.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create("com.pelnolin.home2s.firebaseinitprovider");
        return backend;
    }

    /** Opens the login screen and logs in with this account, as a user types and taps. */
    public static LoginActivity login(String account, String password) {
        // setup() brings the login screen up before the fields are filled, so the click runs the
        // normal login path.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText(account);
        login.binding.etPwd.setText(password);
        login.binding.btnLogin.performClick();
        return login;
    }

    /** Runs the main looper until the condition holds, while network and gateway threads work. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // Wall-clock deadline, since the awaited work runs on real threads.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Runs every task posted to the main thread before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                // The short sleep gives background threads time between checks without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as unmet.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last idle and check, so a result posted during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
