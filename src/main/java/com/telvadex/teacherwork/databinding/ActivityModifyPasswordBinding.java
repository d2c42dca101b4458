/*
 * Holds the password-change screen's two LogInLayoutView inputs and its confirm TextView as final
 * fields, together with a BaseEntity slot that the subclass fills. Static inflate overloads build
 * the tree from R.layout.activity_modify_password, and bind overloads attach to an existing root
 * of that layout. All of them go through ViewDataBinding, so the returned object is the layout's
 * concrete subclass; the forms without a component use DataBindingUtil's default component.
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
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.LogInLayoutView;

/**
 * Typed holder for the views of R.layout.activity_modify_password: old and new password inputs and
 * the confirm button.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutConfirm;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw1;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw2;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The two LogInLayoutView arguments share a type, so swapping them at the call site would
   * compile yet make logInlayoutViewPsw1 refer to the other input.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutConfirm, LogInLayoutView logInlayoutViewPsw1,
      LogInLayoutView logInlayoutViewPsw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirm = layoutConfirm;
    this.logInlayoutViewPsw1 = logInlayoutViewPsw1;
    this.logInlayoutViewPsw2 = logInlayoutViewPsw2;
  }

  /**
   * Implemented by the subclass, which stores the value for getViewModel.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params for the inflated root; it receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_modify_password; the result is cast to this type.
   */
  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; bind(view) supplies the default.
   */
  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
