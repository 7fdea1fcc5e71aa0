/*
 * Provides the typed handle for the profile layout. Fifteen public final fields hold the layout's
 * edit texts, spinners, layouts, button, Lottie view and the included header binding, all set once
 * in the constructor. The static inflate and bind methods are the ways to obtain an instance. The
 * shorter overloads fill in the default binding component and pass to the longer ones, and each
 * path ends in inflateInternal or bind with R.layout.activity_profile.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;
import com.dorvimex.prep.R;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * This field shares its name with its type. Inside this class, the simple name SearchableSpinner
   * in an expression resolves to this field, so static members of the spinner class need the fully
   * qualified name here.
   */
  @NonNull
  public final SearchableSpinner SearchableSpinner;

  @NonNull
  public final EditText cityET;

  @NonNull
  public final RelativeLayout cityRL;

  @NonNull
  public final View cityV;

  @NonNull
  public final Spinner citynameSpinner;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final EditText firstNameEdittext;

  /**
   * Holds a nested binding for the included header layout rather than a view; the header's own
   * views are reached through it.
   */
  @NonNull
  public final CommonHeaderViewBinding headerView;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final EditText phoneEdititext;

  @NonNull
  public final LinearLayout phoneLL;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final EditText schoolnameEdittext;

  @NonNull
  public final TextView startPhoneCodeTV;

  @NonNull
  public final MaterialButton updateBT;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner SearchableSpinner, EditText cityET, RelativeLayout cityRL, View cityV,
      Spinner citynameSpinner, Spinner classSpinner, EditText firstNameEdittext,
      CommonHeaderViewBinding headerView, EditText lastNameEdittext, EditText phoneEdititext,
      LinearLayout phoneLL, LottieAnimationView progress, EditText schoolnameEdittext,
      TextView startPhoneCodeTV, MaterialButton updateBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchableSpinner = SearchableSpinner;
    this.cityET = cityET;
    this.cityRL = cityRL;
    this.cityV = cityV;
    this.citynameSpinner = citynameSpinner;
    this.classSpinner = classSpinner;
    this.firstNameEdittext = firstNameEdittext;
    this.headerView = headerView;
    this.lastNameEdittext = lastNameEdittext;
    this.phoneEdititext = phoneEdititext;
    this.phoneLL = phoneLL;
    this.progress = progress;
    this.schoolnameEdittext = schoolnameEdittext;
    this.startPhoneCodeTV = startPhoneCodeTV;
    this.updateBT = updateBT;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component held by DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those Applications that do not use Android Data Binding.
   *
   * @Deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view;
    // when it is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the two-argument overload with the default component; there is no parent here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those Applications that do not use Android Data Binding
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters that depend on a parent are not
    // applied. The caller must attach the returned root itself, for example with setContentView.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from activity_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those Applications that do not use Android Data Binding
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.activity_profile yielding a binding of this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
