/*
 * Wraps the mistakes screen's single ImageView and a BaseEntity slot, with factories that inflate
 * R.layout.activity_mistakes or attach to a root already inflated from it. Each factory goes
 * through ViewDataBinding, which returns the concrete subclass for the layout. Overloads without a
 * component pass DataBindingUtil's default, and the subclass implements setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Typed holder for the view of R.layout.activity_mistakes: the captured error image.
 */
public abstract class ActivityMistakesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTest;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * ivTest is the view the subclass found at slot 1; it is assigned once and never replaced.
   */
  protected ActivityMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTest = ivTest;
  }

  /**
   * The subclass writes the value into mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root contributes layout params, and attachToRoot controls whether the view is also
   * added to it.
   */
  @NonNull
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMistakesBinding>inflateInternal(inflater, R.layout.activity_mistakes, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMistakesBinding>inflateInternal(inflater, R.layout.activity_mistakes, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mistakes; the result is cast to this type.
   */
  public static ActivityMistakesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; bind(view) forwards here using the default one.
   */
  @Deprecated
  public static ActivityMistakesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMistakesBinding)bind(component, view, R.layout.activity_mistakes);
  }
}
