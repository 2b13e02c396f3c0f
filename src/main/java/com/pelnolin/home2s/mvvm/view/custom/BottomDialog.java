/*
 * Shows a bottom sheet whose title comes from a BottomDViewModel bound into dialog_view_bottom.
 * The view model is created together with the dialog, so setTitle works before the view exists.
 * The binding picks the title up when onCreateView attaches the view model.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewBottomBinding;
import com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel;

/* 此為系統由下方滑出顯示訊息用的對話框 */
public class BottomDialog extends BottomSheetDialogFragment {

    // binding 可以訪問到 layout 中的元件，當作是被綁定的 layout 元件
    private DialogViewBottomBinding binding;
    private BottomDViewModel viewModel;

    public BottomDialog() {
        viewModel = new BottomDViewModel();
    }

    // 用來設置該 dialog 的標題，在 show 之前或顯示中呼叫皆可
    public void setTitle(String title) {
        viewModel.setDialogTitle(title);
    }

    // 顯示中再次 show 時只換標題 (setTitle 已設好)，不重複加入同一個 Fragment
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (isAdded()) return;
        super.show(manager, tag);
    }

    /* 初始化 Binding with viewModel */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_view_bottom, container, false);
        binding.setViewModel(viewModel);
        // Applies the bound values immediately, so the first frame already shows the title instead
        // of waiting for the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
