/*
 * Drives the login screen by binding the layout to LoginViewModel and reacting to its LiveData
 * values. initDataBinding creates the view model and the binding. initialComponent then calls
 * init, shows the biometric button when it is supported, and registers the observers. Field edits
 * update the error underline and the login button colour, and a granted permission check leads to
 * onLogin. Biometric results either call onBiometricLogin or post a message to bottomTitle, while
 * navigation, dialogs, finishing and UI-thread work arrive as LiveData values that the observers
 * turn into activity calls.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityLoginBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_LogAttr;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginActivity extends BaseActivity {

    /**
     * Set in initDataBinding; every observer below reads it, so it must be assigned before
     * observe() runs.
     */
    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the IOTC library's logging at a file on external storage, set both through the
        // attribute struct and through IOTC_Set_Log_Path, after super.onCreate has run.
        St_LogAttr log_attr = new St_LogAttr();
        log_attr.path = "/storage/emulated/0/log_iotc.txt";
        IOTCAPIs.IOTC_Set_Log_Attr(log_attr);
        IOTCAPIs.IOTC_Set_Log_Path("/storage/emulated/0/log_iotc.txt", 0);
    }

    /**
     * Each observer uses this activity as its lifecycle owner, so callbacks stop when it is
     * destroyed; LiveData also delivers any value already set once the activity becomes active.
     */
    private void observe(){
        viewModel.checkPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkPermission) {
                // Only a true value starts the runtime request for viewModel.permissions; onLogin
                // runs only from onGranted, so a denial just records isPermission as false and
                // leaves the user on this screen.
                if(checkPermission){
                    Permissions.check(LoginActivity.this, viewModel.permissions, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            viewModel.isPermission = true;
                            viewModel.onLogin();
                        }

                        @Override
                        public void onDenied(Context context, ArrayList < String > deniedPermissions) {
                            viewModel.isPermission = false;
                        }
                    });
                }
            }
        });

        viewModel.isError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isError) {
                // Both underline views change colour together, so clearing isError, as the field
                // observers do, resets both to black.
                if(isError){
                    binding.line1.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.error));
                    binding.line2.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.error));
                }else{
                    binding.line1.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.black));
                    binding.line2.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.black));
                }
            }
        });

        viewModel.etAccount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any edit clears the error state first, then openLogin becomes true only when
                // both fields are non-empty: account "a" with password "" gives false, and typing
                // "1" into the password afterwards gives true.
                viewModel.isError.setValue(false);
                if(!s.equals("") && !viewModel.etPwd.getValue().equals("")){
                    viewModel.openLogin.setValue(true);
                }else{
                    viewModel.openLogin.setValue(false);
                }
            }
        });

        viewModel.etPwd.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.isError.setValue(false);
                // Same rule as the account observer, checked against the current account value.
                if(!s.equals("") && !viewModel.etAccount.getValue().equals("")) {
                    viewModel.openLogin.setValue(true);
                } else {
                    viewModel.openLogin.setValue(false);
                }
            }
        });

        viewModel.openLogin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean openLogin) {
                // Only the button's background colour follows openLogin; nothing here enables or
                // disables the button.
                if(openLogin){
                    binding.btnLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.black));
                }else{
                    binding.btnLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.grey));
                }
            }
        });

        viewModel.identifyBiometric.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean identifyBiometric) {
                if(identifyBiometric){
                    // The callback maps each listed BiometricPrompt error code to a message on
                    // bottomTitle, which its observer shows as a bottom dialog; codes not listed
                    // in the switch post nothing.
                    viewModel.authenticate(LoginActivity.this,new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            switch (errorCode) {
                                case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                                    viewModel.bottomTitle.setValue("尚未設置密碼，圖案等解鎖方式");
                                    break;
                                case BiometricPrompt.ERROR_USER_CANCELED:
                                    viewModel.bottomTitle.setValue("取消了指紋識別");
                                    break;
                                case BiometricPrompt.ERROR_LOCKOUT:
                                    viewModel.bottomTitle.setValue("失敗5次，已鎖定，請30秒後在試");
                                    break;
                                case BiometricPrompt.ERROR_TIMEOUT:
                                    viewModel.bottomTitle.setValue("驗證超時");
                                    //请求超时
                                    break;
                                case BiometricPrompt.ERROR_NO_SPACE:
                                    viewModel.bottomTitle.setValue("可用空間不足");
                                    //设备可用空间不足
                                    break;
                                case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                    viewModel.bottomTitle.setValue("失敗次數太多，指紋驗證已鎖定，請改用密碼，圖案等方式解鎖");
                                    break;
                                case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                    viewModel.bottomTitle.setValue("點擊了Negative Button");
                                    break;
                            }
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            // A successful match hands off to onBiometricLogin and posts no
                            // message.
                            viewModel.onBiometricLogin();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            //認証失敗
                            super.onAuthenticationFailed();
                            // A single rejected attempt only posts a retry message, and repeated
                            // failures arrive through onAuthenticationError instead.
                            viewModel.bottomTitle.setValue("驗證失敗，請重試");
                        }
                    });
                }
            }
        });

        viewModel.hmDialog.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> hmDialog) {
                showAlertDialog(hmDialog);
            }
        });

        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // Extras are read from viewModel.mBundle at the moment a class is posted, so the
                // view model must fill that bundle before setting startActivity.
                startActivity(new Intent(LoginActivity.this, aClass).putExtras(viewModel.mBundle.get()));
            }
        });

        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only true finishes the activity; false is ignored.
                if(finish) finish();
            }
        });

        viewModel.runnableUI.observe(this, new Observer<Runnable>() {
            @Override
            public void onChanged(Runnable runnable) {
                // Lets the view model push work onto the UI thread through the base class.
                runUiThread(runnable);
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s, getSupportFragmentManager());
            }
        });
    }

    @Override
    public void initDataBinding() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes; setLifecycleOwner lets LiveData used in the layout update the
        // views.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        // Relies on initDataBinding having run first. init runs before the observers are
        // registered, and the biometric button is shown only when onSupportBiometric reports true,
        // otherwise it keeps its layout visibility.
        viewModel.init();
        if(viewModel.onSupportBiometric()) binding.btnBiometric.setVisibility(View.VISIBLE);
        observe();
    }
}
