/*
 * Holds typed references to the eleven views of the item_viewpager_layout layout and provides
 * static factories that either inflate that layout or wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads give R.layout.item_viewpager_layout to
 * ViewDataBinding's inflateInternal or bind. The class is abstract with a protected constructor,
 * so every instance is a subclass that supplies the eleven views through the constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorvimex.prep.R;

import katex.hourglass.in.mathlib.MathView;

public abstract class ItemViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView answerWebview;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView horizontalPastPaperSV;

  @NonNull
  public final MathView mathQuestionTextview;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTextview;

  @NonNull
  public final ImageView urduDropdownImage;

  @NonNull
  public final TextView urduQuestionIndex;

  @NonNull
  public final RelativeLayout urduQuestionLayout;

  @NonNull
  public final TextView urduQuestionTextview;

  protected ItemViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView answerWebview, ChipGroup chipGroup, HorizontalScrollView horizontalPastPaperSV,
      MathView mathQuestionTextview, TextView questionIndex, LinearLayout questionLayout,
      TextView questionTextview, ImageView urduDropdownImage, TextView urduQuestionIndex,
      RelativeLayout urduQuestionLayout, TextView urduQuestionTextview) {
    // The superclass keeps the component, root and local field count. The view fields are final
    // and assigned only here, so each binding keeps the same views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerWebview = answerWebview;
    this.chipGroup = chipGroup;
    this.horizontalPastPaperSV = horizontalPastPaperSV;
    this.mathQuestionTextview = mathQuestionTextview;
    this.questionIndex = questionIndex;
    this.questionLayout = questionLayout;
    this.questionTextview = questionTextview;
    this.urduDropdownImage = urduDropdownImage;
    this.urduQuestionIndex = urduQuestionIndex;
    this.urduQuestionLayout = urduQuestionLayout;
    this.urduQuestionTextview = urduQuestionTextview;
  }

  @NonNull
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component DataBindingUtil currently holds as its default and otherwise
    // behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a call always inflates item_viewpager_layout. With attachToRoot
    // true, the new tree is added to root; with false, root is used only for layout parameters.
    return ViewDataBinding.<ItemViewpagerLayoutBinding>inflateInternal(inflater, R.layout.item_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, so LayoutInflater ignores the
    // layout parameters of the layout's root element.
    return ViewDataBinding.<ItemViewpagerLayoutBinding>inflateInternal(inflater, R.layout.item_viewpager_layout, null, false, component);
  }

  @NonNull
  public static ItemViewpagerLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_viewpager_layout, so that the
    // binding created for it is of this type.
    return (ItemViewpagerLayoutBinding)bind(component, view, R.layout.item_viewpager_layout);
  }
}
