/*
 * Exposes the LinearLayout that receives the image pages and the download TextView of
 * activity_error_topic_down_load, plus the static ways to obtain a binding. The inflate overloads
 * build the tree from R.layout.activity_error_topic_down_load, the bind overloads wrap an existing
 * one, and each short form forwards with DataBindingUtil.getDefaultComponent(). mViewModel is
 * filled through the subclass's setViewModel and returned as is by getViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Typed holder for the views of R.layout.activity_error_topic_down_load: the scrolling column that
 * receives the image pages and the download button.
 */
public abstract class ActivityErrorTopicDownLoadBinding extends ViewDataBinding {
  /**
   * Only the container is held here; pages added to it at run time are not fields of this binding.
   */
  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final TextView tvDownLoad;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ActivityErrorTopicDownLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutImages, TextView tvDownLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImages = layoutImages;
    this.tvDownLoad = tvDownLoad;
  }

  /**
   * Implementations keep the value in mViewModel, where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.activity_error_topic_down_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.activity_error_topic_down_load, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_error_topic_down_load; the result is cast to this type.
   */
  public static ActivityErrorTopicDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorTopicDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorTopicDownLoadBinding)bind(component, view, R.layout.activity_error_topic_down_load);
  }
}
