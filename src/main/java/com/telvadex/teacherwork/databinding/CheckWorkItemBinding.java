/*
 * Declares the view fields and a CheckWorkEntity view-model slot for the check_work_item layout,
 * plus static helpers that inflate that layout or attach to a view that is already inflated. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.check_work_item, and the
 * binding it returns is a subclass that implements setViewModel. Overloads with no component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.CheckWorkEntity;

public abstract class CheckWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackType1;

  @NonNull
  public final ImageView ivBackType2;

  @NonNull
  public final ImageView ivNewCheck;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CheckWorkEntity mViewModel;

  protected CheckWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackType1, ImageView ivBackType2, ImageView ivNewCheck, ImageView ivStatus,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackType1 = ivBackType1;
    this.ivBackType2 = ivBackType2;
    this.ivNewCheck = ivNewCheck;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable CheckWorkEntity viewModel);

  @Nullable
  public CheckWorkEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckWorkItemBinding>inflateInternal(inflater, R.layout.check_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated unattached, and its layout params do not come from
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument form, with a null parent and attachToRoot false.
    // The deprecated overload lets a caller pass its own binding component.
    return ViewDataBinding.<CheckWorkItemBinding>inflateInternal(inflater, R.layout.check_work_item, null, false, component);
  }

  public static CheckWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (CheckWorkItemBinding)bind(component, view, R.layout.check_work_item);
  }
}
