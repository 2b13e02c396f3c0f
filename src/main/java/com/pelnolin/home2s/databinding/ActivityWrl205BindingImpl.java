/*
 * Concrete binding for activity_wrl205. The constructor maps eight views, keeps the three buttons
 * and the progress bar in private fields, and creates three click listeners with source ids 1 to
 * 3. A change to the observed loading flag, or a new view model, sets a dirty bit. executeBindings
 * then re-reads the flag and hands it to DataBindingUtils.showHide with the progress bar. Clicks
 * go through _internalCallbackOnClick, which calls the current view model only when one is set.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.home2s.R;

/**
 * The isLoading flag shows or hides the progress bar. The three shutter buttons call
 * rollDoorControl(0), rollDoorControl(1) and onDown on the view model.
 */
public class ActivityWrl205BindingImpl extends ActivityWrl205Binding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids fill slots 5 to 7. Slots 0 to 4 are the tagged bound views, so the
        // bindings array needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivDoor, 6);
        sViewsWithIds.put(R.id.sfView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView4;

    public ActivityWrl205BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWrl205BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds viewModel.isLoading, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.SurfaceView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each bound view's binding tag is cleared after lookup, and setRootTag then links the
        // root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 belong to mboundView1, mboundView2 and mboundView3, matching the
        // setOnClickListener calls in executeBindings.
        mCallback43 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 3);
        // Sets the full-pass bit, so the first pass attaches the listeners and sets the progress
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is both the listener bit and inside the 0x7 mask, so one full pass covers
                // both blocks.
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
        // Id 44 goes to setViewModel, and any other id returns false.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass read isLoading from the new model and move the observer onto
        // that field. The listeners are left alone, because 0x4 is not set.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateRegistration(0, ...) fills in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is reported when the boolean's value is set. Returning true asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel viewModel = mViewModel;

        // For example, isLoading.set(true) on the current model sets 0x1. Since 0x1 & 0x7 is
        // nonzero, the flag is re-read as true and showHide runs, while the 0x4 listener block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                    // Runs even with a null field, so an old model's flag stops being observed
                    // once the model is replaced or cleared. With no model, safeUnbox turns the
                    // null into false.
                    updateRegistration(0, viewModelIsLoading);


                    // read ViewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
            }
        // The listener objects never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model, false is passed here.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener's constructor argument, and ids other than 1 to 3 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel viewModel = mViewModel;


                // The model is read into a local once, so the check and the call use the same
                // instance. With no model, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The first button passes 0.
                    viewModel.rollDoorControl(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same method as source 1, but with argument 1.
                    viewModel.rollDoorControl(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The third button calls onDown with no argument.
                    viewModel.onDown();
                }
                break;
            }
        }
    }
    // Listeners
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback42;
    /**
     * Created in the constructor and never reassigned, so attaching them once on the full pass is
     * enough.
     */
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback43;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
