/*
 * Declares a binding for item_mcqs_subjects with typed fields for four text views
 * (attemptedQuestionsTV, serailNoTV, titleTV, totalQuestionsTV) and one image, nextIV. It also
 * provides static factories that inflate that layout or bind an existing root. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call inflateInternal or bind with R.layout.item_mcqs_subjects. A subclass supplies all
 * five views to the constructor once, and the fields are final after that.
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
 * Holds the views of item_mcqs_subjects, a chapter row with its counts.
 */
public abstract class ItemMcqsSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView attemptedQuestionsTV;

  /**
   * The only view in the row that is not a TextView.
   */
  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final TextView serailNoTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalQuestionsTV;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass has to pass
   * its views in exactly this order, or a text field would receive the wrong TextView without any
   * error.
   */
  protected ItemMcqsSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attemptedQuestionsTV, ImageView nextIV, TextView serailNoTV, TextView titleTV,
      TextView totalQuestionsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemptedQuestionsTV = attemptedQuestionsTV;
    this.nextIV = nextIV;
    this.serailNoTV = serailNoTV;
    this.titleTV = titleTV;
    this.totalQuestionsTV = totalQuestionsTV;
  }

  @NonNull
  public static ItemMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMcqsSubjectsBinding>inflateInternal(inflater, R.layout.item_mcqs_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMcqsSubjectsBinding>inflateInternal(inflater, R.layout.item_mcqs_subjects, null, false, component);
  }

  @NonNull
  public static ItemMcqsSubjectsBinding bind(@NonNull View view) {
    // Wraps an existing root of item_mcqs_subjects, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type, so the view passed in must be a root of
    // item_mcqs_subjects.
    return (ItemMcqsSubjectsBinding)bind(component, view, R.layout.item_mcqs_subjects);
  }
}
