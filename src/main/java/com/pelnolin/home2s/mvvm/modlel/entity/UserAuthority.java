/*
 * Holds a user's permission flags for a target, together with an expiry date string, as an
 * observable object for Android data binding. Each getter is marked bindable. Each setter stores
 * the value and then notifies listeners with a fixed numeric property id, so bound views refresh
 * after any setter call. There are eleven properties: the expiry date, three general flags, a
 * master arm flag, and per-area flags for areas one to three, both for linking to master and for
 * arming.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class UserAuthority extends BaseObservable implements Serializable {

    private String ExpireDate;
    private boolean Operation;
    private boolean Monitor;
    private boolean EventLog;
    private boolean Master_Arm;
    private boolean Area1_link_Master;
    private boolean Area2_link_Master;
    private boolean Area3_link_Master;
    private boolean Area1_Arm;
    private boolean Area2_Arm;
    private boolean Area3_Arm;

    @Bindable
    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
        // The value is stored before the notification, so a listener that reads the getter sees
        // the new value; every setter here follows that order.
        notifyPropertyChanged(19);
    }

    @Bindable
    public boolean isOperation() {
        return Operation;
    }

    public void setOperation(boolean operation) {
        Operation = operation;
        // Each setter passes its own id; passing another setter's id would notify observers of
        // that other property instead.
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isMonitor() {
        return Monitor;
    }

    public void setMonitor(boolean monitor) {
        // Notification is sent on every call, even when the new value equals the old one.
        Monitor = monitor;
        notifyPropertyChanged(27);
    }

    @Bindable
    public boolean isEventLog() {
        return EventLog;
    }

    public void setEventLog(boolean eventLog) {
        EventLog = eventLog;
        notifyPropertyChanged(18);
    }

    @Bindable
    public boolean isMaster_Arm() {
        return Master_Arm;
    }

    public void setMaster_Arm(boolean master_Arm) {
        Master_Arm = master_Arm;
        notifyPropertyChanged(24);
    }

    @Bindable
    public boolean isArea1_link_Master() {
        return Area1_link_Master;
    }

    public void setArea1_link_Master(boolean area1_link_Master) {
        Area1_link_Master = area1_link_Master;
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean isArea2_link_Master() {
        return Area2_link_Master;
    }

    public void setArea2_link_Master(boolean area2_link_Master) {
        Area2_link_Master = area2_link_Master;
        notifyPropertyChanged(4);
    }

    @Bindable
    public boolean isArea3_link_Master() {
        return Area3_link_Master;
    }

    public void setArea3_link_Master(boolean area3_link_Master) {
        Area3_link_Master = area3_link_Master;
        notifyPropertyChanged(6);
    }

    @Bindable
    public boolean isArea1_Arm() {
        return Area1_Arm;
    }

    public void setArea1_Arm(boolean area1_Arm) {
        Area1_Arm = area1_Arm;
        notifyPropertyChanged(1);
    }

    @Bindable
    public boolean isArea2_Arm() {
        return Area2_Arm;
    }

    public void setArea2_Arm(boolean area2_Arm) {
        Area2_Arm = area2_Arm;
        notifyPropertyChanged(3);
    }

    @Bindable
    public boolean isArea3_Arm() {
        return Area3_Arm;
    }

    public void setArea3_Arm(boolean area3_Arm) {
        Area3_Arm = area3_Arm;
        notifyPropertyChanged(5);
    }
}
