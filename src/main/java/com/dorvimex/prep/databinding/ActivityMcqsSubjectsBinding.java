/*
 * Declares typed references for the activity_mcqs_subjects layout. They are a card, a text view, a
 * RecyclerView, two guidelines, and the included bindings headerView and progressV. The static
 * inflate and bind overloads route through ViewDataBinding with that layout id and return the
 * result typed as this class. The protected constructor stores the seven references a subclass
 * passes in.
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

public abstract class ActivityMcqsSubjectsBinding extends ViewDataBinding {
    @NonNull
    public final com.dorvimex.prep.databinding.CommonHeaderViewBinding headerView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final com.dorvimex.prep.databinding.ProgressViewBinding progressV;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    @NonNull
    public final androidx.cardview.widget.CardView subjectNameCV;
    @NonNull
    public final android.widget.TextView subjectTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subjectsRV;
    /**
     * Parameters follow alphabetical field order, and the subclass must pass views in this order.
     * The two Guideline parameters share a type, so swapping them would compile and go unnoticed.
     */
    protected ActivityMcqsSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvimex.prep.databinding.CommonHeaderViewBinding headerView
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , com.dorvimex.prep.databinding.ProgressViewBinding progressV
        , androidx.constraintlayout.widget.Guideline rightGuideline
        , androidx.cardview.widget.CardView subjectNameCV
        , android.widget.TextView subjectTV
        , androidx.recyclerview.widget.RecyclerView subjectsRV
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged and sizes its observed-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.leftGuideline = leftGuideline;
        this.progressV = progressV;
        this.rightGuideline = rightGuideline;
        this.subjectNameCV = subjectNameCV;
        this.subjectTV = subjectTV;
        this.subjectsRV = subjectsRV;
    }
    @NonNull
    public static ActivityMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcqs_subjects, null, false, component);
    }
    @NonNull
    public static ActivityMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcqs_subjects, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMcqsSubjectsBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqsSubjectsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_mcqs_subjects layout; the layout id tells the
        // library which binding to create, and the cast relies on that.
        return (ActivityMcqsSubjectsBinding) bind(component, view, R.layout.activity_mcqs_subjects);
    }
}
