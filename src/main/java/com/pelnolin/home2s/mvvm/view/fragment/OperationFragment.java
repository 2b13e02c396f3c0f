/*
 * Shows a two-column grid of sensor devices for the current target and switches among the grid, a
 * no-permission warning and an empty-list notice. The target LiveData comes from setDatas and must
 * be set before initialComponent. initialComponent attaches the view model's adapter, shows
 * loading for 1.5 seconds, then pushes the current target into the view model, which answers
 * through liveData. observe then sets visibility from the operation authority and the list size.
 * The view model can also ask this fragment to open an Activity through startActivity, or to show
 * a bottom dialog titled by bottomTitle.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseFragment;
import com.pelnolin.home2s.databinding.FragmentOperationBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.OperationFVIewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

public class OperationFragment extends BaseFragment {
    public static OperationFragment instance;

    /**
     * Lazily creates one shared instance, so targetData set through setDatas stays on that object
     * for every later caller.
     */
    public static OperationFragment getInstance() {
        if (instance == null) {
            instance = new OperationFragment();
        }
        return instance;
    }

    private FragmentOperationBinding binding;
    private OperationFVIewModel viewModel;
    public MutableLiveData<TargetMutableData> targetData;

    /**
     * spanCount, spacing and includeEdge feed the spacing decoration; the layout manager's literal
     * column count of 2 currently equals spanCount.
     */
    private int spanCount = 2,
            spacing = 8;

    private boolean includeEdge = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operation, container, false);
        return binding.getRoot();
    }

    public void setDatas(MutableLiveData<TargetMutableData> targetData) {
        this.targetData = targetData;
    }


    private void observe() {

        // Authority is read once, from the value at call time; without it the targetData observer
        // is never registered, so later target changes are not passed to the view model.
        if (!targetData.getValue().getTargetInfo().getUserAuthority().isOperation()) {
            binding.cLayoutOperation.setVisibility(View.GONE);
            binding.cLayoutWarn.setVisibility(View.VISIBLE);
            binding.txtWarn.setVisibility(View.VISIBLE);
            binding.txtNullValue.setVisibility(View.GONE);

        } else {
            binding.cLayoutOperation.setVisibility(View.VISIBLE);
            binding.cLayoutWarn.setVisibility(View.GONE);

            targetData.observe(this, new Observer<TargetMutableData>() {
                @Override
                public void onChanged(TargetMutableData s) {
                    // Each new target value is passed on to the view model unchanged.
                    viewModel.setDatas(s);
                }
            });
        }


        viewModel.liveData.observe(this, new Observer<ArrayList<SensorDevice>>() {
            @Override
            public void onChanged(ArrayList<SensorDevice> list) {

                // Authority is rechecked for each list: with authority, 0 devices shows the
                // warning area with only the empty text and more than 0 shows the grid; without
                // authority, only the warning text is shown.
                if (targetData.getValue().getTargetInfo().getUserAuthority().isOperation()) {
                    if (list.size() == 0) {
                        binding.cLayoutOperation.setVisibility(View.GONE);
                        binding.cLayoutWarn.setVisibility(View.VISIBLE);
                        binding.txtWarn.setVisibility(View.GONE);
                        binding.txtNullValue.setVisibility(View.VISIBLE);
                    } else {
                        binding.cLayoutOperation.setVisibility(View.VISIBLE);
                        binding.cLayoutWarn.setVisibility(View.GONE);
                        binding.txtWarn.setVisibility(View.GONE);
                        binding.txtNullValue.setVisibility(View.GONE);
                    }

                } else {
                    binding.cLayoutOperation.setVisibility(View.GONE);
                    binding.cLayoutWarn.setVisibility(View.VISIBLE);
                    binding.txtWarn.setVisibility(View.VISIBLE);
                    binding.txtNullValue.setVisibility(View.GONE);
                }


            }
        });


        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // The emitted class is the Activity to open, with extras taken from the view
                // model's mBundle at that moment.
                resultLauncher.launch(new Intent(getContext(), aClass).putExtras(viewModel.mBundle.get()));
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s, getChildFragmentManager());
            }
        });

    }

    @Override
    public void initDataBinding() {
        viewModel = new ViewModelProvider(requireActivity()).get(OperationFVIewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        // Vertical grid with 2 columns, matching spanCount.
        binding.rvOperation.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.rvOperation.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        binding.rvOperation.setAdapter(viewModel.setAdapter());

        // Loading shows at once; the posted Runnable clears it and sends the target 1500 ms later,
        // on the thread that created the Handler.
        viewModel.isLoading.set(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.isLoading.set(false);
                // Needs targetData to hold a value when the delay ends.
                viewModel.setDatas(targetData.getValue());
            }
        }, 1500);


        // Observers are registered right after posting, so they are in place before the delayed
        // setDatas runs.
        observe();
    }
}
