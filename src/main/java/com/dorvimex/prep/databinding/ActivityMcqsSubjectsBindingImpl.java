/*
 * Binds the MCQ-subjects screen. A static table assigns the root, two included layouts and five
 * views with ids to slots in an eight-element array. mapBindings fills that array from the
 * inflated view tree, and the private constructor casts each slot into the parent's fields. The
 * layout declares no variables, so this binding's work is passing invalidation, lifecycle and
 * rebinds on to its header and progress child bindings. A 64-bit dirty mask records pending work:
 * bit 0x1 for progressV, 0x2 for headerView and 0x4 for a full invalidation; onFieldChange sets
 * child bits and executeBindings clears the mask.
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

public class ActivityMcqsSubjectsBindingImpl extends ActivityMcqsSubjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root ConstraintLayout, 1 and 2 are the included layouts, and
        // 3 to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under slot 0, with the header layout in slot 1 and the progress layout
        // in slot 2; the three arrays are parallel, so a new include must be added at the same
        // position in each.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {R.layout.common_header_view, R.layout.progress_view});
        // Each id maps to the slot index its view is stored under, and these indexes must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectNameCV, 3);
        sViewsWithIds.put(R.id.subjectTV, 4);
        sViewsWithIds.put(R.id.subjectsRV, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMcqsSubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMcqsSubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for two observed children: progressV is local field 0 and
        // headerView is local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers the included header as a child binding, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.headerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout, so the view keeps no
        // leftover binding tag.
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressV);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts dirty, so the first pass runs executeBindings and binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x4 instead of OR-ing it in, because a full
                // invalidation covers the per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        progressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own mask is checked under the lock and the children are checked
        // afterwards; the result is true if any level has pending work.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their observers follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method returns true for
        // any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index in constructor order; for example, a change in the
        // progress binding arrives as 0 and sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the child dirty and returns true; any
            // other field id returns false, and nothing is flagged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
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
            // The mask is cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit instead of being wiped afterwards.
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
