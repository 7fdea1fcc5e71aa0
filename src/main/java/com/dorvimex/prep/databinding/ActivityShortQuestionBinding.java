package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_short_question: a header include, a card with a TextView,
 * a RecyclerView and a LottieAnimationView.
 */
public abstract class ActivityShortQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatperNameTV;

  /**
   * header is the binding of an included layout, not a View.
   */
  @NonNull
  public final CommonHeaderViewBinding header;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView questionRecyclerview;

  @NonNull
  public final CardView subjectNameCV;

  /**
   * The subclass supplies these arguments by position. Reordering them requires the same change at
   * the call site.
   */
  protected ActivityShortQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatperNameTV, CommonHeaderViewBinding header, LottieAnimationView progress,
      RecyclerView questionRecyclerview, CardView subjectNameCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatperNameTV = chatperNameTV;
    this.header = header;
    this.progress = progress;
    this.questionRecyclerview = questionRecyclerview;
    this.subjectNameCV = subjectNameCV;
  }

  @NonNull
  public static ActivityShortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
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
  public static ActivityShortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortQuestionBinding>inflateInternal(inflater, R.layout.activity_short_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortQuestionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityShortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ActivityShortQuestionBinding>inflateInternal(inflater, R.layout.activity_short_question, null, false, component);
  }

  public static ActivityShortQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those Applications that do not use Android Data Binding
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityShortQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_short_question, because the result is cast to
    // this type.
    return (ActivityShortQuestionBinding)bind(component, view, R.layout.activity_short_question);
  }
}
