/*
 * Declares the WorkImageView and MyLinearLayout of R.layout.subsidiary_work_fragment_layout plus a
 * BaseEntity slot that nothing reads, leaving setViewModel to the subclass. Callers either inflate
 * a new tree with one of the inflate overloads or wrap an existing tree with bind. The short forms
 * fill in DataBindingUtil.getDefaultComponent(), which is null unless a default component was set.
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

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.MyLinearLayout;
import com.telvadex.teacherwork.view.WorkImageView;

/**
 * Holds the views of R.layout.subsidiary_work_fragment_layout: one homework page image inside
 * the page-sized MyLinearLayout. SubsidiaryWorkFragment loads and scales the image itself, so the
 * BaseEntity variable is never read.
 */
public abstract class SubsidiaryWorkFragmentLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes the view found under R.id.iv_work, so callers can use it right after
   * inflation.
   */
  @NonNull
  public final WorkImageView ivWork;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @Bindable
  protected BaseEntity mViewModel;

  protected SubsidiaryWorkFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkImageView ivWork, MyLinearLayout myLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.myLinearLayout = myLinearLayout;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  /**
   * Returns the last entity given to setViewModel, which may be null.
   */
  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used for the root's LayoutParams. With attachToRoot true, the root is also added
   * to it.
   */
  @NonNull
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkFragmentLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidiaryWorkFragmentLayoutBinding>inflateInternal(inflater, R.layout.subsidiary_work_fragment_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from subsidiary_work_fragment_layout, using the default
   * component.
   */
  public static SubsidiaryWorkFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidiaryWorkFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated subsidiary_work_fragment_layout tree.
    // The result is cast to this type.
    return (SubsidiaryWorkFragmentLayoutBinding)bind(component, view, R.layout.subsidiary_work_fragment_layout);
  }
}
