/*
 * Declares the two tab text fields, the pager field, the BaseEntity variable and the factory
 * methods for the growth_fragment binding. The subclass supplies the views and setViewModel.
 * Callers either inflate through one of four overloads or bind to an existing tree, and every path
 * reaches ViewDataBinding with this layout id.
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
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.MyViewPager2;

/**
 * Holds the views of R.layout.growth_fragment: two tab texts over a pager. The fragment fills
 * and styles the tabs itself, so the BaseEntity variable is never read.
 */
public abstract class GrowthFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, in parameter order.
   */
  @NonNull
  public final TextView tvGrowthComparison;

  @NonNull
  public final TextView tvWorkStatistics;

  /**
   * Typed as MyViewPager2, so the layout must use that class at the viewPager id or the subclass's
   * cast fails.
   */
  @NonNull
  public final MyViewPager2 viewPager;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The two TextViews are adjacent, so swapping them still compiles but binds each tab text to the
   * other view.
   */
  protected GrowthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGrowthComparison, TextView tvWorkStatistics, MyViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrowthComparison = tvGrowthComparison;
    this.tvWorkStatistics = tvWorkStatistics;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this and stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<GrowthFragmentBinding>inflateInternal(inflater, R.layout.growth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view detached and without parent layout params.
    return ViewDataBinding.<GrowthFragmentBinding>inflateInternal(inflater, R.layout.growth_fragment, null, false, component);
  }

  public static GrowthFragmentBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. bind(View) calls this with the default one.
   */
  @Deprecated
  public static GrowthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated growth_fragment tree.
    // The result is cast to this type.
    return (GrowthFragmentBinding)bind(component, view, R.layout.growth_fragment);
  }
}
