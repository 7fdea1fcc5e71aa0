package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_question_viewer: a pager with back and forward controls,
 * plus two includes.
 */
public abstract class ActivityQuestionViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView chatperNameTV;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final ImageView forwardImageview;

  @NonNull
  public final CommonHeaderViewBinding header;

  /**
   * Here progress is the binding of the progress_view include, not a LottieAnimationView as in the
   * other activity bindings.
   */
  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final CardView subjectNameCV;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Arguments arrive by position from the Impl slot array. Any reordering must be mirrored there.
   */
  protected ActivityQuestionViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageview, TextView chatperNameTV,
      RelativeLayout controlsLayout, ImageView forwardImageview, CommonHeaderViewBinding header,
      ProgressViewBinding progress, CardView subjectNameCV, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageview = backImageview;
    this.chatperNameTV = chatperNameTV;
    this.controlsLayout = controlsLayout;
    this.forwardImageview = forwardImageview;
    this.header = header;
    this.progress = progress;
    this.subjectNameCV = subjectNameCV;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityQuestionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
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
  public static ActivityQuestionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionViewerBinding>inflateInternal(inflater, R.layout.activity_question_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionViewerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityQuestionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to attach.
    return ViewDataBinding.<ActivityQuestionViewerBinding>inflateInternal(inflater, R.layout.activity_question_viewer, null, false, component);
  }

  public static ActivityQuestionViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those Applications that do not use Android Data Binding
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityQuestionViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from activity_question_viewer, because the result is cast to
    // this type.
    return (ActivityQuestionViewerBinding)bind(component, view, R.layout.activity_question_viewer);
  }
}
