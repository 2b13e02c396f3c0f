/*
 * Walks the app from login to the site screen while a GatewayPeer answers for the gateway, then
 * lets tests read the Status tab, its dialogs, the tones played and the commands the gateway got.
 * The constructor must run first: it starts the backend, hooks media players and sets the peer's
 * default answers. Tests then override answers and call loginToOnlySite or loginAndPick. Only
 * after that do status(), await() and the dialog helpers have a screen to read. record(), area()
 * and join() build the byte payloads the peer answers with, and close() ends the screen and the
 * peer.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewAlertBinding;
import com.pelnolin.home2s.databinding.DialogViewBottomBinding;
import com.pelnolin.home2s.databinding.FragmentStatusBinding;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetListActivity;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.view.custom.LoadingDialog;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Opens a site screen as the app does (login, site list, gateway login played by a GatewayPeer)
 * and reads the Status tab. Device records are built in the 88-byte layout that
 * SetSensorData.parseZoneMeger reads.
 */
public class StatusSite {
    /**
     * Started with the object, so answers can be set before any login.
     */
    public final GatewayPeer peer = GatewayPeer.start();
    /**
     * Every MediaPlayer shadow the app creates, in creation order, read by sounds().
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Null until open() runs; close() tears it down only when set.
     */
    public ActivityController<TargetActivity> site;

    public StatusSite() {
        // Runs before any screen opens, since it points the app at the backend and resets statics
        // left by the previous test.
        AppTest.backend();
        // The arm/disarm tones play through Robolectric's MediaPlayer, which needs media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The shadows are kept because the source and state checks in sounds() need them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        peer.setPeerProperty();
        // Default answers that tests may replace: "1" for 1/1, an empty answer for 3/0x31, and
        // "404" for 3/5, which the tests use as no alarm.
        peer.reply(1, 1, "1".getBytes(StandardCharsets.US_ASCII));
        peer.reply(3, 0x31, new byte[0]);
        peer.reply(3, 5, ascii("404"));
    }

