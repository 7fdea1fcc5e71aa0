/*
 * Exposes the create-test layout as a typed binding: a chapter RecyclerView, a create button, the
 * MCQ count field, two guidelines and nested bindings for the included header and progress
 * layouts. The static inflate and bind methods are the only entry points. Each passes
 * R.layout.activity_create_test to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default, so the concrete subclass is chosen by the layout id.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorvimex.prep.R;

public abstract class ActivityCreateTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chaptersRV;

  @NonNull
  public final MaterialButton createTestBT;

  /**
   * This is a nested binding, not a View. Its views are reached through its own fields, and its
   * root through getRoot().
   */
  @NonNull
  public final CommonHeaderViewBinding headerView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final EditText noOfMcqET;

  /**
   * This is also a nested binding, for the included progress layout. A subclass must register it
   * as a contained binding for its rebinds to reach the parent.
   */
  @NonNull
  public final ProgressViewBinding progressV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Subclasses pass views they have already located. _localFieldCount tells the base class how
   * many observable slots to track for onFieldChange.
   */
  protected ActivityCreateTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chaptersRV, MaterialButton createTestBT, CommonHeaderViewBinding headerView,
      Guideline leftGuideline, EditText noOfMcqET, ProgressViewBinding progressV,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersRV = chaptersRV;
    this.createTestBT = createTestBT;
    this.headerView = headerView;
    this.leftGuideline = leftGuideline;
    this.noOfMcqET = noOfMcqET;
    this.progressV = progressV;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public static ActivityCreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTestBinding>inflateInternal(inflater, R.layout.activity_create_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not
    // attached. The caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityCreateTestBinding>inflateInternal(inflater, R.layout.activity_create_test, null, false, component);
  }

  public static ActivityCreateTestBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is built around view. The cast holds only when
    // view came from activity_create_test.
    return (ActivityCreateTestBinding)bind(component, view, R.layout.activity_create_test);
  }
}
