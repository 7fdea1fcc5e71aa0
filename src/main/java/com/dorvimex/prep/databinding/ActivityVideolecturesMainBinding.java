/*
 * Declares the abstract binding for activity_videolectures_main, which exposes no view fields,
 * only static inflate and bind factories. Factories without a component argument forward to their
 * twins with DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or bind with
 * R.layout.activity_videolectures_main.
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

/**
 * Typed access to activity_videolectures_main, which has no views the code reads.
 */
public abstract class ActivityVideolecturesMainBinding extends ViewDataBinding {
  /**
   * Takes no views; the subclass passes zero observable slots.
   */
  protected ActivityVideolecturesMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id decides what is inflated.
    return ViewDataBinding.<ActivityVideolecturesMainBinding>inflateInternal(inflater, R.layout.activity_videolectures_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityVideolecturesMainBinding>inflateInternal(inflater, R.layout.activity_videolectures_main, null, false, component);
  }

  public static ActivityVideolecturesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideolecturesMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which binding class to create for the view.
    return (ActivityVideolecturesMainBinding)bind(component, view, R.layout.activity_videolectures_main);
  }
}
