/*
 * Declares the abstract binding for the video chapter screen: four views held as final fields,
 * plus static inflate and bind factories. Each factory without a component argument forwards to
 * its twin with DataBindingUtil.getDefaultComponent(). The twins call inflateInternal or bind with
 * R.layout.activity_video_chapters. The concrete subclass supplies the views by casting its mapped
 * slots in this constructor's parameter order.
 */
package com.dorvimex.prep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.prep.R;

/**
 * Typed access to the views of activity_video_chapters: the header include, the subject name, the
 * chapter list and the progress animation.
 */
public abstract class ActivityVideoChaptersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chapterRecyclerview;

  @NonNull
  public final CommonHeaderViewBinding header;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView subjectTV;

  /**
   * Subclasses pass views already cast from their slot array, in this parameter order;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityVideoChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterRecyclerview, CommonHeaderViewBinding header,
      LottieAnimationView progress, TextView subjectTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterRecyclerview = chapterRecyclerview;
    this.header = header;
    this.progress = progress;
    this.subjectTV = subjectTV;
  }

  @NonNull
  public static ActivityVideoChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ActivityVideoChaptersBinding>inflateInternal(inflater, R.layout.activity_video_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached.
    return ViewDataBinding.<ActivityVideoChaptersBinding>inflateInternal(inflater, R.layout.activity_video_chapters, null, false, component);
  }

  public static ActivityVideoChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_video_chapters.
    return (ActivityVideoChaptersBinding)bind(component, view, R.layout.activity_video_chapters);
  }
}
