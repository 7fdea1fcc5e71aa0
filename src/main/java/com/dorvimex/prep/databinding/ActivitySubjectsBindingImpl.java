/*
 * Wraps the subject screen's views in a binding that holds the shared header as a nested binding,
 * along with the list view, and keeps one long that records whether a rebind is owed. The
 * constructor fills a slot array with mapBindings, hands the slots to the parent class, then calls
 * invalidateAll. The next executeBindings clears the flags and runs the header's own pending work.
 * Bit 0x1 records a header-wide change and bit 0x2 a full invalidation.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

/**
 * Binding for the subject grid; the header include is slot 1.
 */
public class ActivitySubjectsBindingImpl extends ActivitySubjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count given to mapBindings: 0 is the root, 1 the header
        // include and 2 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_header_view"},
            new int[] {1},
            new int[] {R.layout.common_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subjectRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0, which onFieldChange reads as the header.
        super(bindingComponent, root, 1
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit; this call narrows the word to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh reaches the header as well as this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorvimex.prep.databinding.CommonHeaderViewBinding Header, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the header dirty; any other field id returns false and leaves the
            // flags as they were.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
