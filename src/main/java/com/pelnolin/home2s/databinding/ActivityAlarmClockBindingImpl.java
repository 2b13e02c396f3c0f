/*
 * Binds the alarm clock screen's layout to an AlarmClockViewModel. It wires two click listeners
 * and binds no data values. The constructor maps the inflated view tree into a 16-slot array,
 * passes the typed views to ActivityAlarmClockBinding, and schedules a first rebind through
 * invalidateAll. executeBindings later attaches both listeners. Each click comes back through
 * _internalCallbackOnClick with a source id that picks the view-model call. mDirtyFlags is the
 * state shared across threads, and every method that reads or writes it does so inside
 * synchronized(this).
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import com.pelnolin.home2s.R;

public class ActivityAlarmClockBindingImpl extends ActivityAlarmClockBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 3 to 15 are found by id, while slots 0
     * to 2 (the root, fbtnAlarmClock and btnAdd) are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtContent, 5);
        sViewsWithIds.put(R.id.txtAlarmClock, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.txtTitleWeek, 8);
        sViewsWithIds.put(R.id.fbtnMon, 9);
        sViewsWithIds.put(R.id.fbtnTue, 10);
        sViewsWithIds.put(R.id.fbtnWed, 11);
        sViewsWithIds.put(R.id.fbtnThur, 12);
        sViewsWithIds.put(R.id.fbtnFri, 13);
        sViewsWithIds.put(R.id.fbtnSat, 14);
        sViewsWithIds.put(R.id.fbtnSun, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    /**
     * These click listeners forward to _internalCallbackOnClick with source ids 1 and 2. They are
     * created once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityAlarmClockBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Reserves 16 slots: index 0 for the root layout, 1 and 2 for the two clickable views, and
        // 3 to 15 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAlarmClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[1]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[13]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[9]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[14]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[15]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[12]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[10]
                , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[11]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.btnAdd.setTag(null);
        this.fbtnAlarmClock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the invalidate-all bit, which is the only bit executeBindings
            // acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the variable id this layout accepts for its view model. Any other id is ignored
        // and returns false, so the caller can tell the variable was not consumed.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, but executeBindings never tests it, so a new view model
            // causes no view updates. Clicks still use the new model because the callback reads
            // mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes made while binding then set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, such as the constructor's
        // invalidateAll (flags 0x2). setViewModel alone (flags 0x1) does not attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAdd.setOnClickListener(mCallback11);
            this.fbtnAlarmClock.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // Source id 1 is mCallback10 on fbtnAlarmClock and opens the time picker. Source id 2 is
        // mCallback11 on btnAdd and saves with argument 0. With no view model set, either click
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.showTimePicker();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveAlarmClock(0);
                }
                break;
            }
        }
    }
}
