/*
 * Gives code typed access to the two chart views of activity_growth_big, and creates or attaches a
 * binding for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_growth_big. The short forms supply DataBindingUtil's default component, and
 * the one-argument form also passes a null parent without attaching. ActivityGrowthBigBindingImpl
 * locates the views and implements setViewModel, and getViewModel reads back what it stored.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.AvgTimeView;
import com.telvadex.teacherwork.view.GrowthTrackView;

/**
 * Typed holder for the views of R.layout.activity_growth_big: the two full-size chart views, of
 * which GrowthBigActivity shows one.
 */
public abstract class ActivityGrowthBigBinding extends ViewDataBinding {
  /**
   * Both chart fields are final and assigned once in the constructor; the subclass takes
   * avgTimeView from bindings[2] and growthTrackView from bindings[1].
   */
  @NonNull
  public final AvgTimeView avgTimeView;

  @NonNull
  public final GrowthTrackView growthTrackView;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views come in field-name order, avgTimeView first, whatever their order in the layout.
   */
  protected ActivityGrowthBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvgTimeView avgTimeView, GrowthTrackView growthTrackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgTimeView = avgTimeView;
    this.growthTrackView = growthTrackView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; the three-argument form uses the default
    // one.
    return ViewDataBinding.<ActivityGrowthBigBinding>inflateInternal(inflater, R.layout.activity_growth_big, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowthBigBinding>inflateInternal(inflater, R.layout.activity_growth_big, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_growth_big; the result is cast to this type.
   */
  public static ActivityGrowthBigBinding bind(@NonNull View view) {
    // Resolves the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrowthBigBinding)bind(component, view, R.layout.activity_growth_big);
  }
}
