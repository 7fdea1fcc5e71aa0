/*
 * Declares a binding for item_cat_two with one typed field, catNameTextview, plus static factories
 * that inflate that layout or bind an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal or bind
 * with R.layout.item_cat_two. The subclass sets the field once in its constructor.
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
 * Holds the views of item_cat_two, a category row that shows only the name.
 */
public abstract class ItemCatTwoBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the same TextView instance serves for the whole life of
   * the binding.
   */
  @NonNull
  public final TextView catNameTextview;

  /**
   * Unlike ItemCategoryLayoutBinding, this row has no image or line view, only the name view.
   */
  protected ItemCatTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catNameTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catNameTextview = catNameTextview;
  }

  @NonNull
  public static ItemCatTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatTwoBinding>inflateInternal(inflater, R.layout.item_cat_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatTwoBinding>inflateInternal(inflater, R.layout.item_cat_two, null, false, component);
  }

  @NonNull
  public static ItemCatTwoBinding bind(@NonNull View view) {
    // Wraps an existing root of item_cat_two, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatTwoBinding)bind(component, view, R.layout.item_cat_two);
  }
}
