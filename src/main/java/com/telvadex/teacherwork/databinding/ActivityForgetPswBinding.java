/*
 * Gives code typed access to the three LogInLayoutView rows and the register text of
 * activity_forget_psw, and creates or attaches a binding for that layout. The two non-deprecated
 * inflate forms fill in DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with R.layout.activity_forget_psw. The one-argument form uses a
 * null parent and does not attach. bind wraps a view already inflated from that layout.
 * ActivityForgetPswBindingImpl finds the views and implements setViewModel.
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
 * Typed holder for the views of R.layout.activity_forget_psw: account, verification code (with its
 * timer) and new password inputs, and the confirm button.
 */
public abstract class ActivityForgetPswBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final TextView layoutRegister;

  @NonNull
  public final LogInLayoutView logInlayoutViewCode;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw;

  @NonNull
  public final LogInLayoutView logInlayoutViewUser;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views arrive in field-name order, not layout order: ActivityForgetPswBindingImpl passes
   * bindings[4], [2], [3] and [1] for register, code, password and user.
   */
  protected ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutRegister, LogInLayoutView logInlayoutViewCode,
      LogInLayoutView logInlayoutViewPsw, LogInLayoutView logInlayoutViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRegister = layoutRegister;
    this.logInlayoutViewCode = logInlayoutViewCode;
    this.logInlayoutViewPsw = logInlayoutViewPsw;
    this.logInlayoutViewUser = logInlayoutViewUser;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null until setViewModel runs with a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal unchanged; the shorter overloads pass
    // the default one instead.
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not applied against any container.
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_forget_psw; the result is cast to this type.
   */
  public static ActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPswBinding)bind(component, view, R.layout.activity_forget_psw);
  }
}
