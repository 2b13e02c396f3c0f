/*
 * Observable, serializable bean for one target's details: identifiers, a name, a security status
 * and time, a description, an admin flag, an arm-hour value and a UserAuthority. The constructor
 * fills every field at once without notifying. After that, each setter stores its value and
 * notifies data binding with a fixed id. These ids match the ones TargetList.Target uses for the
 * same property names, such as 37 for TargetId and 31 for SecurityStatus.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TargetInfo extends BaseObservable implements Serializable {

    private String TargetId;
    private String mno;
    private String TargetName;
    private int SecurityStatus;
    private String LastSecurityTime;
    private String Description;
    private boolean IsAdmin;
    /**
     * This is an Integer, unlike the int SecurityStatus, so ArmHour can hold null; a caller that
     * unboxes getArmHour gets a NullPointerException in that case.
     */
    private Integer ArmHour;
    /**
     * Held by reference and serialized along with this object, so UserAuthority must itself be
     * serializable for ObjectOutputStream to write a TargetInfo in which this field is not null.
     */
    private UserAuthority UserAuthority;

    public TargetInfo(String targetId, String mno, String targetName, int securityStatus, String lastSecurityTime, String description, boolean isAdmin, Integer armHour, com.pelnolin.home2s.mvvm.modlel.entity.UserAuthority userAuthority) {
        TargetId = targetId;
        this.mno = mno;
        TargetName = targetName;
        SecurityStatus = securityStatus;
        LastSecurityTime = lastSecurityTime;
        Description = description;
        IsAdmin = isAdmin;
        ArmHour = armHour;
        UserAuthority = userAuthority;
    }

    @Bindable
    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String targetId) {
        TargetId = targetId;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getTargetName() {
        return TargetName;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
        notifyPropertyChanged(39);
    }

    @Bindable
    public int getSecurityStatus() {
        return SecurityStatus;
    }

    public void setSecurityStatus(int securityStatus) {
        SecurityStatus = securityStatus;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getLastSecurityTime() {
        return LastSecurityTime;
    }

    public void setLastSecurityTime(String lastSecurityTime) {
        LastSecurityTime = lastSecurityTime;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
        notifyPropertyChanged(17);
    }

    @Bindable
    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        IsAdmin = isAdmin;
        notifyPropertyChanged(22);
    }

    @Bindable
    public Integer getArmHour() {
        return ArmHour;
    }

    public void setArmHour(Integer armHour) {
        ArmHour = armHour;
        notifyPropertyChanged(7);
    }

    @Bindable
    public com.pelnolin.home2s.mvvm.modlel.entity.UserAuthority getUserAuthority() {
        return UserAuthority;
    }

    public void setUserAuthority(com.pelnolin.home2s.mvvm.modlel.entity.UserAuthority userAuthority) {
        UserAuthority = userAuthority;
        // Only replacing the whole UserAuthority object notifies id 42; changes made inside the
        // held object don't pass through this setter.
        notifyPropertyChanged(42);
    }
}
