/*
 * Declares the abstract binding for the work statistics layout: one final reference per view with
 * an id, plus the bindable view model. Static inflate and bind factories either inflate
 * R.layout.work_statistics_fragment or bind an already inflated view. The data binding library
 * returns the generated subclass, which fills these fields through the protected constructor.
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
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

public abstract class WorkStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vHeng;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The view arguments come in field-name order, and the subclass must pass its views in this same
   * order. Several share the TextView type, so a swap would compile but mix up the fields.
   */
  protected WorkStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutTop2, HeadFooterRecyclerView recyclerView,
      TextView tvClass, TextView tvConfirm, TextView tvEndTime, TextView tvGrade,
      TextView tvStartTime, View vHeng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvGrade = tvGrade;
    this.tvStartTime = tvStartTime;
    this.vHeng = vHeng;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument variant does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.work_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.work_statistics_fragment, null, false, component);
  }

  public static WorkStatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the result to this type.
    return (WorkStatisticsFragmentBinding)bind(component, view, R.layout.work_statistics_fragment);
  }
}
