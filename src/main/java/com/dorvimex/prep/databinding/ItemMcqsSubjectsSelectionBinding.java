/*
 * Holds the one check box of a chapter row and offers every way to get a binding for
 * item_mcqs_subjects_selection. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin either
 * inflates the layout through inflateInternal or wraps an existing view through bind. Subclasses
 * pass the check box in through the protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.R;

/**
 * Holds the views of item_mcqs_subjects_selection, a chapter row with a check box.
 */
public abstract class ItemMcqsSubjectsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chapterCB;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemMcqsSubjectsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chapterCB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterCB = chapterCB;
  }

  @NonNull
  public static ItemMcqsSubjectsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemMcqsSubjectsSelectionBinding>inflateInternal(inflater, R.layout.item_mcqs_subjects_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMcqsSubjectsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the layout root unattached, so LayoutInflater resolves none
    // of its layout_ params against a parent.
    return ViewDataBinding.<ItemMcqsSubjectsSelectionBinding>inflateInternal(inflater, R.layout.item_mcqs_subjects_selection, null, false, component);
  }

  @NonNull
  public static ItemMcqsSubjectsSelectionBinding bind(@NonNull View view) {
    // Same routing as inflate: the default component is fetched here and the deprecated bind does
    // the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqsSubjectsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view, which is expected to come from
    // item_mcqs_subjects_selection.
    return (ItemMcqsSubjectsSelectionBinding)bind(component, view, R.layout.item_mcqs_subjects_selection);
  }
}
