/*
 * Gives typed access to the single TextView of the item_sub_cat row and the static ways to create
 * or look up the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_sub_cat, and bind goes through ViewDataBinding.bind. The non-deprecated overloads
 * only add DataBindingUtil's default component. ItemSubCatBindingImpl, which extends this class,
 * finds the views and hands them to the constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Holds the views of item_sub_cat, a sub-category row.
 */
public abstract class ItemSubCatBinding extends ViewDataBinding {
  /**
   * Set once by the subclass to the view it maps from R.id.itemTV.
   */
  @NonNull
  public final TextView itemTV;

  protected ItemSubCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTV = itemTV;
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row comes back unattached,
    // which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCatBinding>inflateInternal(inflater, R.layout.item_sub_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params.
    return ViewDataBinding.<ItemSubCatBinding>inflateInternal(inflater, R.layout.item_sub_cat, null, false, component);
  }

  @NonNull
  public static ItemSubCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sub_cat layout, or the cast cannot hold.
    return (ItemSubCatBinding)bind(component, view, R.layout.item_sub_cat);
  }
}
