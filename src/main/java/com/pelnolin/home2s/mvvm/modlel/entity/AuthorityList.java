/*
 * Observable, serializable row in a list of authority assignments, holding a name, an assigned
 * account, an expiry date, an authority name and an integer Card. The string setters notify with
 * the ids that same-named properties use elsewhere, such as 19 for ExpireDate.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AuthorityList extends BaseObservable implements Serializable {
    private String Name;
    private String AsignAccount;
    private String ExpireDate;
    private String  AuthorityName;
    private int  Card;

    @Bindable
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getAsignAccount() {
        return AsignAccount;
    }

    public void setAsignAccount(String asignAccount) {
        AsignAccount = asignAccount;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getAuthorityName() {
        return AuthorityName;
    }

    public void setAuthorityName(String authorityName) {
        AuthorityName = authorityName;
        notifyPropertyChanged(12);
    }

    @Bindable
    public int getCard() {
        return Card;
    }

    /**
     * Unlike the other setters, this one sends no change notification, so listeners bound to Card
     * are not told when it changes.
     */
    public void setCard(int card) {
        Card = card;
    }
}
