/*
 * Binds the create-account screen's layout to typed view references with no data variables. The
 * static table gives each id'd view a slot from 1 to 16, mapBindings fills a 17-entry array from
 * the inflated tree, and slot 0 is the root ScrollView. The private constructor passes those slots
 * to the superclass, stores this binding on the root and marks itself dirty. With nothing
 * observed, the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array the constructor reads. The casts
        // below depend on these numbers, so changing one means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name_edittext, 1);
        sViewsWithIds.put(R.id.last_name_edittext, 2);
        sViewsWithIds.put(R.id.cityRL, 3);
        sViewsWithIds.put(R.id.SearchableSpinner, 4);
        sViewsWithIds.put(R.id.cityname_spinner, 5);
        sViewsWithIds.put(R.id.cityET, 6);
        sViewsWithIds.put(R.id.cityV, 7);
        sViewsWithIds.put(R.id.schoolname_edittext, 8);
        sViewsWithIds.put(R.id.phoneLL, 9);
        sViewsWithIds.put(R.id.startPhoneCodeTV, 10);
        sViewsWithIds.put(R.id.phone_edititext, 11);
        sViewsWithIds.put(R.id.class_spinner, 12);
        sViewsWithIds.put(R.id.checkBox, 13);
        sViewsWithIds.put(R.id.privacyPolicyTV, 14);
        sViewsWithIds.put(R.id.btn_start, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the highest id'd slot, 16. A slot added to
        // sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes nothing, so onFieldChange is
        // never given a field to handle. The casts must follow the superclass constructor's
        // parameter order exactly, or a view is stored in the wrong field or the cast fails at
        // runtime.
        super(bindingComponent, root, 0
            , (SearchableSpinner) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds views through their binding tags. Clearing the tag on the root
        // ScrollView leaves it untagged once it has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so a later lookup from the root view returns this
        // instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
