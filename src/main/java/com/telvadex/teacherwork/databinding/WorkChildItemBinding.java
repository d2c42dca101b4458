/*
 * Exposes the views of the work_child_item layout as final fields and holds the
 * WorkItemChildEntity that the layout displays. Every static inflate and bind overload ends in a
 * ViewDataBinding helper keyed on R.layout.work_child_item, and that helper builds the concrete
 * subclass. The subclass fills these fields through the protected constructor and decides what
 * setViewModel does. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.WorkItemChildEntity;

public abstract class WorkChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutChild;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel just reads it back.
   */
  @Bindable
  protected WorkItemChildEntity mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order, so adding or reordering a view
   * means changing that call and this signature together; _localFieldCount is handed on to
   * ViewDataBinding as the number of observable fields watched.
   */
  protected WorkChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSkip, LinearLayout layoutBottom, RelativeLayout layoutChild, TextView tvCourse,
      View tvLine, TextView tvNumb, TextView tvTeacherName, TextView tvTime, TextView tvType,
      TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkip = ivSkip;
    this.layoutBottom = layoutBottom;
    this.layoutChild = layoutChild;
    this.tvCourse = tvCourse;
    this.tvLine = tvLine;
    this.tvNumb = tvNumb;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  public abstract void setViewModel(@Nullable WorkItemChildEntity viewModel);

  @Nullable
  public WorkItemChildEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the inflated tree.
    return ViewDataBinding.<WorkChildItemBinding>inflateInternal(inflater, R.layout.work_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<WorkChildItemBinding>inflateInternal(inflater, R.layout.work_child_item, null, false, component);
  }

  public static WorkChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's own, not an overload declared here; it returns
    // a plain ViewDataBinding, hence the cast, and expects view to be the root of a
    // work_child_item layout.
    return (WorkChildItemBinding)bind(component, view, R.layout.work_child_item);
  }
}
