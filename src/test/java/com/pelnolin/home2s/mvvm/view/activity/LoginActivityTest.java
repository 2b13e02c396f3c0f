/*
 * Logs in from a freshly built login screen in each test by filling the bound phone and password
 * fields and tapping the login button. The tests check the three outcomes: the site list opens,
 * the backend's error shows in a dialog, or nothing happens on an empty password.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnolin.home2s.databinding.DialogViewAlertBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Logging in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the screen's requests reach the prepared backend
        // from the start.
        AppTest.backend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String account, String password) {
        activity.binding.etPhone.setText(account);
        activity.binding.etPwd.setText(password);
        activity.binding.btnLogin.performClick();
    }

    @Test
    public void accountWithTwoSitesOpensTheSiteList() {
        login("family", "family1234");
        // Login runs asynchronously; peek waits without consuming, and the next line takes the
        // intent off the queue.
        assertTrue(AppTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TargetListActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read back as Serializable, so the cast to a list of targets is unchecked.
        @SuppressWarnings("unchecked")
        ArrayList<TargetList.Target> sites = (ArrayList<TargetList.Target>) next.getSerializableExtra("targetList");
        assertEquals(2, sites.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheBackendMessage() {
        login("family", "wrong");
        assertTrue(AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // DataBindingUtil.findBinding gets the dialog's binding from one of its bound views.
        DialogViewAlertBinding dialog = androidx.databinding.DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(com.pelnolin.home2s.R.id.txtContent));
        assertEquals("帳號或密碼錯誤", dialog.txtContent.getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void emptyPasswordDoesNotLogIn() {
        login("family", "");
        // After a one-second idle, the screen must never have entered loading, shown a dialog or
        // started a screen.
        AppTest.idleUntil(() -> false, 1000);
        assertFalse(activity.viewModel.isLoading.get());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
