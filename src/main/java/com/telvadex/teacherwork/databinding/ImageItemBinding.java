/*
 * Declares the WorkImageView and MyLinearLayout of the page-image layout and an unread BaseEntity
 * slot, with setViewModel left to the subclass. The inflate overloads build a new tree from
 * R.layout.image_item, and the bind overloads wrap one that already exists. Each non-deprecated
 * form passes DataBindingUtil.getDefaultComponent() to a deprecated one.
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
 * Holds the views of R.layout.image_item: one homework page image inside the page-sized
 * MyLinearLayout. ImageFragment loads and scales the image itself, so the BaseEntity variable is
 * never read.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final WorkImageView ivWork;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  /**
   * Holds whatever entity setViewModel last received, or null. getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseEntity mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkImageView ivWork, MyLinearLayout myLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.myLinearLayout = myLinearLayout;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root gets LayoutParams suited to the parent but is not added,
   * which is the form a parent that adds the view itself needs.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the ScrollView root gets no LayoutParams from its layout attributes.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  /**
   * Wraps a tree already inflated from image_item, using the default component.
   */
  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated image_item tree.
    // The result is cast to this type.
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
