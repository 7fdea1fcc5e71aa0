/*
 * Declares a binding for item_cities with one typed TextView, cityTV, plus static factories that
 * inflate that layout or bind an existing root. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.item_cities. The subclass sets the field once in the constructor.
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
 * Holds the views of item_cities, one city name per row.
 */
public abstract class ItemCitiesBinding extends ViewDataBinding {
  /**
   * Final, so the view set in the constructor serves for the whole life of the binding.
   */
  @NonNull
  public final TextView cityTV;

  /**
   * Takes the one view the subclass found. _localFieldCount goes straight to the base class.
   */
  protected ItemCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTV = cityTV;
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, R.layout.item_cities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, R.layout.item_cities, null, false, component);
  }

  @NonNull
  public static ItemCitiesBinding bind(@NonNull View view) {
    // Wraps an existing root of item_cities, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitiesBinding)bind(component, view, R.layout.item_cities);
  }
}
