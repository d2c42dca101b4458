/*
 * Binds the main screen's layout, holding final references to a content FrameLayout and five
 * groups of LinearLayout, ImageView and TextView, plus one BaseEntity slot. The static inflate and
 * bind factories all pass R.layout.activity_main into ViewDataBinding, which creates the matching
 * concrete subclass, so callers get this abstract type back already wired. Callers reach views
 * only through these fields. The subclass implements the abstract setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Typed holder for the views of R.layout.activity_main: the fragment container and the five bottom
 * tabs, each an icon over a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Set through the subclass's setViewModel and may be null. No view reads it.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Sixteen views arrive in a fixed positional order. The five ImageViews, five LinearLayouts and
   * five TextViews share their types, so reordering them at the call site would compile and
   * silently swap, for example, iv2 and iv3.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5) {
    // Passes the observed-field count through to ViewDataBinding; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * The subclass keeps the value in mViewModel, and getViewModel returns whatever was last set,
   * null included.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A non-null root provides layout params for the inflated root even
   * when attachToRoot is false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry that takes an explicit component; the non-deprecated overloads forward here
   * with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's XML layout params are not applied and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main; the result is cast to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
