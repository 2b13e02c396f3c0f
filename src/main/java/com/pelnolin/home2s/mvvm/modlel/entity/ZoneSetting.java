/*
 * Describes one zone: its sensor info, name, current mode, whether it is alarming, an alarm index
 * and the sensors it contains. Every field is public and starts with a non-null value, and the
 * getters and setters read and write those fields directly.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;
import java.util.List;

public class ZoneSetting {

    public SensorDevice sd_info = new SensorDevice();
    public String name = "";
    public int current_mode = 0;
    public boolean alarming = false;
    /**
     * Starts at 0, unlike the -1 default of the alarm index in TargetMutableData.
     */
    public int alarm_index = 0;
    public List<SensorDevice> sensor_list = new ArrayList<>();

    public SensorDevice getSd_info() {
        return sd_info;
    }

    public void setSd_info(SensorDevice sd_info) {
        this.sd_info = sd_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrent_mode() {
        return current_mode;
    }

    public void setCurrent_mode(int current_mode) {
        this.current_mode = current_mode;
    }

    public boolean isAlarming() {
        return alarming;
    }

    public void setAlarming(boolean alarming) {
        this.alarming = alarming;
    }

    public int getAlarm_index() {
        return alarm_index;
    }

    public void setAlarm_index(int alarm_index) {
        this.alarm_index = alarm_index;
    }

    public List<SensorDevice> getSensor_list() {
        return sensor_list;
    }

    public void setSensor_list(List<SensorDevice> sensor_list) {
        // The list is stored by reference, so later changes to the caller's list show up here, and
        // passing null makes the getter return null.
        this.sensor_list = sensor_list;
    }
}
