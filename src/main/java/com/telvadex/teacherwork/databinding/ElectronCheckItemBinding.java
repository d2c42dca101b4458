/*
 * Exposes one score slot's views, two TextViews and a plain View, plus its ElectronCheckEntity,
 * with inflate and bind factories for R.layout.electron_check_item. The factories go through
 * ViewDataBinding, which returns the concrete subclass. Unlike the screen bindings, that subclass
 * reads the entity and writes it into the views on each rebind, so setViewModel is the call that
 * refreshes a slot.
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
import com.telvadex.teacherwork.entity.ElectronCheckEntity;

/**
 * Holds the views of one score slot of electron_check_item and its ElectronCheckEntity. The
 * question number, the score and the selection mark are all filled from the entity.
 */
public abstract class ElectronCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final View viewSelect;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ElectronCheckEntity mViewModel;

  /**
   * Views arrive by position. tvScore and tvTopicNum are both TextViews, so swapped arguments
   * would compile and show the score where the question number belongs.
   */
  protected ElectronCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScore, TextView tvTopicNum, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTopicNum = tvTopicNum;
    this.viewSelect = viewSelect;
  }

  /**
   * The subclass stores the entity, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ElectronCheckEntity viewModel);

  @Nullable
  public ElectronCheckEntity getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot chooses whether the view is added to
   * it.
   */
  @NonNull
  public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectronCheckItemBinding>inflateInternal(inflater, R.layout.electron_check_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout params from the XML are ignored and the caller
   * attaches getRoot().
   */
  @NonNull
  public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElectronCheckItemBinding>inflateInternal(inflater, R.layout.electron_check_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated electron_check_item; the result is cast to this type.
   */
  public static ElectronCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElectronCheckItemBinding)bind(component, view, R.layout.electron_check_item);
  }
}
