/*
 * Exposes the main layout as a typed binding: a toolbar, name text views, a class-group row with
 * part buttons, a category RecyclerView, a Lottie progress view, a pull-to-refresh container and a
 * nested header binding. Every static factory passes R.layout.activity_main to ViewDataBinding's
 * inflateInternal or bind, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catRecyclerView;

  @NonNull
  public final LinearLayout classGroupLayout;

  @NonNull
  public final TextView firstNameTextview;

  /**
   * This is a nested binding for the included header layout, not a View.
   */
  @NonNull
  public final CommonHeaderViewBinding headerV;

  @NonNull
  public final TextView lastNameTextview;

  @NonNull
  public final TextView partOneButton;

  @NonNull
  public final TextView partTwoButton;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * ActivityMainBindingImpl takes this from slot 0, so it is the layout's root as well as the
   * refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Concrete subclasses
   * pass one for headerV.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catRecyclerView, LinearLayout classGroupLayout, TextView firstNameTextview,
      CommonHeaderViewBinding headerV, TextView lastNameTextview, TextView partOneButton,
      TextView partTwoButton, LottieAnimationView progress, SwipeRefreshLayout pullToRefresh,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catRecyclerView = catRecyclerView;
    this.classGroupLayout = classGroupLayout;
    this.firstNameTextview = firstNameTextview;
    this.headerV = headerV;
    this.lastNameTextview = lastNameTextview;
    this.partOneButton = partOneButton;
    this.partTwoButton = partTwoButton;
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which concrete binding class inflateInternal builds is decided by R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller is responsible for placing getRoot().
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
