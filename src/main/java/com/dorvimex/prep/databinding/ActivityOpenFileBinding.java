/*
 * Declares non-null references to the views of the activity_open_file layout: a download button,
 * an image view, a PDF view and two included layouts. It also declares the static entry points
 * that create them. Every inflate and bind overload ends in one of two library calls that pass
 * this layout id. The binding library then builds the concrete subclass, which fills these fields
 * through the protected constructor.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.dorvimex.prep.R;

public abstract class ActivityOpenFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final CommonHeaderViewBinding headerV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressViewBinding progressLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * subclass in this package passes 2, one for each included binding.
   */
  protected ActivityOpenFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadBtn, CommonHeaderViewBinding headerV, ImageView imageView,
      PDFView pdfView, ProgressViewBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.headerV = headerV;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view tree is added to root. Either way, root supplies the
    // layout parameters.
    return ViewDataBinding.<ActivityOpenFileBinding>inflateInternal(inflater, R.layout.activity_open_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityOpenFileBinding>inflateInternal(inflater, R.layout.activity_open_file, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_open_file. The cast assumes the view
   * really comes from that layout.
   */
  public static ActivityOpenFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenFileBinding)bind(component, view, R.layout.activity_open_file);
  }
}
