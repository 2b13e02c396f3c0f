/*
 * Keeps a bottom dialog's title in an observable field that a bound layout redraws after
 * setDialogTitle stores it.
 */
package com.pelnolin.home2s.mvvm.viewmodel.custom;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BottomDViewModel extends ViewModel {
    public ObservableField<String> txtTitle=new ObservableField<>();
    public void setDialogTitle(String title){
        txtTitle.set(title);
    }
}
