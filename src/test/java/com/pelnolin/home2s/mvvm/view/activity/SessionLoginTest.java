/*
 * Tests the login screen against the backend and each site's gateway. A GatewayPeer plays the
 * gateway, and SiteSessionSteps supplies login, waiting and bottom-sheet helpers. One test points
 * the backend URL at a port nobody listens on and restores it in a finally block. That test must
 * reset the cached login client before and after, because the client keeps the URL it was built
 * with. Any peer a test starts is stored in the field so tearDown can close it and the app's IOTC
 * session.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.awaitBottomSheet;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.awaitStarted;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewAlertBinding;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.LoginRepository;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;
import com.pelnolin.home2s.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Logging in to the backend and to the one site's gateway, and the errors on the way. */
@RunWith(RobolectricTestRunner.class)
public class SessionLoginTest {
    /**
     * Stays null in tests that need no gateway; dropGateway skips closing the peer in that case
     * but still shuts down IOTC.
     */
    private GatewayPeer peer;

    @After
    public void tearDown() {
        SiteSessionSteps.dropGateway(peer);
    }

    @Test
    public void accountWithOneSiteLogsInToItsGatewayAndOpensTheSiteScreen() throws Exception {
        // The gateway must be listening before the login, because a one-site account goes straight
        // on to the gateway login.
        peer = SiteSessionSteps.gateway();
        LoginActivity login = login("solo", "solo1234");
        Intent next = awaitStarted(login, TargetActivity.class, 10000);
        // The first login frame (type 1, order 1) carries the gateway account text for site 1001.
        GatewayPeer.Command gatewayLogin = SiteSessionSteps.awaitFrame(peer, 1, 1, 1000);
        assertEquals("gw1001", gatewayLogin.text());
        assertEquals("TESTGW00000000001001", peer.uid());
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());

        ActivityController<TargetActivity> site = SiteSessionSteps.openSite(next);
        assertEquals("陳宅", ((Toolbar) site.get().findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(4, ((TabLayout) site.get().findViewById(R.id.tabLayout)).getTabCount());
        // The site's card number from the backend goes on the gateway polls.
        assertEquals(1, SiteSessionSteps.awaitFrame(peer, 3, 1, 5000).card);
        site.pause().stop().destroy();
    }

    @Test
    public void unreachableBackendShowsNoNetworkOrAuthError() throws Exception {
        // Only the backend is started; no gateway is needed because login fails before that step.
        SiteSessionSteps.start();
        // Keeps the old URL so the finally block can put it back.
        String api = System.getProperty("home2s.api.url");
        System.setProperty("home2s.api.url", "http://127.0.0.1:" + SiteSessionSteps.deadPort() + "/api/");
        // Without this reset, the login would still use the client built with the working URL.
        renewLoginClient();
        LoginActivity login = AppTest.login("family", "family1234");
        ConnectivityManager network = (ConnectivityManager) login.viewModel.mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = network.getActiveNetworkInfo();
        try {
            // A refused connection with a working network gives the general error message.
            assertEquals("發生錯誤，請稍後再試", awaitDialogContent());
            // Clears the recorded dialogs so the next wait sees only the new dialog.
            ShadowDialog.reset();
            // With no active network, the same button shows the no-network message instead.
            shadowOf(network).setActiveNetworkInfo(null);
            login.binding.btnLogin.performClick();
            assertEquals("無網路連線", awaitDialogContent());
        } finally {
            // Restores the network, the URL and the client even when an assertion fails, so later
            // tests see a working backend.
            shadowOf(network).setActiveNetworkInfo(active);
            System.setProperty("home2s.api.url", api);
            renewLoginClient();
        }
    }

    @Test
    public void gatewayOfflineWrongPasswordOrSilenceShowTheirMessages() throws Exception {
        // Points the app's gateway address at a closed loopback port, so the gateway login of the
        // one-site account fails.
        System.setProperty("iotc.peer", "127.0.0.1:" + SiteSessionSteps.deadPort());
        LoginActivity offline = login("solo", "solo1234");
        assertEquals("主機連線失敗", awaitBottomSheet(offline, 15000));
        // Another account on the same screen gets its own sites only.
        offline.binding.etPhone.setText("family");
        offline.binding.etPwd.setText("family1234");
        offline.binding.btnLogin.performClick();
        Intent toList = awaitStarted(offline, TargetListActivity.class, 10000);
        // Unchecked cast of the serialized site list; only the target ids are read.
        for (TargetList.Target site : (ArrayList<TargetList.Target>) toList.getSerializableExtra("targetList")) {
            assertNotEquals("1001", site.getTargetId());
        }

        peer = SiteSessionSteps.gateway();
        // Replaces the accepting "1" reply that gateway() registered with "0", which must give the
        // wrong-password message.
        peer.reply(1, 1, "0".getBytes(StandardCharsets.US_ASCII));
        assertEquals("主機帳號或密碼錯誤", awaitBottomSheet(login("solo", "solo1234"), 15000));
        // Closes this peer before starting the next one, so the two never run together.
        SiteSessionSteps.dropGateway(peer);

        peer = SiteSessionSteps.gateway();
        // A null reply leaves the login frame unanswered. The screen must show its timeout message
        // within 30 s, and no next screen may start.
        peer.reply(1, 1, null);
        LoginActivity login = login("solo", "solo1234");
        assertEquals("主機連線逾時", awaitBottomSheet(login, 30000));
        // The login frame was still received, so the timeout came from the missing answer and not
        // from a lost request.
        assertNotNull(SiteSessionSteps.awaitFrame(peer, 1, 1, 0));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void biometricLoginUsesTheStoredAccount() {
        SiteSessionSteps.start();
        // With the biometric flags off, the stored account gives no visible biometric button.
        assertNotEquals(View.VISIBLE, loginWithStoredAccount(false).binding.btnBiometric.getVisibility());
        LoginActivity login = loginWithStoredAccount(true);
        assertEquals(View.VISIBLE, login.binding.btnBiometric.getVisibility());
        login.binding.btnBiometric.performClick();
        assertTrue(AppTest.idleUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 5000));
        // Completes the prompt as if the finger matched; the login then goes on with the stored
        // account.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        Intent next = awaitStarted(login, TargetListActivity.class, 10000);
        @SuppressWarnings("unchecked")
        ArrayList<TargetList.Target> sites = (ArrayList<TargetList.Target>) next.getSerializableExtra("targetList");
        // The stored account has two sites, so the site list opens instead of a site.
        assertEquals(2, sites.size());
    }

    /** A login screen over the account that the last login stored, biometric switch on or off. */
    private static LoginActivity loginWithStoredAccount(boolean biometric) {
        // The first screen exists only to supply a context for SPUtil. The account is stored
        // before the second screen is created, so that screen reads it.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new SPUtil(activity.viewModel.mContext, SPUtil.FILE_NAME_USER).saveEntity("userInfo",
                new UserInfo("family", "family1234", biometric, biometric, false, "林美華"));
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Waits up to 10 s for a showing dialog, then reads txtContent through that dialog's data
     * binding.
     */
    private static String awaitDialogContent() {
        assertTrue(AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        DialogViewAlertBinding dialog = DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.txtContent));
        return dialog.txtContent.getText().toString();
    }

    /** The login client keeps the base URL it was built with; the next login screen builds a new one. */
    private static void renewLoginClient() throws Exception {
        // Clears the static cached repository by reflection and drops the Retrofit instance, so
        // the next login builds both again from the current system property.
        Field repository = LoginRepository.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(null, null);
        RetrofitServiceManager.clearInstance();
    }
}
