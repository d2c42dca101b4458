/*
 * Declares the typed view holder for the select_work_item layout. It exposes ten views and a
 * bindable ResDataBean. The inflate and bind overloads route to ViewDataBinding helpers with that
 * layout id, using DataBindingUtil's default component unless one is passed in. Subclasses
 * implement setViewModel, which stores the item and schedules the refresh of the teacher-name and
 * homework-name texts.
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
import com.telvadex.teacherwork.entity.SelectWorkRepEntity;

public abstract class SelectWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * layoutChild is the layout root: the subclass passes slot 0 both for this field and for its own
   * root field.
   */
  @NonNull
  public final RelativeLayout layoutChild;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvSubject;

  /**
   * Together with tvWork, this is the only view the subclass writes from the view model; the rest
   * get no value from the binding.
   */
  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  /**
   * Null until setViewModel runs; getViewModel returns this reference as stored.
   */
  @Bindable
  protected SelectWorkRepEntity.ResDataBean mViewModel;

  /**
   * Views are positional, so the subclass must pass them in exactly this order from its bindings
   * array.
   */
  protected SelectWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout layoutBottom, RelativeLayout layoutChild, View tvLine,
      TextView tvNumb, TextView tvSubject, TextView tvTeacherName, TextView tvTime, TextView tvType,
      TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottom = layoutBottom;
    this.layoutChild = layoutChild;
    this.tvLine = tvLine;
    this.tvNumb = tvNumb;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  public abstract void setViewModel(@Nullable SelectWorkRepEntity.ResDataBean viewModel);

  @Nullable
  public SelectWorkRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectWorkItemBinding>inflateInternal(inflater, R.layout.select_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<SelectWorkItemBinding>inflateInternal(inflater, R.layout.select_work_item, null, false, component);
  }

  public static SelectWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from select_work_item and casts the result to this type.
    return (SelectWorkItemBinding)bind(component, view, R.layout.select_work_item);
  }
}
