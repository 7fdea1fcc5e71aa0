/*
 * Gives typed access to the play icon and title of the item_videos_lectures row and the static
 * ways to create or look up the binding. The inflate overloads pass R.layout.item_videos_lectures
 * to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. The
 * non-deprecated overloads only fill in DataBindingUtil's default component.
 * ItemVideosLecturesBindingImpl, which extends this class, finds the views and passes them in the
 * constructor's order.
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
 * Holds the views of item_videos_lectures, a video row with its play icon.
 */
public abstract class ItemVideosLecturesBinding extends ViewDataBinding {
  /**
   * Filled with the view mapped from R.id.nextIV, which is slot 2 in the subclass, not slot 1.
   */
  @NonNull
  public final ImageView nextIV;

  /**
   * Filled with the view mapped from R.id.titleTV, slot 1.
   */
  @NonNull
  public final TextView titleTV;

  protected ItemVideosLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIV = nextIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ItemVideosLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideosLecturesBinding>inflateInternal(inflater, R.layout.item_videos_lectures, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideosLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params.
    return ViewDataBinding.<ItemVideosLecturesBinding>inflateInternal(inflater, R.layout.item_videos_lectures, null, false, component);
  }

  @NonNull
  public static ItemVideosLecturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosLecturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_videos_lectures layout, or the cast cannot hold.
    return (ItemVideosLecturesBinding)bind(component, view, R.layout.item_videos_lectures);
  }
}
