/*
 * Gives typed access to the close button and the explanation view of the dialog_mcq_explaination
 * layout, plus static factories that inflate that layout or wrap a root that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those end in inflateInternal or bind with R.layout.dialog_mcq_explaination. The
 * subclass constructor sets both final fields once, and they do not change after that.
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

import com.dorvimex.prep.R;

import katex.hourglass.in.mathlib.MathView;

/**
 * Typed access to the views of dialog_mcq_explaination: the close button and the explanation text.
 */
public abstract class DialogMcqExplainationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBT;

  /**
   * Declared as the katex library's MathView, not as a TextView, despite the TV suffix.
   */
  @NonNull
  public final MathView explainTextTV;

  /**
   * Takes views the subclass has already found. _localFieldCount goes straight to the base class,
   * which sizes its tracking of observed fields from it.
   */
  protected DialogMcqExplainationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBT, MathView explainTextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBT = closeBT;
    this.explainTextTV = explainTextTV;
  }

  @NonNull
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. When attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMcqExplainationBinding>inflateInternal(inflater, R.layout.dialog_mcq_explaination, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters. The caller adds it somewhere, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMcqExplainationBinding>inflateInternal(inflater, R.layout.dialog_mcq_explaination, null, false, component);
  }

  public static DialogMcqExplainationBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of dialog_mcq_explaination, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMcqExplainationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMcqExplainationBinding)bind(component, view, R.layout.dialog_mcq_explaination);
  }
}
