/*
 * Gives typed access to the six views of activity_error_topic_details: a TextView heading, an
 * ImageView for the question and four LineNameView rows for name, time, teacher and subject. The
 * static inflate and bind methods feed R.layout.activity_error_topic_details to the
 * ViewDataBinding helpers, and the short forms add DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the views through the constructor and implements setViewModel over mViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.LineNameView;

/**
 * Typed holder for the views of R.layout.activity_error_topic_details: the heading, the question
 * image and four label/value lines.
 */
public abstract class ActivityErrorTopicDetailsBinding extends ViewDataBinding {
  /**
   * Found by R.id.iv_1 in the subclass.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LineNameView lineNameViewName;

  @NonNull
  public final LineNameView lineNameViewSubject;

  @NonNull
  public final LineNameView lineNameViewTeacher;

  @NonNull
  public final LineNameView lineNameViewTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameters run in alphabetical order, which differs from layout order: the subclass passes
   * slot 2 first for iv1 and slot 1 last for tvTitle.
   */
  protected ActivityErrorTopicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, LineNameView lineNameViewName,
      LineNameView lineNameViewSubject, LineNameView lineNameViewTeacher,
      LineNameView lineNameViewTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.lineNameViewName = lineNameViewName;
    this.lineNameViewSubject = lineNameViewSubject;
    this.lineNameViewTeacher = lineNameViewTeacher;
    this.lineNameViewTime = lineNameViewTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null before any setViewModel call, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This short form adds the default component and defers to the deprecated four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_error_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_error_topic_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_error_topic_details; the result is cast to this type.
   */
  public static ActivityErrorTopicDetailsBinding bind(@NonNull View view) {
    // Takes the default component; the deprecated overload accepts any component object and
    // forwards it as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorTopicDetailsBinding)bind(component, view, R.layout.activity_error_topic_details);
  }
}
