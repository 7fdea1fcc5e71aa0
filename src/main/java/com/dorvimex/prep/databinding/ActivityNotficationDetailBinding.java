/*
 * Holds the notification-detail layout's back and forward images, controls container, included
 * header binding and ViewPager2 as final fields, with static inflate and bind factories for
 * R.layout.activity_notfication_detail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking variants. Those variants call
 * ViewDataBinding.inflateInternal or bind, and a concrete subclass supplies the fields from the
 * mapped view tree.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.prep.R;

public abstract class ActivityNotficationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final ImageView forwardIV;

  @NonNull
  public final CommonHeaderViewBinding headerV;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores the views the subclass passes in; _localFieldCount is the number of child bindings
   * the base class observes.
   */
  protected ActivityNotficationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIV, RelativeLayout controlsLayout, ImageView forwardIV,
      CommonHeaderViewBinding headerV, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.controlsLayout = controlsLayout;
    this.forwardIV = forwardIV;
    this.headerV = headerV;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNotficationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotficationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNotficationDetailBinding>inflateInternal(inflater, R.layout.activity_notfication_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotficationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotficationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is not attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityNotficationDetailBinding>inflateInternal(inflater, R.layout.activity_notfication_detail, null, false, component);
  }

  public static ActivityNotficationDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotficationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree inflated from this layout; the cast assumes the view's layout
    // matches this one.
    return (ActivityNotficationDetailBinding)bind(component, view, R.layout.activity_notfication_detail);
  }
}
