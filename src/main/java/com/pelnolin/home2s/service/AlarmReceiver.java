/*
 * Handles each reminder broadcast in two steps. First it posts a notification carrying the
 * broadcast's msg text. Then it reads the saved reminder list and sets next week's alarm for every
 * reminder already due today. AlarmManager.set fires only once, so setting the alarm again here is
 * what makes a reminder repeat weekly.
 */
package com.pelnolin.home2s.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmClock;
import com.pelnolin.home2s.mvvm.view.custom.PushNotification;
import com.pelnolin.home2s.utils.SPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Receives the weekly reminders set by AlarmUtil, posts the reminder notification and sets the
 * same alarm again for next week.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Used as the action of the intents set again below. Together with the target class and the
     * request code, it decides which existing PendingIntent a new one matches.
     */
    public static final String ALARM_ACTION = "com.pelnolin.alarm.clock";

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        // AlarmUtil's constructor broadcasts without "msg": nothing to post or set.
        if (msg == null) return;

        new PushNotification(context).sendNotification("防護時段排程", msg);

        // Every alarm set again here carries this same msg text.
        setNextWeek(context, msg);
    }

    /**
     * Sets every open reminder whose slot today has come again, the way AlarmUtil.setAlarm does
     * (same action, "msg" extra and request code (n+1)*10 + weekday), at the same time 7 days
     * later. Slots later today are left as they are. AlarmUtil itself is not used here, since its
     * constructor broadcasts to this receiver.
     */
    private void setNextWeek(Context context, String msg) {
        Type type = new TypeToken<ArrayList<AlarmClock>>() {
        }.getType();
        ArrayList<AlarmClock> alarmClocks = (ArrayList<AlarmClock>) new SPUtil(context, SPUtil.FILE_NAME_TIME_SCHEDULE).getEntity("alarmClocks", type);
        // A null list means nothing is set again.
        if (alarmClocks == null) return;

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        intent.putExtra("msg", msg);

        // now and week are read once, so every reminder is compared against the same instant and
        // weekday.
        long now = System.currentTimeMillis();
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (int n = 0; n < alarmClocks.size(); n++) {
            AlarmClock alarmClock = alarmClocks.get(n);
            // Skips reminders that are off or not set for today's weekday.
            if (!alarmClock.isOpen() || !isWeekOn(alarmClock, week)) continue;

            String time = alarmClock.getAlarmDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time.substring(0, time.indexOf(":"))));
            calendar.set(Calendar.MINUTE, Integer.valueOf(time.substring(time.indexOf(":") + 1)));
            calendar.set(Calendar.SECOND, 10);
            calendar.set(Calendar.MILLISECOND, 0);
            // The slot is compared as hh:mm:10 today. For "07:30", a broadcast received at
            // 07:30:12 counts as due, while one at 07:29 skips the reminder.
            if (calendar.getTimeInMillis() > now) continue;

            // +7日
            calendar.add(Calendar.DAY_OF_MONTH, 7);

            // For example, the first reminder (n 0) on a Tuesday (DAY_OF_WEEK 3) gets 13. A
            // PendingIntent with the same code, action and class matches the existing one, so set
            // replaces that pending alarm instead of adding a second one.
            int id = (n + 1) * 10 + week;
            PendingIntent alarmIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmIntent = PendingIntent.getBroadcast(context, id, intent,
                        PendingIntent.FLAG_MUTABLE);
            } else {
                alarmIntent = PendingIntent.getBroadcast(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // RTC_WAKEUP uses wall-clock time and wakes the device. set is inexact on newer
            // Android versions, so delivery may come late.
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }

    /**
     * Calendar numbers the days from SUNDAY 1 to SATURDAY 7, and the default branch covers SUNDAY.
     */
    private boolean isWeekOn(AlarmClock alarmClock, int week) {
        switch (week) {
            case Calendar.MONDAY:
                return alarmClock.isMon();
            case Calendar.TUESDAY:
                return alarmClock.isTue();
            case Calendar.WEDNESDAY:
                return alarmClock.isWed();
            case Calendar.THURSDAY:
                return alarmClock.isThur();
            case Calendar.FRIDAY:
                return alarmClock.isFri();
            case Calendar.SATURDAY:
                return alarmClock.isSat();
            default:
                return alarmClock.isSun();
        }
    }
}
