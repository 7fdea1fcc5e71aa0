/*
 * Wires the create-test layout to its typed fields and keeps two nested bindings, header and
 * progress, in step with it. mapBindings fills an 8-slot array: slot 0 is the root
 * ConstraintLayout, slots 1 and 2 are the included layouts, and slots 3 to 7 are the id'd views.
 * Invalidation, pending-binding checks, lifecycle owner and execution each go to this binding
 * first and then to both children. A change the header or progress binding reports through
 * onFieldChange sets its own bit in mDirtyFlags.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityCreateTestBindingImpl extends ActivityCreateTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count passed to mapBindings. setIncludes(0, ...) says both includes
        // sit directly under slot 0. Their bindings go into slots 1 and 2 and are inflated from
        // the listed layouts in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {R.layout.common_header_view,
                R.layout.progress_view});
        // The id'd views take slots 3 to 7, after the two include slots, so no index is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noOfMcqET, 3);
        sViewsWithIds.put(R.id.chaptersRV, 4);
        sViewsWithIds.put(R.id.createTestBT, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one observable slot for each nested binding. onFieldChange
        // maps local id 0 to progressV and 1 to headerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Registers the header as a contained binding, so a rebind it requests goes through this
        // parent instead of running by itself.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressV);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is this binding's own flag, bit 2. The children are invalidated too, so one
                // pass refreshes all three.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        progressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work, in this binding or in either child, makes the whole tree report
        // pending.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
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
        // Passes the same owner to both children so that anything lifecycle-aware in them follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the order in which the observable slots are numbered, not the order
        // of the constructor's casts.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty. For example, progressV reporting
        // _all while mDirtyFlags is 0 sets it to 0x1, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared first. Each child then runs its own pending bindings, the header
            // before the progress view.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(progressV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressV
        flag 1 (0x2L): headerView
        flag 2 (0x4L): null
    flag mapping end*/
}
