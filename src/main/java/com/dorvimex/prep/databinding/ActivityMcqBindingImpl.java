/*
 * Binds a layout of 28 indexed views. The constructor gets an array of those views from
 * mapBindings, hands the named ones to the ActivityMcqBinding parent, and links the two included
 * layouts, headerView and progressV, as contained bindings. State lives in mDirtyFlags and is
 * guarded by synchronizing on this. invalidateAll, the two change callbacks and executeBindings
 * set or clear its bits, and hasPendingBindings reads it together with the included bindings. No
 * variables are bound here, so a rebind only forwards execution to the two included bindings.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityMcqBindingImpl extends ActivityMcqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside the view at index 1 (contentLayout), the common_header_view and progress_view
        // includes store their bindings at indices 2 and 3 of the bindings array. The size 28 must
        // match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_view", "progress_view"},
            new int[] {2, 3},
            new int[] {R.layout.common_header_view,
                R.layout.progress_view});
        // Maps view ids to array slots. For example, R.id.questionTV goes to slot 11, which the
        // constructor casts to MathView, so moving an index here means changing the matching cast
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introTV, 4);
        sViewsWithIds.put(R.id.chapterTV, 5);
        sViewsWithIds.put(R.id.notePadTV, 6);
        sViewsWithIds.put(R.id.questionAttemptedCV, 7);
        sViewsWithIds.put(R.id.subjectTV, 8);
        sViewsWithIds.put(R.id.horizontalPastPaperSV, 9);
        sViewsWithIds.put(R.id.chipGroup, 10);
        sViewsWithIds.put(R.id.questionTV, 11);
        sViewsWithIds.put(R.id.optionRV, 12);
        sViewsWithIds.put(R.id.answerLL, 13);
        sViewsWithIds.put(R.id.correctAnswerTV, 14);
        sViewsWithIds.put(R.id.infoIV, 15);
        sViewsWithIds.put(R.id.answerCV, 16);
        sViewsWithIds.put(R.id.correctTV, 17);
        sViewsWithIds.put(R.id.endTestCV, 18);
        sViewsWithIds.put(R.id.endTestCL, 19);
        sViewsWithIds.put(R.id.houseIV, 20);
        sViewsWithIds.put(R.id.endTestTV, 21);
        sViewsWithIds.put(R.id.questionCL, 22);
        sViewsWithIds.put(R.id.previousQuestionIV, 23);
        sViewsWithIds.put(R.id.nextQuestionIV, 24);
        sViewsWithIds.put(R.id.resetTV, 25);
        sViewsWithIds.put(R.id.leftGuideline, 26);
        sViewsWithIds.put(R.id.rightGuideline, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityMcqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 28 entries indexed as the static
        // block sets up, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMcqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed field each for progressV (id 0) and
        // headerView (id 1), as onFieldChange uses them. Each cast must match the view class in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (com.dorvimex.prep.databinding.ProgressViewBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (katex.hourglass.in.mathlib.MathView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 and 1 are not listed in sViewsWithIds and get no public field. Their tags are
        // cleared once mapping no longer needs them.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marking the included bindings as contained makes their rebinds run through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.headerView);
        setContainedBinding(this.progressV);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Construction ends with a full invalidate, so the first pass after creation runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the whole binding dirty. It replaces any earlier bits rather than
                // adding to them, including the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated before the rebind request, so they are also
        // pending when executeBindings reaches them.
        headerView.invalidateAll();
        progressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the check of this binding's own flags holds the lock. Either included binding being
        // pending is then enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (progressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id and value is accepted and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so both included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        progressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is progressV and 1 is headerView. Any other id yields false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressV((com.dorvimex.prep.databinding.ProgressViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressV(com.dorvimex.prep.databinding.ProgressViewBinding ProgressV, int fieldId) {
        // Only a change to the whole included binding (BR._all) counts: from 0 this makes
        // mDirtyFlags 0x1, and returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
        // Same rule for headerView with bit 0x2; if progressV already set 0x1, the flags become
        // 0x3.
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
        // Flags are cleared before the included bindings run, so a change arriving during
        // execution sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
