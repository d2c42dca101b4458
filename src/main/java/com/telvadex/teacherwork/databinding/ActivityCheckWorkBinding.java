/*
 * Exposes the five views of activity_check_work as public final fields: two counters, a filter
 * TextView, a sort TextView and a RecyclerView. Inflating and binding go through the static
 * methods, which all pass R.layout.activity_check_work to the ViewDataBinding helpers. The forms
 * without a component pick DataBindingUtil.getDefaultComponent(). The subclass fills the fields
 * through the constructor and keeps mViewModel through setViewModel.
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
 * Typed holder for the views of R.layout.activity_check_work: the submitted and not-submitted
 * counters, the filter and sort buttons and the student grid.
 */
public abstract class ActivityCheckWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutSort;

  @NonNull
  public final TextView layoutType;

  /**
   * Holds the student grid; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmitted;

  @NonNull
  public final TextView tvUncommitted;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Arguments arrive in alphabetical field order, not in layout order, and the subclass maps each
   * slot to the right parameter; for example, layoutSort comes first here but sits in slot 4.
   */
  protected ActivityCheckWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutSort, TextView layoutType, RecyclerView recyclerView, TextView tvSubmitted,
      TextView tvUncommitted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSort = layoutSort;
    this.layoutType = layoutType;
    this.recyclerView = recyclerView;
    this.tvSubmitted = tvSubmitted;
    this.tvUncommitted = tvUncommitted;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_check_work under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCheckWorkBinding>inflateInternal(inflater, R.layout.activity_check_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<ActivityCheckWorkBinding>inflateInternal(inflater, R.layout.activity_check_work, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_check_work; the result is cast to this type.
   */
  public static ActivityCheckWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckWorkBinding)bind(component, view, R.layout.activity_check_work);
  }
}
