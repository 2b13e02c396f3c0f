/*
 * Tests the protection-time reminder screens. The list screen starts AlarmClockActivity for a
 * result with an Order extra: -1 for a new reminder, the row index for an edit. Saving or deleting
 * there writes the reminder list through SPUtil under alarmClocks and schedules or cancels
 * AlarmManager alarms. Alarms are found by request code, and the codes checked here equal ten
 * times the reminder's place plus ten plus the weekday: the first reminder's Monday is 12 and the
 * second's Saturday 27. slot recomputes expected trigger times, and only whole seconds are
 * compared.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmClock;
import com.pelnolin.home2s.mvvm.view.custom.FilletButton;
import com.pelnolin.home2s.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Protection-time reminders, from the site settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TimeScheduleActivityTest {
    /**
     * Indexed by Calendar.DAY_OF_WEEK, Sunday 1 to Saturday 7; entry 0 is padding so
     * WEEK_BUTTONS[Calendar.MONDAY] is the Monday button.
     */
    private static final int[] WEEK_BUTTONS = {0, R.id.fbtnSun, R.id.fbtnMon, R.id.fbtnTue, R.id.fbtnWed,
            R.id.fbtnThur, R.id.fbtnFri, R.id.fbtnSat};
    private final SiteSettings site = new SiteSettings();

    @After
    public void tearDown() {
        site.close();
    }

    @Test
    public void aNewReminderSetsWeeklyAlarmsAndFiresItsNotification() {
        site.openSolo();
        TimeScheduleActivity list = site.openRow("防護時段排程", TimeScheduleActivity.class);
        list.findViewById(R.id.btnAddTimeScheduleList).performClick();
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        // The default 0 passed to getIntExtra means a missing extra fails this check instead of
        // matching -1.
        assertEquals(-1, add.getIntExtra("Order", 0));
        AlarmClockActivity clock = site.start(AlarmClockActivity.class, add);

        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // The next weekday, wrapping Saturday to Sunday: 7 % 7 + 1 = 1, and Tuesday gives 3 % 7 +
        // 1 = 4.
        int other = today % 7 + 1;
        // Typing hour 0 with the minute left at 0 gives 0:00:10, which has already passed today
        // unless the run falls in the day's first ten seconds, so today's alarm lands a week
        // ahead, as slot also computes.
        pickHour(clock, "0");
        clock.findViewById(WEEK_BUTTONS[today]).performClick();
        clock.findViewById(WEEK_BUTTONS[other]).performClick();
        clock.findViewById(R.id.btnAdd).performClick();
        // Saving completes asynchronously; idling lets it finish before the finishing state and
        // the result text are read.
        SiteSettings.idle();
        assertTrue(clock.isFinishing());
        assertEquals("已新增防護時段提醒", shadowOf(clock).getResultIntent().getStringExtra("result"));

        AlarmManager alarms = alarmManager();
        ScheduledAlarm todays = alarm(alarms, 10 + today);
        assertNotNull(alarm(alarms, 10 + other));
        assertEquals(AlarmManager.RTC_WAKEUP, todays.type);
        // Seconds are compared because slot keeps the current millisecond from
        // Calendar.getInstance.
        assertEquals(slot(today, 0, 0) / 1000, todays.triggerAtTime / 1000);

        // Firing today's alarm must post exactly one notification and re-arm the same request
        // code; the clock has not moved, so the new trigger equals the slot computed before.
        shadowOf(alarms).fireAlarm(todays);
        SiteSettings.idle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("保全設定時間到，請設定", shadowOf(posted.get(0)).getContentText().toString());
        assertEquals("Home2S_Channel_4", posted.get(0).getChannelId());
        ScheduledAlarm again = alarm(alarms, 10 + today);
        assertNotNull(again);
        assertEquals(slot(today, 0, 0) / 1000, again.triggerAtTime / 1000);
    }

    @Test
    public void aReminderNeedsAWeekdayAndThereAreAtMostThree() {
        TimeScheduleActivity list = site.start(TimeScheduleActivity.class, new Intent());
        list.findViewById(R.id.btnAddTimeScheduleList).performClick();
        AlarmClockActivity clock = site.start(AlarmClockActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent);
        // No weekday is picked, so the add is refused with a bottom-sheet message, leaving nothing
        // stored and no alarm scheduled.
        clock.findViewById(R.id.btnAdd).performClick();
        assertEquals("請選擇週期", SiteSettings.bottomSheet(clock));
        assertFalse(clock.isFinishing());
        // stored returns null while the alarmClocks key has never been written.
        assertNull(stored());
        assertTrue(shadowOf(alarmManager()).getScheduledAlarms().isEmpty());

        ArrayList<AlarmClock> three = new ArrayList<>();
        // Three reminders are written straight to preferences to reach the limit; the list screen
        // then refuses a fourth before starting any editor.
        for (int i = 0; i < 3; i++) {
            three.add(new AlarmClock("8:00", true, true, false, false, false, false, false, false));
        }
        store(three);
        TimeScheduleActivity full = site.start(TimeScheduleActivity.class, new Intent());
        full.findViewById(R.id.btnAddTimeScheduleList).performClick();
        assertEquals("已達三筆提醒上限", SiteSettings.bottomSheet(full));
        assertNull(shadowOf(full).getNextStartedActivityForResult());
    }

    @Test
    public void aReminderIsSwitchedEditedAndDeleted() {
        ArrayList<AlarmClock> saved = new ArrayList<>();
        // As the checks below bear out, the booleans after the time are the open flag and then
        // Monday to Sunday: 7:30 is closed on Monday, 22:00 is open on Friday.
        saved.add(new AlarmClock("7:30", false, true, false, false, false, false, false, false));
        saved.add(new AlarmClock("22:00", true, false, false, false, false, true, false, false));
        store(saved);
        TimeScheduleActivity list = site.start(TimeScheduleActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rvTimeScheduleList);
        View monday = SiteSettings.rowWith(rows, R.id.txtTime, "7:30");
        assertEquals("週一", ((TextView) monday.findViewById(R.id.txtWeek)).getText().toString());

        // The switch drives isOpen and the alarm together: on schedules code 12 (first reminder,
        // Monday), off cancels it, and the third click leaves it on for the delete below.
        monday.findViewById(R.id.swTimeSchedule).performClick();
        assertTrue(stored().get(0).isOpen());
        assertEquals(slot(Calendar.MONDAY, 7, 30) / 1000, alarm(alarmManager(), 12).triggerAtTime / 1000);
        monday.findViewById(R.id.swTimeSchedule).performClick();
        assertFalse(stored().get(0).isOpen());
        assertNull(alarm(alarmManager(), 12));
        monday.findViewById(R.id.swTimeSchedule).performClick();

        // Tapping the 22:00 card opens the editor with Order 1, its index in the stored list.
        SiteSettings.click(rows, R.id.txtTime, "22:00", R.id.cardView);
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(1, edit.getIntExtra("Order", -1));
        AlarmClockActivity clock = site.start(AlarmClockActivity.class, edit);
        assertEquals("22:00", ((FilletButton) clock.findViewById(R.id.fbtnAlarmClock)).getText());
        clock.findViewById(R.id.fbtnSat).performClick();
        // Saturday is added and the edit confirmed from the toolbar menu; Friday's alarm (26)
        // stays and Saturday's (27) appears.
        SiteSettings.menu(clock, R.id.ivDefinite);
        assertEquals("編輯防護時段成功", shadowOf(clock).getResultIntent().getStringExtra("result"));
        assertTrue(stored().get(1).isFri() && stored().get(1).isSat());
        assertEquals(slot(Calendar.SATURDAY, 22, 0) / 1000, alarm(alarmManager(), 27).triggerAtTime / 1000);
        assertNotNull(alarm(alarmManager(), 26));
        site.back(list);

        SiteSettings.click(rows, R.id.txtTime, "7:30", R.id.cardView);
        clock = site.start(AlarmClockActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        // Opening an existing reminder relabels the add button as delete, so clicking it removes
        // the 7:30 reminder.
        assertEquals("刪除防護時段排程", ((TextView) clock.findViewById(R.id.btnAdd)).getText().toString());
        clock.findViewById(R.id.btnAdd).performClick();
        SiteSettings.idle();
        assertEquals("防護時段已刪除", shadowOf(clock).getResultIntent().getStringExtra("result"));
        assertEquals(1, stored().size());
        assertEquals("22:00", stored().get(0).getAlarmDate());
        assertNull(alarm(alarmManager(), 12));
        // 22:00 moved up to the first place, and its alarms with it
        assertNull(alarm(alarmManager(), 27));
        // With 22:00 now at index 0, its Saturday alarm moves from 27 to 10 + 7 = 17.
        assertEquals(slot(Calendar.SATURDAY, 22, 0) / 1000, alarm(alarmManager(), 17).triggerAtTime / 1000);
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static SPUtil preferences() {
        return new SPUtil(RuntimeEnvironment.getApplication(), SPUtil.FILE_NAME_TIME_SCHEDULE);
    }

    private static void store(ArrayList<AlarmClock> alarmClocks) {
        preferences().saveEntity("alarmClocks", alarmClocks);
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<AlarmClock> stored() {
        return (ArrayList<AlarmClock>) preferences().getEntity("alarmClocks",
                new TypeToken<ArrayList<AlarmClock>>() {
                }.getType());
    }

    /** The next weekday slot at h:mm:10, as AlarmUtil computes it. */
    private static long slot(int week, int hour, int minute) {
        Calendar slot = Calendar.getInstance();
        slot.set(Calendar.DAY_OF_WEEK, week);
        slot.set(Calendar.HOUR_OF_DAY, hour);
        slot.set(Calendar.MINUTE, minute);
        slot.set(Calendar.SECOND, 10);
        // Setting DAY_OF_WEEK stays within the current week, so a slot already past moves seven
        // days on: run on a Wednesday, Monday 7:30 becomes next week's Monday.
        if (System.currentTimeMillis() > slot.getTimeInMillis()) slot.add(Calendar.DAY_OF_MONTH, 7);
        return slot.getTimeInMillis();
    }

    /** Types the hour in the time picker (keyboard mode) and confirms it. */
    private static void pickHour(AlarmClockActivity clock, String hour) {
        FilletButton label = clock.findViewById(R.id.fbtnAlarmClock);
        label.performClick();
        SiteSettings.idle();
        // The picker is found by the tag the screen shows it under and filled through the Material
        // library's own view ids.
        DialogFragment picker = (DialogFragment) clock.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        View root = picker.getDialog().getWindow().getDecorView();
        // Only the hour is typed; the minute keeps the picker's value, which the final check
        // expects to read 00.
        View hourInput = root.findViewById(com.google.android.material.R.id.material_hour_text_input);
        ((EditText) hourInput.findViewById(com.google.android.material.R.id.material_timepicker_edit_text)).setText(hour);
        root.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        SiteSettings.idle();
        assertEquals(hour + ":00", label.getText());
    }

    /**
     * Matches the PendingIntent's request code and returns the first scheduled alarm carrying it,
     * or null when none does.
     */
    private static ScheduledAlarm alarm(AlarmManager alarms, int requestCode) {
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) return alarm;
        }
        return null;
    }
}
