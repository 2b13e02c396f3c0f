/*
 * Drives the event-log fragment's views from EventLogFViewModel. Two ObservableBoolean fields,
 * isVisible and isLoading, are passed to DataBindingUtils.showHide for imageView3 and a
 * TransparentProgressBar, and taps on fbtnDataPicker call the model's onDatePicker. A four-bit
 * dirty mask, listed at the end of the class, is set by setViewModel, by the two field observers
 * via onFieldChange, and by invalidateAll. executeBindings snapshots and clears that mask under
 * the lock, re-registers the observers it re-reads, and applies only the parts whose bits were
 * set; the click listener is attached only on a full invalidation.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class FragmentEventLogBindingImpl extends FragmentEventLogBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound attributes get slots 4 to 7 of the 8-slot array that
        // mapBindings fills, after the bound slots 0 to 3.
        sViewsWithIds.put(R.id.cLayoutLog, 4);
        sViewsWithIds.put(R.id.rvLogList, 5);
        sViewsWithIds.put(R.id.cLayoutWarn, 6);
        sViewsWithIds.put(R.id.txtWarn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentEventLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable registrations are used: index 0 for isVisible, index 1 for isLoading.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.pelnolin.home2s.mvvm.view.custom.FilletButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.fbtnDataPicker.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in 0xd, 0xe and the click-listener check, so a full pass re-reads
                // both booleans and re-attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id accepted, routed to setViewModel; any other id returns false
        // and the value is ignored.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd and 0xe but not in 0x8, so a new model re-reads both booleans
            // without touching the click listener, which reads mViewModel only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration index: 0 for isVisible, 1 for isLoading; any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing the mask under the lock lets changes flagged during the pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // These false defaults are what showHide receives when the model or its field is null.
        boolean viewModelIsVisibleGet = false;
        boolean viewModelIsLoadingGet = false;
        com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    updateRegistration(0, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
            // Example: isLoading.set(true) sets only 0x2. Since 0x2 & 0xd is 0, imageView3 is left
            // alone, while 0x2 & 0xe is nonzero, so isLoading is re-read and the progress bar is
            // updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback33 routes the click back into _internalCallbackOnClick on this binding.
            this.fbtnDataPicker.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.imageView3, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView3, viewModelIsLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so the button acts on whichever model is current and
        // does nothing when none is set.
        com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onDatePicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
