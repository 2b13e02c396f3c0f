/*
 * Implements the change-password binding with a dirty-bit scheme. setViewModel and the
 * observed-field callbacks OR bits into mDirtyFlags under the object lock, then ask for a rebind.
 * executeBindings later takes the flags, resets them to zero and refreshes only the views whose
 * bits were set. Each LiveData or ObservableBoolean read from the model is registered under a
 * fixed local field id, so its changes come back through onFieldChange, which picks the matching
 * bit. Text edits travel back through the two InverseBindingListener fields, and button clicks
 * arrive in _internalCallbackOnClick.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.BR;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChagnePwdViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the change-password screen. The two password fields and viewModel.etPwdNow/etPwdNew are
 * kept in step both ways, txtError follows viewModel.isError, the progress bar follows
 * viewModel.isLoading, and btnChangePwd calls viewModel.onChangePwd().
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views that have no binding expression to their slots in the bindings
     * array. The toolbar goes to slot 6 and line2 to slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The progress view at bindings slot 5. Its visibility is driven from viewModel.isLoading.
     */
    @NonNull
    private final TransparentProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Copies etPwdNew's text into viewModel.etPwdNew on every edit. The edit stays only in the
     * view when the view model or the LiveData is null.
     */
    private InverseBindingListener etPwdNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPwdNew.getValue()
            //         is viewModel.etPwdNew.setValue((String) callbackArg_0)
            java.lang.String etPwdNewGetTextString = TextViewBindingAdapter.getTextString(etPwdNew);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPwdNew != null
            boolean viewModelEtPwdNewJavaLangObjectNull = false;
            // viewModel.etPwdNew
            MutableLiveData<java.lang.String> viewModelEtPwdNew = null;
            // viewModel
            ChagnePwdViewModel viewModel = mViewModel;



            // mViewModel is read when the edit happens, so after setViewModel swaps the model,
            // later edits go to the new model without the watcher being reattached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtPwdNew = viewModel.etPwdNew;

                viewModelEtPwdNewJavaLangObjectNull = (viewModelEtPwdNew) != (null);
                if (viewModelEtPwdNewJavaLangObjectNull) {




                    // setValue notifies the registration at local field 1, which sets bit 0x2 and
                    // schedules a rebind. That rebind writes the same string back into etPwdNew
                    // through setText.
                    viewModelEtPwdNew.setValue(((java.lang.String) (etPwdNewGetTextString)));
                }
            }
        }
    };
    /**
     * Copies etPwdNow's text into viewModel.etPwdNow on every edit, under the same null rules as
     * etPwdNew.
     */
    private InverseBindingListener etPwdNowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPwdNow.getValue()
            //         is viewModel.etPwdNow.setValue((String) callbackArg_0)
            java.lang.String etPwdNowGetTextString = TextViewBindingAdapter.getTextString(etPwdNow);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPwdNow != null
            boolean viewModelEtPwdNowJavaLangObjectNull = false;
            // viewModel.etPwdNow
            MutableLiveData<java.lang.String> viewModelEtPwdNow = null;
            // viewModel
            ChagnePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtPwdNow = viewModel.etPwdNow;

                viewModelEtPwdNowJavaLangObjectNull = (viewModelEtPwdNow) != (null);
                if (viewModelEtPwdNowJavaLangObjectNull) {




                    // This follows the same path as etPwdNew, but through local field 0 and bit
                    // 0x1.
                    viewModelEtPwdNow.setValue(((java.lang.String) (etPwdNowGetTextString)));
                }
            }
        }
    };

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, tagged views at 1 to 5, toolbar and line2 by id at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 etPwdNow, 1 etPwdNew, 2 isError (LiveData), 3 isLoading.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (View) bindings[7]
                , (Toolbar) bindings[6]
                , (TextView) bindings[3]
                );
        // Clears the binding tags left on the mapped views once the views have been found.
        this.btnChangePwd.setTag(null);
        this.etPwdNew.setTag(null);
        this.etPwdNow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TransparentProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20. That bit lies inside 0x3f and inside every section mask (0x31, 0x32,
        // 0x34, 0x38), so the first pass attaches the listeners and reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x20 alone already satisfies every mask
                // in executeBindings and so covers all the other bits.
                mDirtyFlags = 0x20L;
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
        // 44 is the only variable id this class takes. For any other id it returns false and
        // leaves the binding unchanged.
        if (44 == variableId) {
            setViewModel((ChagnePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChagnePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside all four field masks, so a new model re-reads and re-registers
            // every field. It is outside 0x20, so the listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registration slots in executeBindings: 0 etPwdNow, 1 etPwdNew, 2
        // isError, 3 isLoading. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtPwdNow((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPwdNew((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtPwdNow(MutableLiveData<java.lang.String> ViewModelEtPwdNow, int fieldId) {
        // Only a change whose fieldId equals BR._all marks the field dirty. Returning true tells
        // the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtPwdNew(MutableLiveData<java.lang.String> ViewModelEtPwdNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChagnePwdViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelEtPwdNow = null;
        java.lang.String viewModelEtPwdNowGetValue = null;
        MutableLiveData<java.lang.String> viewModelEtPwdNew = null;
        java.lang.String viewModelEtPwdNewGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the etPwdNow bit 0x1 plus the model bit 0x10 plus the full-invalidate bit
            // 0x20. For example, typing into etPwdNow sets only 0x1, so only this section and the
            // etPwdNow setText run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwdNow
                        viewModelEtPwdNow = viewModel.etPwdNow;
                    }
                    // This runs even when viewModelEtPwdNow is null, so slot 0 always follows the
                    // current model's field rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelEtPwdNow);


                    if (viewModelEtPwdNow != null) {
                        // read viewModel.etPwdNow.getValue()
                        viewModelEtPwdNowGetValue = viewModelEtPwdNow.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwdNew
                        viewModelEtPwdNew = viewModel.etPwdNew;
                    }
                    updateLiveDataRegistration(1, viewModelEtPwdNew);


                    if (viewModelEtPwdNew != null) {
                        // read viewModel.etPwdNew.getValue()
                        viewModelEtPwdNewGetValue = viewModelEtPwdNew.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError;
                    }
                    updateLiveDataRegistration(2, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // isLoading is an ObservableBoolean rather than LiveData, so it is registered
                    // with updateRegistration.
                    updateRegistration(3, viewModelIsLoading);


                    // With no model or no field, viewModelIsLoadingGet stays false and the
                    // progress view receives false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // The listeners read mViewModel when they fire, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnChangePwd.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.etPwdNew, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdNewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwdNow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdNowandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no model, the value is null and the field is given null text.
            TextViewBindingAdapter.setText(this.etPwdNew, viewModelEtPwdNewGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etPwdNow, viewModelEtPwdNowGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            DataBindingUtils.showHide(this.mboundView5, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            DataBindingUtils.showHide(this.txtError, androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ChagnePwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that come before a model is set, or after it is cleared, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangePwd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etPwdNow
        flag 1 (0x2L): viewModel.etPwdNew
        flag 2 (0x4L): viewModel.isError
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
