/*
 * Declares the abstract binding for dialog_class_switch, holding its three text views as final
 * fields with static inflate and bind factories. The short factories add
 * DataBindingUtil.getDefaultComponent() and forward. The others call inflateInternal or bind with
 * R.layout.dialog_class_switch. The concrete subclass fills the fields through the protected
 * constructor.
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
 * Typed access to the views of dialog_class_switch: the question and the No and Yes buttons.
 */
public abstract class DialogClassSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView noTV;

  @NonNull
  public final TextView sureTV;

  @NonNull
  public final TextView yesTV;

  /**
   * Parameter order is no, sure, yes, which differs from the slot order the subclass uses, so the
   * subclass reorders the slots when casting.
   */
  protected DialogClassSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noTV, TextView sureTV, TextView yesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTV = noTV;
    this.sureTV = sureTV;
    this.yesTV = yesTV;
  }

  @NonNull
  public static DialogClassSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated view tree wrapped in this binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogClassSwitchBinding>inflateInternal(inflater, R.layout.dialog_class_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<DialogClassSwitchBinding>inflateInternal(inflater, R.layout.dialog_class_switch, null, false, component);
  }

  public static DialogClassSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view built from dialog_class_switch.
    return (DialogClassSwitchBinding)bind(component, view, R.layout.dialog_class_switch);
  }
}
