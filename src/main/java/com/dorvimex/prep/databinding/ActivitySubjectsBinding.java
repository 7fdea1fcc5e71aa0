/*
 * Declares the subject screen's included header binding and its RecyclerView, with factories that
 * build the binding from R.layout.activity_subjects. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Both bind overloads go through ViewDataBinding.bind
 * with the same layout id. A concrete subclass supplies both references once through the protected
 * constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_subjects: the header include and the subject grid.
 */
public abstract class ActivitySubjectsBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the include, not a view; the header's views are reached through
   * its own fields.
   */
  @NonNull
  public final CommonHeaderViewBinding header;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  /**
   * The header comes before the list here, the reverse of the category screen's constructor, so
   * any caller must pass the arguments in this order.
   */
  protected ActivitySubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderViewBinding header, RecyclerView subjectRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.subjectRecyclerView = subjectRecyclerView;
  }

  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectsBinding>inflateInternal(inflater, R.layout.activity_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectsBinding>inflateInternal(inflater, R.layout.activity_subjects, null, false, component);
  }

  public static ActivitySubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Bound by the activity_subjects layout id, so the view must have been inflated from that
    // layout.
    return (ActivitySubjectsBinding)bind(component, view, R.layout.activity_subjects);
  }
}
