/*
 * Binds the question viewer layout, which includes two nested layouts, a header and a progress
 * view, each with its own binding. Nine slots from the tree walk supply the root RelativeLayout,
 * the two nested bindings and six views found by id. Invalidation, pending checks, the lifecycle
 * owner and binding execution all go to both children in the same order: header, then progress.
 * mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for header, 0x2 for progress and 0x4
 * for a full invalidate of this layout.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityQuestionViewerBindingImpl extends ActivityQuestionViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside the root at slot 0; their bindings take slots 1 and 2, and the
        // six ids below fill slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view, com.dorvimex.prep.R.layout.progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.viewpager lands in slot 5 and is cast to ViewPager2 in the private
        // constructor.
        sViewsWithIds.put(R.id.subjectNameCV, 3);
        sViewsWithIds.put(R.id.chatper_nameTV, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.controls_layout, 6);
        sViewsWithIds.put(R.id.back_imageview, 7);
        sViewsWithIds.put(R.id.forward_imageview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuestionViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives header field slot 0 and progress field slot 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.header);
        // Both nested bindings are registered as contained before invalidateAll runs at the end of
        // the constructor.
        setContainedBinding(this.progress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this layout's own bit 0x4 is set; the two nested bindings are invalidated
                // directly below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first source of pending work: the local flags, then header, then
        // progress.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
            // Slot 1 is progress; a slot outside 0 and 1 falls through to false.
            case 1 :
                return onChangeProgress((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorvimex.prep.databinding.CommonHeaderViewBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(com.dorvimex.prep.databinding.ProgressViewBinding Progress, int fieldId) {
        switch (fieldId) {
            // A change anywhere in the progress binding sets bit 0x2; starting from 0x1, the flags
            // become 0x3, and both bits stay set until executeBindings clears them together.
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
            // All bits are cleared at once before delegating; header runs before progress, and a
            // change raised during either run sets its bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(progress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
