/*
 * Declares the abstract binding for the city dialog layout, with two views as final fields plus
 * static inflate and bind factories. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The others call inflateInternal or bind with
 * R.layout.dialog_cities.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.prep.R;

/**
 * Typed access to the views of dialog_cities: the search field and the city list.
 */
public abstract class DialogCitiesBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityET;

  @NonNull
  public final RecyclerView cityRV;

  /**
   * The subclass supplies the edit text from slot 1 and the list from slot 2.
   */
  protected DialogCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityET, RecyclerView cityRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityET = cityET;
    this.cityRV = cityRV;
  }

  @NonNull
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflate call inside inflateInternal.
    return ViewDataBinding.<DialogCitiesBinding>inflateInternal(inflater, R.layout.dialog_cities, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root.
    return ViewDataBinding.<DialogCitiesBinding>inflateInternal(inflater, R.layout.dialog_cities, null, false, component);
  }

  public static DialogCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_cities.
    return (DialogCitiesBinding)bind(component, view, R.layout.dialog_cities);
  }
}
