/*
 * Exposes the MCQ screen's layout as a typed binding. Its 26 public references cover the question
 * area, the option list, the answer and end-test cards, navigation and info icons, a past-paper
 * chip row, two guidelines, and nested bindings for the included header and progress layouts. The
 * static inflate and bind methods are the only entry points. Each passes R.layout.activity_mcq to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.dorvimex.prep.R;

import katex.hourglass.in.mathlib.MathView;

public abstract class ActivityMcqBinding extends ViewDataBinding {
  @NonNull
  public final CardView answerCV;

  @NonNull
  public final LinearLayout answerLL;

  @NonNull
  public final TextView chapterTV;

  /**
   * A Material ChipGroup, so its chips are added and checked through ChipGroup's own API.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView correctAnswerTV;

  @NonNull
  public final TextView correctTV;

  @NonNull
  public final ConstraintLayout endTestCL;

  @NonNull
  public final CardView endTestCV;

  @NonNull
  public final TextView endTestTV;

  /**
   * This is a nested binding for the included header, not a View. Its root is reached through
   * getRoot().
   */
  @NonNull
  public final CommonHeaderViewBinding headerView;

  /**
   * A horizontal scroll container. Its content scrolls sideways, and the past-paper chips are
   * presumably the child inside it.
   */
  @NonNull
  public final HorizontalScrollView horizontalPastPaperSV;

  @NonNull
  public final ImageView houseIV;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView introTV;

  /**
   * A ConstraintLayout Guideline draws nothing. It only gives other views a line to constrain
   * against.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView nextQuestionIV;

  @NonNull
  public final TextView notePadTV;

  /**
   * A RecyclerView, so it shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView optionRV;

  @NonNull
  public final ImageView previousQuestionIV;

  /**
   * Also a nested binding, for the included progress layout.
   */
  @NonNull
  public final ProgressViewBinding progressV;

  @NonNull
  public final CardView questionAttemptedCV;

  @NonNull
  public final ConstraintLayout questionCL;

  /**
   * This is the mathlib MathView, not a TextView, so question content is set through that view's
   * own methods instead of setText.
   */
  @NonNull
  public final MathView questionTV;

  @NonNull
  public final TextView resetTV;

  /**
   * Like leftGuideline, this only serves as a constraint anchor.
   */
  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView subjectTV;

  /**
   * Subclasses pass located views in exactly this parameter order. A mismatch either fails at a
   * cast or puts a view in the wrong field. _localFieldCount is the number of observable slots the
   * base class tracks.
   */
  protected ActivityMcqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView answerCV, LinearLayout answerLL, TextView chapterTV, ChipGroup chipGroup,
      TextView correctAnswerTV, TextView correctTV, ConstraintLayout endTestCL, CardView endTestCV,
      TextView endTestTV, CommonHeaderViewBinding headerView,
      HorizontalScrollView horizontalPastPaperSV, ImageView houseIV, ImageView infoIV,
      TextView introTV, Guideline leftGuideline, ImageView nextQuestionIV, TextView notePadTV,
      RecyclerView optionRV, ImageView previousQuestionIV, ProgressViewBinding progressV,
      CardView questionAttemptedCV, ConstraintLayout questionCL, MathView questionTV,
      TextView resetTV, Guideline rightGuideline, TextView subjectTV) {
    // The base constructor runs first, so the fields are not yet assigned while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCV = answerCV;
    this.answerLL = answerLL;
    this.chapterTV = chapterTV;
    this.chipGroup = chipGroup;
    this.correctAnswerTV = correctAnswerTV;
    this.correctTV = correctTV;
    this.endTestCL = endTestCL;
    this.endTestCV = endTestCV;
    this.endTestTV = endTestTV;
    this.headerView = headerView;
    this.horizontalPastPaperSV = horizontalPastPaperSV;
    this.houseIV = houseIV;
    this.infoIV = infoIV;
    this.introTV = introTV;
    this.leftGuideline = leftGuideline;
    this.nextQuestionIV = nextQuestionIV;
    this.notePadTV = notePadTV;
    this.optionRV = optionRV;
    this.previousQuestionIV = previousQuestionIV;
    this.progressV = progressV;
    this.questionAttemptedCV = questionAttemptedCV;
    this.questionCL = questionCL;
    this.questionTV = questionTV;
    this.resetTV = resetTV;
    this.rightGuideline = rightGuideline;
    this.subjectTV = subjectTV;
  }

  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_mcq decides which concrete binding inflateInternal builds and returns.
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, null, false, component);
  }

  public static ActivityMcqBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_mcq tree.
    return (ActivityMcqBinding)bind(component, view, R.layout.activity_mcq);
  }
}
