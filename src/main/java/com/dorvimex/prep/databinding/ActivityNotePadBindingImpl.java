/*
 * Binds the note-pad screen. Slots hold the root LinearLayout at 0, the included header at 1, the
 * drawing view at 2 and the refresh image at 3; mapBindings fills them and the constructor casts
 * each one into the parent's fields. With no layout variables, the binding only passes
 * invalidation, lifecycle and rebinds to the header. Bit 0x1 tracks header changes and 0x2 a full
 * invalidation.
 */
package com.dorvimex.prep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.prep.BR;
import com.dorvimex.prep.R;

public class ActivityNotePadBindingImpl extends ActivityNotePadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, header include, drawing view and refresh image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header layout is included under the root and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view"},
            new int[] {1},
            new int[] {R.layout.common_header_view});
        // The drawing view and refresh image carry ids and are stored in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawingView, 2);
        sViewsWithIds.put(R.id.refreshIV, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNotePadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotePadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order differs from the slot order: the drawing view comes from
        // slot 2 and the header from slot 1.
        super(bindingComponent, root, 1
            , (com.byox.drawview.views.DrawView) bindings[2]
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        setContainedBinding(this.headerView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout tag that was used during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and setting it discards the header bit.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's observers follow the same lifecycle owner as this screen.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is local field 0 and the only observed child.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dorvimex.prep.databinding.CommonHeaderViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the header dirty with bit 0x1; other field ids request no rebind.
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
            // Clearing the mask before the header runs lets a change made during that pass set a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
