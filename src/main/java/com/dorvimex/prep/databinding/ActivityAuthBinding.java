/*
 * Declares the four views of activity_auth and the factory methods that create a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_auth, and both bind overloads go through ViewDataBinding.bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass takes the views from its slot array and hands them over once through the
 * protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_auth: the two sign-in buttons, the privacy link and the
 * progress animation.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final TextView privacyPolicyTV;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Views arrive in name order, not slot order: the subclass passes slot 2 as btnFacebook and slot
   * 1 as btnGoogle. A new view needs a parameter here and a matching cast there.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFacebook, Button btnGoogle, TextView privacyPolicyTV, LottieAnimationView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.privacyPolicyTV = privacyPolicyTV;
    this.progress = progress;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked for the binding class of this layout id, so the view must have been
    // inflated from activity_auth for the cast to hold.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
