/*
 * Binding type for stide_item_layout. It exposes the number TextView and holds a
 * QuestionNumberRepEntity.ResDataBean as the view model. Every inflate and bind overload resolves
 * to the framework with R.layout.stide_item_layout. The concrete subclass finds the views, passes
 * tvNumber to the constructor and implements setViewModel.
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
import com.telvadex.teacherwork.entity.QuestionNumberRepEntity;

public abstract class StideItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * Last model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected QuestionNumberRepEntity.ResDataBean mViewModel;

  /**
   * tvNumber is the only named view, so it is the only view the constructor stores.
   */
  protected StideItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable QuestionNumberRepEntity.ResDataBean viewModel);

  @Nullable
  public QuestionNumberRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static StideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StideItemLayoutBinding>inflateInternal(inflater, R.layout.stide_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static StideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StideItemLayoutBinding>inflateInternal(inflater, R.layout.stide_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from stide_item_layout.
   */
  public static StideItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StideItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StideItemLayoutBinding)bind(component, view, R.layout.stide_item_layout);
  }
}
