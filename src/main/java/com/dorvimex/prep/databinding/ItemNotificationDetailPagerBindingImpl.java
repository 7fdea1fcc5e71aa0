/*
 * Finds the five child views of a notification detail page and its root layout, then passes the
 * children to the parent binding. mapBindings fills a six-slot array with the root at index 0 and
 * the children at the indices listed in sViewsWithIds, and the private constructor casts each
 * slot. The dirty flags are set by invalidateAll and cleared by executeBindings, and the clearing
 * is the only binding work, since the layout declares no expressions.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Looks up the views of item_notification_detail_pager; the layout has no variables or expressions.
 */
public class ItemNotificationDetailPagerBindingImpl extends ItemNotificationDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Children take indices 1 to 5 in listed order, leaving 0 for the root.
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.dateTV, 2);
        sViewsWithIds.put(R.id.descTV, 3);
        sViewsWithIds.put(R.id.attachmentCL, 4);
        sViewsWithIds.put(R.id.attachmentText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemNotificationDetailPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationDetailPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 4, attachmentCL, is passed
        // first and slot 1, titleTV, last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (katex.hourglass.in.mathlib.MathView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // This page's root is a LinearLayout, unlike the card roots of the row layouts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the locating tag on the root so the view's tag is free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which holds from construction until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock is all this does; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
