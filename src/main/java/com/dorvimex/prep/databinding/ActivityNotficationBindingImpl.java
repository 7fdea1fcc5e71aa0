/*
 * Binds the notification-list screen. Slots hold the root ConstraintLayout at 0, the header
 * include at 1, the progress include at 2 and the RecyclerView at 3; mapBindings fills them and
 * the constructor casts each slot. With no layout variables, the binding passes invalidation,
 * lifecycle and rebinds to its two children. Its dirty mask uses 0x1 for progressV, 0x2 for
 * headerV and 0x4 for a full invalidation.
 */
package com.dorvimex.prep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityNotficationBindingImpl extends ActivityNotficationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, two includes, and the notification list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Parallel arrays: the header layout goes to slot 1 and the progress layout to slot 2,
        // both under the root.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {R.layout.common_header_view, R.layout.progress_view});
        // Only the RecyclerView has an id-based slot, slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationRV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNotficationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotficationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observed children: progressV is local field 0 and headerV is local field
        // 1.
        super(bindingComponent, root, 2
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            );
        // Registers both includes as child bindings, so their rebinds follow this binding's.
        setContainedBinding(this.headerV);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressV);
        setRootTag(root);
        // The first pass runs with everything marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x4 replaces any pending child bits.
                mDirtyFlags = 0x4L;
        }
        headerV.invalidateAll();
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
        // Returns true if this binding or either child has work pending, checking headerV before
        // progressV.
        if (headerV.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerV.setLifecycleOwner(lifecycleOwner);
        // Both includes share the screen's lifecycle owner.
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, where 0 is the progress binding and 1 is the header; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderV((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        switch (fieldId) {
            // A whole-object change in progressV sets bit 0x1; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderV(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderV, int fieldId) {
        switch (fieldId) {
            // A whole-object change in headerV sets bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so changes made during their pass set
            // new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerV);
        executeBindingsOn(progressV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressV
        flag 1 (0x2L): headerV
        flag 2 (0x4L): null
    flag mapping end*/
}
