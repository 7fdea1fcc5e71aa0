/*
 * Binds the video-lectures screen. A four-slot table places the root LinearLayout at 0, the
 * included header at 1, the player at 2 and the lectures list at 3; mapBindings fills it from the
 * view tree and the constructor casts each slot. The layout declares no variables, so the binding
 * only passes invalidation, lifecycle and rebinds to the header binding. Its dirty mask uses bit
 * 0x1 for the header and 0x2 for a full invalidation.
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

public class ActivityNewVideolecturesMainBindingImpl extends ActivityNewVideolecturesMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, header include, player and lectures RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header layout is included under the root and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_view"},
            new int[] {1},
            new int[] {R.layout.common_header_view});
        // The player and the lectures list are plain views with ids, in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.lecturesRecyclic, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNewVideolecturesMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewVideolecturesMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the header is the only observed child, as local field 0.
        super(bindingComponent, root, 1
            , (com.dorvimex.prep.databinding.CommonHeaderViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[2]
            );
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces any header bit already set.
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
        // The header's own pending work also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header, so its observers share the screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dorvimex.prep.databinding.CommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dorvimex.prep.databinding.CommonHeaderViewBinding Header, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the header sets bit 0x1 and asks for a rebind; other field
            // ids return false.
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
            // The mask is cleared before the header runs, so a change during that pass sets a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
