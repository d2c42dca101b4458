/*
 * Declares the typed binding for the activity_subsidiary_work_item layout, exposing its
 * RecyclerView and a bindable BaseEntity view model. The inflate overloads create the tree and
 * bind attaches to an existing root. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

public abstract class ActivitySubsidiaryWorkItemBinding extends ViewDataBinding {
  /**
   * Starts null. getViewModel returns whatever the subclass last stored, and the subclass shows it
   * in no view.
   */
  @Bindable
  protected BaseEntity mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view is fixed once here; the subclass passes it from binding slot 1 together with a zero
   * observed-field count.
   */
  protected ActivitySubsidiaryWorkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true, the new tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidiaryWorkItemBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidiaryWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySubsidiaryWorkItemBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_item, null, false, component);
  }

  public static ActivitySubsidiaryWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidiaryWorkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_subsidiary_work_item layout for this cast to hold.
    return (ActivitySubsidiaryWorkItemBinding)bind(component, view, R.layout.activity_subsidiary_work_item);
  }
}
