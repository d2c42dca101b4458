/*
 * Typed handle on an inflated subsidiary_work_statistics_fragment tree. It exposes eleven views as
 * public final fields: three LinearLayouts, seven TextViews and a HeadFooterRecyclerView. Static
 * inflate and bind factories delegate to ViewDataBinding with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The generated subclass maps the
 * views, passes them to the constructor and implements setViewModel.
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

/**
 * Holds the views of R.layout.subsidiary_work_statistics_fragment: two tab texts, the grade,
 * class and date filters in layoutSelect, and the paged list. The fragment fills every view
 * itself, so the BaseEntity variable is never read.
 */
public abstract class SubsidiaryWorkStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  /**
   * The subclass casts slot 11 to HeadFooterRecyclerView, so the layout element must be of that
   * class or construction fails with ClassCastException.
   */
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
  public final TextView tvGrowthComparison;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkStatistics;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order. Seven of them are TextViews and
   * three are LinearLayouts, so an argument put in the wrong place still compiles but wires the
   * wrong view.
   */
  protected SubsidiaryWorkStatisticsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutSelect, LinearLayout layoutTop,
      LinearLayout layoutTop2, HeadFooterRecyclerView recyclerView, TextView tvClass,
      TextView tvConfirm, TextView tvEndTime, TextView tvGrade, TextView tvGrowthComparison,
      TextView tvStartTime, TextView tvWorkStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelect = layoutSelect;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvGrade = tvGrade;
    this.tvGrowthComparison = tvGrowthComparison;
    this.tvStartTime = tvStartTime;
    this.tvWorkStatistics = tvWorkStatistics;
  }

  /**
   * Implemented by the generated subclass. Callers set the layout's one variable through this
   * method or through setVariable.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. If attachToRoot is true, the tree is added to root; otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static SubsidiaryWorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.subsidiary_work_statistics_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params stay unresolved until the caller
   * attaches the view.
   */
  @NonNull
  public static SubsidiaryWorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkStatisticsFragmentBinding>inflateInternal(inflater, R.layout.subsidiary_work_statistics_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new tree.
   */
  public static SubsidiaryWorkStatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryWorkStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated subsidiary_work_statistics_fragment tree.
    // The result is cast to this type.
    return (SubsidiaryWorkStatisticsFragmentBinding)bind(component, view, R.layout.subsidiary_work_statistics_fragment);
  }
}
