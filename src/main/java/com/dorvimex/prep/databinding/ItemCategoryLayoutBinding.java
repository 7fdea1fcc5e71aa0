/*
 * Declares a binding for item_category_layout with typed fields for an image, a name view and a
 * line view, plus static factories that inflate that layout or bind an existing root. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.item_category_layout. The subclass
 * supplies all three views to the constructor once, and the fields stay fixed afterwards.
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
 * Holds the views of item_category_layout: image, name and the coloured line.
 */
public abstract class ItemCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView catImageview;

  @NonNull
  public final TextView catNameTextview;

  /**
   * Typed as a plain View, so only View methods such as setBackgroundColor or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * The three views arrive in alphabetical order of field name. The subclass has to pass its array
   * slots in this order.
   */
  protected ItemCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catImageview, TextView catNameTextview, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catImageview = catImageview;
    this.catNameTextview = catNameTextview;
    this.lineView = lineView;
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_category_layout, null, false, component);
  }

  @NonNull
  public static ItemCategoryLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root of item_category_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryLayoutBinding)bind(component, view, R.layout.item_category_layout);
  }
}
