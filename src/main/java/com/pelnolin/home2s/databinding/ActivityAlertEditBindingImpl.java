/*
 * Inflation maps five slots into fields, and dirty bits then drive executeBindings. The name text
 * flows from viewModel.etAlertName into etAlertName, and the progress bar follows isLoading. Edits
 * in etAlertName flow back through an InverseBindingListener that is installed on the first full
 * pass. The LiveData is observed with updateLiveDataRegistration and the ObservableBoolean with
 * updateRegistration. Flags live under the instance lock, and executeBindings takes and clears
 * them at once, so changes that arrive during a pass get their own pass.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.BR;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlertEditViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the alert zone editor. etAlertName and viewModel.etAlertName are kept in step both ways,
 * and the progress bar follows viewModel.isLoading.
 */
public class ActivityAlertEditBindingImpl extends ActivityAlertEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar and device grid are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvDevices, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TransparentProgressBar mboundView2;
    /**
     * Copies etAlertName's text into viewModel.etAlertName on every edit. The edit stays only in
     * the view when the view model or the LiveData is null.
     */
    private InverseBindingListener etAlertNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAlertName.getValue()
            //         is viewModel.etAlertName.setValue((String) callbackArg_0)
            java.lang.String etAlertNameGetTextString = TextViewBindingAdapter.getTextString(etAlertName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etAlertName != null
            boolean viewModelEtAlertNameJavaLangObjectNull = false;
            // viewModel.etAlertName
            MutableLiveData<java.lang.String> viewModelEtAlertName = null;
            // viewModel
            AlertEditViewModel viewModel = mViewModel;



            // The view model is read at each edit, so a later setViewModel redirects edits without
            // reinstalling the listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtAlertName = viewModel.etAlertName;

                viewModelEtAlertNameJavaLangObjectNull = (viewModelEtAlertName) != (null);
                if (viewModelEtAlertNameJavaLangObjectNull) {




                    // setValue on MutableLiveData must run on the main thread; text-change
                    // callbacks come on that thread.
                    viewModelEtAlertName.setValue(((java.lang.String) (etAlertNameGetTextString)));
                }
            }
        }
    };

    public ActivityAlertEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, etAlertName and the progress bar by tag at 1 and 2, toolbar and
        // device grid by id at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlertEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 etAlertName (LiveData), 1 isLoading.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
                );
        // etAlertName is held by the base class, so only its tag is cleared here.
        this.etAlertName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TransparentProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the full pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. It is the only bit that installs the text
                // watcher, and it replaces the all-ones start value.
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
        // Variable id 44 is the only one handled; other ids return false and change nothing.
        if (44 == variableId) {
            setViewModel((AlertEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlertEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns both reads but not the watcher setup, which stays in place from the first
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration(0) and updateRegistration(1) in executeBindings;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtAlertName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtAlertName(MutableLiveData<java.lang.String> ViewModelEtAlertName, int fieldId) {
        // Only whole-object notifications set bit 0x1 so the name text is reread; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertEditViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelEtAlertName = null;
        java.lang.String viewModelEtAlertNameGetValue = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is etAlertName, view model and full refresh. Example: an isLoading change alone
            // sets 0x2; 0x2 & 0xd is 0, so the name text is neither reread nor pushed into the
            // field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etAlertName
                        viewModelEtAlertName = viewModel.etAlertName;
                    }
                    // Observes the LiveData in slot 0 and replaces any registration on an earlier
                    // view model's LiveData; null leaves the slot unwatched.
                    updateLiveDataRegistration(0, viewModelEtAlertName);


                    // getValue is null until something is set, and that null is passed on to
                    // setText.
                    if (viewModelEtAlertName != null) {
                        // read viewModel.etAlertName.getValue()
                        viewModelEtAlertNameGetValue = viewModelEtAlertName.getValue();
                    }
            }
            // 0xe is isLoading, view model and full refresh.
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
        // The watcher goes on only in full-refresh passes, so setViewModel or a field change never
        // adds it again. Only the inverse listener is passed; the before, on and after callbacks
        // are null.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAlertName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAlertNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the view alone when the text already matches, so the round trip from
            // an edit through setValue and back does not loop.
            TextViewBindingAdapter.setText(this.etAlertName, viewModelEtAlertNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, false reaches showHide.
            DataBindingUtils.showHide(this.mboundView2, viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etAlertName
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
