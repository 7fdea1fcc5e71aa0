/*
 * Binds the privacy policy layout to ActivityPrivacyPolicyBinding. The constructor maps the
 * inflated tree into four slots: the root LinearLayout, the included header binding, the WebView
 * and the Lottie view. It hands the last three to the base class and marks everything dirty. The
 * layout has no expressions of its own, so a rebind only clears the dirty bits and runs the
 * header's pending bindings. mDirtyFlags is read and written under synchronized(this); bit 0x1
 * records a header change and bit 0x2 records a full invalidate.
 */
package com.dorvimex.prep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the header include placed inside slot 0, 2 is webView
        // and 3 is progress, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view"},
            new int[] {1},
            new int[] {com.dorvimex.prep.R.layout.common_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of four, placing each view or
        // nested binding at the index given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field slot 0 for header, which onFieldChange routes
        // to onChangeHeader.
        super(bindingComponent, root, 1
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that the tree walk used to identify the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned and header is registered as contained before a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the header's state is invalidated by the call below rather
                // than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorvimex.prep.databinding.CommonHeaderViewBinding Header, int fieldId) {
        switch (fieldId) {
            // Any change reported for the header sets bit 0x1; for example, flags at 0x0 become
            // 0x1 and hasPendingBindings then returns true. Any other field id returns false and
            // leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported during that run sets
            // its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
