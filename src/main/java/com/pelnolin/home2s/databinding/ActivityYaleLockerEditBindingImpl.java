/*
 * Binds the Yale locker edit layout to YaleLockerEditViewModel. The etOncePwd LiveData and the
 * EditText of the same name are bound both ways. The oncePwd ObservableBoolean sets the switch and
 * is passed to showHide for the field, the view at slot 3 and the warning text. A click on the
 * container at slot 5 calls editDevice. Setting the model, changes to observed fields and
 * invalidateAll set bits in mDirtyFlags, and requestRebind schedules executeBindings. That method
 * swaps the bits out under the lock and redoes only the steps they select. The text watcher
 * carries user edits back through etOncePwdandroidTextAttrChanged.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.home2s.R;

public class ActivityYaleLockerEditBindingImpl extends ActivityYaleLockerEditBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 6 through 15. Slots 0 to 5 are bound views located
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtContent, 8);
        sViewsWithIds.put(R.id.txtOncePwd, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.txtTitleMain, 11);
        sViewsWithIds.put(R.id.dcvMainSensor, 12);
        sViewsWithIds.put(R.id.txtSensor, 13);
        sViewsWithIds.put(R.id.dcvSensor, 14);
        sViewsWithIds.put(R.id.rvNoLink, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3; it is passed to showHide with the oncePwd flag.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Slot 5; a click on it calls editDevice through mCallback1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOncePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.etOncePwd
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOncePwd);
            // Reads mViewModel once. If there is no model or no etOncePwd LiveData, the edit is
            // not stored anywhere.
            com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtOncePwd = viewModel.etOncePwd;
                if (viewModelEtOncePwd != null) {
                    // LiveData.setValue must be called on the main thread, which is where
                    // text-change callbacks from the EditText arrive.
                    viewModelEtOncePwd.setValue(newText);
                }
            }
        }
    };

    public ActivityYaleLockerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYaleLockerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for 2 observable slots: 0 for the etOncePwd LiveData and 1 for the oncePwd flag.
        super(bindingComponent, root, 2
            , (com.pelnolin.home2s.mvvm.view.custom.DeviceCard) bindings[12]
            , (com.pelnolin.home2s.mvvm.view.custom.DeviceCard) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the views that were located by tag.
        this.etOncePwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swOncePwd.setTag(null);
        this.txtWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x8 set, which passes all three masks, so the first pass does every
        // step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 alone already selects every step in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads both observed fields but
            // leaves the watcher and the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        // 44 is the variable id that setVariable matches for the view model.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtOncePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOncePwd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtOncePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtOncePwd, int fieldId) {
        // fieldId 0 is the whole-value change reported for the observed LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass updates the field text without touching the
                    // switch or the showHide calls.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOncePwd(androidx.databinding.ObservableBoolean ViewModelOncePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2. For example, toggling oncePwd gives 0x2, which is in 0xe but
                    // not in 0xd, so only the switch and the showHide calls are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtOncePwdGetValue = null;
        boolean viewModelOncePwdGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtOncePwd = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOncePwd = null;

        // 0xf covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8, so this runs when the text changed, the model changed,
                // or everything is invalid.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.etOncePwd
                        viewModelEtOncePwd = (viewModel != null) ? viewModel.etOncePwd : null;
                        // Moves the LiveData observation to the current model's field, or drops it
                        // when that field is null.
                        updateLiveDataRegistration(0, viewModelEtOncePwd);


                        // read viewModel.etOncePwd.getValue()
                        viewModelEtOncePwdGetValue = ((viewModelEtOncePwd) != null) ? viewModelEtOncePwd.getValue() : null;
                }
                // 0xe is 0x2, 0x4 and 0x8, so this runs when the flag changed, the model changed,
                // or everything is invalid.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel.oncePwd
                        viewModelOncePwd = (viewModel != null) ? viewModel.oncePwd : null;
                        // Re-registering slot 1 moves the observer to the current model's
                        // ObservableBoolean, or drops it when that flag is null.
                        updateRegistration(1, viewModelOncePwd);


                        // read viewModel.oncePwd.get()
                        viewModelOncePwdGet = (viewModelOncePwd != null) ? viewModelOncePwd.get() : false;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null LiveData value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOncePwd, viewModelEtOncePwdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One flag drives four views. A missing model or flag counts as false, which also
            // leaves the switch unchecked.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.etOncePwd, viewModelOncePwdGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView3, viewModelOncePwdGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swOncePwd, viewModelOncePwdGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtWarning, viewModelOncePwdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation. The watcher has no before, on or after callbacks
            // of its own; it only forwards text changes to the inverse listener, which writes the
            // text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOncePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOncePwdandroidTextAttrChanged);
            // The click listener never changes, so it is set only under bit 0x8.
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel viewModel = mViewModel;


        // With no model set, the click is ignored. sourceId is not checked, since mCallback1 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.editDevice();
        }
    }
    // Listeners
    // callback mCallback1
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.etOncePwd
        flag 1 (0x2L): viewModel.oncePwd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
