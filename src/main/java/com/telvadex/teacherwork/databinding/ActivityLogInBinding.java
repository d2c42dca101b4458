/*
 * Exposes the login screen's inflated views as final, typed fields, plus one BaseEntity slot, and
 * offers static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.activity_log_in, so the object returned is the concrete subclass registered for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel and fills the fields through the constructor.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Typed holder for the views of R.layout.activity_log_in: the greeting, account and password
 * inputs, the login button, the agreement box and its two links.
 */
public abstract class ActivityLogInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView layoutLogIn;

  @NonNull
  public final LogInLayoutView logInlayoutViewPsw;

  @NonNull
  public final LogInLayoutView logInlayoutViewUser;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvService;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The view arguments are matched to fields purely by position. Two TextViews passed in swapped
   * order would still compile and would leave tvPolicy pointing at the view meant for tvService.
   */
  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView layoutLogIn, LogInLayoutView logInlayoutViewPsw,
      LogInLayoutView logInlayoutViewUser, TextView tvForgetPsw, TextView tvLoginTip,
      TextView tvPolicy, TextView tvService) {
    // _localFieldCount sizes the base class's array of observed-field listeners; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutLogIn = layoutLogIn;
    this.logInlayoutViewPsw = logInlayoutViewPsw;
    this.logInlayoutViewUser = logInlayoutViewUser;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginTip = tvLoginTip;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
  }

  /**
   * Declared here so callers can set the model without knowing the subclass; the subclass stores
   * the value into mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params for the inflated root view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add binding.getRoot()
   * to a container itself.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_log_in; the result is cast to this type.
   */
  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
