/*
 * Observable holder that pairs a date with a list of SettingDataDTO entries, each carrying a time,
 * signal content and trigger text. Log is a separate static holder that pairs one date with one
 * entry and an integer type, and its setters send no change notifications. SettingDataDTO is an
 * inner class, so every entry is tied to an enclosing Signal and must be created through one, as
 * signal.new SettingDataDTO().
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class Signal extends BaseObservable {

    private String SettingDate;
    private ArrayList<SettingDataDTO> SettingData;

    @Bindable
    public String getSettingDate() {
        return SettingDate;
    }

    public void setSettingDate(String settingDate) {
        SettingDate = settingDate;
        notifyPropertyChanged(33);
    }

    @Bindable
    public ArrayList<SettingDataDTO> getSettingData() {
        // Returns the stored list itself, so adding to it or removing from it sends no
        // notification; only setSettingData notifies.
        return SettingData;
    }

    public void setSettingData(ArrayList<SettingDataDTO> settingData) {
        SettingData = settingData;
        notifyPropertyChanged(32);
    }

    public static class Log extends BaseObservable {
        public Log (){}

        public Log(String settingDate, SettingDataDTO settingData, int type) {
            SettingDate = settingDate;
            SettingData = settingData;
            this.type = type;
        }

        String SettingDate;
        SettingDataDTO SettingData;
        /**
         * This is an Integer rather than an int, so type stays null after the no-argument
         * constructor, while the three-argument constructor boxes its int.
         */
        Integer type;

        public String getSettingDate() {
            return SettingDate;
        }

        public void setSettingDate(String settingDate) {
            SettingDate = settingDate;
        }

        public SettingDataDTO getSettingData() {
            return SettingData;
        }

        public void setSettingData(SettingDataDTO settingData) {
            SettingData = settingData;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    public class SettingDataDTO extends BaseObservable {

        private String SettingTime;
        private String SignalContent;
        private String Trigger;

        @Bindable
        public String getSettingTime() {
            return SettingTime;
        }

        public void setSettingTime(String settingTime) {
            SettingTime = settingTime;
            notifyPropertyChanged(34);
        }

        @Bindable
        public String getSignalContent() {
            return SignalContent;
        }

        public void setSignalContent(String signalContent) {
            SignalContent = signalContent;
            notifyPropertyChanged(35);
        }

        @Bindable
        public String getTrigger() {
            return Trigger;
        }

        public void setTrigger(String trigger) {
            Trigger = trigger;
            notifyPropertyChanged(41);
        }
    }
}
