/*
 * Declares typed references for the activity_mcq_category layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads cast the base bind result. The concrete object therefore comes from
 * the data binding library, not from a constructor call here. The protected constructor only
 * stores the five references a subclass hands in, two of which are the included bindings
 * headerView and progressV.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

public abstract class ActivityMcqCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView catRecyclerView;
    @NonNull
    public final com.dorvimex.prep.databinding.CommonHeaderViewBinding headerView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final com.dorvimex.prep.databinding.ProgressViewBinding progressV;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The view arguments arrive already cast by the subclass.
     */
    protected ActivityMcqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView catRecyclerView
        , com.dorvimex.prep.databinding.CommonHeaderViewBinding headerView
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , com.dorvimex.prep.databinding.ProgressViewBinding progressV
        , androidx.constraintlayout.widget.Guideline rightGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catRecyclerView = catRecyclerView;
        this.headerView = headerView;
        this.leftGuideline = leftGuideline;
        this.progressV = progressV;
        this.rightGuideline = rightGuideline;
    }
    @NonNull
    public static ActivityMcqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a tree not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcq_category, null, false, component);
    }
    @NonNull
    public static ActivityMcqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the tree is
        // added to root; when false, root only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcq_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMcqCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_mcq_category layout, because the layout id tells
        // the library which binding class to build for it.
        return (ActivityMcqCategoryBinding) bind(component, view, R.layout.activity_mcq_category);
    }
}
