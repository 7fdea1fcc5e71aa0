/*
 * Holds the six views of one notification row, filled in by a subclass through the protected
 * constructor, and offers the ways to get a binding for item_notification. The overloads that take
 * no component use DataBindingUtil's default component and forward to their deprecated
 * counterparts. Those counterparts inflate the layout through inflateInternal or, in bind, return
 * a binding for a view that already exists. The fields are final, so each binding keeps the same
 * views for its whole life.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Holds the views of item_notification, one notification row.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Container for the attachment part of the row; attachmentText sits beside it as its own field.
   */
  @NonNull
  public final ConstraintLayout attachmentCL;

  @NonNull
  public final TextView attachmentText;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView dateTV;

  /**
   * Declared as a TextView.
   */
  @NonNull
  public final TextView itemIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameters come in alphabetical order of the field names, which the subclass must match when
   * it passes slots from its bindings array.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachmentCL, TextView attachmentText, TextView bodyTV, TextView dateTV,
      TextView itemIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCL = attachmentCL;
    this.attachmentText = attachmentText;
    this.bodyTV = bodyTV;
    this.dateTV = dateTV;
    this.itemIV = itemIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overload then passes to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, reached through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater leaves the root's layout_ params unresolved.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_notification for the cast to hold.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
