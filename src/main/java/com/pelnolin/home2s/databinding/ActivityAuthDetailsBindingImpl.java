/*
 * Connects the auth-details screen to an AuthDetailsViewModel. Its one observed value, the
 * ObservableBoolean isLoading, sets whether the TransparentProgressBar is shown through
 * DataBindingUtils.showHide. The delete button's click calls the view model's onCheckDelete.
 * Changes set bits in mDirtyFlags: 0x1 from the isLoading observer via onFieldChange, 0x2 from
 * setViewModel and 0x4 from invalidateAll. executeBindings consumes those bits. The remaining
 * views are only located so the base class fields can hold them.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

/**
 * Implements the callback Listener so mCallback18 can route the delete click back to this object.
 */
public class ActivityAuthDetailsBindingImpl extends ActivityAuthDetailsBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 30 hold views found by id that carry no expressions. Slots 0 to 2 are the
        // root, the delete button and the progress bar.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.txtUserName, 5);
        sViewsWithIds.put(R.id.txtAccunt, 6);
        sViewsWithIds.put(R.id.cLayoutAuthDate, 7);
        sViewsWithIds.put(R.id.txtTitleAuthDate, 8);
        sViewsWithIds.put(R.id.rgAuthDate, 9);
        sViewsWithIds.put(R.id.rbAuthDate_1, 10);
        sViewsWithIds.put(R.id.rbAuthDate_2, 11);
        sViewsWithIds.put(R.id.txtAuthDate, 12);
        sViewsWithIds.put(R.id.cLayoutMaster, 13);
        sViewsWithIds.put(R.id.txtTitleMaster, 14);
        sViewsWithIds.put(R.id.cbMaster_1, 15);
        sViewsWithIds.put(R.id.cbMaster_2, 16);
        sViewsWithIds.put(R.id.cbMaster_3, 17);
        sViewsWithIds.put(R.id.cbMaster_4, 18);
        sViewsWithIds.put(R.id.cLayoutLink, 19);
        sViewsWithIds.put(R.id.txtTitleLink, 20);
        sViewsWithIds.put(R.id.cbLink_1, 21);
        sViewsWithIds.put(R.id.cbLink_2, 22);
        sViewsWithIds.put(R.id.cbLink_3, 23);
        sViewsWithIds.put(R.id.cLayoutArea, 24);
        sViewsWithIds.put(R.id.txtTitleArea, 25);
        sViewsWithIds.put(R.id.cLArea, 26);
        sViewsWithIds.put(R.id.cbArea_1, 27);
        sViewsWithIds.put(R.id.cbArea_2, 28);
        sViewsWithIds.put(R.id.cbArea_3, 29);
        sViewsWithIds.put(R.id.cLayoutDelete, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar is absent from sViewsWithIds and has no base-class field, so it is reached
     * through tag slot 2 and kept here privately.
     */
    @NonNull
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView2;
    /**
     * One listener instance, attached only on the setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30, the highest being cLayoutDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAuthDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot, 0, used for isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tagged views after mapBindings has found them.
        this.btnDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback18, since the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the setup bit. Because 0x4 & 0x7 is non-zero, the first pass also
                // evaluates the progress bar's visibility.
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
        // 44 is this binding's id for the viewModel variable. Other ids report false.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 is non-zero, so isLoading is re-read. 0x2 & 0x4 is zero, so the delete
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, isLoading. Every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks flag 0, and other ids schedule nothing.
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
        // Snapshot and clear under the lock, so changes made during binding set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when there is no view model or no isLoading, and false is what showHide then
        // receives.
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading;
                    }
                    // Moves the slot-0 observer onto the current isLoading, or clears it when
                    // null, so a replaced view model's flag no longer triggers rebinds.
                    updateRegistration(0, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading = viewModelIsLoading1.get();
                    }
        }
        // Setup pass only: the delete button gets its click callback once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDelete.setOnClickListener(mCallback18);
        }
        // Uses the same 0x7 mask as the read, so any of the three flags refreshes the progress
        // bar.
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView2, viewModelIsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A delete click before a view model is set does nothing. sourceId is ignored because only
        // callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCheckDelete();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
