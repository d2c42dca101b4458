/*
 * Typed handle on an inflated unconfirm_item_layout row whose single variable is a plain String,
 * not an entity. The public tvName field is set once by the constructor. Static inflate and bind
 * overloads delegate to ViewDataBinding with this layout, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of R.layout.unconfirm_item_layout: one student name. The variable is the name
 * itself and is bound into tvName.
 */
public abstract class UnconfirmItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Typed String, so getViewModel returns the raw text, or null before any value is set.
   */
  @Bindable
  protected String mViewModel;

  /**
   * Takes the TextView found in the inflated tree. The field is final, so the reference stays
   * fixed for the binding's life.
   */
  protected UnconfirmItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Abstract. The generated subclass decides whether setting the value schedules a rebind of
   * tvName.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. Rows are added to root only when attachToRoot is true.
   */
  @NonNull
  public static UnconfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnconfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnconfirmItemLayoutBinding>inflateInternal(inflater, R.layout.unconfirm_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params wait until the row is attached.
   */
  @NonNull
  public static UnconfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnconfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnconfirmItemLayoutBinding>inflateInternal(inflater, R.layout.unconfirm_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of inflating a new one.
   */
  public static UnconfirmItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnconfirmItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated unconfirm_item_layout tree.
    // The result is cast to this type.
    return (UnconfirmItemLayoutBinding)bind(component, view, R.layout.unconfirm_item_layout);
  }
}
