/*
 * Checks the event log tab of site 1001: entries from the last three months grouped under date
 * headers, the header that stays drawn at the top while scrolling, and the date-range picker that
 * narrows the search. Expected rows are written relative to today through day, and row reads one
 * list position at a time by scrolling to it first, because the RecyclerView binds holders only
 * near the screen. setUp selects the tab and waits for the list before any test reads it.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.mvvm.view.custom.FilletButton;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.CameraSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The event log tab of site 1001 (solo), served by the backend stand-in's Signal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventLogFragmentTest {
    /**
     * Same pattern as the header rows, so day(offset) can be compared with them directly.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private final CameraSite site = new CameraSite();
    private TargetActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = site.open();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        assertTrue(AppTest.idleUntil(() -> activity.findViewById(R.id.rvLogList) != null, 5000));
        list = activity.findViewById(R.id.rvLogList);
    }

    @After
    public void tearDown() {
        site.close();
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DAY);
    }

    /** The texts of the row at a position: the date of a header, else time, trigger and content. */
    private String row(int position) {
        list.scrollToPosition(position);
        // Scrolling binds the holder later, so the method waits for it before reading.
        AppTest.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        View view = list.findViewHolderForAdapterPosition(position).itemView;
        TextView date = view.findViewById(R.id.txtDate);
        // Only header rows have txtDate.
        if (date != null) {
            return date.getText().toString();
        }
        return ((TextView) view.findViewById(R.id.txtSettingTime)).getText() + " "
                + ((TextView) view.findViewById(R.id.txtTrigger)).getText() + " "
                + ((TextView) view.findViewById(R.id.txtSignalContent)).getText();
    }

    private static DialogFragment picker() {
        // Looked up in the fragment's child manager under the tag date picker; null until the
        // picker is shown.
        return (DialogFragment) EventLogFragment.getInstance().getChildFragmentManager().findFragmentByTag("date picker");
    }

    @Test
    public void lastThreeMonthsAreListedUnderDateHeadersWithAStickyHeader() {
        // Days -1, -2, -7, -20, -45 and -60 of the seed (the days -95 and older are out of range).
        assertTrue(AppTest.idleUntil(() -> list.getAdapter().getItemCount() == 17, 10000));
        assertEquals(day(-1), row(0));
        assertEquals("08:03:21 陳志明 設定保全", row(1));
        assertEquals(day(-2), row(2));
        assertEquals("19:12:05 遙控器 1 解除保全", row(3));
        assertEquals(day(-60), row(15));
        assertEquals("03:15:09 後門磁簧 感應器低電量", row(16));

        // Scrolled so that an entry row is at the top, the date header is drawn over it.
        list.scrollToPosition(0);
        // A predicate that is never true turns idleUntil into a fixed 200 ms wait for layout.
        AppTest.idleUntil(() -> false, 200);
        // Scrolls 4 px past the top of the first entry, so that an entry rather than the header
        // row sits at the top of the list.
        list.scrollBy(0, list.getChildAt(1).getTop() + 4);
        Bitmap screen = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(screen));
        // The top-left pixel must still be the header's fill, drawn over the entry.
        assertEquals(0xFFF2F2F2, screen.getPixel(2, 2));
    }

    @Test
    public void pickerAllowsOnlyTheLastThreeMonthsAndSearchesTheChosenRange() {
        assertTrue(AppTest.idleUntil(() -> list.getAdapter().getItemCount() == 17, 10000));
        FilletButton button = activity.findViewById(R.id.fbtnDataPicker);
        button.performClick();
        assertTrue(AppTest.idleUntil(() -> picker() != null && picker().getDialog() != null
                && picker().getDialog().isShowing(), 5000));
        Dialog dialog = picker().getDialog();
        assertEquals("日期搜尋", ((TextView) dialog.findViewById(R.id.mtrl_picker_title_text)).getText().toString());

        // Typed dates (the text input of the picker, M/d/yy here).
        dialog.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        AppTest.idleUntil(() -> false, 200);
        EditText start = ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText();
        EditText end = ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText();
        View confirm = dialog.findViewById(R.id.confirm_button);
        DateTimeFormatter typed = DateTimeFormatter.ofPattern("M/d/yy", Locale.US);
        start.setText(LocalDate.now().minusDays(100).format(typed));
        end.setText(LocalDate.now().minusDays(44).format(typed));
        AppTest.idleUntil(() -> false, 200);
        // A start 100 days back is outside the three months allowed, so confirm stays disabled.
        assertFalse(confirm.isEnabled());

        start.setText(LocalDate.now().minusDays(46).format(typed));
        AppTest.idleUntil(() -> false, 200);
        // 46 days back is inside the range, which enables confirm.
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // Days -46 to -44 hold only day -45: one header and three entries make 4 rows.
        assertTrue(AppTest.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        assertEquals(day(-45), row(0));
        assertEquals("13:24:02 陳志明 解除保全", row(1));
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MM/dd");
        // The button then shows the chosen range as MM/dd - MM/dd.
        assertEquals(LocalDate.now().minusDays(46).format(label) + " - " + LocalDate.now().minusDays(44).format(label),
                button.getText());
    }
}
