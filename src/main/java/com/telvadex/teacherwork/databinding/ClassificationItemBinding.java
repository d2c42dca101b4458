/*
 * Exposes the LinearLayout root of classification_item as the public field layout and carries a
 * SubsidiaryWorkItemRepEntity.ResDataBean view model, with static helpers to inflate the layout or
 * bind an existing view. All helpers resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.classification_item. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;

public abstract class ClassificationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Null until a subclass assigns it in setViewModel. getViewModel returns this reference as is.
   */
  @Bindable
  protected SubsidiaryWorkItemRepEntity.ResDataBean mViewModel;

  protected ClassificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable SubsidiaryWorkItemRepEntity.ResDataBean viewModel);

  @Nullable
  public SubsidiaryWorkItemRepEntity.ResDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassificationItemBinding>inflateInternal(inflater, R.layout.classification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The deprecated form accepts an explicit
    // binding component.
    return ViewDataBinding.<ClassificationItemBinding>inflateInternal(inflater, R.layout.classification_item, null, false, component);
  }

  public static ClassificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for this layout id. Callers get a binding that refers
    // to the given view rather than a newly inflated one.
    return (ClassificationItemBinding)bind(component, view, R.layout.classification_item);
  }
}
