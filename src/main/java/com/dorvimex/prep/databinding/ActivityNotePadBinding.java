/*
 * Holds the note-pad layout's drawing view, included header binding and refresh image as final
 * fields, and offers static inflate and bind factories for R.layout.activity_note_pad. The one-
 * and three-argument inflate overloads and the one-argument bind pass
 * DataBindingUtil.getDefaultComponent() to their component-taking variants. Those variants call
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass supplies the fields from the
 * mapped view tree.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;
import com.dorvimex.prep.R;

public abstract class ActivityNotePadBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawingView;

  @NonNull
  public final CommonHeaderViewBinding headerView;

  @NonNull
  public final ImageView refreshIV;

  /**
   * Stores the views handed over by the subclass; _localFieldCount is the number of child bindings
   * the base class observes.
   */
  protected ActivityNotePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawingView, CommonHeaderViewBinding headerView, ImageView refreshIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.headerView = headerView;
    this.refreshIV = refreshIV;
  }

  @NonNull
  public static ActivityNotePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNotePadBinding>inflateInternal(inflater, R.layout.activity_note_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityNotePadBinding>inflateInternal(inflater, R.layout.activity_note_pad, null, false, component);
  }

  public static ActivityNotePadBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotePadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout matches.
    return (ActivityNotePadBinding)bind(component, view, R.layout.activity_note_pad);
  }
}
