/*
 * Declares non-null references to the views of the activity_past_paper layout: two spinners, a
 * year container, a linear layout, a PDF view, a download button, and included header and progress
 * bindings. Static inflate and bind overloads all end in one of two library calls that pass this
 * layout id. The library returns the concrete subclass, which fills these fields through the
 * protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.dorvimex.prep.R;

public abstract class ActivityPastPaperBinding extends ViewDataBinding {
  @NonNull
  public final Spinner boardNameSpinner;

  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final CommonHeaderViewBinding header;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final RelativeLayout yearLayout;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * The local field count comes from the subclass in this package, which passes 2, one for each
   * included binding.
   */
  protected ActivityPastPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner boardNameSpinner, MaterialButton downloadBtn, CommonHeaderViewBinding header,
      LinearLayout layout, PDFView pdfView, ProgressViewBinding progressLayout,
      RelativeLayout yearLayout, Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardNameSpinner = boardNameSpinner;
    this.downloadBtn = downloadBtn;
    this.header = header;
    this.layout = layout;
    this.pdfView = pdfView;
    this.progressLayout = progressLayout;
    this.yearLayout = yearLayout;
    this.yearSpinner = yearSpinner;
  }

  @NonNull
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view tree is added to root. Otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityPastPaperBinding>inflateInternal(inflater, R.layout.activity_past_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<ActivityPastPaperBinding>inflateInternal(inflater, R.layout.activity_past_paper, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_past_paper. The result is cast to this binding type.
   */
  public static ActivityPastPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPastPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPastPaperBinding)bind(component, view, R.layout.activity_past_paper);
  }
}
