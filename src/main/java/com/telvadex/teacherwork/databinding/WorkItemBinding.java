/*
 * Exposes the views of the work_item layout as final fields and holds the WorkItemEntity that the
 * layout shows. Each static inflate or bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.work_item, which creates the concrete subclass. That subclass fills the fields through
 * the protected constructor and implements setViewModel; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.telvadex.teacherwork.entity.WorkItemEntity;

public abstract class WorkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckNum;

  @NonNull
  public final ImageView ivNoSubmit;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivYesSubmit;

  @NonNull
  public final RelativeLayout layoutChild;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvYesSubmit;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns whatever was last stored
   * there.
   */
  @Bindable
  protected WorkItemEntity mViewModel;

  /**
   * The subclass supplies the thirteen views cast from its slot array in exactly this order, so
   * this list and that call must change in step.
   */
  protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckNum, ImageView ivNoSubmit, ImageView ivSkip, ImageView ivYesSubmit,
      RelativeLayout layoutChild, TextView tvCheckNum, TextView tvClass, TextView tvGrade,
      TextView tvNoSubmit, TextView tvNumb, TextView tvTime, TextView tvWork, TextView tvYesSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckNum = ivCheckNum;
    this.ivNoSubmit = ivNoSubmit;
    this.ivSkip = ivSkip;
    this.ivYesSubmit = ivYesSubmit;
    this.layoutChild = layoutChild;
    this.tvCheckNum = tvCheckNum;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvNoSubmit = tvNoSubmit;
    this.tvNumb = tvNumb;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
    this.tvYesSubmit = tvYesSubmit;
  }

  public abstract void setViewModel(@Nullable WorkItemEntity viewModel);

  @Nullable
  public WorkItemEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates work_item, attaching it to root only when attachToRoot is true, and
    // returns the binding made for the new tree.
    return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so its root is unattached and has no container layout
    // params.
    return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, null, false, component);
  }

  public static WorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own and returns the base type, hence the cast;
    // view must be the root of an inflated work_item layout.
    return (WorkItemBinding)bind(component, view, R.layout.work_item);
  }
}
