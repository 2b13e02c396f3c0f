/*
 * Connects the set-name screen's views to an IRControllerSetNameViewModel in both directions. Four
 * ObservableField<String> values and one ObservableBoolean drive the text of btnFinish, etOrder,
 * txtContent and txtTitle and the progress bar's visibility, while text watchers copy user edits
 * back into the same fields. Changes reach the views through the bit mask in mDirtyFlags:
 * observable callbacks, setViewModel and invalidateAll set bits, requestRebind schedules a pass,
 * and executeBindings takes and clears the mask, then re-reads only the fields whose bits are set.
 * Clicks on btnFinish go through one generated listener to saveOdrerName on the view model.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.home2s.R;

/**
 * Implements the generated click listener interface so that mCallback, created with source id 1,
 * lands in _internalCallbackOnClick below.
 */
public class ActivityIrControllerSetNameBindingImpl extends ActivityIrControllerSetNameBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find the toolbar and line views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 follow the root and the five views with expressions (slots 0 to 5), and
        // they must match the indices the private constructor reads.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnFinishandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after btnFinish's text changes: it reads the current text and writes it into
        // viewModel.btnFinish, and it does nothing if the view model or that field is null, so
        // edits made before setViewModel stay only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.btnFinish.get()
            //         is viewModel.btnFinish.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnFinish);
            // localize variables for thread safety
            // viewModel.btnFinish != null
            boolean viewModelBtnFinishJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btnFinish
            androidx.databinding.ObservableField<java.lang.String> viewModelBtnFinish = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtnFinish = viewModel.btnFinish;

                viewModelBtnFinishJavaLangObjectNull = (viewModelBtnFinish) != (null);
                if (viewModelBtnFinishJavaLangObjectNull) {




                    // Setting the field fires its change callback once executeBindings has
                    // registered it, which sets flag 0x4 and schedules a pass that writes the
                    // value back to the button.
                    viewModelBtnFinish.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOrderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the EditText: each text change is copied into viewModel.etOrder, whose
        // change callback then sets flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.etOrder.get()
            //         is viewModel.etOrder.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrder);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etOrder != null
            boolean viewModelEtOrderJavaLangObjectNull = false;
            // viewModel.etOrder
            androidx.databinding.ObservableField<java.lang.String> viewModelEtOrder = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtOrder = viewModel.etOrder;

                viewModelEtOrderJavaLangObjectNull = (viewModelEtOrder) != (null);
                if (viewModelEtOrderJavaLangObjectNull) {




                    viewModelEtOrder.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits to txtContent go to viewModel.txtContent, which maps to flag 0x10.
     */
    private androidx.databinding.InverseBindingListener txtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtContent.get()
            //         is viewModel.txtContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtContent);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;
            // viewModel.txtContent != null
            boolean viewModelTxtContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtContent = viewModel.txtContent;

                viewModelTxtContentJavaLangObjectNull = (viewModelTxtContent) != (null);
                if (viewModelTxtContentJavaLangObjectNull) {




                    viewModelTxtContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits to txtTitle go to viewModel.txtTitle, which maps to flag 0x2.
     */
    private androidx.databinding.InverseBindingListener txtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtTitle.get()
            //         is viewModel.txtTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtTitle != null
            boolean viewModelTxtTitleJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;
            // viewModel.txtTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtTitle = viewModel.txtTitle;

                viewModelTxtTitleJavaLangObjectNull = (viewModelTxtTitle) != (null);
                if (viewModelTxtTitleJavaLangObjectNull) {




                    viewModelTxtTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityIrControllerSetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots in the bindings array: the root, five views with expressions
        // and the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIrControllerSetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (local field ids 0 to 4) used by updateRegistration
        // and onFieldChange; each cast must match the view type at that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of every view that has an expression, plus the root; the toolbar and line
        // views, found by id, are not touched.
        this.btnFinish.setTag(null);
        this.etOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentProgressBar.setTag(null);
        this.txtContent.setTag(null);
        this.txtTitle.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x40 flag and schedules the first executeBindings, which attaches the
        // click listener and text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 is part of every mask executeBindings tests, so it alone
        // forces every view to refresh and the listeners to be attached again, which makes any
        // other pending bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still set, that is, while a requested pass has not yet run.
     */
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
        // 44 is the only variable id this layout accepts; it is routed to setViewModel, and any
        // other id returns false without changing state.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is part of all five field masks, so the next pass re-reads every
            // observable from the new view model and moves each registration to it; 0x40 is not
            // set, so the listeners are left as they are.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view model property, id 44, changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (0 etOrder, 1
     * txtTitle, 2 btnFinish, 3 isLoading, 4 txtContent); each handler sets the matching flag and
     * returns true so that a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnFinish((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTxtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtOrder(androidx.databinding.ObservableField<java.lang.String> ViewModelEtOrder, int fieldId) {
        // fieldId 0 stands for a change to the observable's whole value, which is what
        // ObservableField.set reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnFinish(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a field is null: the text views then get
        // null text and showHide gets false.
        java.lang.String viewModelEtOrderGet = null;
        java.lang.String viewModelTxtTitleGet = null;
        java.lang.String viewModelBtnFinishGet = null;
        boolean viewModelIsLoadingGet = false;
        com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtOrder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnFinish = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtContent = null;

        // 0x7f covers all seven flags; the field reads below run only if at least one of them is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full refresh), 0x20 (new view model) and 0x1 (etOrder changed); for
            // example, after setViewModel the test 0x20 & 0x61 is non-zero, so etOrder is read
            // again.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.etOrder
                    viewModelEtOrder = viewModel.etOrder;
                }
                // Called even when viewModelEtOrder is null, which drops the listener on a
                // previous view model's field; a non-null field is registered so that its changes
                // arrive at onFieldChange slot 0.
                updateRegistration(0, viewModelEtOrder);

                if (viewModelEtOrder != null) {
                    // read viewModel.etOrder.get()
                    viewModelEtOrderGet = viewModelEtOrder.get();
                }
            }
            // 0x62 pairs the same two global flags with txtTitle's 0x2; the masks for btnFinish
            // (0x64), isLoading (0x68) and txtContent (0x70) follow the same scheme.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtTitle
                    viewModelTxtTitle = viewModel.txtTitle;
                }
                updateRegistration(1, viewModelTxtTitle);

                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnFinish
                    viewModelBtnFinish = viewModel.btnFinish;
                }
                updateRegistration(2, viewModelBtnFinish);

                if (viewModelBtnFinish != null) {
                    // read viewModel.btnFinish.get()
                    viewModelBtnFinishGet = viewModelBtnFinish.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelIsLoading);

                // A null isLoading leaves viewModelIsLoadingGet false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtContent
                    viewModelTxtContent = viewModel.txtContent;
                }
                updateRegistration(4, viewModelTxtContent);

                if (viewModelTxtContent != null) {
                    // read viewModel.txtContent.get()
                    viewModelTxtContentGet = viewModelTxtContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh (0x40), which the constructor triggers
            // and any later call to invalidateAll repeats.
            this.btnFinish.setOnClickListener(mCallback);
            // Each watcher calls the matching inverse listener above after a text change; the
            // three null callbacks mean nothing is added before, during or after the change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnFinish, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnFinishandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTitleandroidTextAttrChanged);
        }
        // Each view is written only when its own field flag or one of the two global flags is set,
        // using the value read in the block above.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinish, viewModelBtnFinishGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrder, viewModelEtOrderGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility handling is left to DataBindingUtils.showHide, which receives false when
            // isLoading is unavailable.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.transparentProgressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, viewModelTxtContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel viewModel = mViewModel;



        // A click with no view model attached does nothing; otherwise the view model's save method
        // runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveOdrerName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etOrder
        flag 1 (0x2L): viewModel.txtTitle
        flag 2 (0x4L): viewModel.btnFinish
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.txtContent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
