/*
 * Declares four view fields, the ErrorTopicItemChildEntity variable and the factory methods for
 * the error_topic_item_child binding. The subclass maps the inflated tree and implements
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding with this layout id.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;

/**
 * Holds the views of R.layout.error_topic_item_child: one error topic with its image, subject
 * and select mark. The homework and student names are bound from the entity by the subclass.
 */
public abstract class ErrorTopicItemChildBinding extends ViewDataBinding {
  /**
   * This field and the three view fields after it are assigned once in the constructor, in
   * parameter order.
   */
  @NonNull
  public final ImageView ivErrorWork;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  protected ErrorTopicItemChildEntity mViewModel;

  /**
   * ivErrorWork and ivSelect are both ImageViews and sit side by side, so swapping those arguments
   * still compiles but binds each image to the other's view.
   */
  protected ErrorTopicItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorWork, ImageView ivSelect, LinearLayout layout, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorWork = ivErrorWork;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvSubject = tvSubject;
  }

  /**
   * The subclass implements this and decides which views depend on the entity.
   */
  public abstract void setViewModel(@Nullable ErrorTopicItemChildEntity viewModel);

  @Nullable
  public ErrorTopicItemChildEntity getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<ErrorTopicItemChildBinding>inflateInternal(inflater, R.layout.error_topic_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ErrorTopicItemChildBinding>inflateInternal(inflater, R.layout.error_topic_item_child, null, false, component);
  }

  public static ErrorTopicItemChildBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTopicItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated error_topic_item_child tree.
    // The result is cast to this type.
    return (ErrorTopicItemChildBinding)bind(component, view, R.layout.error_topic_item_child);
  }
}
