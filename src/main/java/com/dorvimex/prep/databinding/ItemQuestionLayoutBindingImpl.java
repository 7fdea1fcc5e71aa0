/*
 * Finds the ten views of a question row, with the root card among them, and passes all ten to the
 * parent binding. mapBindings fills a ten-slot array with the root at 0 and the nine mapped
 * children at indices 1 to 9. Unlike the other rows, the root here is exposed as the parent's
 * mainCV field, so no separate root field is kept. The layout has no expressions, so the dirty
 * flags only mark a pending rebind, which executeBindings clears.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Looks up the views of item_question_layout; the layout has no variables or expressions.
 */
public class ItemQuestionLayoutBindingImpl extends ItemQuestionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices follow the listed order from 1 to 9; 0 is the root card.
        sViewsWithIds.put(R.id.questionLayout, 1);
        sViewsWithIds.put(R.id.questionIndex, 2);
        sViewsWithIds.put(R.id.questionTextview, 3);
        sViewsWithIds.put(R.id.mathQuestionTextview, 4);
        sViewsWithIds.put(R.id.dropdownImage, 5);
        sViewsWithIds.put(R.id.urduQuestionLayout, 6);
        sViewsWithIds.put(R.id.urduQuestionIndex, 7);
        sViewsWithIds.put(R.id.horizontalPastPaperSV, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
    }

    public ItemQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine children, the highest at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's alphabetical parameter order: slot 9 first, slot 0 as mainCV
        // fourth, slot 6 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (katex.hourglass.in.mathlib.MathView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // mainCV is slot 0, the root itself, so clearing its locating tag here takes the place of
        // a separate root field.
        this.mainCV.setTag(null);
        // Tags the root with this binding so that bind on the same view can find it again.
        setRootTag(root);
        // Narrows the all-ones flags left by the field initializer to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout, because there are no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set, from construction until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire pass, since no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
