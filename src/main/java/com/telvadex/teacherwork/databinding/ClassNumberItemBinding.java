/*
 * Keeps the selection ImageView and the class name TextView of class_number_item, together with a
 * UserInfoEntity.GradeClassListBean.ClassListBean view model, and offers static inflate and bind
 * helpers. Each helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.class_number_item. When no component is given, the helpers default to
 * DataBindingUtil.getDefaultComponent().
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
import com.telvadex.teacherwork.entity.UserInfoEntity;

public abstract class ClassNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClassName;

  @Bindable
  protected UserInfoEntity.GradeClassListBean.ClassListBean mViewModel;

  protected ClassNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvClassName = tvClassName;
  }

  public abstract void setViewModel(@Nullable UserInfoEntity.GradeClassListBean.ClassListBean viewModel);

  @Nullable
  public UserInfoEntity.GradeClassListBean.ClassListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to create layout parameters for the inflated root
    // view; the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassNumberItemBinding>inflateInternal(inflater, R.layout.class_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The deprecated form lets a caller supply
    // its own binding component.
    return ViewDataBinding.<ClassNumberItemBinding>inflateInternal(inflater, R.layout.class_number_item, null, false, component);
  }

  public static ClassNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for class_number_item.
    return (ClassNumberItemBinding)bind(component, view, R.layout.class_number_item);
  }
}
