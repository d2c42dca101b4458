/*
 * Gives typed access to the image view of the error_topic_down_load layout, and creates the
 * binding either by inflating that layout or by attaching to a tree that was already inflated.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id. ViewDataBinding
 * then builds the subclass that supplies iv1 and implements setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Holds the views of R.layout.error_topic_down_load: one image of a stored error topic. The
 * adapter loads the picture into iv1 itself, so the BaseEntity variable is never read.
 */
public abstract class ErrorTopicDownLoadBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass found for the iv_1 id.
   */
  @NonNull
  public final ImageView iv1;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * because this layout observes nothing.
   */
  protected ErrorTopicDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default binding component, so callers do not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When root is non-null, it also
    // supplies the layout params for the inflated root view.
    return ViewDataBinding.<ErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.error_topic_down_load, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout params until
    // the caller attaches it.
    return ViewDataBinding.<ErrorTopicDownLoadBinding>inflateInternal(inflater, R.layout.error_topic_down_load, null, false, component);
  }

  public static ErrorTopicDownLoadBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTopicDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated error_topic_down_load tree.
    // The result is cast to this type.
    return (ErrorTopicDownLoadBinding)bind(component, view, R.layout.error_topic_down_load);
  }
}
