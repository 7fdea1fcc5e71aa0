/*
 * Connects the activity_past_paper layout to its abstract binding. Unlike a flat screen, the
 * header include sits inside a child linear layout, while the progress include sits directly in
 * the root. One tree walk fills a nine-slot array, and both includes are registered as children. A
 * lock-guarded dirty-flag word records whole-object changes in each child plus an invalidate-all
 * bit. invalidateAll and executeBindings act on the header first and then the progress layout.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityPastPaperBindingImpl extends ActivityPastPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9: index 0 is the root RelativeLayout, index 1 is the inner LinearLayout, indices
        // 2 and 3 are the includes, and indices 4 to 8 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // progress_view is included directly in the root (slot 0), and its binding is stored at
        // index 3.
        sIncludes.setIncludes(0, 
            new String[] {"progress_view"},
            new int[] {3},
            new int[] {com.dorvimex.prep.R.layout.progress_view});
        // common_header_view is included inside the view at slot 1, the LinearLayout, and its
        // binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_header_view"},
            new int[] {2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view});
        // Index 1 is absent from this map because the LinearLayout is found by its marker tag
        // rather than by id, which is why the constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board_name_spinner, 4);
        sViewsWithIds.put(R.id.year_layout, 5);
        sViewsWithIds.put(R.id.year_spinner, 6);
        sViewsWithIds.put(R.id.pdfView, 7);
        sViewsWithIds.put(R.id.download_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPastPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPastPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields: 0 is the header and 1 is the progress layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        // The LinearLayout was located through its marker tag, so that tag is cleared here as it
        // is for the root.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both includes as children, so their whole-object changes come back through
        // onFieldChange.
        setContainedBinding(this.header);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the per-child bits 0x1 for the header and
                // 0x2 for the progress layout.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before the rebind request, so one pass refreshes the whole
        // tree.
        header.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending work if either child has some, because executeBindings runs
        // both.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both includes, so their observed data shares one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables live in this binding, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must stay paired with the child registered at that slot. Otherwise the wrong
        // dirty bit would be set.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorvimex.prep.databinding.CommonHeaderViewBinding Header, int fieldId) {
        // Only a change to the whole header object sets bit 0x1. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorvimex.prep.databinding.ProgressViewBinding ProgressLayout, int fieldId) {
        // A whole-object change of the progress layout sets bit 0x2. Narrower changes are reported
        // as not handled.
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
            // Zeroing the flags first means a change raised while the children run sets a fresh
            // bit instead of being erased.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the work is to flush the header and then
        // the progress layout.
        executeBindingsOn(header);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
