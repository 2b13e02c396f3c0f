/*
 * Observable holder for a notification's title, content and push time. Each setter stores its
 * value and then notifies data binding with its own id (40, 15 and 30), so bound views re-read
 * only that field. Unlike several sibling entities, it is not Serializable.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NotifcationLog extends BaseObservable {

    private String Title;
    private String Content;
    private String PushTime;

    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        PushTime = pushTime;
        notifyPropertyChanged(30);
    }
}
