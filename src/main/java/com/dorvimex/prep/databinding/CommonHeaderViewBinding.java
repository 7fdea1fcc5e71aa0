/*
 * Declares the abstract binding for common_header_view, holding its three views as final fields
 * and offering static inflate and bind factories. The subject and video chapter bindings embed it
 * through an include and forward invalidation, pending checks and lifecycle owners to it.
 * Factories lacking a component argument forward with DataBindingUtil.getDefaultComponent() to
 * twins that call inflateInternal or bind with R.layout.common_header_view.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Typed access to the views of common_header_view, the top bar with back button, title and menu
 * button.
 */
public abstract class CommonHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Views arrive in back, menu, title order, and the subclass must match that order when casting
   * its slots.
   */
  protected CommonHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, ImageView menuIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.menuIV = menuIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static CommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderViewBinding>inflateInternal(inflater, R.layout.common_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<CommonHeaderViewBinding>inflateInternal(inflater, R.layout.common_header_view, null, false, component);
  }

  public static CommonHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is common_header_view, since the result is cast to this
    // type.
    return (CommonHeaderViewBinding)bind(component, view, R.layout.common_header_view);
  }
}
