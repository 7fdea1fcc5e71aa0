/*
 * Holds the notification-list layout's included header and progress bindings and its RecyclerView
 * as final fields, with static inflate and bind factories for R.layout.activity_notfication.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking variants. Those variants call ViewDataBinding.inflateInternal or bind, and the
 * concrete subclass fills the fields from the mapped view tree.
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

public abstract class ActivityNotficationBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderViewBinding headerV;

  @NonNull
  public final RecyclerView notificationRV;

  @NonNull
  public final ProgressViewBinding progressV;

  /**
   * Stores the views and child bindings passed by the subclass; _localFieldCount is how many
   * children the base class observes.
   */
  protected ActivityNotficationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderViewBinding headerV, RecyclerView notificationRV, ProgressViewBinding progressV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerV = headerV;
    this.notificationRV = notificationRV;
    this.progressV = progressV;
  }

  @NonNull
  public static ActivityNotficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNotficationBinding>inflateInternal(inflater, R.layout.activity_notfication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<ActivityNotficationBinding>inflateInternal(inflater, R.layout.activity_notfication, null, false, component);
  }

  public static ActivityNotficationBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotficationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout; the cast assumes the view's layout matches.
    return (ActivityNotficationBinding)bind(component, view, R.layout.activity_notfication);
  }
}
