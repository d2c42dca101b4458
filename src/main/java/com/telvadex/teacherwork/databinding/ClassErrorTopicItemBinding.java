/*
 * Holds the photo ImageView and the name TextView of the class_error_topic_item layout, together
 * with a StudentListRepEntity.ResDataBean view model, and supplies static factories for the
 * binding. The inflate overloads and bind all resolve to ViewDataBinding.inflateInternal or bind
 * using R.layout.class_error_topic_item. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the subclass returned by these calls implements
 * setViewModel.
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
import com.telvadex.teacherwork.entity.StudentListRepEntity;

public abstract class ClassErrorTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses write this field, in setViewModel. The base class exposes it through
   * getViewModel, and it is null until a model is set.
   */
  @Bindable
  protected StudentListRepEntity.ResDataBean mViewModel;

  protected ClassErrorTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable StudentListRepEntity.ResDataBean viewModel);

  @Nullable
  public StudentListRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new hierarchy is added to root and is also returned through
    // the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassErrorTopicItemBinding>inflateInternal(inflater, R.layout.class_error_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The deprecated form takes an explicit binding
    // component.
    return ViewDataBinding.<ClassErrorTopicItemBinding>inflateInternal(inflater, R.layout.class_error_topic_item, null, false, component);
  }

  public static ClassErrorTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassErrorTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view of this layout and casts it to this type.
    return (ClassErrorTopicItemBinding)bind(component, view, R.layout.class_error_topic_item);
  }
}
