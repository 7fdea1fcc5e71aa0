/*
 * Declares non-null references to the views of the activity_otp_verfication layout: a code text
 * view, an OTP input view, a resend button, left and right guidelines, and two included layouts
 * for a header and a progress indicator. Static inflate and bind overloads all end in one of two
 * library calls that pass this layout id. The library returns the concrete subclass, which fills
 * the fields through the protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.dorvimex.prep.R;

public abstract class ActivityOtpVerficationBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTV;

  @NonNull
  public final CommonHeaderViewBinding headerView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressViewBinding progressV;

  @NonNull
  public final MaterialButton resendBt;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The count passed in is the number of observed fields the subclass tracks. The subclass in this
   * package passes 2, one for each included binding.
   */
  protected ActivityOtpVerficationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeTV, CommonHeaderViewBinding headerView,
      Guideline leftGuideline, OtpView otpView, ProgressViewBinding progressV,
      MaterialButton resendBt, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTV = codeTV;
    this.headerView = headerView;
    this.leftGuideline = leftGuideline;
    this.otpView = otpView;
    this.progressV = progressV;
    this.resendBt = resendBt;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOtpVerficationBinding>inflateInternal(inflater, R.layout.activity_otp_verfication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityOtpVerficationBinding>inflateInternal(inflater, R.layout.activity_otp_verfication, null, false, component);
  }

  /**
   * Expects a view inflated from activity_otp_verfication, because the result is cast to this
   * type.
   */
  public static ActivityOtpVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerficationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpVerficationBinding)bind(component, view, R.layout.activity_otp_verfication);
  }
}
