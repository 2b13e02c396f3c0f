/*
 * Keeps the progress overlay of the alarm delay screen in step with the view model's isLoading
 * flag, and binds nothing else. The other views are only handed to ActivityAlarmDelayBinding.
 * executeBindings reads viewModel.isLoading, registers an observer on it as local field 0, and
 * passes its value to DataBindingUtils.showHide. When the flag changes, onFieldChange routes to
 * onChangeViewModelIsLoading, which sets a dirty bit so the next rebind runs showHide again. The
 * constructor ends with invalidateAll so that the first pass runs.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import com.pelnolin.home2s.R;

public class ActivityAlarmDelayBindingImpl extends ActivityAlarmDelayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtAlarmDelay, 3);
        sViewsWithIds.put(R.id.tcOut, 4);
        sViewsWithIds.put(R.id.tcIn, 5);
        sViewsWithIds.put(R.id.areaCheckBox, 6);
        sViewsWithIds.put(R.id.firstZoneEnableDelayCheckBox, 7);
        sViewsWithIds.put(R.id.secondZoneEnableDelayCheckBox, 8);
        sViewsWithIds.put(R.id.thirdZoneEnableDelayCheckBox, 9);
        sViewsWithIds.put(R.id.forthZoneEnableDelayCheckBox, 10);
        sViewsWithIds.put(R.id.rvDevicesList, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is the TransparentProgressBar whose visibility follows isLoading. It is found through
     * its binding tag, not through sViewsWithIds.
     */
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView1;
    // flag 0 (0x1L): viewModel.isLoading, flag 1 (0x2L): viewModel, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAlarmDelayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 12 slots: 0 for the root, 1 for the progress bar, and 2 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAlarmDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to keep one observable slot, which updateRegistration(0,
        // ...) uses for isLoading.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.CheckBox) bindings[8]
                , (com.pelnolin.home2s.mvvm.view.custom.TimeCard) bindings[5]
                , (com.pelnolin.home2s.mvvm.view.custom.TimeCard) bindings[4]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit. executeBindings masks with 0x7, so this bit alone
            // is enough to run showHide again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view-model bit makes the next pass read isLoading from the new model and
            // move the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings. No
                // other ids are tracked.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableBoolean reports when set.
            // Returning true asks the base class for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // Every flag (0x1 isLoading, 0x2 viewModel, 0x4 invalidate all) falls inside 0x7, so any
        // change rereads the flag. For example, flags 0x2 after setViewModel give 0x2 & 0x7 = 2,
        // which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Runs even when viewModelIsLoading is null, which drops any observer left on a
                // previous model's flag.
                updateRegistration(0, viewModelIsLoading);

                // With no view model or no flag, the value stays false, so showHide receives
                // false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
    }
}
