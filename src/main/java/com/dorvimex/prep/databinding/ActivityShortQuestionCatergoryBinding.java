/*
 * Declares the category screen's list view and its included header binding, with factories that
 * build the binding from R.layout.activity_short_question_catergory. The inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). Both bind overloads go through
 * ViewDataBinding.bind with the same layout id, so a view from another layout cannot be bound
 * here. A concrete subclass supplies both references once through the protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_short_question_catergory: the header include and the
 * category list.
 */
public abstract class ActivityShortQuestionCatergoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catRecyclerView;

  /**
   * This is a binding, not a view. Its views are reached through it, and the subclass refreshes it
   * together with this binding.
   */
  @NonNull
  public final CommonHeaderViewBinding header;

  /**
   * Takes the list first and the header second; the subclass passes slot 2, then slot 1.
   */
  protected ActivityShortQuestionCatergoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catRecyclerView, CommonHeaderViewBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catRecyclerView = catRecyclerView;
    this.header = header;
  }

  @NonNull
  public static ActivityShortQuestionCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortQuestionCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortQuestionCatergoryBinding>inflateInternal(inflater, R.layout.activity_short_question_catergory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortQuestionCatergoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortQuestionCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root itself.
    return ViewDataBinding.<ActivityShortQuestionCatergoryBinding>inflateInternal(inflater, R.layout.activity_short_question_catergory, null, false, component);
  }

  public static ActivityShortQuestionCatergoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortQuestionCatergoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShortQuestionCatergoryBinding)bind(component, view, R.layout.activity_short_question_catergory);
  }
}
