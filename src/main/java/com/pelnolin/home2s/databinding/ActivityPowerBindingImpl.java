/*
 * Binds the power-settings layout to a PowerViewModel so that one switch, swType, mirrors the view
 * model's mPowerOn observable. The constructor gathers 48 views from the inflated tree into an
 * array, hands the named ones to the parent binding and marks everything dirty. setViewModel and
 * changes to the observed ObservableBoolean set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the same lock and pushes the current boolean into
 * the switch. Only swType is driven by data; every other view is passed through as a plain
 * reference.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pelnolin.home2s.R;

public class ActivityPowerBindingImpl extends ActivityPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and swType fill them, as the constructor reads bindings[0] and
        // bindings[1]. The highest slot, 47, is why mapBindings is asked for 48 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout1, 2);
        sViewsWithIds.put(R.id.titleIcon, 3);
        sViewsWithIds.put(R.id.titleName, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.radioGroupTimes, 7);
        sViewsWithIds.put(R.id.rbAlways, 8);
        sViewsWithIds.put(R.id.rb30secs, 9);
        sViewsWithIds.put(R.id.rb1min, 10);
        sViewsWithIds.put(R.id.rb5mins, 11);
        sViewsWithIds.put(R.id.rb10mins, 12);
        sViewsWithIds.put(R.id.rb60mins, 13);
        sViewsWithIds.put(R.id.rbSch, 14);
        sViewsWithIds.put(R.id.textView_schedule, 15);
        sViewsWithIds.put(R.id.textView_sch1, 16);
        sViewsWithIds.put(R.id.constraintLayout3, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.checkBox_Sun, 19);
        sViewsWithIds.put(R.id.checkBox_Mon, 20);
        sViewsWithIds.put(R.id.checkBox_Tues, 21);
        sViewsWithIds.put(R.id.checkBox_Wed, 22);
        sViewsWithIds.put(R.id.checkBox_Thur, 23);
        sViewsWithIds.put(R.id.checkBox_Fri, 24);
        sViewsWithIds.put(R.id.checkBox_Sat, 25);
        sViewsWithIds.put(R.id.textView_sch1Time, 26);
        sViewsWithIds.put(R.id.linearlayout_time, 27);
        sViewsWithIds.put(R.id.textView_time1_from, 28);
        sViewsWithIds.put(R.id.textView_time1, 29);
        sViewsWithIds.put(R.id.textView_time1_to, 30);
        sViewsWithIds.put(R.id.swSch1, 31);
        sViewsWithIds.put(R.id.textView_sch2, 32);
        sViewsWithIds.put(R.id.constraintLayout4, 33);
        sViewsWithIds.put(R.id.textView4, 34);
        sViewsWithIds.put(R.id.checkBox_sch2_Sun, 35);
        sViewsWithIds.put(R.id.checkBox_sch2_Mon, 36);
        sViewsWithIds.put(R.id.checkBox_sch2_Tues, 37);
        sViewsWithIds.put(R.id.checkBox_sch2_Wed, 38);
        sViewsWithIds.put(R.id.checkBox_sch2_Thur, 39);
        sViewsWithIds.put(R.id.checkBox_sch2_Fri, 40);
        sViewsWithIds.put(R.id.checkBox_sch2_Sat, 41);
        sViewsWithIds.put(R.id.textView_sch2Time, 42);
        sViewsWithIds.put(R.id.linearlayout_time2, 43);
        sViewsWithIds.put(R.id.textView_time2_from, 44);
        sViewsWithIds.put(R.id.textView_time2, 45);
        sViewsWithIds.put(R.id.textView_time2_to, 46);
        sViewsWithIds.put(R.id.swSch2, 47);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 48-element array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, used for viewModel.mPowerOn. The
        // casts follow the parent constructor's parameter order, not slot order, so slot 24 comes
        // first; reordering them would put views into the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[47]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swType.setTag(null);
        setRootTag(root);
        // All flags start dirty, so the first executeBindings reads the view model, which is null
        // until set, and sets the switch to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets neither named flag but falls inside the 0x7 mask that executeBindings
                // tests, so it still forces a full refresh of the switch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id returns false, and a value that is not a
        // PowerViewModel fails the cast.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.PowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.PowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 records that the view model instance changed. The rebind then re-reads
            // mPowerOn from the new instance and moves the listener over to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 44, the same id that setVariable
        // routes here.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers mPowerOn under; callbacks for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPowerOn(androidx.databinding.ObservableBoolean ViewModelMPowerOn, int fieldId) {
        // ObservableBoolean reports a new value with fieldId 0. That sets flag 0x1, and returning
        // true lets the base class schedule a rebind.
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
        // Reading and clearing the flags under the lock means a change arriving during the rest of
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnolin.home2s.mvvm.viewmodel.activity.PowerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMPowerOn = null;
        boolean viewModelMPowerOnGet = false;

        // This block and the one below test the same 0x7 mask, so any dirty bit re-reads the view
        // model and rewrites the switch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPowerOn
                    viewModelMPowerOn = viewModel.mPowerOn;
                }
                // This runs even when viewModelMPowerOn is null, so a listener left on a previous
                // view model's observable is dropped.
                updateRegistration(0, viewModelMPowerOn);


                // With no view model or no mPowerOn the value stays false, so the switch shows off
                // rather than keeping a stale state.
                if (viewModelMPowerOn != null) {
                    // read viewModel.mPowerOn.get()
                    viewModelMPowerOnGet = viewModelMPowerOn.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter writes only when the checked state differs, so an unchanged
            // value does not fire the switch's change listener.
            CompoundButtonBindingAdapter.setChecked(this.swType, viewModelMPowerOnGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPowerOn
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
