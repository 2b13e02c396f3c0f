/*
 * Connects the account screen views to AccountViewModel. The constructor collects 24 views from
 * the inflated tree, clears their binding tags, builds four click callbacks and calls
 * invalidateAll, which schedules the first executeBindings. Each pass reads a bitmask of dirty
 * flags: it re-reads viewModel.txtAccount when the model or that field changed, installs the click
 * listeners and text watcher only on a full invalidation, and writes the text into txtAccount.
 * Edits typed into txtAccount flow back into the same ObservableField through an inverse listener.
 * Clicks arrive in _internalCallbackOnClick with a source id that selects the view model action.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 6 to 23 for views that are only exposed as fields; slots
        // 0 to 5 (root, txtAccount, btnAccount, clTurnOn, clDisarm, clArm) are the views this
        // class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.clBiometric, 8);
        sViewsWithIds.put(R.id.txtBiometric, 9);
        sViewsWithIds.put(R.id.swBiometric, 10);
        sViewsWithIds.put(R.id.cl2FA, 11);
        sViewsWithIds.put(R.id.txt2FA, 12);
        sViewsWithIds.put(R.id.sw2FA, 13);
        sViewsWithIds.put(R.id.clDark, 14);
        sViewsWithIds.put(R.id.txtDark, 15);
        sViewsWithIds.put(R.id.swDark, 16);
        sViewsWithIds.put(R.id.txtTitle2, 17);
        sViewsWithIds.put(R.id.txtTurnOn, 18);
        sViewsWithIds.put(R.id.txtTurnOnSec, 19);
        sViewsWithIds.put(R.id.txtDisarm, 20);
        sViewsWithIds.put(R.id.txtDisarmSec, 21);
        sViewsWithIds.put(R.id.txtArm, 22);
        sViewsWithIds.put(R.id.txtArmSec, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and fills an array of 24 slots, one per view referenced below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only viewModel.txtAccount is observed; it uses registration
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags that mark views for binding prevents them being mistaken for
        // unprocessed views later.
        this.btnAccount.setTag(null);
        this.clArm.setTag(null);
        this.clDisarm.setTag(null);
        this.clTurnOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccount.setTag(null);
        // Tags the root so a later bind call on the same view can find this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first executeBindings attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 marks a full rebind; because executeBindings tests 0x7, this also
                // refreshes the text, not only the listeners.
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

    /**
     * Only variable id 44 is treated as the view model; any other id is ignored and reported as
     * not set by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel ViewModel) {
        // Flag 0x2 re-reads txtAccount from the new model without re-installing listeners: 0x2 &
        // 0x7 is non-zero, but 0x2 & 0x4 is zero.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 44 changed before the rebind
        // runs.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, ...) in executeBindings; other
        // slots are never registered here, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtAccount, int fieldId) {
        // Only field id 0 marks the text dirty and asks for a rebind by returning true; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are updated sets new flags and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtAccountGet = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtAccount = null;

        // 0x7 covers all three flags, so the text is read after a field change (0x1), a new model
        // (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtAccount
                    viewModelTxtAccount = viewModel.txtAccount;
                }
                // Re-registers slot 0 for the current field, dropping any earlier field; with a
                // null field or null model it only unregisters, and the text is later set to null.
                updateRegistration(0, viewModelTxtAccount);


                if (viewModelTxtAccount != null) {
                    // read viewModel.txtAccount.get()
                    viewModelTxtAccountGet = viewModelTxtAccount.get();
                }
        }
        // Listeners are set only on a full invalidation, since they read mViewModel when clicked
        // and need no update when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAccount.setOnClickListener(mCallback13);
            this.clArm.setOnClickListener(mCallback16);
            this.clDisarm.setOnClickListener(mCallback15);
            this.clTurnOn.setOnClickListener(mCallback14);
            // The text watcher calls the inverse listener after each text change, which makes
            // txtAccount two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccount, viewModelTxtAccountGet);
        }
    }
    /**
     * Copies the view's current text into viewModel.txtAccount; when the model or its field is
     * null the edit is dropped.
     */
    private InverseBindingListener txtAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtAccount.get()
            //         is viewModel.txtAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAccount);
            // viewModel.txtAccount != null
            boolean viewModelTxtAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtAccount = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtAccount = viewModel.txtAccount;

                viewModelTxtAccountJavaLangObjectNull = (viewModelTxtAccount) != (null);
                if (viewModelTxtAccountJavaLangObjectNull) {




                    // Setting the field fires a change event on slot 0, which leads to setText
                    // with the same string.
                    viewModelTxtAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Routes a click by the source id given in the constructor; each case reads mViewModel at
     * click time and does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangePwd();
                }
                break;
            }
            case 3: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // clDisarm passes 1; clTurnOn passes 0 and clArm passes 2 to the same handler.
                    viewModel.onSettingSecClick(1);
                }
                break;
            }
            case 4: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingSecClick(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingSecClick(0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtAccount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
