/*
 * Shows one authorization's assignee, expiry and permission checkboxes, and sends an edited or new
 * authorization through the view model. initDataBinding reads the "HashMap" intent extra, fills in
 * the name and account, and keeps the password. initialComponent then wires the toolbar, the
 * expiry radio group, the alert dialog and the date picker, and starts the observers. The typeMode
 * LiveData picks the layout, and on save it decides whether getData sends a PUT (modes 0 and 2) or
 * a POST (mode 1). When the view model posts finish true, mode 0 returns the built Authority to
 * the caller before the screen closes.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAuthDetailsBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.Authority;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel;

import java.util.HashMap;

public class AuthDetailsActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, MaterialPickerOnPositiveButtonClickListener, RadioGroup.OnCheckedChangeListener, AlertDialog.OnDefiniteClickListener {
    private MaterialDatePicker<Long> materialDatePicker;
    private AuthDetailsViewModel viewModel;
    private ActivityAuthDetailsBinding binding;
    /**
     * Built fresh by each save in getData, and in mode 0 handed back to the caller as the
     * "upDataAuth" extra.
     */
    private Authority authority;

    /**
     * Password taken from the intent map; only the POST path in getData sends it.
     */
    private String asignUserPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Saving needs one of the two expiry options picked. With neither picked, a bottom
            // message asks for one and nothing is sent.
            case R.id.ivDefinite:
                if (binding.rbAuthDate1.isChecked() || binding.rbAuthDate2.isChecked()) {
                    getData();
                } else {
                    showBottomDialog("請設定授權期限", getSupportFragmentManager());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // This listener serves the toolbar navigation button, the date picker's cancel button and
        // the alert dialog. A view without an id leaves the screen, and any other view clears the
        // expiry choice, for instance after the picker is cancelled. In both cases the alert
        // dialog is closed and the view model gets the click.
        if (v.getId() == View.NO_ID) {
            finish();
        } else {
            binding.rgAuthDate.clearCheck();
        }
        cancelAlertDialog();
        viewModel.onDialogClick(v);
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        // The view model turns the picker's selection into display text, which is shown as the
        // chosen expiry.
        binding.txtAuthDate.setText(viewModel.getSelectDate(selection));
    }

    //授權期限選項變更時開啟日期選擇
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //略過第一次選取變更
        if (viewModel.first.get() < 1) {
            // The counter lets exactly one change pass without action, such as the check the auth
            // observer makes when it fills in a saved dated expiry, so loading does not open the
            // picker. Later picks of the dated option do open it.
            viewModel.first.set(viewModel.first.get() + 1);
        } else {
            if (binding.rbAuthDate2.isChecked()) {
                materialDatePicker.show(getSupportFragmentManager(), "date picker");
            }
        }
    }

    private void observe() {
        viewModel.auth.observe(this, new Observer<Authority>() {
            @Override
            public void onChanged(Authority auth) {
                // A null value means nothing is loaded yet, so the form keeps what initDataBinding
                // set.
                if (auth == null) {
                    return;
                }
                binding.txtUserName.setText(auth.getAsignUserName());
                binding.txtAccunt.setText(auth.getAsignUserAccount());
                // The expiry text picks the radio button: "永久" selects the first option, "已過期"
                // clears the choice and shows that text, and any other value is treated as a date
                // for the second option.
                if (auth.getExpireDate().equals("永久")) {
                    binding.rgAuthDate.check(R.id.rbAuthDate_1);
                } else if (auth.getExpireDate().equals("已過期")) {
                    binding.rgAuthDate.clearCheck();
                    binding.txtAuthDate.setText("已過期");
                } else {
                    binding.rgAuthDate.check(R.id.rbAuthDate_2);
                    binding.txtAuthDate.setText(auth.getExpireDate());
                }
                binding.cbMaster1.setChecked(auth.isMaster_Arm());
                binding.cbMaster2.setChecked(auth.isOperation());
                binding.cbMaster3.setChecked(auth.isMonitor());
                binding.cbMaster4.setChecked(auth.isEventLog());

                binding.cbLink1.setChecked(auth.isArea1_link_Master());
                binding.cbLink2.setChecked(auth.isArea2_link_Master());
                binding.cbLink3.setChecked(auth.isArea3_link_Master());

                binding.cbArea1.setChecked(auth.isArea1_Arm());
                binding.cbArea2.setChecked(auth.isArea2_Arm());
                binding.cbArea3.setChecked(auth.isArea3_Arm());
            }
        });

        //詳細權限查看模式 隱藏區設布局 Area
        viewModel.visibleMode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Only the value 1 changes anything, and it only hides sections; other values
                // leave them as they are.
                if (i == 1) {
                    binding.cLayoutLink.setVisibility(View.GONE);
                    binding.cLayoutArea.setVisibility(View.GONE);
                }
            }
        });

        //詳細權限 開啟類型觀察者
        viewModel.typeMode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                switch (i) {
                    case 0://編輯模式
                        // Edit mode leaves only the linkage section visible and hides the expiry,
                        // basic permission, area and delete sections.
                        binding.cLayoutAuthDate.setVisibility(View.GONE);
                        binding.cLayoutMaster.setVisibility(View.GONE);

                        binding.cLayoutLink.setVisibility(View.VISIBLE);
                        binding.cLayoutArea.setVisibility(View.GONE);
                        binding.cLayoutDelete.setVisibility(View.GONE);
                        break;
                    case 1://一般模式
                        binding.cLayoutDelete.setVisibility(View.GONE);
                        break;
                    case 2://允許刪除授權
                        break;
                }
            }
        });

        viewModel.hmDialog.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> hashMap) {
                showAlertDialog(hashMap);
            }
        });

        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts. In any mode other than 0, the screen closes without
                // setting a result.
                if (aBoolean) {
                    //編輯授權判斷進入模式
                    if (viewModel.typeMode.getValue() == 0) {
                        //將修改後的授權物件放入Intent
                        getIntent().putExtra("upDataAuth", authority);
                        //回傳結果給呼叫端
                        setResult(RESULT_OK, getIntent());
                    }
                    finish();
                }
            }
        });
    }

    private void getData() {
        // Every field is read from the widgets at save time rather than from the loaded auth, so
        // the checkbox states on screen are what gets sent.
        authority = new Authority();
        //設定授權賬號
        authority.setUserName(viewModel.getAccount());
        //目標id
        authority.setTargetId(viewModel.targetId.get());
        //授權期限
        switch (binding.rgAuthDate.getCheckedRadioButtonId()) {
            case R.id.rbAuthDate_1:
                // The first option, which the auth observer selects for a "永久" expiry, is sent as
                // an empty string. The second sends the text shown in txtAuthDate, and a group
                // with nothing checked sends null.
                authority.setExpireDate("");
                break;
            case R.id.rbAuthDate_2:
                authority.setExpireDate(binding.txtAuthDate.getText().toString());
                break;
            default:
                authority.setExpireDate(null);
                break;
        }
        //基本控制權限
        authority.setMaster_Arm(binding.cbMaster1.isChecked());
        authority.setOperation(binding.cbMaster2.isChecked());
        authority.setMonitor(binding.cbMaster3.isChecked());
        authority.setEventLog(binding.cbMaster4.isChecked());
        //區域內連動管制
        authority.setArea1_link_Master(binding.cbLink1.isChecked());
        authority.setArea2_link_Master(binding.cbLink2.isChecked());
        authority.setArea3_link_Master(binding.cbLink3.isChecked());
        //區域使用布防
        authority.setArea1_Arm(binding.cbArea1.isChecked());
        authority.setArea2_Arm(binding.cbArea2.isChecked());
        authority.setArea3_Arm(binding.cbArea3.isChecked());

        // Modes 0 and 2 take the assignee from the loaded auth, so auth must already hold a value
        // when this runs.
        if (viewModel.typeMode.getValue() == 0 || viewModel.typeMode.getValue() == 2) {
            //設定authority
            authority.setAsignUserAccount(viewModel.auth.getValue().getAsignUserAccount());
            authority.setAsignUserName(viewModel.auth.getValue().getAsignUserName());
            //執行PUT方法
            viewModel.onPutAuthority(authority);
        } else if (viewModel.typeMode.getValue() == 1) {
            //設定授權帳號
            authority.setAsignUserAccount(binding.txtAccunt.getText().toString());
            //設定授權名稱
            authority.setAsignUserName(binding.txtUserName.getText().toString());
            // Mode 1 takes the assignee from the on-screen text and the password kept from the
            // intent, then POSTs a new authorization. Any other mode sends nothing.
            authority.setAsignUserPwd(asignUserPwd);
            viewModel.onPostAuthority(authority);
        }
    }

    public void initDatePicker() {
        // Uses viewModel for the calendar constraints, so it must run after initDataBinding. Both
        // picker buttons report back here: confirm goes to onPositiveButtonClick and cancel goes
        // to onClick.
        materialDatePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("日期搜尋")
                .setCalendarConstraints(viewModel.getDate())
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build();
        materialDatePicker.addOnPositiveButtonClickListener(this);
        materialDatePicker.addOnNegativeButtonClickListener(this);
    }

    @Override
    public void initDataBinding() {
        // The "HashMap" extra must be present. Its AsignUserName, AsignUserAccount and
        // AsignUserPwd entries seed the form before any auth value arrives.
        HashMap hashMap = (HashMap) getIntent().getSerializableExtra("HashMap");
        viewModel = ViewModelProviders.of(this).get(AuthDetailsViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_details);
        binding.setViewModel(viewModel);

        viewModel.setData(hashMap);
        binding.txtUserName.setText((CharSequence) hashMap.get("AsignUserName"));
        binding.txtAccunt.setText((CharSequence) hashMap.get("AsignUserAccount"));
        asignUserPwd = (String) hashMap.get("AsignUserPwd");
    }

    @Override
    public void initialComponent() {
        // The listeners are set before observe(), so the radio group listener is already in place
        // when a replayed auth value checks an option.
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.rgAuthDate.setOnCheckedChangeListener(this);
        setAlertDialogOnClick(this);
        initDatePicker();
        observe();
    }

}
