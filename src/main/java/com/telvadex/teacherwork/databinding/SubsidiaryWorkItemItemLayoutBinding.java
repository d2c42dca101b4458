/*
 * Declares the three count TextViews of the work item row and the nullable ResDataBean it is bound
 * to, leaving setViewModel to the subclass that writes number and name. Rows are built from
 * R.layout.subsidiary_work_item_item_layout with the inflate overloads, or taken from an existing
 * tree with bind. The short forms supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;

/**
 * Holds the views of R.layout.subsidiary_work_item_item_layout: one work item row. The padded
 * number and the name are bound from the ResDataBean; SubsidiaryWorkItemAdapter writes the three
 * counts itself.
 */
public abstract class SubsidiaryWorkItemItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvNoSubmit;

  @NonNull
  public final TextView tvYesSubmit;

  @Bindable
  protected SubsidiaryWorkItemRepEntity.ResDataBean mViewModel;

  protected SubsidiaryWorkItemItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckNum, TextView tvNoSubmit, TextView tvYesSubmit) {
    // The count views are stored as given. The subclass supplies them from slots 3 to 5 of its
    // mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckNum = tvCheckNum;
    this.tvNoSubmit = tvNoSubmit;
    this.tvYesSubmit = tvYesSubmit;
  }

  public abstract void setViewModel(@Nullable SubsidiaryWorkItemRepEntity.ResDataBean viewModel);

  @Nullable
  public SubsidiaryWorkItemRepEntity.ResDataBean getViewModel() {
    // Returns the row's bean as last set, or null before any set or after a null one.
    return mViewModel;
  }

  /**
   * Passing the parent with attachToRoot false gives the row LayoutParams from its layout
   * attributes and leaves adding it to the caller, which suits a list that adds rows itself.
   */
  @NonNull
  public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkItemItemLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_item_item_layout, root, attachToRoot, component);
  }

  /**
   * The row built here has no parent, and so gets no LayoutParams from its layout attributes.
   */
  @NonNull
  public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkItemItemLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_item_item_layout, null, false, component);
  }

  /**
   * Wraps a row already inflated from subsidiary_work_item_item_layout, using the default
   * component.
   */
  public static SubsidiaryWorkItemItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryWorkItemItemLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated subsidiary_work_item_item_layout tree.
    // The result is cast to this type.
    return (SubsidiaryWorkItemItemLayoutBinding)bind(component, view, R.layout.subsidiary_work_item_item_layout);
  }
}
