/*
 * Gives typed fields for the five views of dialog_otp_verification: closeBT, noTV, otpView,
 * resendBT and verifyBt. It also provides static factories that inflate that layout or bind a root
 * that already exists. The three non-deprecated factories reach the deprecated ones through
 * DataBindingUtil.getDefaultComponent(). Those end in inflateInternal or bind with
 * R.layout.dialog_otp_verification. The subclass fills all fields once in this constructor, and
 * the fields are final afterwards.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.dorvimex.prep.R;

/**
 * Typed access to the views of dialog_otp_verification: close, phone number, code entry, verify
 * and resend.
 */
public abstract class DialogOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBT;

  @NonNull
  public final TextView noTV;

  /**
   * The code-entry view comes from the com.mukesh library, not the platform, so its input handling
   * belongs to that library.
   */
  @NonNull
  public final OtpView otpView;

  /**
   * Declared as a TextView, while verifyBt is a Button. Both take click listeners the same way
   * through View.
   */
  @NonNull
  public final TextView resendBT;

  @NonNull
  public final Button verifyBt;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass has to
   * pass its array slots in exactly this order.
   */
  protected DialogOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBT, TextView noTV, OtpView otpView, TextView resendBT, Button verifyBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBT = closeBT;
    this.noTV = noTV;
    this.otpView = otpView;
    this.resendBT = resendBT;
    this.verifyBt = verifyBt;
  }

  @NonNull
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing the parent with attachToRoot false gives the
    // root the parent's layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtpVerificationBinding>inflateInternal(inflater, R.layout.dialog_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root itself, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOtpVerificationBinding>inflateInternal(inflater, R.layout.dialog_otp_verification, null, false, component);
  }

  public static DialogOtpVerificationBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of dialog_otp_verification, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtpVerificationBinding)bind(component, view, R.layout.dialog_otp_verification);
  }
}
