/*
 * Holds the video-lectures layout's included header binding, lectures RecyclerView and YouTube
 * player view as final fields, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_videolectures_main. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies the field values from the mapped view tree.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.dorvimex.prep.R;

public abstract class ActivityNewVideolecturesMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderViewBinding header;

  @NonNull
  public final RecyclerView lecturesRecyclic;

  @NonNull
  public final YouTubePlayerView player;

  /**
   * Only stores the views handed over by the subclass; _localFieldCount tells the base class how
   * many observed child bindings to track.
   */
  protected ActivityNewVideolecturesMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderViewBinding header,
      RecyclerView lecturesRecyclic, YouTubePlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lecturesRecyclic = lecturesRecyclic;
    this.player = player;
  }

  @NonNull
  public static ActivityNewVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNewVideolecturesMainBinding>inflateInternal(inflater, R.layout.activity_new_videolectures_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideolecturesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree is not attached and gets no parent layout parameters,
    // so the caller must add it to a container.
    return ViewDataBinding.<ActivityNewVideolecturesMainBinding>inflateInternal(inflater, R.layout.activity_new_videolectures_main, null, false, component);
  }

  public static ActivityNewVideolecturesMainBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVideolecturesMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree from this layout instead of inflating a new one; the cast
    // assumes the view was inflated from this layout.
    return (ActivityNewVideolecturesMainBinding)bind(component, view, R.layout.activity_new_videolectures_main);
  }
}
