/*
 * Shared helpers for the account, member and information screen tests, in two groups: navigation
 * and view inspection. Navigation runs in this order: login resets the repository singletons and
 * logs in through AppTest; site picks a target from the site-list intent that login returns;
 * openSetting builds SettingActivity for that target; then nextStarted and follow take each
 * started intent off Robolectric's queue and build its activity. Inspection rests on row, which
 * forces a RecyclerView to lay out a position, and collect, which joins visible TextView texts
 * with '|'. clickRow, rows, find and bottomSheet build on these two. Every wait goes through
 * AppTest.idleUntil with a timeout in milliseconds.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.modlel.repository.AuthManageRepository;
import com.pelnolin.home2s.mvvm.modlel.repository.ChangePwdRepository;
import com.pelnolin.home2s.testing.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The way into the account, member and information screens: log in on the login screen, then
 * open the site screen's settings with the extras TargetActivity puts, and follow what each screen
 * starts.
 */
final class AccountScreens {

    private AccountScreens() {
    }

    /**
     * Logs in as the login screen does (for accounts with other than one site, which open the site
     * list) and returns the site-list intent it starts. The repository singletons keep the client,
     * and so the token, of their first use; they are dropped so that each test uses its own login.
     */
    static Intent login(String account, String password) {
        AppTest.backend();
        forget(AuthManageRepository.class, "repository");
        forget(ChangePwdRepository.class, "repository");
        LoginActivity login = AppTest.login(account, password);
        // Taking the login's intent off the queue here means the next nextStarted or follow sees
        // whatever starts after the site list.
        Intent next = nextStarted();
        assertEquals(TargetListActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The site with this id from the list the login passes on. */
    static TargetList.Target site(Intent siteList, String targetId) {
        @SuppressWarnings("unchecked")
        ArrayList<TargetList.Target> sites = (ArrayList<TargetList.Target>) siteList.getSerializableExtra("targetList");
        // Ids are compared with equals, so the first site whose id is exactly this string is
        // returned.
        for (TargetList.Target site : sites) {
            if (site.getTargetId().equals(targetId)) return site;
        }
        throw new AssertionError("no site " + targetId);
    }

    /** The settings screen with the extras TargetActivity's ivSetting puts. */
    static SettingActivity openSetting(TargetList.Target site, boolean isAdmin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("isAdmin", isAdmin)
                .putExtra("TargetList.Target", site);
        // setup() takes the activity through create, start and resume before it is returned, so
        // its views are ready to be found.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * UserInfo as the settings row 個人帳號 opens it, for family on site 2001 (admin), with the
     * login that came before.
     */
    static UserInfoActivity openUserInfo() {
        // Chains login, site and openSetting, then taps the row 個人帳號; the screen that row starts
        // must be UserInfoActivity.
        SettingActivity setting = openSetting(site(login("family", "family1234"), "2001"), true);
        clickRow(setting.findViewById(R.id.rvSettingList), "個人帳號");
        return follow(UserInfoActivity.class).get();
    }

    /** Waits for the next screen the app starts and takes it off the queue. */
    static Intent nextStarted() {
        assertTrue("no screen started", AppTest.idleUntil(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next screen the app started, which must be of the given class. */
    static <T extends Activity> ActivityController<T> follow(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent the app started, so it sees the same extras
        // the app put on it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the row of a list that shows the given text, scrolling to it first. */
    static void clickRow(RecyclerView list, String text) {
        // Rows are checked in adapter order, and the first whose joined texts contain the text as
        // a substring is tapped; so "帳號" would also match 個人帳號. The click goes to the row's
        // cardView if it has one, otherwise to the item view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null && shows(holder.itemView, text)) {
                View card = holder.itemView.findViewById(R.id.cardView);
                (card != null ? card : holder.itemView).performClick();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** The texts of each row of a list, one string per row joined by '|'. */
    static ArrayList<String> rows(RecyclerView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringBuilder texts = new StringBuilder();
            // Each row is laid out by row() before its texts are read; a row showing 客廳 and 10
            // becomes "客廳|10".
            collect(row(list, i).itemView, texts);
            rows.add(texts.toString());
        }
        return rows;
    }

    /** Waits for a LiveData from a repository and returns its value. */
    static <T> T await(LiveData<T> data) {
        // The flag is kept apart from the value so that a null delivery still ends the wait. A
        // LiveData that already holds a value delivers it as soon as it is observed, so the call
        // returns at once. The observer is never removed here, so later deliveries keep
        // overwriting value.
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Boolean> set = new AtomicReference<>(false);
        data.observeForever(v -> {
            value.set(v);
            set.set(true);
        });
        assertTrue(AppTest.idleUntil(set::get, 10000));
        return value.get();
    }

    /** The first view of this class in a view tree that passes the test, depth first. */
    static <V extends View> V find(View view, Class<V> type, java.util.function.Predicate<V> test) {
        // The view itself is tested before its children, so a matching parent wins over a matching
        // descendant; if nothing matches, the result is null.
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the bottom sheet an activity shows. */
    static String bottomSheet(AppCompatActivity screen) {
        // Waits for both the fragment tagged ModalBottomSheet and its view, because a fragment can
        // be found before its view exists; the test fails after 5 s.
        assertTrue(AppTest.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") != null
                && screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView() != null, 5000));
        View sheet = screen.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView();
        return ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll. The measure and layout at the list's current
        // bounds carry it out now, so the row's holder exists when
        // findViewHolderForAdapterPosition runs.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static boolean shows(View view, String text) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString().contains(text);
    }

    private static void collect(View view, StringBuilder texts) {
        // Only the TextView's own visibility is checked, so a visible TextView inside a hidden
        // parent is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // '|' goes only between texts, so a single text has no separator and a subtree with no
            // texts adds nothing.
            if (texts.length() > 0) texts.append('|');
            texts.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void forget(Class<?> singleton, String name) {
        try {
            // Clears a private static field by reflection; a missing field or denied access
            // becomes an AssertionError, so the test fails at the reset rather than later.
            java.lang.reflect.Field field = singleton.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
