/*
 * Drives the status screen: it inflates a data-bound layout, hands the target LiveData to a
 * StatusFViewModel and turns that view model's LiveData into view changes and dialogs. setDatas
 * must supply targetData before initDataBinding and initialComponent run, since both use it, and
 * initDataBinding must come before initialComponent because it creates the view model. The view
 * model drives its state mostly through LiveData: disconnects, mode results and navigation
 * requests flow into observers here. Buttons in the alert dialog come back through onClick, which
 * logs out, resends the mode command or opens the hotline screen depending on the button's text.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseFragment;
import com.pelnolin.home2s.databinding.FragmentStatusBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.view.activity.ConsumerHotlineActivity;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetListActivity;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel;

import java.util.Arrays;
import java.util.HashMap;

public class StatusFragment extends BaseFragment implements AlertDialog.OnDefiniteClickListener {
    private String TAG = getClass().getSimpleName();

    private FragmentStatusBinding binding;
    private StatusFViewModel viewModel;

    /**
     * One static instance shared by callers of getInstance, built on first call; unInit clears it
     * so the next getInstance builds a fresh fragment.
     */
    public static StatusFragment instance;
    /**
     * Supplied from outside through setDatas; it is observed here and also passed to the view
     * model, so both see the same target updates.
     */
    public MutableLiveData<TargetMutableData> targetData;

    public static StatusFragment getInstance() {
        if (instance == null) {
            instance = new StatusFragment();
        }
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialog reuses the same two buttons for several prompts, so the action is chosen by the
     * text currently shown on the button, not only by its id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtDefinite) {
            String txtDefinite = ((TextView) view.findViewById(R.id.txtDefinite)).getText().toString();
            // Logout text: the connection is dropped first, then the app restarts at the login
            // screen when isSingle is set, otherwise at the target list.
            if (txtDefinite.equalsIgnoreCase(getString(R.string.logout))) {
                viewModel.disconnectTutk();
                Intent intent;
                Log.d("jj", "onClick: viewModel.isSingle " + StatusFViewModel.isSingle);
                if (StatusFViewModel.isSingle) {
                    intent = new Intent(getContext(), LoginActivity.class);
                } else {
                    intent = new Intent(getContext(), TargetListActivity.class);
                }
                // NEW_TASK together with CLEAR_TASK makes the new activity replace the whole back
                // stack, so Back cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
            } else {
                // Any other confirm text resends the mode: the stop title is shown when the text
                // matches the alert-confirm string, otherwise the start title. loadviewIsShow
                // marks the loading dialog as open until the isSame observer closes it.
                String txt;
                if (txtDefinite.equalsIgnoreCase(getString(R.string.target_status_dialog_alert_definite))) {
                    txt = getString(R.string.loadingTitleStop);
                } else {
                    txt = getString(R.string.loadingTitleStart);
                }
                showLoadingDialog(txt);
                viewModel.loadviewIsShow = true;
                viewModel.onSetMode();

            }
        } else if (view.getId() == R.id.txtCancel) {
            String txtCancel = ((TextView) view.findViewById(R.id.txtCancel)).getText().toString();
            // Only the timeout cancel text leads anywhere; cancel with any other text does nothing
            // here.
            if (txtCancel.equalsIgnoreCase(getString(R.string.timeoutCancel))) {
                viewModel.disconnectTutk();
                Intent intent = new Intent(getContext(), ConsumerHotlineActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
            }
        }

    }

    public void setDatas(MutableLiveData<TargetMutableData> datas) {
        this.targetData = datas;
    }

    private void observe() {

        // Handles a lost connection once: the flag is reset to false, isClick is set so this
        // fragment becomes the dialog's click listener, and only then is the timeout dialog pushed
        // to hmDialog, which the observer below shows.
        viewModel.isDisconnect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.isDisconnect.setValue(false);
                    viewModel.isClick.setValue(true); //與伺服器斷線，提醒用著點重新登入
                    viewModel.hmDialog.setValue(viewModel.setDialogTimeout());
                }
            }
        });

        // Users without Master_Arm get the adapter-based UI. Otherwise Is2S picks the layout: 1
        // uses the version-2 UI, shows the partial-arm button and hides the area list; 2 uses the
        // 2S UI; other values change no layout. The current mode is checked in every case.
        targetData.observe(this, new Observer<TargetMutableData>() {
            @Override
            public void onChanged(TargetMutableData targetMutableData) {
                if (!targetMutableData.getTargetInfo().getUserAuthority().isMaster_Arm()) {
                    viewModel.initAdapter();
                } else {
                    switch (targetMutableData.getTarget().getIs2S()) {
                        case 1:
                            viewModel.initVer2UI();
                            binding.btnPartialarm.setVisibility(View.VISIBLE);
                            binding.txtArea.setVisibility(View.GONE);
                            binding.rvArea.setVisibility(View.GONE);
                            break;
                        case 2:
                            viewModel.initVer2sUI();
                            break;
                    }
                }
                viewModel.checkCurrentModeStatus();
            }
        });

        // True selects the grey background for the partial-arm button, false the black one.
        viewModel.isWhite.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.btnPartialarm.setBackground(getContext().getDrawable(R.drawable.square_fillet_5_grey));
                } else {
                    binding.btnPartialarm.setBackground(getContext().getDrawable(R.drawable.square_fillet_5_black));
                }
            }
        });

        // The posted value is ignored; the loading dialog closes only when the sent command array
        // equals the current area status array.
        viewModel.isSame.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (Arrays.equals(viewModel.commandArray, viewModel.getAreaWarmStatus())) {
                    cancelLoadingDialog();
                    viewModel.loadviewIsShow = false;
                }
            }
        });

            viewModel.bottomTitle.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    showBottomDialog(s, getChildFragmentManager());
                }
            });

            //@作用:與伺服器無法連接時，點擊重新登入會跳回登入頁
            viewModel.isClick.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        setAlertDialogOnClick(StatusFragment.this);
                    } else {
                        setAlertDialogOnClick(null);
                    }
                }
            });

            //@作用:取得panel（tutk取得/設定）傳回的結果，並判斷設定佈防/住家是否成功，顯示詳細提醒給用戶
            viewModel.hmDialog.observe(this, new Observer<HashMap<String, String>>() {
                @Override
                public void onChanged(HashMap<String, String> hm) {
                    // The loading dialog is closed before the result dialog opens, so the two are
                    // never shown together.
                    cancelLoadingDialog();
                    showAlertDialog(hm);
                }
            });

        // The view model posts the activity class to open and the fragment, which holds the
        // context, starts it.
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class clazz) {
                startActivity(new Intent(getContext(), clazz));
            }
        });

    }



    @Override
    public void initDataBinding() {
        // The view model is scoped to this fragment, bound to the layout and then given the same
        // targetData LiveData the fragment observes.
        viewModel = ViewModelProviders.of(this).get(StatusFViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setDatas(targetData);
    }

    @Override
    public void initialComponent() {
        // The area list scrolls horizontally and uses the view model's adapter; observe() runs
        // last so the bound views and adapter exist before any observer fires.
        viewModel.isLoading.set(true);
        binding.rvArea.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvArea.setAdapter(viewModel.setAdapter());
        observe();
    }
}
