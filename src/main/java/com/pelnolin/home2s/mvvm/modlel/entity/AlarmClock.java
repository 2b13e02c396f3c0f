/*
 * Holds one reminder: its time of day, whether it is on, and one flag per weekday.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

/**
 * One weekly reminder, saved as JSON under "alarmClocks" in the TimeSchedule file. alarmDate is
 * "HH:mm".
 */
public class AlarmClock {

    /**
     * AlarmReceiver splits this at the first ':' and parses both parts as integers, so "07:30"
     * becomes hour 7, minute 30.
     */
    private String alarmDate;
    /**
     * Only reminders with open set are set again by AlarmReceiver. setOpen is the only setter, so
     * the time and the days stay fixed after construction.
     */
    private boolean open;
    /**
     * The weekday flags are checked against today's Calendar.DAY_OF_WEEK in
     * AlarmReceiver.isWeekOn.
     */
    private boolean mon;
    private boolean tue;
    private boolean wed;
    private boolean thur;
    private boolean fri;
    private boolean sat;
    private boolean sun;

    public AlarmClock(String alarmDate, boolean open, boolean mon, boolean tue, boolean wed, boolean thur, boolean fri, boolean sat, boolean sun) {
        this.alarmDate = alarmDate;
        this.open = open;
        this.mon = mon;
        this.tue = tue;
        this.wed = wed;
        this.thur = thur;
        this.fri = fri;
        this.sat = sat;
        this.sun = sun;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isMon() {
        return mon;
    }

    public boolean isTue() {
        return tue;
    }

    public boolean isWed() {
        return wed;
    }

    public boolean isThur() {
        return thur;
    }

    public boolean isFri() {
        return fri;
    }

    public boolean isSat() {
        return sat;
    }

    public boolean isSun() {
        return sun;
    }
}
