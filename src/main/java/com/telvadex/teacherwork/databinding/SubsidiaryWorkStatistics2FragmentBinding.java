/*
 * Typed handle on an inflated subsidiary_work_statistics2_fragment tree. Its static inflate and
 * bind factories all reach ViewDataBinding with this layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The generated subclass finds recyclerView
 * and tvConfirm, passes them to the constructor and implements setViewModel. Both view fields are
 * final, so callers read them directly and never need findViewById.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Holds the views of R.layout.subsidiary_work_statistics2_fragment: the homework list and the
 * confirm button. The fragment fills both itself, so the BaseEntity variable is never read.
 */
public abstract class SubsidiaryWorkStatistics2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree, in this parameter order.
   * _localFieldCount is the number of observables the subclass will watch.
   */
  protected SubsidiaryWorkStatistics2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is also added
   * to root. Otherwise root only supplies layout params.
   */
  @NonNull
  public static SubsidiaryWorkStatistics2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkStatistics2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkStatistics2FragmentBinding>inflateInternal(inflater, R.layout.subsidiary_work_statistics2_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container until the caller adds the view.
   */
  @NonNull
  public static SubsidiaryWorkStatistics2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkStatistics2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkStatistics2FragmentBinding>inflateInternal(inflater, R.layout.subsidiary_work_statistics2_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static SubsidiaryWorkStatistics2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryWorkStatistics2FragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated subsidiary_work_statistics2_fragment tree.
    // The result is cast to this type.
    return (SubsidiaryWorkStatistics2FragmentBinding)bind(component, view, R.layout.subsidiary_work_statistics2_fragment);
  }
}
