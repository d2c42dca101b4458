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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.StideInfoRepEntity;

/**
 * Holds the views of one answer row of abcd_item_layout: the answer, its rate and the grid of
 * names. ABCDAdapter fills all three itself, so the variable feeds no view.
 */
public abstract class AbcdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvRateA;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected StideInfoRepEntity.AnswerDetailBean mViewModel;

  protected AbcdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewA, TextView tvA, TextView tvRateA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewA = recyclerViewA;
    this.tvA = tvA;
    this.tvRateA = tvRateA;
  }

  public abstract void setViewModel(@Nullable StideInfoRepEntity.AnswerDetailBean viewModel);

  @Nullable
  public StideInfoRepEntity.AnswerDetailBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbcdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbcdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbcdItemLayoutBinding>inflateInternal(inflater, R.layout.abcd_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbcdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbcdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbcdItemLayoutBinding>inflateInternal(inflater, R.layout.abcd_item_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated abcd_item_layout; the result is cast to this type.
   */
  public static AbcdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbcdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbcdItemLayoutBinding)bind(component, view, R.layout.abcd_item_layout);
  }
}
