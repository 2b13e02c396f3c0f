/*
 * Describes one target as a flat record: identifiers, a card value, an is2S value, alert and admin
 * flags, the last security time, a description, an optional arm hour, the user's permissions, an
 * mno value, a name and a security status. The only constructor takes all fourteen values in
 * order, so each instance starts fully filled and is then changed field by field through plain
 * setters. Nothing is checked or copied: references such as the permission object are kept as
 * given.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import java.io.Serializable;

public class TargetSingle implements Serializable {

    private String TargetId;
    private String TUTK_uid;
    private String gw;
    private int card;
    private int is2S;
    private boolean isAlert;
    private String LastSecurityTime;
    private String Description;

    private boolean IsAdmin;
    /**
     * An Integer rather than an int, so it can be null, and callers that unbox it must check for
     * null first.
     */
    private Integer ArmHour;
    private UserAuthority UserAuthority;

    private String mno;

    private String TargetName;
    private int SecurityStatus;

    /**
     * Arguments are stored in declaration order; several neighbouring parameters share a type,
     * such as the strings from targetId to gw, so swapping two of them still compiles and silently
     * mixes up fields.
     */
    public TargetSingle(String targetId, String tutkUid, String gw, int card, int is2S, boolean isAlert, String lastSecurityTime, String description, boolean isAdmin, Integer armHour, UserAuthority userAuthority, String mno, String targetName, int securityStatus) {
        this.TargetId = targetId;
        this.TUTK_uid = tutkUid;
        this.gw = gw;
        this.card = card;
        this.is2S = is2S;
        this.isAlert = isAlert;
        this.LastSecurityTime = lastSecurityTime;
        this.Description = description;

        this.IsAdmin = isAdmin;
        this.ArmHour = armHour;
        this.UserAuthority = userAuthority;

        this.mno = mno;

        this.TargetName = targetName;
        this.SecurityStatus = securityStatus;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String targetId) {
        TargetId = targetId;
    }

    public String getTUTK_uid() {
        return TUTK_uid;
    }

    public void setTUTK_uid(String TUTK_uid) {
        this.TUTK_uid = TUTK_uid;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public int getIs2S() {
        return is2S;
    }

    public void setIs2S(int is2S) {
        this.is2S = is2S;
    }

    /**
     * Boolean accessors are named with is and set without the prefix, so these properties read as
     * alert and admin.
     */
    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public String getLastSecurityTime() {
        return LastSecurityTime;
    }

    public void setLastSecurityTime(String lastSecurityTime) {
        LastSecurityTime = lastSecurityTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isAdmin() {
        return IsAdmin;
    }

    public void setAdmin(boolean admin) {
        IsAdmin = admin;
    }

    public Integer getArmHour() {
        return ArmHour;
    }

    public void setArmHour(Integer armHour) {
        ArmHour = armHour;
    }

    /**
     * The return type is spelled with its full package name but is the same UserAuthority class as
     * the field's type.
     */
    public com.pelnolin.home2s.mvvm.modlel.entity.UserAuthority getUserAuthority() {
        return UserAuthority;
    }

    public void setUserAuthority(com.pelnolin.home2s.mvvm.modlel.entity.UserAuthority userAuthority) {
        UserAuthority = userAuthority;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getTargetName() {
        return TargetName;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
    }

    public int getSecurityStatus() {
        return SecurityStatus;
    }

    public void setSecurityStatus(int securityStatus) {
        SecurityStatus = securityStatus;
    }
}
