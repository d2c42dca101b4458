/*
 * Binding type for subsidiary_item_layout. It exposes an image, a RelativeLayout and five text
 * views, and holds a WorkEntity.ResDataBean as the view model. Every inflate and bind overload
 * passes R.layout.subsidiary_item_layout to the framework, which builds the concrete subclass.
 * That subclass looks up the views and passes them to the constructor in parameter order. Storing
 * the model is left to the subclass's setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.WorkEntity;

public abstract class SubsidiaryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSkip;

  /**
   * In the implementation this is the layout's root view, not a nested child.
   */
  @NonNull
  public final RelativeLayout layoutChild;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  /**
   * Last model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected WorkEntity.ResDataBean mViewModel;

  /**
   * The views are stored in parameter order, so the subclass must pass the looked-up views in this
   * exact order.
   */
  protected SubsidiaryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSkip, RelativeLayout layoutChild, TextView tvClass,
      TextView tvGrade, TextView tvNumb, TextView tvTime, TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkip = ivSkip;
    this.layoutChild = layoutChild;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvNumb = tvNumb;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
  }

  /**
   * The implementation marks the binding dirty, so tvWork is refreshed on the next rebind.
   */
  public abstract void setViewModel(@Nullable WorkEntity.ResDataBean viewModel);

  @Nullable
  public WorkEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root receives the row only when attachToRoot is true.
   */
  @NonNull
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryItemLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  @NonNull
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryItemLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from subsidiary_item_layout.
   */
  public static SubsidiaryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubsidiaryItemLayoutBinding)bind(component, view, R.layout.subsidiary_item_layout);
  }
}
