/*
 * Exposes typed references to the views of the activity_play_pen layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.activity_play_pen, and the
 * overloads without a component argument pass DataBindingUtil's default component. The view fields
 * are final and are filled once by the constructor. The view model is the only mutable state and
 * is assigned through the abstract setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.MyLinearLayout;
import com.telvadex.teacherwork.view.WorkView;

public abstract class ActivityPlayPenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @NonNull
  public final TextView tvBeisu1;

  @NonNull
  public final TextView tvBeisu2;

  @NonNull
  public final TextView tvBeisu3;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final WorkView workView;

  /**
   * Holds the variable declared by the layout; subclasses assign it and getViewModel returns it
   * unchanged, so it stays null until setViewModel receives a value.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Subclasses call this with views already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the subclass tracks for change callbacks.
   */
  protected ActivityPlayPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivWork, MyLinearLayout myLinearLayout, TextView tvBeisu1,
      TextView tvBeisu2, TextView tvBeisu3, TextView tvPage, WorkView workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivWork = ivWork;
    this.myLinearLayout = myLinearLayout;
    this.tvBeisu1 = tvBeisu1;
    this.tvBeisu2 = tvBeisu2;
    this.tvBeisu3 = tvBeisu3;
    this.tvPage = tvPage;
    this.workView = workView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityPlayPenBinding>inflateInternal(inflater, R.layout.activity_play_pen, null, false, component);
  }

  public static ActivityPlayPenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayPenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_play_pen; the cast assumes that layout id
    // resolves to this binding type.
    return (ActivityPlayPenBinding)bind(component, view, R.layout.activity_play_pen);
  }
}
