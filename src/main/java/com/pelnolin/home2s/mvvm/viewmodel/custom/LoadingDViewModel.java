/*
 * Carries the title, content and cancel and confirm button texts for a loading dialog as
 * observable strings; callers set them through the four setters, and bound views update on each
 * set with no other logic here.
 */
package com.pelnolin.home2s.mvvm.viewmodel.custom;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class LoadingDViewModel extends ViewModel {
    public ObservableField<String> txtTitle=new ObservableField<>();
    public ObservableField<String> txtContent=new ObservableField<>();
    public ObservableField<String> txtCancel=new ObservableField<>();
    public ObservableField<String> txtDefinite=new ObservableField<>();
    public void setDialogCancel(String cancel){txtCancel.set(cancel);}
    public void setDialogDefinite(String definite){
        txtDefinite.set(definite);
    }
    public void setDialogTitle(String title){
        txtTitle.set(title);
    }
    public void setDialogContent(String content){
        txtContent.set(content);
    }
}
