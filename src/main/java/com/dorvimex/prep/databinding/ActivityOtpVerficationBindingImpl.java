/*
 * Connects the activity_otp_verfication layout to its abstract binding. One tree walk fills an
 * eight-slot array with the root, two included bindings and five id-mapped views, and registers
 * both includes as children. A lock-guarded dirty-flag word records whole-object changes in either
 * child plus an invalidate-all bit. Here, local field 0 is the progress view and field 1 is the
 * header, which is the reverse of the order used in invalidateAll and executeBindings. The dirty
 * bits follow the field order, not the call order.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityOtpVerficationBindingImpl extends ActivityOtpVerficationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8: index 0 is the root, indices 1 and 2 are the includes, and indices 3 to 7 are
        // the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes are direct children of the root (slot 0). The header's binding goes to
        // index 1 and the progress view's binding to index 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view, com.dorvimex.prep.R.layout.progress_view});
        // The slots here must line up with the constructor's casts. For example, leftGuideline at
        // 6 becomes the third view argument and rightGuideline at 7 becomes the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.codeTV, 3);
        sViewsWithIds.put(R.id.otpView, 4);
        sViewsWithIds.put(R.id.resendBt, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOtpVerficationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerficationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, which onFieldChange numbers as 0 for progressV
        // and 1 for headerView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.mukesh.OtpView) bindings[4]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup marker tag that mapBindings relied on, which frees the root's tag.
        this.mboundView0.setTag(null);
        // Registers both includes as children, so their whole-object changes come back through
        // onFieldChange.
        setContainedBinding(this.headerView);
        setContainedBinding(this.progressV);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Bits 0x1 and 0x2 belong to progressV and
                // headerView.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header first and then the progress view, so both refresh in the same
        // rebind.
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
        // Any pending work in either child makes this binding pending too, because executeBindings
        // flushes both.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes so their observed data follows one lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the progress view and case 1 is the header. Changing this mapping without
        // changing the bit assignments below would mark the wrong child.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        // Only a whole-object change sets bit 0x1 for the progress view. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
        // The header's whole-object change sets bit 0x2.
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
            // Flags are zeroed before the children run, so a change raised during their pass
            // leaves a new bit set for the next rebind.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions itself. The header is flushed first, then the progress
        // view.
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
