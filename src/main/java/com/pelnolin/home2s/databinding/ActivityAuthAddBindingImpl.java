/*
 * Binds the add-authorization screen's account, password and name EditTexts and its button to an
 * AuthAddViewModel, in both directions. executeBindings takes a snapshot of mDirtyFlags and clears
 * it. It then re-registers observers on the view model's etAccount, etPwd and etName
 * MutableLiveData and pushes their values into the matching fields. The three
 * InverseBindingListeners send typed text back into the same LiveData. LiveData changes set one
 * bit each through onFieldChange and setViewModel sets 0x8, so every path marks flags before
 * requestRebind schedules executeBindings. The button click goes through mCallback34 to
 * _internalCallbackOnClick, which calls the view model's onNext.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

/**
 * Implements the callback Listener so the click listener built in the constructor can call back
 * into this object with its source id.
 */
public class ActivityAuthAddBindingImpl extends ActivityAuthAddBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views that carry no expressions. Slots 0 to 4 are left for the root
        // and the four tagged views.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtTitlePhone, 7);
        sViewsWithIds.put(R.id.txtTitleName, 8);
        sViewsWithIds.put(R.id.txtTitlePwd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, attached once when the 0x10 setup flag is consumed, so the
     * button never has its listener replaced on later rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, indices 0 to 9: the root at 0, the tagged button and EditTexts at 1
        // to 4, and the id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAuthAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0, 1 and 2, used by updateLiveDataRegistration
        // and onFieldChange. The casts must follow the base constructor's parameter order, so
        // bindings[4] becomes the button and bindings[1] to [3] the account, name and password
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags the layout put on the tagged views once mapBindings has located
        // them.
        this.btnChangePwd.setTag(null);
        this.etAccount.setTag(null);
        this.etName.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback34 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Runs last because the first executeBindings attaches mCallback34, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only flag 4, the one-time setup bit.
                // Every text mask contains it (0x10 & 0x19 = 0x10), so the first pass also fills
                // all three fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until executeBindings clears the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this binding uses for its viewModel variable. Any other id returns false so
        // the caller knows the variable is not part of this layout.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in all three text masks 0x19, 0x1a and 0x1c, so a new view model re-reads
            // every field. It is not in 0x10, so listeners and watchers are not attached again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that property 44, the view model, has changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for etAccount, 1 for
        // etPwd, 2 for etName. Returning true means a bit was marked and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEtName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtAccount, int fieldId) {
        // Only fieldId 0 marks flag 0. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtAccount = null;
        java.lang.String viewModelEtPwd = null;
        java.lang.String viewModelEtName = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAccount1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtName1 = null;

        // 0x1f covers all five flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is etAccount (0x1), viewModel (0x8) and setup (0x10). A password change alone
            // (0x2 & 0x19 = 0) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etAccount
                        viewModelEtAccount1 = viewModel.etAccount;
                    }
                    // Moves the slot-0 observer onto the current LiveData, or clears it when the
                    // view model or field is null, so a replaced LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelEtAccount1);


                    // A null LiveData leaves the text value null, and setText then receives null.
                    if (viewModelEtAccount1 != null) {
                        // read viewModel.etAccount.getValue()
                        viewModelEtAccount = viewModelEtAccount1.getValue();
                    }
            }
            // 0x1a is etPwd (0x2), viewModel (0x8) and setup (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwd
                        viewModelEtPwd1 = viewModel.etPwd;
                    }
                    // Slot 1 must match case 1 in onFieldChange so etPwd changes set 0x2.
                    updateLiveDataRegistration(1, viewModelEtPwd1);


                    if (viewModelEtPwd1 != null) {
                        // read viewModel.etPwd.getValue()
                        viewModelEtPwd = viewModelEtPwd1.getValue();
                    }
            }
            // 0x1c is etName (0x4), viewModel (0x8) and setup (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etName
                        viewModelEtName1 = viewModel.etName;
                    }
                    // Slot 2 must match case 2 in onFieldChange so etName changes set 0x4.
                    updateLiveDataRegistration(2, viewModelEtName1);


                    if (viewModelEtName1 != null) {
                        // read viewModel.etName.getValue()
                        viewModelEtName = viewModelEtName1.getValue();
                    }
            }
        }
        // Runs only on the setup pass. It attaches the click callback and hooks each EditText's
        // text watcher to its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnChangePwd.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. A
            // value that came from the user through the inverse listener therefore does not
            // rewrite the field and loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelEtAccount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelEtName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelEtPwd);
        }
    }
    /**
     * Called by the text watcher after the user edits etAccount. It writes the text into
     * viewModel.etAccount, whose observer then sets 0x1 and triggers a rebind that finds the text
     * unchanged.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAccount.getValue()
            //         is viewModel.etAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etAccount.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtAccountJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel viewModel = mViewModel;
            // viewModel.etAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAccount1 = null;



            // With no view model, or below with no etAccount LiveData, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEtAccount1 = viewModel.etAccount;

                viewModelEtAccountJavaLangObjectNull = (viewModelEtAccount1) != (null);
                if (viewModelEtAccountJavaLangObjectNull) {




                    viewModelEtAccount1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as etAccount, writing into viewModel.etName, whose observer sets 0x4.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etName.getValue()
            //         is viewModel.etName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel viewModel = mViewModel;
            // viewModel.etName.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtName = null;



            // Drops the edit when there is no view model or no etName LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEtName = viewModel.etName;

                viewModelEtNameJavaLangObjectNull = (viewModelEtName) != (null);
                if (viewModelEtNameJavaLangObjectNull) {




                    viewModelEtName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, writing into viewModel.etPwd, whose observer sets 0x2.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPwd.getValue()
            //         is viewModel.etPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.etPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPwd.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtPwdJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel viewModel = mViewModel;



            // Drops the edit when there is no view model or no etPwd LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEtPwd = viewModel.etPwd;

                viewModelEtPwdJavaLangObjectNull = (viewModelEtPwd) != (null);
                if (viewModelEtPwdJavaLangObjectNull) {




                    viewModelEtPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists. A click before a view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNext();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.etAccount
        flag 1 (0x2L): viewModel.etPwd
        flag 2 (0x4L): viewModel.etName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
