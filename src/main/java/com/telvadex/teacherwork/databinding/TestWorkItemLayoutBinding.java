/*
 * Typed handle on an inflated test_work_item_layout row. Only the ImageView iv1 is public. The
 * text cells stay private in the generated subclass, which fills them from the TestWorkItemEntity
 * stored in mViewModel. Static inflate and bind overloads reach ViewDataBinding with this layout,
 * and the ones without a component use DataBindingUtil.getDefaultComponent().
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
import com.telvadex.teacherwork.entity.TestWorkItemEntity;

/**
 * Holds the views of R.layout.test_work_item_layout: one question row. Number, standard answer,
 * student answer and score are bound from the TestWorkItemEntity; TestWorkAdapter sets the
 * right or wrong mark in iv1.
 */
public abstract class TestWorkItemLayoutBinding extends ViewDataBinding {
  /**
   * The row's one view with an id. The subclass takes it from slot 5.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * Typed TestWorkItemEntity, so setVariable casts to that type. The subclass reads this field's
   * getters during executeBindings.
   */
  @Bindable
  protected TestWorkItemEntity mViewModel;

  protected TestWorkItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
  }

  /**
   * The subclass marks the variable dirty and schedules a rebind here, so the texts follow each
   * new entity.
   */
  public abstract void setViewModel(@Nullable TestWorkItemEntity viewModel);

  @Nullable
  public TestWorkItemEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The row is added to root only when attachToRoot is true, which
   * suits list adapters that pass false.
   */
  @NonNull
  public static TestWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestWorkItemLayoutBinding>inflateInternal(inflater, R.layout.test_work_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params are resolved when the row is attached.
   */
  @NonNull
  public static TestWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestWorkItemLayoutBinding>inflateInternal(inflater, R.layout.test_work_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated row view.
   */
  public static TestWorkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestWorkItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated test_work_item_layout tree.
    // The result is cast to this type.
    return (TestWorkItemLayoutBinding)bind(component, view, R.layout.test_work_item_layout);
  }
}
