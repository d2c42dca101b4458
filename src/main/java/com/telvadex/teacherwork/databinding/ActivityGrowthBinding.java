/*
 * Gives code typed access to seven views of activity_growth: the date row, its three text views
 * and the three card layouts. It also creates or attaches a binding for that layout. The inflate
 * overloads converge on ViewDataBinding.inflateInternal with R.layout.activity_growth. The short
 * forms add DataBindingUtil's default component, and the one-argument form also passes a null
 * parent with no attach. ActivityGrowthBindingImpl locates the seven views and implements
 * setViewModel.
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

/**
 * Typed holder for the views of R.layout.activity_growth: the date range row and the three chart
 * cards.
 */
public abstract class ActivityGrowthBinding extends ViewDataBinding {
  /**
   * layout1 to layout3 come from bindings[5] to bindings[7] in the subclass; all seven view fields
   * are final and set once.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views arrive in field-name order, so the subclass passes bindings[5], [6], [7], [1], [4], [3],
   * [2] to match layout1 through tvStartTime.
   */
  protected ActivityGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layoutTime,
      TextView tvComplete, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutTime = layoutTime;
    this.tvComplete = tvComplete;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed through unchanged; the three-argument overload supplies the
    // default one.
    return ViewDataBinding.<ActivityGrowthBinding>inflateInternal(inflater, R.layout.activity_growth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not applied against a container.
    return ViewDataBinding.<ActivityGrowthBinding>inflateInternal(inflater, R.layout.activity_growth, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_growth; the result is cast to this type.
   */
  public static ActivityGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrowthBinding)bind(component, view, R.layout.activity_growth);
  }
}
