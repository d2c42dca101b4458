/*
 * Exposes the views of stide_growth_layout as typed fields and creates or attaches a binding for
 * that layout. Every inflate and bind overload passes R.layout.stide_growth_layout to the
 * framework. The framework then builds the concrete subclass for that layout, which looks up the
 * views and hands them to the protected constructor. The view model is held in mViewModel. Only
 * the subclass writes it, through setViewModel, while getViewModel just reads the field.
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
import com.telvadex.teacherwork.view.StideInfoView;

public abstract class StideGrowthLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, from whatever view
   * the subclass looked up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final RecyclerView recyclerViewAbcd;

  @NonNull
  public final RecyclerView recyclerViewB;

  @NonNull
  public final RecyclerView recyclerViewC;

  @NonNull
  public final RecyclerView recyclerViewD;

  @NonNull
  public final StideInfoView stideInfoView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvRateA;

  @NonNull
  public final TextView tvRateB;

  @NonNull
  public final TextView tvRateC;

  @NonNull
  public final TextView tvRateD;

  /**
   * Holds the value last passed to setViewModel and returned by getViewModel. It is null until a
   * model is set or when null is passed.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored in parameter order, so callers must pass them in exactly this order.
   */
  protected StideGrowthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewA, RecyclerView recyclerViewAbcd,
      RecyclerView recyclerViewB, RecyclerView recyclerViewC, RecyclerView recyclerViewD,
      StideInfoView stideInfoView, TextView tvA, TextView tvB, TextView tvC, TextView tvD,
      TextView tvRateA, TextView tvRateB, TextView tvRateC, TextView tvRateD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewA = recyclerViewA;
    this.recyclerViewAbcd = recyclerViewAbcd;
    this.recyclerViewB = recyclerViewB;
    this.recyclerViewC = recyclerViewC;
    this.recyclerViewD = recyclerViewD;
    this.stideInfoView = stideInfoView;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvRateA = tvRateA;
    this.tvRateB = tvRateB;
    this.tvRateC = tvRateC;
    this.tvRateD = tvRateD;
  }

  /**
   * Subclasses decide whether storing a new model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static StideGrowthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StideGrowthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework maps to this
    // layout id.
    return ViewDataBinding.<StideGrowthLayoutBinding>inflateInternal(inflater, R.layout.stide_growth_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the result is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static StideGrowthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StideGrowthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StideGrowthLayoutBinding>inflateInternal(inflater, R.layout.stide_growth_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static StideGrowthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StideGrowthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StideGrowthLayoutBinding)bind(component, view, R.layout.stide_growth_layout);
  }
}
