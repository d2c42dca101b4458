/*
 * Every static inflate and bind entry point passes the activity_bluetooth_device layout id to
 * ViewDataBinding. The forms without a component fill in DataBindingUtil's default one. Whatever
 * binding comes back is typed as this class, and the subclass decides what setViewModel does with
 * the model.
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

/**
 * Typed holder for the views of R.layout.activity_bluetooth_device: the list of pens found.
 */
public abstract class ActivityBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setViewModel and may be null; getViewModel returns it as it stands.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount is passed to the base class unchanged. The list view is stored once, and the
   * field is final, so it is never replaced.
   */
  protected ActivityBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view;
    // with true, the view is added to root.
    return ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ActivityBluetoothDeviceBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device, null, false, component);
  }

  public static ActivityBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bluetooth_device; a binding of another
    // type fails the cast.
    return (ActivityBluetoothDeviceBinding)bind(component, view, R.layout.activity_bluetooth_device);
  }
}
