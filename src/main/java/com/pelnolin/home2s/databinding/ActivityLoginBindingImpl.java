/*
 * Binds the login screen to a LoginViewModel in both directions. Six model values (account text,
 * password text, remember-account flag, version text, error flag and loading flag) flow into
 * views. The phone field, password field, checkbox and version text flow back into the model
 * through inverse listeners. Three click callbacks route the login button, the biometric button
 * and the hotline area to model methods through _internalCallbackOnClick. Setting the model, or a
 * change in any watched LiveData or observable, only ORs a bit into mDirtyFlags. executeBindings
 * takes and clears those bits, re-reads and re-registers only the sections whose mask matches, and
 * then updates only those views.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.txtLogin, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three click callbacks are final and built once in the constructor, and they must exist
     * before the first executeBindings attaches them. Each one carries a source id (1, 2 or 3)
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Inverse listener for the checkbox. It reads the checked state and stores it in
     * viewModel.isRememberAccount, and does nothing when either the model or that field is null.
     * executeBindings attaches it only under bit 0x80.
     */
    private androidx.databinding.InverseBindingListener cbSaveAccountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRememberAccount.get()
            //         is viewModel.isRememberAccount.set((java.lang.Boolean) callbackArg_0)
            boolean isRememberAccountGet = cbSaveAccount.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRememberAccount != null
            boolean viewModelIsRememberAccountJavaLangObjectNull = false;
            // viewModel.isRememberAccount
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRememberAccount = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



            // The null checks run in order, so a missing model stops the listener before the field
            // is read.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsRememberAccount = viewModel.isRememberAccount;

                viewModelIsRememberAccountJavaLangObjectNull = (viewModelIsRememberAccount) != (null);
                if (viewModelIsRememberAccountJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x4 and causes a
                    // rebind. setChecked acts only when the state differs, so this round trip does
                    // not loop.
                    viewModelIsRememberAccount.set(((boolean) (isRememberAccountGet)));
                }
            }
        }
    };
    /**
     * Inverse listener for the phone field. It copies the field's current text into
     * viewModel.etAccount with setValue, and skips the write when the model or that LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAccount.getValue()
            //         is viewModel.etAccount.setValue((String) callbackArg_0)
            java.lang.String etPhoneGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.etAccount != null
            boolean viewModelEtAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAccount = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtAccount = viewModel.etAccount;

                viewModelEtAccountJavaLangObjectNull = (viewModelEtAccount) != (null);
                if (viewModelEtAccountJavaLangObjectNull) {




                    // The rebind that follows sets the text of etPhone again, but
                    // TextViewBindingAdapter.setText skips text that has not changed, so typing
                    // does not echo back into the field.
                    viewModelEtAccount.setValue(((java.lang.String) (etPhoneGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone field, applied to the password field and viewModel.etPwd.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPwd.getValue()
            //         is viewModel.etPwd.setValue((String) callbackArg_0)
            java.lang.String etPwdGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd = null;
            // viewModel.etPwd != null
            boolean viewModelEtPwdJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtPwd = viewModel.etPwd;

                viewModelEtPwdJavaLangObjectNull = (viewModelEtPwd) != (null);
                if (viewModelEtPwdJavaLangObjectNull) {




                    viewModelEtPwd.setValue(((java.lang.String) (etPwdGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern, applied to txtVer: it writes the text into viewModel.version, and it fires
     * only when the text of txtVer changes after the watcher is attached.
     */
    private androidx.databinding.InverseBindingListener txtVerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.version.get()
            //         is viewModel.version.set((java.lang.String) callbackArg_0)
            java.lang.String txtVerGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtVer);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.version != null
            boolean viewModelVersionJavaLangObjectNull = false;
            // viewModel.version
            androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVersion = viewModel.version;

                viewModelVersionJavaLangObjectNull = (viewModelVersion) != (null);
                if (viewModelVersionJavaLangObjectNull) {




                    viewModelVersion.set(((java.lang.String) (txtVerGetTextString)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root, the nine tagged views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observable slots, numbered 0 to 5 as in onFieldChange, one for each
        // watched model value.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnBiometric.setTag(null);
        this.btnLogin.setTag(null);
        this.cbSaveAccount.setTag(null);
        this.clConsumerHotline.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentProgressBar.setTag(null);
        this.txtError.setTag(null);
        this.txtVer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes to btnLogin, 3 goes to clConsumerHotline and 2 goes to btnBiometric,
        // matching how executeBindings attaches them.
        mCallback32 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x80 alone is enough. Every mask in executeBindings includes it, so the
                // first pass reads all six values and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x80, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Other ids return false and leave the binding unchanged.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every section mask from 0xc1 to 0xe0, so a new model, or null,
            // re-reads all six values. Example: 0x40 & 0xc2 is 0x40, so the password section runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each slot maps to the flag bit 1 << slot, so slot 3 maps to 0x8.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRememberAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtAccount, int fieldId) {
        // Only a whole-object change marks the field dirty. Any other field id returns false and
        // requests no rebind; the five handlers below follow the same rule.
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPwd, int fieldId) {
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRememberAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRememberAccount, int fieldId) {
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that changes arriving during this pass
        // set new bits and get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local keeps a single model for the whole pass, even if
        // setViewModel runs meanwhile.
        com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEtAccountValue = null;
        java.lang.Boolean viewModelIsRememberAccountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAccount = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRememberAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelEtPwdValue = null;

        // 0xff covers all eight bits. Every later mask lies within 0xff, so when no bit is set
        // nothing is read and nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section mask is the section's own field bit plus 0x40 (model) and 0x80 (all).
            // Example: a change in etAccount sets 0x1. Then 0x1 & 0xc1 is non-zero but 0x1 & 0xc2
            // is zero, so only the phone text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etAccount
                        viewModelEtAccount = viewModel.etAccount;
                    }
                    // Moves observer slot 0 onto the current etAccount. With a null model, null is
                    // passed and the value stays null.
                    updateLiveDataRegistration(0, viewModelEtAccount);


                    if (viewModelEtAccount != null) {
                        // read viewModel.etAccount.getValue()
                        viewModelEtAccountValue = viewModelEtAccount.getValue();
                    }
            }
            // This section handles etPwd the same way, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwd
                        viewModelEtPwd = viewModel.etPwd;
                    }
                    updateLiveDataRegistration(1, viewModelEtPwd);


                    if (viewModelEtPwd != null) {
                        // read viewModel.etPwd.getValue()
                        viewModelEtPwdValue = viewModelEtPwd.getValue();
                    }
            }
            // The safeUnbox call in this section turns a null Boolean into false, whether it comes
            // from a null model, a null field or a null value. The checkbox therefore always gets
            // a definite state.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRememberAccount
                        viewModelIsRememberAccount = viewModel.isRememberAccount;
                    }
                    updateRegistration(2, viewModelIsRememberAccount);


                    if (viewModelIsRememberAccount != null) {
                        // read viewModel.isRememberAccount.get()
                        viewModelIsRememberAccountGet = viewModelIsRememberAccount.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRememberAccount.get())
                    viewModelIsRememberAccountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRememberAccountGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    updateRegistration(3, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            // The same applies to isError: after safeUnbox the value is false rather than null
            // whenever this section runs, and the later booleanValue call depends on that.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError;
                    }
                    updateLiveDataRegistration(4, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                    viewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
            }
            // isLoading is an ObservableBoolean, so get() returns a primitive, and a missing model
            // or field leaves it false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on the invalidate-all bit, so a model
        // change keeps the same listener objects. Those listeners read mViewModel when an event
        // happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnBiometric.setOnClickListener(mCallback31);
            this.btnLogin.setOnClickListener(mCallback30);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSaveAccount, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSaveAccountandroidCheckedAttrChanged);
            this.clConsumerHotline.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtVer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtVerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setChecked acts only when the checked state differs, so an unchanged value does not
            // fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSaveAccount, viewModelIsRememberAccountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText skips text that equals what the field already shows, which stops the two-way
            // loop with etPhoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelEtAccountValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelEtPwdValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes false when the model or isLoading is null.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.transparentProgressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // This cannot throw on null, because the block's mask matches the isError section,
            // where safeUnbox has already replaced null with false.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtError, viewModelIsErrorGetValue.booleanValue());
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes the version text, or null when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVer, viewModelVersionGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for the login button, 2 for the
        // biometric button and 3 for the hotline area. Each case reads mViewModel at click time,
        // so a later setViewModel takes effect without re-attaching listeners, and a click with no
        // model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConsumerHotline();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIdentifyBiometric();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etAccount
        flag 1 (0x2L): viewModel.etPwd
        flag 2 (0x4L): viewModel.isRememberAccount
        flag 3 (0x8L): viewModel.version
        flag 4 (0x10L): viewModel.isError
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
