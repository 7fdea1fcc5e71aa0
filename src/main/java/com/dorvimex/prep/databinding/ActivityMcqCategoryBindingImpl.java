/*
 * Builds the concrete binding for the category layout. mapBindings gathers six views into an
 * array, and the constructor passes the public ones up to ActivityMcqCategoryBinding and joins
 * headerView and progressV as contained bindings. mDirtyFlags, read and written under a lock on
 * this, tracks invalidation. executeBindings clears it and then runs the two included bindings;
 * nothing else is bound. Unlike ActivityMcqBindingImpl, the includes here sit directly in the root
 * layout at index 0.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityMcqCategoryBindingImpl extends ActivityMcqCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes live in the root view at index 0 and store their bindings in slots 1 and 2
        // of a six-entry array, the same size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view,
                com.dorvimex.prep.R.layout.progress_view});
        // Slots 3 to 5 are found by id. With slot 0 for the root and slots 1 and 2 for the
        // includes, all six are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catRecyclerView, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMcqCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMcqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed included bindings. The casts follow the slot
        // numbers above; for example, slot 3 is the RecyclerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The root layout has no public field, and its tag is cleared once mapping is done with
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.progressV);
        setRootTag(root);
        // The closing invalidateAll sets the start flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and overwrites the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        progressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included one has work waiting. Only the check of
        // this binding's own flags holds the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is progressV and id 1 is headerView; any other id gives false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        // Only BR._all marks the include dirty, setting bit 0x1, and the true return asks the base
        // class to schedule a rebind.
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
        // Clearing first means a change made while the includes execute re-marks the flags rather
        // than being lost.
        synchronized(this) {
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
