/*
 * Gives a binding for item_recycler whose only view is its root, reached through getRoot, so it
 * declares no view fields. The public inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to deprecated overloads, which call inflateInternal or bind with
 * R.layout.item_recycler.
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
 * Binding for item_recycler, a nested list with no views that the code uses.
 */
public abstract class ItemRecyclerBinding extends ViewDataBinding {
  /**
   * Has no view parameters; a subclass passes only the component, the root and the
   * observable-field count.
   */
  protected ItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here and handed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so LayoutInflater resolves none of the root's layout_ params.
    return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, null, false, component);
  }

  @NonNull
  public static ItemRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_recycler for the cast to hold.
    return (ItemRecyclerBinding)bind(component, view, R.layout.item_recycler);
  }
}
