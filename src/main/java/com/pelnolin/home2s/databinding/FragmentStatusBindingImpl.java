/*
 * Binds the status screen's layout to a StatusFViewModel, keeping the views and ten observable
 * fields of the view model in step in both directions. The constructor finds the views, builds
 * three click callbacks and requests a first pass. After that, each change to the view model or to
 * one of its fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads only the fields whose bits are set, and pushes their
 * values into text, enabled state, visibility, background and image. Text edits in six views flow
 * back through inverse listeners into the matching ObservableField, and clicks on three buttons
 * reach view model methods through _internalCallbackOnClick. Until setViewModel supplies an
 * object, every value reads as null or false and every click or edit is dropped.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

/**
 * Implements the callback Listener so that each of the three OnClickListener objects built in the
 * constructor can hand its click back here, tagged with its own source id.
 */
public class FragmentStatusBindingImpl extends FragmentStatusBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by a binding tag; they get no bound values here, but
     * mapBindings still places them into the bindings array at the index given.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 11 to 13 follow 0 to 10, which hold the root and the tagged bound views, giving
        // the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.txtArea, 12);
        sViewsWithIds.put(R.id.rvArea, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The digit in each callback field name does not match its source id: mCallback2 carries id 1,
     * mCallback4 carries id 3 and mCallback3 carries id 2, as the constructor sets them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnFullarmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when btnFullarm's text changes, through the text watcher attached in
        // executeBindings, and copies the new text into viewModel.btnFullarm; the edit is dropped
        // when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.btnFullarm.get()
            //         is viewModel.btnFullarm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnFullarm);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the
            // object between this null check and the set call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.btnFullarm
                androidx.databinding.ObservableField<java.lang.String> viewModelBtnFullarm = viewModel.btnFullarm;
                // viewModel.btnFullarm != null
                boolean viewModelBtnFullarmJavaLangObjectNull = false;

                viewModelBtnFullarmJavaLangObjectNull = (viewModelBtnFullarm) != (null);
                if (viewModelBtnFullarmJavaLangObjectNull) {




                    // Setting the field notifies its observer, so onFieldChange marks flag 5
                    // (0x20) and the next pass writes this text back into btnFullarm.
                    viewModelBtnFullarm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for btnFullarm, but into viewModel.btnPartialarm, which is observed as
     * slot 2 and flag 0x4.
     */
    private androidx.databinding.InverseBindingListener btnPartialarmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.btnPartialarm.get()
            //         is viewModel.btnPartialarm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnPartialarm);
            // localize variables for thread safety
            // viewModel.btnPartialarm != null
            boolean viewModelBtnPartialarmJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel.btnPartialarm
            androidx.databinding.ObservableField<java.lang.String> viewModelBtnPartialarm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtnPartialarm = viewModel.btnPartialarm;

                viewModelBtnPartialarmJavaLangObjectNull = (viewModelBtnPartialarm) != (null);
                if (viewModelBtnPartialarmJavaLangObjectNull) {




                    // Without a view model or a btnPartialarm field the typed text is only in the
                    // view and is lost on the next rebind of this field.
                    viewModelBtnPartialarm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for txtDate into viewModel.txtDate (slot 3, flag 0x8); a null view model or field
     * discards the text.
     */
    private androidx.databinding.InverseBindingListener txtDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtDate.get()
            //         is viewModel.txtDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDate);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel.txtDate
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtDate != null
            boolean viewModelTxtDateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtDate = viewModel.txtDate;

                viewModelTxtDateJavaLangObjectNull = (viewModelTxtDate) != (null);
                if (viewModelTxtDateJavaLangObjectNull) {




                    viewModelTxtDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for txtDescription into viewModel.txtDescription (slot 8, flag 0x100), guarded
     * the same way against a null view model or field.
     */
    private androidx.databinding.InverseBindingListener txtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtDescription.get()
            //         is viewModel.txtDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDescription);
            // localize variables for thread safety
            // viewModel.txtDescription != null
            boolean viewModelTxtDescriptionJavaLangObjectNull = false;
            // viewModel.txtDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtDescription = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtDescription = viewModel.txtDescription;

                viewModelTxtDescriptionJavaLangObjectNull = (viewModelTxtDescription) != (null);
                if (viewModelTxtDescriptionJavaLangObjectNull) {




                    viewModelTxtDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for txtHr into viewModel.txtHr (slot 6, flag 0x40), guarded against a null view
     * model or field.
     */
    private androidx.databinding.InverseBindingListener txtHrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtHr.get()
            //         is viewModel.txtHr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtHr);
            // localize variables for thread safety
            // viewModel.txtHr != null
            boolean viewModelTxtHrJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel.txtHr
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtHr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtHr = viewModel.txtHr;

                viewModelTxtHrJavaLangObjectNull = (viewModelTxtHr) != (null);
                if (viewModelTxtHrJavaLangObjectNull) {




                    viewModelTxtHr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for txtStstus into viewModel.txtStstus (slot 0, flag 0x1), guarded against a null
     * view model or field.
     */
    private androidx.databinding.InverseBindingListener txtStstusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtStstus.get()
            //         is viewModel.txtStstus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtStstus);
            // localize variables for thread safety
            // viewModel.txtStstus != null
            boolean viewModelTxtStstusJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
            // viewModel.txtStstus
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtStstus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtStstus = viewModel.txtStstus;

                viewModelTxtStstusJavaLangObjectNull = (viewModelTxtStstus) != (null);
                if (viewModelTxtStstusJavaLangObjectNull) {




                    viewModelTxtStstus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array: the root at index 0, the tagged
     * views at 1 to 10 and the id-mapped views at 11 to 13. The private constructor then takes the
     * views from that array.
     */
    public FragmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 9 in onFieldChange and the slots given to updateRegistration in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the views no
        // longer carry those binding markers.
        this.btnFullarm.setTag(null);
        this.btnLoop.setTag(null);
        this.btnPartialarm.setTag(null);
        this.ivLock.setTag(null);
        // The root ConstraintLayout is kept only so its tag can be cleared; no value is bound to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtHr.setTag(null);
        this.txtHtTitle.setTag(null);
        this.txtStstus.setTag(null);
        this.txtTotal.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until executeBindings runs, no click listener or text
        // watcher is attached and no view shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 11 instead of OR-ing it in, because every section mask in executeBindings
        // includes 0x800; this one bit forces all ten fields to be re-read and the listeners to be
        // attached again. It also replaces the -1L that mDirtyFlags starts with.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to run executeBindings later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before the first invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 44, the viewModel variable, is handled; any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 44: id of the "viewModel" variable
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel ViewModel) {
        // The reference is stored outside the lock. Flag 10 (0x400) is part of every field's mask,
        // so the next pass re-reads all ten fields from the new object and moves each registration
        // to it, but the 0x800-only listener setup does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that property 44 has a new value.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; for example,
        // a change to the txtHr field arrives as slot 6 and sets 0x40. Unknown slots return false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtStstus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBtnPartialarm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageButton((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnFullarm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtHr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBtnLoop((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelTxtDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtStstus(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtStstus, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what ObservableField and
        // ObservableBoolean report on set; other ids are ignored. Returning true tells the base
        // class to schedule a rebind for the bit just marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isVisible maps to flag 1 (0x2), which drives the showHide calls on seven views.
     */
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * btnPartialarm maps to flag 2 (0x4), which updates only btnPartialarm's text.
     */
    private boolean onChangeViewModelBtnPartialarm(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnPartialarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * txtDate maps to flag 3 (0x8), which updates txtDate's text.
     */
    private boolean onChangeViewModelTxtDate(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageButton maps to flag 4 (0x10), which sets the drawable on ivLock.
     */
    private boolean onChangeViewModelImageButton(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * btnFullarm maps to flag 5 (0x20), which updates btnFullarm's text.
     */
    private boolean onChangeViewModelBtnFullarm(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnFullarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * txtHr maps to flag 6 (0x40), which updates txtHr's text.
     */
    private boolean onChangeViewModelTxtHr(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtHr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * btnLoop maps to flag 7 (0x80), which sets the background of the btnLoop view.
     */
    private boolean onChangeViewModelBtnLoop(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtnLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * txtDescription maps to flag 8 (0x100), which updates txtDescription's text.
     */
    private boolean onChangeViewModelTxtDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * isEnabled maps to flag 9 (0x200), which sets the enabled state of btnFullarm and btnLoop.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving while this
        // pass runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtStstusGet = null;
        boolean viewModelIsVisibleGet = false;
        java.lang.String viewModelBtnPartialarmGet = null;
        java.lang.String viewModelTxtDateGet = null;
        android.graphics.drawable.Drawable viewModelImageButtonGet = null;
        java.lang.String viewModelBtnFullarmGet = null;
        java.lang.String viewModelTxtHrGet = null;
        // The view model is read once. When it is null, every field below stays null and every
        // value stays null or false, and the views are bound to those defaults.
        com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBtnLoopGet = null;
        java.lang.String viewModelTxtDescriptionGet = null;
        boolean viewModelIsEnabledGetJavaLangObjectNullSafeUnboxViewModelIsEnabledGet = false;
        java.lang.Boolean viewModelIsEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtStstus = null;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnPartialarm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtDate = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnFullarm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtHr = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtnLoop = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtDescription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabled = null;

        // 0xfff covers flags 0 to 11, and each block below tests its own bit plus 0x400 (view
        // model replaced) and 0x800 (full invalidate). For example, after viewModel.txtHr changes,
        // dirtyFlags is 0x40, so only the 0xc40 block reads a value and only txtHr gets new text.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtStstus
                        viewModelTxtStstus = viewModel.txtStstus;
                    }
                    // updateRegistration runs even when the field is null: it moves slot 0's
                    // observer to the current object or removes it, so after a view model swap the
                    // old field no longer triggers updates.
                    updateRegistration(0, viewModelTxtStstus);


                    if (viewModelTxtStstus != null) {
                        // read viewModel.txtStstus.get()
                        viewModelTxtStstusGet = viewModelTxtStstus.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    // ObservableBoolean.get returns a primitive, so only a missing view model or
                    // field leaves isVisible at its default of false.
                    updateRegistration(1, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnPartialarm
                        viewModelBtnPartialarm = viewModel.btnPartialarm;
                    }
                    updateRegistration(2, viewModelBtnPartialarm);


                    if (viewModelBtnPartialarm != null) {
                        // read viewModel.btnPartialarm.get()
                        viewModelBtnPartialarmGet = viewModelBtnPartialarm.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtDate
                        viewModelTxtDate = viewModel.txtDate;
                    }
                    updateRegistration(3, viewModelTxtDate);


                    if (viewModelTxtDate != null) {
                        // read viewModel.txtDate.get()
                        viewModelTxtDateGet = viewModelTxtDate.get();
                    }
            }
            // imageButton holds a Drawable that is later set on ivLock, not on a button.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageButton
                        viewModelImageButton = viewModel.imageButton;
                    }
                    updateRegistration(4, viewModelImageButton);


                    if (viewModelImageButton != null) {
                        // read viewModel.imageButton.get()
                        viewModelImageButtonGet = viewModelImageButton.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnFullarm
                        viewModelBtnFullarm = viewModel.btnFullarm;
                    }
                    updateRegistration(5, viewModelBtnFullarm);


                    if (viewModelBtnFullarm != null) {
                        // read viewModel.btnFullarm.get()
                        viewModelBtnFullarmGet = viewModelBtnFullarm.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtHr
                        viewModelTxtHr = viewModel.txtHr;
                    }
                    updateRegistration(6, viewModelTxtHr);


                    if (viewModelTxtHr != null) {
                        // read viewModel.txtHr.get()
                        viewModelTxtHrGet = viewModelTxtHr.get();
                    }
            }
            // btnLoop's Drawable is applied later as the background of the btnLoop view.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnLoop
                        viewModelBtnLoop = viewModel.btnLoop;
                    }
                    updateRegistration(7, viewModelBtnLoop);


                    if (viewModelBtnLoop != null) {
                        // read viewModel.btnLoop.get()
                        viewModelBtnLoopGet = viewModelBtnLoop.get();
                    }
            }
            // Mask 0xd00 is flag 8 together with flags 10 and 11.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtDescription
                        viewModelTxtDescription = viewModel.txtDescription;
                    }
                    updateRegistration(8, viewModelTxtDescription);


                    if (viewModelTxtDescription != null) {
                        // read viewModel.txtDescription.get()
                        viewModelTxtDescriptionGet = viewModelTxtDescription.get();
                    }
            }
            // Mask 0xe00 is flag 9 together with flags 10 and 11.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    updateRegistration(9, viewModelIsEnabled);


                    // safeUnbox below turns a null Boolean into false, so a missing view model,
                    // field or value disables both buttons instead of failing on unboxing.
                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }


                    // read ViewModel.isEnabled.get().booleanValue()
                    viewModelIsEnabledGetJavaLangObjectNullSafeUnboxViewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
            }
        }
        // Only invalidateAll sets flag 11, so the click listeners and the text watchers that feed
        // the inverse listeners are attached on the first pass and not on ordinary updates. The
        // null before-change, on-change and after-change arguments leave the inverse listener as
        // the only thing that reacts to edits.
        if ((dirtyFlags & 0x800L) != 0) {

            // Clicks on btnFullarm arrive as source id 1, on btnLoop as id 3 and on btnPartialarm
            // as id 2 in _internalCallbackOnClick.
            this.btnFullarm.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnFullarm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnFullarmandroidTextAttrChanged);
            this.btnLoop.setOnClickListener(mCallback4);
            this.btnPartialarm.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnPartialarm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnPartialarmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtHr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtHrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtStstus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtStstusandroidTextAttrChanged);
        }
        // Only btnFullarm and btnLoop follow isEnabled; btnPartialarm's enabled state is not bound
        // here.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.btnFullarm.setEnabled(viewModelIsEnabledGetJavaLangObjectNullSafeUnboxViewModelIsEnabledGet);
            this.btnLoop.setEnabled(viewModelIsEnabledGetJavaLangObjectNullSafeUnboxViewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFullarm, viewModelBtnFullarmGet);
        }
        // Seven views share one isVisible value, so DataBindingUtils.showHide gets false for all
        // of them whenever the view model or its isVisible field is null.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.btnFullarm, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.btnLoop, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.ivLock, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtHr, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtHtTitle, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtStstus, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtTotal, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLoop, viewModelBtnLoopGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPartialarm, viewModelBtnPartialarmGet);
        }
        // ivLock shows the imageButton Drawable, which is null when the view model or field is
        // missing.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLock, viewModelImageButtonGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, viewModelTxtDateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelTxtDescriptionGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHr, viewModelTxtHrGet);
        }
        // Views are written only after all values are read, so every view in this pass reflects
        // the same view model reference taken at the top.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStstus, viewModelTxtStstusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 from mCallback2 on
        // btnFullarm, 2 from mCallback3 on btnPartialarm, 3 from mCallback4 on btnLoop. Any other
        // id matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;



                // A click while no view model is set is ignored, which is why mViewModel is copied
                // to a local and checked first.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSetFullarm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on btnLoop reaches onShowLoopList through mCallback4.
                    viewModel.onShowLoopList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on btnPartialarm reaches onSetPartialarm through mCallback3.
                    viewModel.onSetPartialarm();
                }
                break;
            }
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.txtStstus
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel.btnPartialarm
        flag 3 (0x8L): viewModel.txtDate
        flag 4 (0x10L): viewModel.imageButton
        flag 5 (0x20L): viewModel.btnFullarm
        flag 6 (0x40L): viewModel.txtHr
        flag 7 (0x80L): viewModel.btnLoop
        flag 8 (0x100L): viewModel.txtDescription
        flag 9 (0x200L): viewModel.isEnabled
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
