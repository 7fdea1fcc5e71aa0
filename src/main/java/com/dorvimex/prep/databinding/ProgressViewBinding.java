/*
 * Binding for the progress_view layout that exposes its one LottieAnimationView as progress. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.progress_view to
 * ViewDataBinding.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

public abstract class ProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progress;

  protected ProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view reference, and it cannot be reassigned.
    this.progress = progress;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated animation view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id guarantees that the generic type argument matches what inflateInternal
    // builds.
    return ViewDataBinding.<ProgressViewBinding>inflateInternal(inflater, R.layout.progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view detached, and the layout parameters of its
    // root element are ignored.
    return ViewDataBinding.<ProgressViewBinding>inflateInternal(inflater, R.layout.progress_view, null, false, component);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from progress_view.
    return (ProgressViewBinding)bind(component, view, R.layout.progress_view);
  }
}
