/*
 * Builds the sign-in binding by letting mapBindings walk the inflated tree into a five-slot array,
 * then handing the four id-matched views to the parent constructor. The layout has no variables or
 * observed fields, so the dirty-flag cycle only records that a first pass is due. The constructor
 * calls invalidateAll, which sets bit 0 and schedules a rebind, and executeBindings then just
 * clears the flags.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Binding for the sign-in screen, with no variables.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root FrameLayout, so
        // the id-matched views start at 1 and the array size of 5 covers slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGoogle, 1);
        sViewsWithIds.put(R.id.btnFacebook, 2);
        sViewsWithIds.put(R.id.privacyPolicyTV, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag was only needed while mapBindings found the view. setRootTag then
        // stores this binding on the root, so later bind calls on that view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0 is the only flag, so any nonzero value means the pass scheduled by
            // invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
