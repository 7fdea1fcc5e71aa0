/*
 * Holds the ten views of one question row and offers the ways to get a binding for
 * item_question_layout. The row has a question block with an index, a plain TextView and a
 * MathView, plus a dropdown image, a second block with its own index, and a horizontally scrolling
 * chip group. The public inflate and bind overloads use DataBindingUtil's default component and
 * forward to deprecated overloads that call inflateInternal or bind with this layout id. A
 * subclass fills every field once through the protected constructor, and the fields are final
 * after that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import katex.hourglass.in.mathlib.MathView;
import com.dorvimex.prep.R;

/**
 * Holds the views of item_question_layout, a question row with its past-paper chips.
 */
public abstract class ItemQuestionLayoutBinding extends ViewDataBinding {
  /**
   * Material ChipGroup inside horizontalPastPaperSV, so its chips scroll sideways as a row.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView dropdownImage;

  /**
   * Scroll container for the chip group.
   */
  @NonNull
  public final HorizontalScrollView horizontalPastPaperSV;

  /**
   * This card is also the root view of the row, so it is the view returned by getRoot.
   */
  @NonNull
  public final CardView mainCV;

  /**
   * MathView from the katex.hourglass library; questionTextview is the plain TextView in the same
   * block.
   */
  @NonNull
  public final MathView mathQuestionTextview;

  /**
   * Index label of the first question block, within questionLayout.
   */
  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTextview;

  /**
   * Index label of the second block, within urduQuestionLayout.
   */
  @NonNull
  public final TextView urduQuestionIndex;

  /**
   * Second question block, separate from questionLayout.
   */
  @NonNull
  public final LinearLayout urduQuestionLayout;

  /**
   * The ten views arrive in alphabetical order of the field names, and the subclass must pass its
   * array slots in that order.
   */
  protected ItemQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ImageView dropdownImage, HorizontalScrollView horizontalPastPaperSV,
      CardView mainCV, MathView mathQuestionTextview, TextView questionIndex,
      LinearLayout questionLayout, TextView questionTextview, TextView urduQuestionIndex,
      LinearLayout urduQuestionLayout) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.dropdownImage = dropdownImage;
    this.horizontalPastPaperSV = horizontalPastPaperSV;
    this.mainCV = mainCV;
    this.mathQuestionTextview = mathQuestionTextview;
    this.questionIndex = questionIndex;
    this.questionLayout = questionLayout;
    this.questionTextview = questionTextview;
    this.urduQuestionIndex = urduQuestionIndex;
    this.urduQuestionLayout = urduQuestionLayout;
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root's layout_ params unresolved by LayoutInflater.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, null, false, component);
  }

  @NonNull
  public static ItemQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For an existing view, which should come from item_question_layout for the cast to hold.
    return (ItemQuestionLayoutBinding)bind(component, view, R.layout.item_question_layout);
  }
}
