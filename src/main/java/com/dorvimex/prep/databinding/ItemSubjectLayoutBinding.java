/*
 * Gives typed access to the ImageView and TextView of the item_subject_layout row and the static
 * ways to create or look up the binding. The inflate overloads pass R.layout.item_subject_layout
 * to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. The
 * non-deprecated overloads only fill in DataBindingUtil's default component.
 * ItemSubjectLayoutBindingImpl, which extends this class, finds both views and passes them in the
 * constructor's order.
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
 * Holds the views of item_subject_layout: the subject icon and name.
 */
public abstract class ItemSubjectLayoutBinding extends ViewDataBinding {
  /**
   * Filled with the view mapped from R.id.subjectImageview, slot 1 of the subclass's array.
   */
  @NonNull
  public final ImageView subjectImageview;

  /**
   * Filled with the view mapped from R.id.subjectNameTextview, slot 2.
   */
  @NonNull
  public final TextView subjectNameTextview;

  protected ItemSubjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView subjectImageview, TextView subjectNameTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectImageview = subjectImageview;
    this.subjectNameTextview = subjectNameTextview;
  }

  @NonNull
  public static ItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached, as a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectLayoutBinding>inflateInternal(inflater, R.layout.item_subject_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params.
    return ViewDataBinding.<ItemSubjectLayoutBinding>inflateInternal(inflater, R.layout.item_subject_layout, null, false, component);
  }

  @NonNull
  public static ItemSubjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject_layout, or the cast cannot hold.
    return (ItemSubjectLayoutBinding)bind(component, view, R.layout.item_subject_layout);
  }
}
