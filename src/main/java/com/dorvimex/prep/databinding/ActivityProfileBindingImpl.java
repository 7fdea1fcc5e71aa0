/*
 * Connects the profile layout's views to ActivityProfileBinding. A seventeen-slot map built from
 * the inflated tree supplies fourteen views found by id, the nested header binding and two
 * ConstraintLayouts kept privately. The layout has no expressions, so the class's work is
 * bookkeeping. mDirtyFlags, guarded by synchronized(this), marks a header change (0x1) or a full
 * invalidate (0x2), and executeBindings clears it and runs the header's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to headerView so the
 * nested binding stays in step.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the inner ConstraintLayout holding the header include, whose binding lands in
        // slot 2; slots 3 to 16 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_view"},
            new int[] {2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot index that the private constructor reads back; for example,
        // R.id.updateBT goes to slot 15, which is cast to MaterialButton and passed as updateBT.
        sViewsWithIds.put(R.id.first_name_edittext, 3);
        sViewsWithIds.put(R.id.last_name_edittext, 4);
        sViewsWithIds.put(R.id.cityRL, 5);
        sViewsWithIds.put(R.id.SearchableSpinner, 6);
        sViewsWithIds.put(R.id.cityname_spinner, 7);
        sViewsWithIds.put(R.id.cityET, 8);
        sViewsWithIds.put(R.id.cityV, 9);
        sViewsWithIds.put(R.id.schoolname_edittext, 10);
        sViewsWithIds.put(R.id.phoneLL, 11);
        sViewsWithIds.put(R.id.startPhoneCodeTV, 12);
        sViewsWithIds.put(R.id.phone_edititext, 13);
        sViewsWithIds.put(R.id.class_spinner, 14);
        sViewsWithIds.put(R.id.updateBT, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 6
        // comes first and slot 2 sits in eighth place. Changing either side without the other
        // breaks the casts.
        super(bindingComponent, root, 1
            , (gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Registers headerView as a contained binding before invalidateAll runs at the end of the
        // constructor.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slot 1, the inner ConstraintLayout, has its tag cleared like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this layout's own bit 0x2; headerView is invalidated by the call below
                // rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so a clean parent still reports pending work when the
        // header has some.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with the same lifecycle as
        // this one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field slot 0 is the only local field, matching the count of 1 passed to the base
                // constructor; any other slot returns false.
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // BR._all covers any change in the header binding and sets bit 0x1; with the flags at
            // 0x2, they become 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a header change raised while the header runs sets its
            // bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
