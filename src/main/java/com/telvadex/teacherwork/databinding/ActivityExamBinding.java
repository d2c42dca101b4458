/*
 * Gives code typed access to the score label and work-item list of the exam layout, and creates or
 * attaches a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_exam. The short forms supply DataBindingUtil's default component, and the
 * one-argument form also passes a null parent with attachToRoot false. ActivityExamBindingImpl
 * hands the located views to the constructor and implements setViewModel, whose value getViewModel
 * returns.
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
 * Typed holder for the views of R.layout.activity_exam: the total score and the list of work
 * items.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass mapped under R.id.recyclerView;
   * being final, it cannot be swapped later.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields to track;
   * ActivityExamBindingImpl passes 0.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTotalScore = tvTotalScore;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  /**
   * Returns null until setViewModel stores a value, and again after null is passed.
   */
  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_exam; the result is cast to this type.
   */
  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
