/*
 * Binds one screen layout to typed view references: a view pager, a controls bar with back and
 * forward images, and an included common header that has its own nested binding. The public
 * constructor finds every view in one pass with mapBindings, passes the views to the parent class
 * and registers the header as a child binding. The dirty-flag word is shared state, guarded by
 * this object's lock. invalidateAll sets it and schedules a rebind, onFieldChange marks header
 * changes, and executeBindings clears it and forwards the work to the header.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityNotficationDetailBindingImpl extends ActivityNotficationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array that mapBindings fills: index 0 is the root, index 1
        // is the included header, and indices 2 to 5 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 means the include sits directly inside the root view, and its binding object is
        // stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view"},
            new int[] {1},
            new int[] {com.dorvimex.prep.R.layout.common_header_view});
        // Maps view ids to their slots in the bindings array, and the constructor's casts read
        // back these exact indices. For example, backIV at slot 4 becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.controls_layout, 3);
        sViewsWithIds.put(R.id.backIV, 4);
        sViewsWithIds.put(R.id.forwardIV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once, collects six objects into an array and hands that array to the
     * private constructor.
     */
    public ActivityNotficationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotficationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The header binding is field 0, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find the root, so that view's tag is free
        // again.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding to this one, so that its changes reach onFieldChange and its
        // rebinds run from executeBindings.
        setContainedBinding(this.headerV);
        // Stores this binding on the root view, so a later bind call on the same view finds it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so its views refresh in the same pass instead of waiting
        // for its next change.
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
        // Pending work in the header counts as pending here, because executeBindings would run it.
        if (headerV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so it accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderV((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderV(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderV, int fieldId) {
        // Only a change to the whole header object sets bit 0x1. Any narrower field id is ignored
        // and reported as not handled.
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
            // Flags are cleared before the work starts, so a change that arrives during the child
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(headerV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerV
        flag 1 (0x2L): null
    flag mapping end*/
}
