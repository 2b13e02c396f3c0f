/*
 * Drives the site's member-management screen end to end under Robolectric: each test logs in,
 * opens the settings of site 2001 as its admin and taps the members row, then works through the
 * add, details and delete screens the list launches. Each next screen is built by hand from the
 * intent the previous tap recorded, so a test walks the path a user takes. Results are checked
 * both on screen and against what the repository returns afterwards. Tests that add members or
 * change the admin's own links undo that in a finally block through the same repository, so the
 * fixed member list the listing test expects stays intact.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.Authority;
import com.pelnolin.home2s.mvvm.modlel.repository.AuthManageRepository;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthManageViewModel;
import com.pelnolin.home2s.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/** Members of a site, from the site screen's settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthManageActivityTest {
    /**
     * Label of the settings row that openMembers taps; it has to match the row's shown text.
     */
    private static final String MEMBERS = "授權成員管理與主系統連結設定";

    /**
     * Runs the toolbar menu item's action by its id, without locating the item's view.
     */
    private static void menu(Activity screen, int item) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /** The app's alert dialog once it shows. */
    private static Dialog alert() {
        // Waits up to 10 seconds for the newest dialog to be the app's AlertDialog and showing. A
        // bottom sheet or date picker shown meanwhile does not satisfy the wait. The test fails if
        // no such dialog appears.
        assertTrue(AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the alert dialog with this title and confirms it. */
    private static void confirmDialog(String title) {
        Dialog dialog = alert();
        // The title is checked before confirming, so an error dialog in place of the expected one
        // fails here instead of being dismissed.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        dialog.findViewById(R.id.txtDefinite).performClick();
    }

    /** The member screen as the settings row opens it, for family's site 2001 (admin), loaded. */
    private static ActivityController<AuthManageActivity> openMembers() {
        // Opens settings for site 2001 with the admin flag set; only that path shows the members
        // row.
        Intent toList = AccountScreens.login("family", "family1234");
        SettingActivity setting = AccountScreens.openSetting(AccountScreens.site(toList, "2001"), true);
        AccountScreens.clickRow(setting.findViewById(R.id.rvSettingList), MEMBERS);
        Intent toMembers = AccountScreens.nextStarted();
        // The member screen must be started with FLAG_ACTIVITY_FORWARD_RESULT so results from the
        // screens it opens pass on past it; every test relies on this check.
        assertNotEquals(0, toMembers.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        return loaded(Robolectric.buildActivity(AuthManageActivity.class, toMembers).setup());
    }

    /** Back on the member screen from a screen it opened: it reloads the list. */
    private static ActivityController<AuthManageActivity> back(ActivityController<AuthManageActivity> members) {
        // Pause, stop, restart and resume act like returning from a child screen. The member
        // screen reloads its list on that path, so loaded waits for the reload to finish.
        return loaded(members.pause().stop().restart().resume());
    }

    private static ActivityController<AuthManageActivity> loaded(ActivityController<AuthManageActivity> members) {
        // ViewModelProvider keyed on the activity returns the same view model instance the screen
        // uses.
        AuthManageViewModel model = new ViewModelProvider(members.get()).get(AuthManageViewModel.class);
        // Returns only once isLoading has cleared, waiting at most 10 seconds, so callers always
        // read a finished list.
        assertTrue(AppTest.idleUntil(() -> !model.isLoading.get(), 10000));
        return members;
    }

    private static RecyclerView list(ActivityController<AuthManageActivity> members) {
        return members.get().findViewById(R.id.rvAuthList);
    }

    /** Back on the member list, taps a member's row and waits for its authority to load. */
    private static AuthDetailsActivity openMember(ActivityController<AuthManageActivity> members, String name) {
        // Goes back first, so the list is reloaded after any add or edit before the row is looked
        // up by name.
        AccountScreens.clickRow(list(back(members)), name);
        AuthDetailsActivity details = AccountScreens.follow(AuthDetailsActivity.class).get();
        TextView shown = details.findViewById(R.id.txtUserName);
        // The name field fills asynchronously; once it matches the tapped name, the member's
        // authority has loaded.
        assertTrue(AppTest.idleUntil(() -> shown.getText().toString().equals(name), 10000));
        return details;
    }

    /** Takes a member off site 2001 through the app's repository, whatever the test left. */
    private static void remove(String account) {
        // The body holds the acting account, the member account and the site id, under the keys
        // the repository's delete call takes.
        java.util.HashMap<String, String> body = new java.util.HashMap<>();
        body.put("UserName", "family");
        body.put("AsignUserAccount", account);
        body.put("TargetId", "2001");
        // Blocks until the delete call completes; the response is not inspected here.
        AccountScreens.await(AuthManageRepository.getInstance(RuntimeEnvironment.getApplication()).onDeteleAuthority(body));
    }

    /**
     * Reads the authority as the backend holds it, so assertions check what was saved rather than
     * what a screen shows.
     */
    private static Authority stored(String account) {
        return AccountScreens.await(AuthManageRepository.getInstance(RuntimeEnvironment.getApplication())
                .onGetAuthority("family", account, "2001")).body();
    }

    /** Picks the last day of the shown month in the app's date picker and confirms it. */
    private static String pickLastDayOfMonth(AuthDetailsActivity details) {
        // The picker is a fragment tagged "date picker"; this waits up to 5 seconds for it to be
        // attached.
        assertTrue(AppTest.idleUntil(() -> details.getSupportFragmentManager().findFragmentByTag("date picker") != null, 5000));
        DialogFragment picker = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("date picker");
        // A condition that is never true just runs the main looper for 100 ms, so the picker's
        // views get laid out.
        AppTest.idleUntil(() -> false, 100);
        // The month grid is found by the simple class name of its adapter.
        GridView month = AccountScreens.find(picker.getView(), GridView.class,
                grid -> grid.getAdapter().getClass().getSimpleName().equals("MonthAdapter"));
        // Cells whose item is null hold no day, so the last non-null index is the last day of the
        // shown month.
        int last = -1;
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            if (month.getAdapter().getItem(i) != null) last = i;
        }
        // A day cell's item is a Long timestamp in milliseconds.
        long day = (Long) month.getAdapter().getItem(last);
        month.performItemClick(null, last, month.getAdapter().getItemId(last));
        picker.getView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        AppTest.idleUntil(() -> false, 100);
        // Material's date picker gives days as UTC midnight, so the day is formatted in UTC. In a
        // zone behind UTC, local formatting would turn midnight on the 31st into the 30th.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy/MM/dd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(day));
    }

    /**
     * Opens the admin's own authority from the member screen's menu, clears link 2 and saves. It
     * then checks both the result handed back to the site screen and the stored record.
     */
    @Test
    public void ownAreaLinkIsPutAndReturnedAsTheResultForTheSiteScreen() {
        ActivityController<AuthManageActivity> members = openMembers();
        try {
            menu(members.get(), R.id.ivUserAuth);
            Intent toDetails = AccountScreens.nextStarted();
            // Setting and the member screen both forward, so the result goes to TargetActivity.
            assertNotEquals(0, toDetails.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            AuthDetailsActivity details = Robolectric.buildActivity(AuthDetailsActivity.class, toDetails).setup().get();
            CheckBox link2 = details.findViewById(R.id.cbLink_2);
            // Link 2 starts checked, so once the box shows as checked the authority has loaded.
            assertTrue(AppTest.idleUntil(link2::isChecked, 10000));
            link2.setChecked(false);
            menu(details, R.id.ivDefinite);
            confirmDialog("編輯成功");
            assertTrue(details.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
            // The updated authority travels back as the serializable extra "upDataAuth".
            Authority passed = (Authority) shadowOf(details).getResultIntent().getSerializableExtra("upDataAuth");
            assertFalse(passed.isArea2_link_Master());
            assertTrue(passed.isArea1_link_Master());
            assertFalse(stored("family").isArea2_link_Master());
            assertTrue(stored("family").isArea1_link_Master());
        } finally {
            // Restores the admin's record from its stored copy: it fills in the acting account,
            // turns link 2 back on and clears the expiry date before putting it.
            Authority admin = stored("family");
            admin.setUserName("family");
            admin.setArea2_link_Master(true);
            admin.setExpireDate(null);
            AccountScreens.await(AuthManageRepository.getInstance(RuntimeEnvironment.getApplication()).onPutAuthority(admin));
        }
    }

    @Test
    public void memberListShowsTheOtherMembers() {
        ActivityController<AuthManageActivity> members = openMembers();
        // The second member's expiry is 30 days from today, computed with the list's own date
        // pattern so the assertion holds whatever day the test runs.
        String in30Days = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        // Each row is its shown texts joined with "|": name, card number, role and expiry label.
        // The admin does not appear in the list.
        assertEquals(Arrays.asList("林小安|卡號:2|一般使用者|永久", "張秀英|卡號:3|一般使用者|" + in30Days,
                "王大同|卡號:4|一般使用者|已過期"), AccountScreens.rows(list(members)));
    }

    @Test
    public void addedMemberWithAnExpiryDateIsListed() {
        ActivityController<AuthManageActivity> members = openMembers();
        try {
            // The add button must start AuthAddActivity, which is then built from that intent.
            members.get().findViewById(R.id.btnAdd).performClick();
            Intent toAdd = AccountScreens.nextStarted();
            assertEquals(AuthAddActivity.class.getName(), toAdd.getComponent().getClassName());
            AuthAddActivity add = Robolectric.buildActivity(AuthAddActivity.class, toAdd).setup().get();
            ((EditText) add.findViewById(R.id.etAccount)).setText("aunt");
            ((EditText) add.findViewById(R.id.etName)).setText("林阿姨");
            ((EditText) add.findViewById(R.id.etPwd)).setText("aunt1234");
            // On the add screen, btnChangePwd is the button that moves on to the details screen.
            add.findViewById(R.id.btnChangePwd).performClick();
            AuthDetailsActivity details = AccountScreens.follow(AuthDetailsActivity.class).get();
            // The add screen finishes once it has handed over to the details screen.
            assertTrue(add.isFinishing());
            ((RadioButton) details.findViewById(R.id.rbAuthDate_2)).setChecked(true);
            String day = pickLastDayOfMonth(details);
            assertEquals(day, ((TextView) details.findViewById(R.id.txtAuthDate)).getText().toString());
            ((CheckBox) details.findViewById(R.id.cbMaster_3)).setChecked(true);
            menu(details, R.id.ivDefinite);
            confirmDialog("新增成功");
            assertTrue(details.isFinishing());
            // After the reload, the new member is listed with card number 5, after the existing 2
            // to 4, and with the picked day as its expiry.
            assertTrue(AccountScreens.rows(list(back(members))).contains("林阿姨|卡號:5|一般使用者|" + day));
            assertTrue(stored("aunt").isMonitor());
        } finally {
            // Runs even when an assertion failed, so the added account never stays on the site.
            remove("aunt");
        }
    }

    @Test
    public void addingNeedsAnExpiryAndShowsTheBackendMessage() {
        openMembers().get().findViewById(R.id.btnAdd).performClick();
        AuthAddActivity add = AccountScreens.follow(AuthAddActivity.class).get();
        ((EditText) add.findViewById(R.id.etAccount)).setText("kid");
        ((EditText) add.findViewById(R.id.etPwd)).setText("kid1234");
        // With the name still empty, pressing the button must start no screen; the 200 ms idle
        // gives it time to try.
        add.findViewById(R.id.btnChangePwd).performClick();
        AppTest.idleUntil(() -> false, 200);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ((EditText) add.findViewById(R.id.etName)).setText("林小安");
        add.findViewById(R.id.btnChangePwd).performClick();
        AuthDetailsActivity details = AccountScreens.follow(AuthDetailsActivity.class).get();
        menu(details, R.id.ivDefinite);
        // Saving without choosing an expiry shows a bottom-sheet message instead of sending the
        // request.
        assertEquals("請設定授權期限", AccountScreens.bottomSheet(details));
        ((RadioButton) details.findViewById(R.id.rbAuthDate_1)).setChecked(true);
        menu(details, R.id.ivDefinite);
        // The backend's rejection text is the dialog content, while the title checked on the next
        // line is a generic error title.
        assertEquals("此帳號已在授權名單中", ((TextView) alert().findViewById(R.id.txtContent)).getText().toString());
        confirmDialog("發生錯誤，請稍後再試");
        // Confirming the error leaves the details screen open, so the user can change the entry.
        assertFalse(details.isFinishing());
    }

    @Test
    public void editedMemberIsPutAndDeletedOneIsGone() {
        ActivityController<AuthManageActivity> members = openMembers();
        try {
            // Adds a member through the repository, with an empty expiry date, bypassing the add
            // screen.
            Authority temp = new Authority();
            temp.setUserName("family");
            temp.setTargetId("2001");
            temp.setAsignUserAccount("temp");
            temp.setAsignUserName("臨時工");
            temp.setAsignUserPwd("temp1234");
            temp.setExpireDate("");
            assertTrue(AccountScreens.await(AuthManageRepository.getInstance(members.get()).onPostAuthority(temp)).isSuccessful());
            AuthDetailsActivity details = openMember(members, "臨時工");
            // A delete that is cancelled leaves the member: the edit after it is only put.
            details.findViewById(R.id.btnDelete).performClick();
            // Cancelling the delete dialog must keep the member, so the save below is an edit.
            alert().findViewById(R.id.txtCancel).performClick();
            ((RadioButton) details.findViewById(R.id.rbAuthDate_1)).setChecked(true);
            ((CheckBox) details.findViewById(R.id.cbMaster_3)).setChecked(true);
            menu(details, R.id.ivDefinite);
            confirmDialog("編輯成功");
            assertTrue(details.isFinishing());
            assertTrue(stored("temp").isMonitor());

            AuthDetailsActivity again = openMember(members, "臨時工");
            again.findViewById(R.id.btnDelete).performClick();
            // Deleting shows two dialogs in turn: a confirmation, then a success notice.
            confirmDialog("刪除授權");
            confirmDialog("刪除成功");
            assertTrue(again.isFinishing());
            // After the reload, no row may still contain the deleted member's name.
            for (String row : AccountScreens.rows(list(back(members)))) {
                assertFalse(row.contains("臨時工"));
            }
        } finally {
            remove("temp");
        }
    }
}
