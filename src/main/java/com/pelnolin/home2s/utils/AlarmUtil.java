/*
 * Schedules one-shot wake-up alarms that broadcast to AlarmReceiver at a given weekday and time,
 * and cancels them by request code. The constructor builds one shared Intent that setAlarm and
 * clearAlarm both reuse, so alarms differ only by request code and the "msg" extra. setAlarm calls
 * clearAlarm first, so a reused code never leaves an older alarm pending.
 */
package com.pelnolin.home2s.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelnolin.home2s.service.AlarmReceiver;

import java.util.Calendar;

public class AlarmUtil {
    private Context context;
    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;
    private Intent intent;

    public String ALARM_ACTION = "com.pelnolin.alarm.clock";

    public AlarmUtil(Context context) {
        this.context = context;
        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        // Sends the bare intent once at construction, so each new AlarmUtil delivers one broadcast
        // to AlarmReceiver without a "msg" extra.
        context.sendBroadcast(intent);
    }

    public void setAlarm(int week, int hour, int min, String actionString, int pendingID)
    {
        // The request code is the sum of both inputs, e.g. pendingID 100 with week 2 gives 102;
        // pairs with the same sum, like 101 and 1, share one alarm slot.
        int id = pendingID + week;
        clearAlarm(id);

        intent.putExtra("msg", actionString);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent = PendingIntent.getBroadcast(context, id, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_WEEK, week);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 10);

        // A weekday and time already passed this week moves to next week, since AlarmManager.set
        // fires once and nothing here repeats it.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            // +7日
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }

        alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
    }

    public void clearAlarm(int ID)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent = PendingIntent.getBroadcast(context, ID, intent
                    , PendingIntent.FLAG_MUTABLE);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context, ID, intent
                    , PendingIntent.FLAG_CANCEL_CURRENT);
        }

        alarmMgr.cancel(alarmIntent);
    }
}
