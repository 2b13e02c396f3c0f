package com.pelnolin.home2s.mvvm.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewAlertBinding;
import com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel;

/* 此為系統顯示通知用的對話框 */
public class AlertDialog extends Dialog implements View.OnClickListener {

    // binding 可以訪問到 layout 中的元件，當作是被綁定的 layout 元件
    private DialogViewAlertBinding binding;
    private AlertDViewModel viewModel;
    private OnDefiniteClickListener clickListener;

    public AlertDialog(Context context) {
        super(context);
        // initDataBinding must run here so viewModel exists before any setter is called; calling
        // it again replaces both binding and viewModel.
        initDataBinding();
    }

    // 用來設置該 dialog 的標題
    public void setTitle(String title) {
        // An empty string leaves the current title unchanged; null throws, since equals is called
        // on it.
        if(!title.equals("")) viewModel.setDialogTitle(title);
    }

    // 用來設置該 dialog 的內容
    public void setContent(String content) {
        if(!content.equals("")) viewModel.setDialogContent(content);
    }

    // 設置取消按鈕的文字
    public void setCancel(String cancel) {
        if(!cancel.equals("")) viewModel.setDialogCancel(cancel);
    }

    // 設置確定按鈕的文字
    public void setDefinite(String definite) {
        if(!definite.equals("")) viewModel.setDialogDefinite(definite);
    }

    // 用來設置該 dialog 的所有元件，若有傳入空值，該元件則不會有改變
    public void setValues(String title, String content, String cancel, String definite) {
        // Unlike the single setters, only null is skipped here; an empty string is applied and
        // blanks that field.
        if(title != null) viewModel.setDialogTitle(title);
        if(content != null) viewModel.setDialogContent(content);
        if(cancel != null) viewModel.setDialogCancel(cancel);
        if(definite != null) viewModel.setDialogDefinite(definite);
    }

    /* 初始化 Binding with viewModel */
    public void initDataBinding() {
        viewModel = new AlertDViewModel();

        // 將 layout 轉成 binding 讓我們可以訪問到 layout 中的元件
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; setContentView below attaches the root to the dialog window.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_view_alert, null, false);
        // 這邊因為是繼承 Dialog，所以可以直接傳 null 進去

        // 將我們的 binding (這邊基本上就是找到這個 layout) 和我們的 viewModel 綁定在一起
        binding.setViewModel(viewModel);

        // 這邊我們在此將按鈕的監聽器設定好，方便讓外部設定 clickListener (監聽器的監聽器)
        binding.txtDefinite.setOnClickListener(this);
        binding.txtCancel.setOnClickListener(this);

        setContentView(binding.getRoot()); // 最後要顯示這個 Dialog 的 rootView
    }

    /* 當該 Dialog 的按鈕被按下時 */
    @Override // 此為監聽當下按了按鈕後要做什麼
    public void onClick(View v) {
        // The dialog closes before the listener runs, whichever button was pressed; the listener
        // tells the buttons apart by v.getId().
        cancel(); // 關閉 Dialog
        if(clickListener != null) clickListener.onClick(v); // 按下任一按鈕時，便執行該監聽器方法
    }

    public void setClickListener(OnDefiniteClickListener clickListener) {
        this.clickListener = clickListener; // 設置監聽器，將外面講的監聽器設置到裡面
    }

    public interface OnDefiniteClickListener {
        void onClick(View v); // 外面所設置的監聽器要實作的方法
    }

}
