/*
 * Shows a dialog with title, content, cancel and confirm texts held in a ChoiceDViewModel, plus a
 * radio group of three options. The constructor inflates and binds the layout, onChecked
 * preselects an option, and onCheckedChanged records the index of whichever option becomes
 * checked. Either button closes the dialog, but only confirm hands the recorded index to the
 * listener.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.databinding.DialogViewChoiceBinding;
import com.pelnolin.home2s.mvvm.viewmodel.custom.ChoiceDViewModel;

public class ChoiceDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    private DialogViewChoiceBinding binding;
    private ChoiceDViewModel viewModel;
    private OnDefiniteClickListener clickListener;
    /**
     * Starts at 0, so confirming before any check change reports the first position.
     */
    private int itmePosition; // 紀錄使用者所點選的是第幾個選項

    public ChoiceDialog(Context context) {
        super(context);
        initDataBinding();
    }

    /**
     * Each single setter ignores an empty string and calls equals on its argument, so it needs a
     * non-null value; setValues does the reverse, skipping null but applying empty strings.
     */
    public void setTitle(String title) {
        if(!title.equals("")) viewModel.setDialogTitle(title);
    }

    public void setContent(String content) {
        if(!content.equals("")) viewModel.setDialogContent(content);
    }

    public void setCancel(String cancel) {
        if(!cancel.equals("")) viewModel.setDialogCancel(cancel);
    }

    public void setDefinite(String definite) {
        if(!definite.equals("")) viewModel.setDialogDefinite(definite);
    }

    public void setValues(String title, String content, String cancel, String definite) {
        if(title != null) viewModel.setDialogTitle(title);
        if(content != null) viewModel.setDialogContent(content);
        if(cancel != null) viewModel.setDialogCancel(cancel);
        if(definite != null) viewModel.setDialogDefinite(definite);
    }

    // 將該單選的選項設置為哪一個
    public void onChecked(int radioButtonItem) {
        // Only 0, 1 and 2 map to a button; other values leave the selection as it is. The group
        // listener is registered during construction, so checking a button here also runs
        // onCheckedChanged and updates itmePosition.
        switch (radioButtonItem) {
            case 0:
                binding.rbAuthDate1.setChecked(true);
                break;
            case 1:
                binding.rbAuthDate2.setChecked(true);
                break;
            case 2:
                binding.rbAuthDate3.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 使用者點選按鈕後使用
        View radioButton = group.findViewById(checkedId);
        // The index counts every child of rgAuthDate, so it matches the option number only while
        // the group holds just the three buttons in order.
        itmePosition = binding.rgAuthDate.indexOfChild(radioButton);    // 取得所選選項的位置
    }

    public void initDataBinding() {
        viewModel = new ChoiceDViewModel();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_view_choice, null, false);
        binding.setViewModel(viewModel);

        binding.txtConfirm.setOnClickListener(this);
        binding.txtCancel.setOnClickListener(this);

        // 單選必須要加這個才會有反應
        binding.rgAuthDate.setOnCheckedChangeListener(this);

        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // The cancel button does nothing beyond closing the dialog.
        cancel(); // 關閉 Dialog
        // 監聽器不等於空 且 按了確定按鈕的時候，才將所選的選項傳出去
        if(clickListener != null && v.getId() == binding.txtConfirm.getId()){
            clickListener.onClick(v, itmePosition);
        }

    }

    public void setClickListener(OnDefiniteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDefiniteClickListener {
        void onClick(View v, int radioButtonItem);
    }
}
