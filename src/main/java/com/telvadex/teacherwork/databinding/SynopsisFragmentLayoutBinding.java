/*
 * Typed handle on an inflated synopsis_fragment_layout tree. It exposes two AvgTimeView charts,
 * two ImageViews, a RecyclerView and six numbered TextViews as public final fields, each set once
 * in the constructor. Static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.synopsis_fragment_layout, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass maps the views and implements
 * setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.AvgTimeView;

/**
 * Holds the views of R.layout.synopsis_fragment_layout: the unsubmitted names, six write and
 * finish times, and two AvgTimeView charts with zoom icons. SynopsisFragment fills every view
 * itself, so the BaseEntity variable is never read.
 */
public abstract class SynopsisFragmentLayoutBinding extends ViewDataBinding {
  /**
   * The subclass casts slot 9 to AvgTimeView, so the layout element must be of that class.
   */
  @NonNull
  public final AvgTimeView avgTimeView1;

  @NonNull
  public final AvgTimeView avgTimeView2;

  @NonNull
  public final ImageView ivZoom1;

  @NonNull
  public final ImageView ivZoom2;

  @NonNull
  public final RecyclerView recyclerViewUnConfirm;

  /**
   * tv1 to tv6 come from ids tv_1 to tv_6, held in slots 2 to 7 in the same order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Parameters come in alphabetical field order. Six of them are TextViews, so swapping two still
   * compiles but wires the wrong view.
   */
  protected SynopsisFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvgTimeView avgTimeView1, AvgTimeView avgTimeView2, ImageView ivZoom1,
      ImageView ivZoom2, RecyclerView recyclerViewUnConfirm, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgTimeView1 = avgTimeView1;
    this.avgTimeView2 = avgTimeView2;
    this.ivZoom1 = ivZoom1;
    this.ivZoom2 = ivZoom2;
    this.recyclerViewUnConfirm = recyclerViewUnConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static SynopsisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynopsisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynopsisFragmentLayoutBinding>inflateInternal(inflater, R.layout.synopsis_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params are resolved only when the caller attaches the
   * view.
   */
  @NonNull
  public static SynopsisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynopsisFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SynopsisFragmentLayoutBinding>inflateInternal(inflater, R.layout.synopsis_fragment_layout, null, false, component);
  }

  /**
   * Wraps an existing inflated view instead of creating a new one.
   */
  public static SynopsisFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynopsisFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated synopsis_fragment_layout tree.
    // The result is cast to this type.
    return (SynopsisFragmentLayoutBinding)bind(component, view, R.layout.synopsis_fragment_layout);
  }
}
