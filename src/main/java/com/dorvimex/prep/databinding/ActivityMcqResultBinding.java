/*
 * Declares typed references for the activity_mcq_result layout, eleven in all. They are a pie
 * chart view, a card, six text views, a button, and the included bindings headerV and progressV.
 * The static inflate and bind overloads delegate to ViewDataBinding with that layout id and return
 * the result typed as this class. The protected constructor only copies the references a subclass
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

public abstract class ActivityMcqResultBinding extends ViewDataBinding {
    @NonNull
    public final com.razerdp.widget.animatedpieview.AnimatedPieView animatedPieView;
    @NonNull
    public final androidx.cardview.widget.CardView bottomCV;
    @NonNull
    public final android.widget.TextView correctCountTV;
    @NonNull
    public final com.google.android.material.button.MaterialButton exitBT;
    @NonNull
    public final com.dorvimex.prep.databinding.CommonHeaderViewBinding headerV;
    @NonNull
    public final com.dorvimex.prep.databinding.ProgressViewBinding progressV;
    @NonNull
    public final android.widget.TextView reviewTV;
    @NonNull
    public final android.widget.TextView scoreTV;
    @NonNull
    public final android.widget.TextView totalTV;
    @NonNull
    public final android.widget.TextView unAttemptedCountTV;
    @NonNull
    public final android.widget.TextView wrongCountTV;
    /**
     * Parameters are in alphabetical field order, and the subclass must pass views in exactly this
     * order. Six parameters share the type TextView, so a swap among them would still compile and
     * would silently point fields at the wrong views.
     */
    protected ActivityMcqResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.razerdp.widget.animatedpieview.AnimatedPieView animatedPieView
        , androidx.cardview.widget.CardView bottomCV
        , android.widget.TextView correctCountTV
        , com.google.android.material.button.MaterialButton exitBT
        , com.dorvimex.prep.databinding.CommonHeaderViewBinding headerV
        , com.dorvimex.prep.databinding.ProgressViewBinding progressV
        , android.widget.TextView reviewTV
        , android.widget.TextView scoreTV
        , android.widget.TextView totalTV
        , android.widget.TextView unAttemptedCountTV
        , android.widget.TextView wrongCountTV
    ) {
        // The local field count reaches ViewDataBinding unchanged; this class keeps no state of
        // its own beyond the final references.
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedPieView = animatedPieView;
        this.bottomCV = bottomCV;
        this.correctCountTV = correctCountTV;
        this.exitBT = exitBT;
        this.headerV = headerV;
        this.progressV = progressV;
        this.reviewTV = reviewTV;
        this.scoreTV = scoreTV;
        this.totalTV = totalTV;
        this.unAttemptedCountTV = unAttemptedCountTV;
        this.wrongCountTV = wrongCountTV;
    }
    @NonNull
    public static ActivityMcqResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default component, which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcq_result, null, false, component);
    }
    @NonNull
    public static ActivityMcqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: the tree is added to root when attachToRoot is true;
        // otherwise root only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mcq_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMcqResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMcqResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class, so view must be that layout's
        // root for the cast to hold.
        return (ActivityMcqResultBinding) bind(component, view, R.layout.activity_mcq_result);
    }
}
