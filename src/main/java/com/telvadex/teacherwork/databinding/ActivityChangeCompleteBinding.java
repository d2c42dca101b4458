/*
 * Declares the typed view fields of activity_change_complete and the static ways to get a binding
 * for it. The inflate overloads pass R.layout.activity_change_complete to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Each
 * overload without a component forwards with DataBindingUtil.getDefaultComponent(). The subclass
 * implements setViewModel to fill mViewModel, which getViewModel returns.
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

/**
 * Typed holder for the views of R.layout.activity_change_complete: the new phone number and the
 * finish button.
 */
public abstract class ActivityChangeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutComplete;

  @NonNull
  public final TextView tvPhone;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Subclasses pass in views already found in the inflated tree; the fields are final, so each is
   * set once here, after the base constructor runs.
   */
  protected ActivityChangeCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutComplete, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutComplete = layoutComplete;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Null before any view model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCompleteBinding>inflateInternal(inflater, R.layout.activity_change_complete, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_complete; the result is cast to this type.
   */
  public static ActivityChangeCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeCompleteBinding)bind(component, view, R.layout.activity_change_complete);
  }
}
