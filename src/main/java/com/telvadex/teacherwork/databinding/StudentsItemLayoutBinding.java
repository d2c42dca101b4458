/*
 * Binding type for students_item_layout. It exposes the name TextView and holds a
 * StudentListRepEntity.ResDataBean as the view model. Every inflate and bind overload passes
 * R.layout.students_item_layout to the framework, which builds the concrete subclass. That
 * subclass locates tvName, hands it to the constructor and implements setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.StudentListRepEntity;

public abstract class StudentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Last model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected StudentListRepEntity.ResDataBean mViewModel;

  /**
   * tvName is the only named view, so it is the only view the constructor stores.
   */
  protected StudentsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The implementation also marks the binding dirty, so the name is refreshed on the next rebind.
   */
  public abstract void setViewModel(@Nullable StudentListRepEntity.ResDataBean viewModel);

  @Nullable
  public StudentListRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static StudentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentsItemLayoutBinding>inflateInternal(inflater, R.layout.students_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached.
   */
  @NonNull
  public static StudentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentsItemLayoutBinding>inflateInternal(inflater, R.layout.students_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from students_item_layout.
   */
  public static StudentsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudentsItemLayoutBinding)bind(component, view, R.layout.students_item_layout);
  }
}
