/*
 * Observable, serializable wrapper around a list of Target entries, each describing one target
 * with ids, names, a security status and several integer and text values. Target is an inner
 * class, so each entry holds a reference to the TargetList it was created from and is built as
 * list.new Target(...). Serializing an entry therefore also writes that enclosing list. Target
 * stores card, SecurityStatus and is2S as int but exposes them as Integer, so these values are
 * boxed on read and unboxed on write.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class TargetList extends BaseObservable implements Serializable {

    private ArrayList<Target> TargetList;

    /**
     * Leaves the list null until setTargetList or a deserializer supplies one.
     */
    public TargetList() {
    }

    public TargetList(ArrayList<TargetList.Target> targetList) {
        TargetList = targetList;
    }

    @Bindable
    public ArrayList<TargetList.Target> getTargetList() {
        // Returns the held list itself, so edits to it send no notification; only setTargetList
        // notifies, with id 38.
        return TargetList;
    }

    public void setTargetList(ArrayList<TargetList.Target> targetList) {
        TargetList = targetList;
        notifyPropertyChanged(38);
    }

    public class Target extends BaseObservable implements Serializable {

        private String TargetId;
        private String TUTK_uid;
        private String gw;
        private int card;
        private String mno;
        private String TargetName;
        private int SecurityStatus;
        private boolean isAlert;
        private String LastSecurityTime;
        private String Description;
        private int is2S;

        /**
         * Fills all eleven fields without notifying, since no listener can be attached yet.
         */
        public Target(String targetId, String TUTK_uid, String gw, int card, String mno, String targetName, int securityStatus, boolean isAlert, String lastSecurityTime, String description, int is2S) {
            TargetId = targetId;
            this.TUTK_uid = TUTK_uid;
            this.gw = gw;
            this.card = card;
            this.mno = mno;
            TargetName = targetName;
            SecurityStatus = securityStatus;
            this.isAlert = isAlert;
            LastSecurityTime = lastSecurityTime;
            Description = description;
            this.is2S = is2S;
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
        public String getTUTKUid() {
            return TUTK_uid;
        }

        public void setTUTKUid(String TUTK_uid) {
            this.TUTK_uid = TUTK_uid;
            notifyPropertyChanged(36);
        }

        @Bindable
        public String getGw() {
            return gw;
        }

        public void setGw(String gw) {
            this.gw = gw;
            notifyPropertyChanged(20);
        }

        @Bindable
        public Integer getCard() {
            return card;
        }

        /**
         * Passing null throws NullPointerException, because the Integer is unboxed into the int
         * field; for the same reason getCard never returns null.
         */
        public void setCard(Integer card) {
            this.card = card;
            notifyPropertyChanged(13);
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
        public Integer getSecurityStatus() {
            return SecurityStatus;
        }

        /**
         * Like setCard and setIs2S, this unboxes into an int field, so null throws
         * NullPointerException; for example, setSecurityStatus(2) stores 2 and notifies id 31.
         */
        public void setSecurityStatus(Integer securityStatus) {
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
        public Integer getIs2S() {
            return is2S;
        }

        public void setIs2S(Integer is2S) {
            this.is2S = is2S;
            notifyPropertyChanged(21);
        }

    }
}
