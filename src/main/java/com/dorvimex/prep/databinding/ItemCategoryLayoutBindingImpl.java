/*
 * Finds the image, name and line views of item_category_layout by slot index and keeps a one-bit
 * dirty flag for the data binding base class. The layout has no variables or expressions. The
 * public constructor calls mapBindings with four slots. The private constructor casts slots 1 to 3
 * into the inherited fields and slot 0 into the CardView root, then tags the root and marks the
 * binding dirty.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Looks up the views of item_category_layout; the layout has no variables or expressions.
 */
public class ItemCategoryLayoutBindingImpl extends ItemCategoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 follow the order the super constructor takes the views, and slot 0 is the
        // root, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.catImageview, 1);
        sViewsWithIds.put(R.id.catNameTextview, 2);
        sViewsWithIds.put(R.id.lineView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned in sViewsWithIds. Reordering either side alone
        // would put the wrong view in a field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root must be a CardView. A different outer view would throw ClassCastException here.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0. Any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value, because the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