    /** One device record: type, endpoint, id (bytes 4-6), zone, area, name, online, CurStatus, index. */
    public static byte[] record(int type, int endpoint, int id, int zone, int area, String name,
                                boolean online, int status, int index) {
        // Bytes not written stay zero; the id is stored little-endian, so 0x123456 gives
        // r[4]=0x56, r[5]=0x34 and r[6]=0x12.
        byte[] r = new byte[88];
        r[0] = (byte) type;
        r[1] = (byte) endpoint;
        r[4] = (byte) id;
        r[5] = (byte) (id >> 8);
        r[6] = (byte) (id >> 16);
        r[12] = (byte) zone;
        r[33] = (byte) area;
        // Names are cut at 24 bytes; at three UTF-8 bytes per CJK character, up to 8 such
        // characters fit whole.
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, r, 34, Math.min(24, text.length));
        r[64] = (byte) (online ? 1 : 0);
        r[65] = (byte) status;
        // Stored one lower than given, so index 1 is written as 0 and area index 213 as 212.
        r[84] = (byte) (index - 1);
        return r;
    }

    /** Area record (index 211 main, 212-214 areas 1-3); endpoint is the alarm index, 255 = none. */
    public static byte[] area(int area, String name, int alarm) {
        // Area records always use type 0, zone 0 and status 0, with ids from 0xA00000 up; the
        // alarm value travels in the endpoint byte, so area(0, name, 1) is what puts the main
        // system into alarm in the tests.
        return record(0, alarm, 0xA00000 + area, 0, area, name, true, 0, 211 + area);
    }

    /**
     * Concatenates records in order, so one answer can carry several devices.
     */
    public static byte[] join(byte[]... records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] r : records) {
            out.write(r, 0, r.length);
        }
        return out.toByteArray();
    }

    public static byte[] ascii(String text) {
        // US-ASCII encoding replaces any non-ASCII character with a question mark, so these
        // answers must stay ASCII.
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Logs in with an account of one site: the login screen connects and opens the site screen. */
    public StatusSite loginToOnlySite(String account, String password) {
        // With one site, the login screen itself starts the site screen, which open() waits up to
        // 20 s for.
        LoginActivity login = AppTest.login(account, password);
        return open(login, 20000);
    }

    /** Logs in with an account of several sites and taps the named site in the site list. */
    public StatusSite loginAndPick(String account, String password, String siteName) {
        LoginActivity login = AppTest.login(account, password);
        // The login must first start the site list; that intent is then built into a real
        // TargetListActivity.
        assertTrue(AppTest.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 10000));
        TargetListActivity list = Robolectric.buildActivity(TargetListActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvTargetList);
        // The list is filled from the backend, so rows are polled until the named one appears.
        assertTrue(AppTest.idleUntil(() -> row(rows, siteName) != null, 10000));
        row(rows, siteName).performClick();
        return open(list, 20000);
    }

    private static View row(RecyclerView rows, String name) {
        // Measure and layout at 480x2000 create the row views without a window.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Returns the row's cardView, the view the tests click, not the row itself.
            if (hasText(rows.getChildAt(i), name)) return rows.getChildAt(i).findViewById(R.id.cardView);
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; partial matches do
     * not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private StatusSite open(Activity opener, long ms) {
        // Fails the test if the opener starts nothing in time, or starts a screen other than
        // TargetActivity.
        assertTrue(AppTest.idleUntil(() -> shadowOf(opener).peekNextStartedActivity() != null, ms));
        Intent next = shadowOf(opener).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the site screen through create, start and resume and makes it visible.
        site = Robolectric.buildActivity(TargetActivity.class, next).setup();
        return this;
    }

    public FragmentStatusBinding status() {
        // Reads the binding of the current StatusFragment instance and executes pending bindings,
        // so the text matches the latest data when read.
        FragmentStatusBinding binding = DataBindingUtil.findBinding(StatusFragment.getInstance().getView());
        binding.executePendingBindings();
        return binding;
    }

    public String shown(TextView view) {
        // Called only to flush the bindings before reading the view.
        status();
        return view.getText().toString();
    }

    public boolean await(BooleanSupplier condition, long ms) {
        // Refreshes the bindings on every poll, so a condition on bound text can turn true.
        return AppTest.idleUntil(() -> {
            status();
            return condition.getAsBoolean();
        }, ms);
    }

    /** The alert dialog on screen, or null. */
    public static DialogViewAlertBinding alert() {
        Dialog dialog = alertDialog();
        // Finds the dialog's data binding from its title view, which is how the title and content
        // fields are reached.
        return dialog == null ? null : DataBindingUtil.findBinding(dialog.findViewById(R.id.txtTitle));
    }

    public static Dialog alertDialog() {
        // Dialogs stay in this list after closing, so only one still showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** True while the loading dialog is on screen. */
    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    public static DialogViewAlertBinding awaitAlert(String title, long ms) {
        // Matching the title skips an alert with another title that is still on screen; on timeout
        // the failure message names the awaited title.
        assertTrue("dialog " + title, AppTest.idleUntil(() -> alert() != null
                && title.equals(alert().txtTitle.getText().toString()), ms));
        return alert();
    }

    /** Payloads of the commands of this type/order that the gateway got, in order. */
    public List<List<Integer>> sent(int type, int order) {
        List<List<Integer>> payloads = new ArrayList<>();
        for (GatewayPeer.Command c : peer.commands()) {
            if (c.type == type && c.order == order) {
                List<Integer> bytes = new ArrayList<>();
                // Bytes are made unsigned, so 0x80 reads as 128 rather than -128.
                for (byte b : c.payload) bytes.add(b & 0xFF);
                payloads.add(bytes);
            }
        }
        return payloads;
    }

    /** The raw resources of the tones played so far; the last one is still playing. */
    public List<Integer> sounds() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer player : players) ids.add(player.getSourceResId());
        if (!players.isEmpty()) {
            // Only the latest tone is checked as started; earlier ones may have finished.
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        }
        return ids;
    }

    /** The Status tab's bottom message on screen, or null; take() also closes it as a swipe does. */
    public String bottom(boolean take) {
        // The bottom message is a child fragment of the Status tab under this tag; one not added,
        // or without a view, counts as none.
        Fragment sheet = StatusFragment.getInstance().getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
        if (sheet == null || !sheet.isAdded() || sheet.getView() == null) return null;
        DialogViewBottomBinding binding = DataBindingUtil.findBinding(sheet.getView());
        binding.executePendingBindings();
        String text = binding.txtTitle.getText().toString();
        // Dismissing and then executing the pending transaction removes the sheet at once, so a
        // later awaitBottom sees only a new message.
        if (take) {
            ((DialogFragment) sheet).dismiss();
            sheet.getParentFragmentManager().executePendingTransactions();
        }
        return text;
    }

    public String awaitBottom(long ms) {
        // Waits for a message, then reads it and closes it in one step.
        assertTrue("bottom message", AppTest.idleUntil(() -> bottom(false) != null, ms));
        return bottom(true);
    }

    public void close() {
        // Lifecycle order for the screen first, then the peer, then the peer property, so the next
        // test starts without them.
        if (site != null) site.pause().stop().destroy();
        peer.close();
        System.clearProperty("iotc.peer");
    }
}
