/*
 * Connects the activity_open_file layout to its abstract binding. One tree walk resolves the root,
 * a PDF view, an image view, a download button and two included layouts: a common header and a
 * progress view. Each included layout is registered as a child binding. A single dirty-flag word,
 * guarded by this object's lock, tracks whole-object changes in either child plus an
 * invalidate-all bit. invalidateAll and executeBindings always act on both children, header first.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityOpenFileBindingImpl extends ActivityOpenFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 for the bindings array: index 0 is the root, indices 1 and 2 are the includes,
        // and indices 3 to 5 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly in the root (slot 0). The parallel arrays pair
        // common_header_view with index 1 and progress_view with index 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view, com.dorvimex.prep.R.layout.progress_view});
        // The indices here must match the constructor's casts. For example, download_btn is stored
        // at 5 and read back as bindings[5] for the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.download_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOpenFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields: field 0 is the header and field 1 is the
        // progress layout, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read, so the root's tag is free for other use.
        this.mboundView0.setTag(null);
        // Both includes are linked as children, so a change in either one reaches this binding's
        // onFieldChange.
        setContainedBinding(this.headerV);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag, which sits above the two per-child bits 0x1
                // and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before the rebind request, so one pass refreshes all three
        // bindings.
        headerV.invalidateAll();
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
        // Checks the children in order and returns at the first one with work. The answer is false
        // only when neither child nor this binding has anything pending.
        if (headerV.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so observed data in both includes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerV.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id must keep pointing at the child registered under that slot. Swapping
        // the cases would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderV((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderV(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 only when the whole header object changes. Other field ids fall
                    // through and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorvimex.prep.databinding.ProgressViewBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2 on a whole-object change of the progress layout, in the same
                    // way as for the header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the children means a change raised during those
            // runs sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions itself, so the work is to flush the header and then the
        // progress layout.
        executeBindingsOn(headerV);
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerV
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
