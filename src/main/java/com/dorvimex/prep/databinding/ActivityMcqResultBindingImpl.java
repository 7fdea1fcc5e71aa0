/*
 * Builds the concrete binding for the result layout. mapBindings collects twelve views, the
 * constructor casts and hands eleven of them to ActivityMcqResultBinding, and headerV and
 * progressV are linked as contained bindings. Dirty state is one long, mDirtyFlags, locked on
 * this. The change callbacks set its bits, and executeBindings clears it before executing both
 * included bindings. No variables or other views are bound.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityMcqResultBindingImpl extends ActivityMcqResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit in the root at index 0, with their bindings in slots 1 and 2 of a
        // twelve-slot array, matching the 12 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {1, 2},
            new int[] {com.dorvimex.prep.R.layout.common_header_view,
                com.dorvimex.prep.R.layout.progress_view});
        // Slots 3 to 11 come from ids; for example, R.id.exitBT lands in slot 11 and is cast to
        // MaterialButton below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewTV, 3);
        sViewsWithIds.put(R.id.scoreTV, 4);
        sViewsWithIds.put(R.id.animatedPieView, 5);
        sViewsWithIds.put(R.id.totalTV, 6);
        sViewsWithIds.put(R.id.bottomCV, 7);
        sViewsWithIds.put(R.id.unAttemptedCountTV, 8);
        sViewsWithIds.put(R.id.correctCountTV, 9);
        sViewsWithIds.put(R.id.wrongCountTV, 10);
        sViewsWithIds.put(R.id.exitBT, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMcqResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMcqResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: 5 is the pie view, 9 is correctCountTV, and 11 is exitBT.
        // The 2 is the local field count for the two included bindings watched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.razerdp.widget.animatedpieview.AnimatedPieView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root layout, which has no public field; its tag is cleared once mapping is
        // done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Contained bindings run from this binding's executeBindings instead of scheduling their
        // own passes.
        setContainedBinding(this.headerV);
        setContainedBinding(this.progressV);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and replaces every earlier bit, including the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        headerV.invalidateAll();
        progressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the check of this binding's own flags is locked; a pending headerV or progressV
        // also makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerV.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id and value gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerV.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is progressV and field 1 is headerV, so progressV owns bit 0x1 and headerV owns
        // bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderV((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        // If both includes report BR._all, the flags go from 0 to 0x1 to 0x3. Other field ids
        // leave the flags unchanged and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderV(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderV, int fieldId) {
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
        // Flags are zeroed before the includes execute, so a change raised during execution is
        // kept for the next pass.
        synchronized(this) {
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
