/*
 * Tests changing the password from user info through the account screen to the change-password
 * screen. Each test types the current and new password, then presses the button. The view model's
 * openBtn and isError values decide whether the button does anything. The success test puts the
 * old password back in a finally block through the repository, so other tests can still log in
 * with it.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.ChangePwdRepository;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChagnePwdViewModel;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Changing the password from Setting → 個人帳號 → Account, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    /**
     * Each tap records an intent, and follow builds the screen that intent names.
     */
    private static ChangePwdActivity openChangePwd() {
        UserInfoActivity userInfo = AccountScreens.openUserInfo();
        userInfo.findViewById(R.id.btnAccount).performClick();
        AccountActivity account = AccountScreens.follow(AccountActivity.class).get();
        account.findViewById(R.id.btnAccount).performClick();
        return AccountScreens.follow(ChangePwdActivity.class).get();
    }

    private static void type(ChangePwdActivity screen, String now, String next) {
        ((EditText) screen.findViewById(R.id.etPwdNow)).setText(now);
        ((EditText) screen.findViewById(R.id.etPwdNew)).setText(next);
    }

    @Test
    public void newPasswordIsStoredAndTakesTheNextLogin() {
        ChangePwdActivity screen = openChangePwd();
        // ViewModelProvider keyed on the screen returns the same view model the screen uses.
        ChagnePwdViewModel model = new ViewModelProvider(screen).get(ChagnePwdViewModel.class);
        try {
            type(screen, "family1234", "family5678");
            screen.findViewById(R.id.btnChangePwd).performClick();
            assertEquals(ChangePwdFinishActivity.class.getName(), AccountScreens.nextStarted().getComponent().getClassName());
            assertTrue(screen.isFinishing());
            // Reads the UserInfo saved in the user preferences file under "userInfo"; the saved
            // copy must already hold the new password.
            UserInfo stored = (UserInfo) new SPUtil(model.mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
            assertEquals("family5678", stored.getPwd());
            // Logging in with the new password shows the backend accepted the change.
            AccountScreens.login("family", "family5678");
        } finally {
            // Swaps the passwords back using the keys the repository's change call takes.
            HashMap<String, String> back = new HashMap<>();
            back.put("username", "family");
            back.put("oPassword", "family5678");
            back.put("nPassword", "family1234");
            AccountScreens.await(ChangePwdRepository.getInstance(RuntimeEnvironment.getApplication()).onChangePwd(back));
        }
    }

    @Test
    public void wrongCurrentPasswordShowsTheBackendMessage() {
        ChangePwdActivity screen = openChangePwd();
        type(screen, "wrong", "family5678");
        screen.findViewById(R.id.btnChangePwd).performClick();
        // A wrong current password shows the backend's message in a bottom sheet and opens no
        // screen.
        assertEquals("現有密碼錯誤", AccountScreens.bottomSheet(screen));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void buttonStaysOffWhileAFieldIsEmptyOrBothAreEqual() {
        ChangePwdActivity screen = openChangePwd();
        ChagnePwdViewModel model = new ViewModelProvider(screen).get(ChagnePwdViewModel.class);
        // An empty new password keeps the button off.
        type(screen, "family1234", "");
        assertFalse(model.openBtn.getValue());
        // Two different, non-empty passwords turn it on.
        type(screen, "family1234", "family");
        assertTrue(model.openBtn.getValue());
        ((EditText) screen.findViewById(R.id.etPwdNew)).setText("family1234");
        assertTrue(model.isError.getValue());
        assertFalse(model.openBtn.getValue());
        screen.findViewById(R.id.btnChangePwd).performClick();
        // Gives any asynchronous work 500 ms; then neither a bottom sheet nor a new screen may
        // have appeared.
        AppTest.idleUntil(() -> false, 500);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
