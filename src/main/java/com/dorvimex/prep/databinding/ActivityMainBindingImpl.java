/*
 * Fills ActivityMainBinding's fields from an 11-slot array built by mapBindings and drives the one
 * nested header binding. Slot 0 is the SwipeRefreshLayout root, slot 1 is the LinearLayout that
 * holds the include, slot 2 is the header binding and slots 3 to 10 are the id'd views. Calls to
 * invalidate, pending checks, lifecycle owner and execution are applied here and then to headerV.
 * A whole-object change reported by headerV sets bit 0x1 in mDirtyFlags.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count given to mapBindings. setIncludes(1, ...) puts the header
        // include under the LinearLayout in slot 1 and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_view"},
            new int[] {2},
            new int[] {R.layout.common_header_view});
        // The id'd views take slots 3 to 10. Slots 0 and 1 are found by their binding tags, not by
        // id, so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.first_name_textview, 4);
        sViewsWithIds.put(R.id.last_name_textview, 5);
        sViewsWithIds.put(R.id.class_group_layout, 6);
        sViewsWithIds.put(R.id.partOneButton, 7);
        sViewsWithIds.put(R.id.partTwoButton, 8);
        sViewsWithIds.put(R.id.cat_recyclerView, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, the observable slot for headerV, which onFieldChange handles
        // as local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // here.
        setContainedBinding(this.headerV);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // pullToRefresh is the root from slot 0. Its binding tag is cleared after capture, as is
        // the tag on mboundView1.
        this.pullToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is this binding's own flag, bit 1. The header is invalidated as well, so
                // both refresh together.
                mDirtyFlags = 0x2L;
        }
        headerV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the header counts as pending for this binding too.
        if (headerV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that anything lifecycle-aware in it follows this
        // screen.
        headerV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderV((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderV(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderV, int fieldId) {
        // Only BR._all marks the header dirty. For example, with mDirtyFlags at 0, an _all change
        // makes it 0x1 and the method returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change made while it executes sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerV
        flag 1 (0x2L): null
    flag mapping end*/
}
