/*
 * Observable holder for a mobile number, a code and a creation time, all filled at construction;
 * there is no no-argument constructor, and the notifying setters update the values later.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Otp extends BaseObservable {

    private String Mobile;
    private String Code;
    private String CreateTime;

    /**
     * Assigns the fields directly without notifying, since no listener can be registered on an
     * object that is still being constructed.
     */
    public Otp(String mobile, String code, String createTime) {
        Mobile = mobile;
        Code = code;
        CreateTime = createTime;
    }

    @Bindable
    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
        notifyPropertyChanged(16);
    }
}
