/*
 * Concrete binding for item_viewpager_layout. The public constructor has mapBindings walk the
 * inflated tree into a 12-slot array: slot 0 is the root RelativeLayout, and slots 1–11 are filled
 * from the id table in the static block. The private constructor casts each slot into the matching
 * superclass field. The layout declares no variables or observed fields, so setVariable returns
 * true for any id, onFieldChange reports no change, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

public class ItemViewpagerLayoutBindingImpl extends ItemViewpagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and these slots must match the casts in
        // the private constructor. For example, R.id.answer_webview maps to slot 11, which becomes
        // answerWebview.
        sViewsWithIds.put(R.id.question_layout, 1);
        sViewsWithIds.put(R.id.question_index, 2);
        sViewsWithIds.put(R.id.question_textview, 3);
        sViewsWithIds.put(R.id.mathQuestionTextview, 4);
        sViewsWithIds.put(R.id.urdu_question_layout, 5);
        sViewsWithIds.put(R.id.urdu_question_index, 6);
        sViewsWithIds.put(R.id.urdu_question_textview, 7);
        sViewsWithIds.put(R.id.urdu_dropdown_image, 8);
        sViewsWithIds.put(R.id.horizontalPastPaperSV, 9);
        sViewsWithIds.put(R.id.chipGroup, 10);
        sViewsWithIds.put(R.id.answer_webview, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemViewpagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one slot for the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (katex.hourglass.in.mathlib.MathView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the layout root, so it is kept only here and not exposed through the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Any nonzero value counts as pending.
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
        // Stores nothing and reports the variable as handled, because this layout has no variables
        // to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the bindings up to date.
            // After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
