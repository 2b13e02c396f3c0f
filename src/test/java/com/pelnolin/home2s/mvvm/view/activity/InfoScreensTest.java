/*
 * Drives the account information screens under Robolectric. Each test opens the user info or
 * settings screen through the AccountScreens helpers and clicks a row. It then either follows the
 * started activity and checks what it shows, or checks the intent the click queued.
 * noScreenStarted proves that a click started nothing. The info list test binds UserInfoAdapter to
 * a bare RecyclerView with no activity around it.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.adapter.UserInfoAdapter;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

/** Notification history, terms, hotline, feedback and contact change, from the settings. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * The condition is always false, so idleUntil can only return by running out its 100 ms. That
     * gives delayed click handling time to start an activity before the check that none was queued
     * on the application.
     */
    private static void noScreenStarted() {
        AppTest.idleUntil(() -> false, 100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void notificationHistoryListsTheAccountsNotifications() {
        AccountScreens.openUserInfo().findViewById(R.id.clNotify).performClick();
        NotifyActivity notify = AccountScreens.follow(NotifyActivity.class).get();
        RecyclerView list = notify.findViewById(R.id.rvNotify);
        // The notifications reach the list asynchronously, so this waits up to 10 s for the
        // adapter to hold any row before reading them.
        assertTrue(AppTest.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        ArrayList<String> rows = AccountScreens.rows(list);
        assertEquals(3, rows.size());
        // The expected timestamp is built from today's date minus four days, so the check holds
        // whatever day it runs; only the time of day is fixed.
        assertEquals("美華早餐店|Alarm 警報 後門磁簧|" + LocalDate.now().minusDays(4).format(day) + " 23:47:06", rows.get(0));
        assertTrue(rows.get(2).startsWith("林家透天|Panic 緊急求救 緊急按鈕|"));
    }

    @Test
    public void termsOfServiceLoadsItsPage() {
        AccountScreens.openUserInfo().findViewById(R.id.clTermsOfService).performClick();
        TermsOfServiceActivity terms = AccountScreens.follow(TermsOfServiceActivity.class).get();
        WebView page = terms.findViewById(R.id.wView);
        // Only the last URL handed to the WebView is checked, through its shadow, so no page
        // content is involved.
        assertEquals("https://docs.vendor.example/appdocs/servicepolicy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void hotlineCallsTheChosenNumberOnlyAfterConfirming() {
        AccountScreens.openUserInfo().findViewById(R.id.clConsumerHotline).performClick();
        ConsumerHotlineActivity hotline = AccountScreens.follow(ConsumerHotlineActivity.class).get();
        RecyclerView list = hotline.findViewById(R.id.rvHotline);
        ArrayList<String> rows = AccountScreens.rows(list);
        assertEquals("客服專線|0800000000", rows.get(0));
        assertEquals("技術支援專線|0227000000", rows.get(1));

        // The first click on this row is cancelled, so no call may start; the same row is then
        // clicked again and confirmed.
        AccountScreens.clickRow(list, "技術支援專線");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.txtContent);
        // The dialog text may be filled in after the dialog shows, so this idles up to a second
        // for it before comparing.
        AppTest.idleUntil(() -> content.getText().length() > 0, 1000);
        assertEquals("確定要撥打「技術支援專線」嗎？", content.getText().toString());
        dialog.findViewById(R.id.txtCancel).performClick();
        noScreenStarted();

        AccountScreens.clickRow(list, "技術支援專線");
        // The dialog is looked up again for the second click, so the confirm button belongs to the
        // dialog that click produced.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDefinite).performClick();
        Intent call = AccountScreens.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0227000000", call.getDataString());
    }

    @Test
    public void feedbackOpensItsScreenAndCommonProblemsDoNothing() {
        UserInfoActivity userInfo = AccountScreens.openUserInfo();
        // The common-problems row leads nowhere here, so noScreenStarted must pass before the
        // feedback row is tried.
        userInfo.findViewById(R.id.clCommonProblem).performClick();
        noScreenStarted();
        userInfo.findViewById(R.id.clFeedback).performClick();
        FeedbackActivity feedback = AccountScreens.follow(FeedbackActivity.class).get();
        Toolbar toolbar = feedback.findViewById(R.id.toolbar);
        assertEquals("意見回饋", toolbar.getTitle().toString());
        // The predicate accepts every ImageButton, so whichever one find returns in the toolbar is
        // clicked; that click must finish the feedback screen.
        AccountScreens.find(toolbar, android.widget.ImageButton.class, button -> true).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void infoListShowsItsHeadersAndItems() {
        UserInfoAdapter adapter = UserInfoAdapter.getInstance();
        // The rows come from setData alone, with no activity around the adapter.
        adapter.setData();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // An explicit 1080 x 2000 layout makes the RecyclerView bind its rows without a window, so
        // rows can read headers and items in display order.
        list.layout(0, 0, 1080, 2000);
        assertEquals(Arrays.asList("關於", "新訊通知", "服務條款", "幫助", "常見問題", "客服電話", "意見回饋"),
                AccountScreens.rows(list));
        // The adapter came from getInstance, so it is released with unInit once the check is done.
        adapter.unInit();
    }

    @Test
    public void contactChangeOpensThePortalForAdminsOnly() {
        // One login serves both sites: 2001 is opened with the admin flag true and 3001 with it
        // false.
        Intent toList = AccountScreens.login("family", "family1234");
        SettingActivity admin = AccountScreens.openSetting(AccountScreens.site(toList, "2001"), true);
        AccountScreens.clickRow(admin.findViewById(R.id.rvSettingList), "聯絡人異動");
        Intent portal = AccountScreens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("https://portal.vendor.example/kman/changekmanreqrwd.aspx", portal.getDataString());

        SettingActivity member = AccountScreens.openSetting(AccountScreens.site(toList, "3001"), false);
        for (String row : AccountScreens.rows(member.findViewById(R.id.rvSettingList))) {
            // Each row's text is the assertion message, so a failure names the row that showed an
            // admin-only entry.
            assertFalse(row, row.contains("聯絡人異動") || row.contains("授權成員管理"));
        }
    }
}
