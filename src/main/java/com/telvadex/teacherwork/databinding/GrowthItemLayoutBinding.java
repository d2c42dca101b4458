/*
 * Declares the nine views of the homework row and the nullable WorkItemEntity it is bound to,
 * leaving setViewModel to the subclass that does the text binding. The static inflate overloads
 * build a fresh view tree from R.layout.growth_item_layout, while the bind overloads wrap a tree
 * that already exists. The shorter forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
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
import com.telvadex.teacherwork.entity.WorkItemEntity;

/**
 * Holds the views of R.layout.growth_item_layout: one homework row. Name and date are bound from
 * the WorkItemEntity; GrowthItemAdapter fills the number, grade, class and the three counts.
 */
public abstract class GrowthItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCheckNum;

  @NonNull
  public final LinearLayout layoutNoSubmit;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoSubmit;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected WorkItemEntity mViewModel;

  protected GrowthItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCheckNum, LinearLayout layoutNoSubmit, LinearLayout layoutSubmit,
      TextView tvCheckNum, TextView tvClass, TextView tvGrade, TextView tvNoSubmit,
      TextView tvNumb, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheckNum = layoutCheckNum;
    this.layoutNoSubmit = layoutNoSubmit;
    this.layoutSubmit = layoutSubmit;
    this.tvCheckNum = tvCheckNum;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvNoSubmit = tvNoSubmit;
    this.tvNumb = tvNumb;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable WorkItemEntity viewModel);

  @Nullable
  public WorkItemEntity getViewModel() {
    // Returns the entity last passed to setViewModel or setVariable, or null if none was.
    return mViewModel;
  }

  /**
   * Passing the row's parent with attachToRoot false lets the inflater give the root LayoutParams
   * from its layout attributes without adding it to the parent. With true, the root is also added
   * to the parent.
   */
  @NonNull
  public static GrowthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrowthItemLayoutBinding>inflateInternal(inflater, R.layout.growth_item_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from its layout attributes, so a row
   * built this way may not size as its layout says.
   */
  @NonNull
  public static GrowthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrowthItemLayoutBinding>inflateInternal(inflater, R.layout.growth_item_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from growth_item_layout, using the default
   * component.
   */
  public static GrowthItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated growth_item_layout tree.
    // The result is cast to this type.
    return (GrowthItemLayoutBinding)bind(component, view, R.layout.growth_item_layout);
  }
}
