/*
 * Declares the sixteen views of activity_create_account that code can reach, and the factories
 * that create its binding. Every inflate path ends in ViewDataBinding.inflateInternal, and both
 * bind paths end in ViewDataBinding.bind, all with R.layout.activity_create_account. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The abstract class holds no
 * state beyond these final view references, which a concrete subclass supplies once through the
 * protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

/**
 * Typed access to the views of activity_create_account: the profile form, the city picker, the
 * phone field and the start button.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  /**
   * This field shares its name with its type. Where the simple name SearchableSpinner appears in
   * an expression inside this class, Java resolves it to the field; in declarations it still names
   * the type.
   */
  @NonNull
  public final SearchableSpinner SearchableSpinner;

  /**
   * Typed as TextView, so only TextView methods are available through this field without a cast.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText cityET;

  @NonNull
  public final RelativeLayout cityRL;

  /**
   * Declared as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View cityV;

  @NonNull
  public final Spinner citynameSpinner;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final EditText phoneEdititext;

  @NonNull
  public final LinearLayout phoneLL;

  @NonNull
  public final TextView privacyPolicyTV;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final EditText schoolnameEdittext;

  @NonNull
  public final TextView startPhoneCodeTV;

  /**
   * Parameters are in name order, with the capitalised SearchableSpinner first. Several parameters
   * share a type (six EditTexts, two Spinners, three TextViews), so swapped arguments would still
   * compile and bind the wrong views.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner SearchableSpinner, TextView btnStart, CheckBox checkBox, EditText cityET,
      RelativeLayout cityRL, View cityV, Spinner citynameSpinner, Spinner classSpinner,
      EditText firstNameEdittext, EditText lastNameEdittext, EditText phoneEdititext,
      LinearLayout phoneLL, TextView privacyPolicyTV, LottieAnimationView progress,
      EditText schoolnameEdittext, TextView startPhoneCodeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchableSpinner = SearchableSpinner;
    this.btnStart = btnStart;
    this.checkBox = checkBox;
    this.cityET = cityET;
    this.cityRL = cityRL;
    this.cityV = cityV;
    this.citynameSpinner = citynameSpinner;
    this.classSpinner = classSpinner;
    this.firstNameEdittext = firstNameEdittext;
    this.lastNameEdittext = lastNameEdittext;
    this.phoneEdititext = phoneEdititext;
    this.phoneLL = phoneLL;
    this.privacyPolicyTV = privacyPolicyTV;
    this.progress = progress;
    this.schoolnameEdittext = schoolnameEdittext;
    this.startPhoneCodeTV = startPhoneCodeTV;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left unattached, so the caller must place the
    // returned root.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked for this layout id, so the view must have been inflated from
    // activity_create_account.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
