/*
 * Holds the views of one notification detail page, including a MathView for the description, and
 * offers the ways to get a binding for item_notification_detail_pager. The public inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads call inflateInternal with this layout id, or bind for a view that already exists. A
 * subclass supplies the five views once through the protected constructor, and the final fields
 * keep them for the binding's life.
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

import katex.hourglass.in.mathlib.MathView;
import com.dorvimex.prep.R;

/**
 * Holds the views of item_notification_detail_pager, one page of a notification.
 */
public abstract class ItemNotificationDetailPagerBinding extends ViewDataBinding {
  /**
   * Container of the attachment section; its label is held separately in attachmentText.
   */
  @NonNull
  public final ConstraintLayout attachmentCL;

  @NonNull
  public final TextView attachmentText;

  @NonNull
  public final TextView dateTV;

  /**
   * A MathView from the katex.hourglass library rather than a TextView, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final MathView descTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameter order is alphabetical by field name; the subclass maps its array slots onto this
   * order.
   */
  protected ItemNotificationDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout attachmentCL, TextView attachmentText, TextView dateTV,
      MathView descTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCL = attachmentCL;
    this.attachmentText = attachmentText;
    this.dateTV = dateTV;
    this.descTV = descTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ItemNotificationDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and leaves the inflating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this binding to item_notification_detail_pager.
    return ViewDataBinding.<ItemNotificationDetailPagerBinding>inflateInternal(inflater, R.layout.item_notification_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, and with no parent LayoutInflater does not resolve its
    // layout_ params.
    return ViewDataBinding.<ItemNotificationDetailPagerBinding>inflateInternal(inflater, R.layout.item_notification_detail_pager, null, false, component);
  }

  @NonNull
  public static ItemNotificationDetailPagerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view cast to this type; the view should come from
    // item_notification_detail_pager.
    return (ItemNotificationDetailPagerBinding)bind(component, view, R.layout.item_notification_detail_pager);
  }
}
