/*
 * Binds the locker layout to YaleLockerViewModel: the model's loading flag is passed to the
 * progress bar, and a tap on the open-lock image calls yaleLockerOpen on the model. Changes reach
 * the views through the bits in mDirtyFlags. setViewModel, the observer callback through
 * onFieldChange, and invalidateAll set bits under the object lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits, then redoes only the steps they
 * select. Clicks come back through mCallback29 into _internalCallbackOnClick.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.home2s.R;

public class ActivityYaleLockerBindingImpl extends ActivityYaleLockerBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here, because those bound views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivDoor, 4);
        sViewsWithIds.put(R.id.sfView, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView2;

    public ActivityYaleLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYaleLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for 1 observable slot, which the isLoading registration uses as id 0; slot 1 is the
        // open-lock image, passed in as ivLockOpen.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that were used to locate these views once mapping is done.
        this.ivLockOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings attach the click listener and read
        // the loading flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and the 0x4
                // tests, so this single bit makes executeBindings redo every step.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 44 is the variable id that setVariable matches for the view model, and notifying it
        // informs any listeners on this binding.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is isLoading, and any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports. Setting only 0x1
        // reruns the loading work without re-setting the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel viewModel = mViewModel;

        // Any of the three bits re-reads isLoading. For example, setViewModel sets 0x2, and 0x2 &
        // 0x7 is non-zero, so the new model's flag is read and registered. Because 0x2 & 0x4 is
        // zero, the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                    // Re-registering slot 0 moves the observer to the current model's
                    // ObservableBoolean, or drops it when there is no model.
                    updateRegistration(0, viewModelIsLoading);


                    // read ViewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
            }
        // Runs only on full invalidation, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLockOpen.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null isLoading unboxes to false before it reaches showHide.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel viewModel = mViewModel;


        // With no model set, the tap does nothing. sourceId is not checked, since mCallback29 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.yaleLockerOpen();
        }
    }
    // Listeners
    // callback mCallback29
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback29;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
