/*
 * Exposes the confirm text and the code input view as final fields, set once in the constructor.
 * Every inflate and bind call goes through ViewDataBinding with the activity_change_code layout
 * id. The forms without a component supply DataBindingUtil's default one, and the deprecated forms
 * take one from the caller.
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
 * Typed holder for the views of R.layout.activity_change_code: verification code input and the
 * confirm button.
 */
public abstract class ActivityChangeCodeBinding extends ViewDataBinding {
  /**
   * Both views are final and set only by the constructor, so they stay the same for the life of
   * the binding.
   */
  @NonNull
  public final TextView layoutConfirm;

  @NonNull
  public final LogInLayoutView logInlayoutViewCode;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount is passed to the base class unchanged, and both views are then stored as
   * given.
   */
  protected ActivityChangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutConfirm, LogInLayoutView logInlayoutViewCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirm = layoutConfirm;
    this.logInlayoutViewCode = logInlayoutViewCode;
  }

  /**
   * Left to the subclass, which decides whether setting the model rebinds any view.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view;
    // with true, the view is added to root.
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_code; the result is cast to this type.
   */
  public static ActivityChangeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view, so the binding is built for activity_change_code.
    return (ActivityChangeCodeBinding)bind(component, view, R.layout.activity_change_code);
  }
}
