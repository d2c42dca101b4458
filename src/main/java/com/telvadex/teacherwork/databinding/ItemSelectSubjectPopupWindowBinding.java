/*
 * Declares the typed view holder for the item_select_subject_popup_window layout. It exposes the
 * layout's text view and a bindable class-list item. Every static inflate and bind overload ends
 * in a ViewDataBinding helper called with that one layout resource. Subclasses supply
 * setViewModel, which stores the item and schedules the text refresh.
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
import com.telvadex.teacherwork.entity.UserInfoEntity;

public abstract class ItemSelectSubjectPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Holds the item last passed to setViewModel. It is null until one is set, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected UserInfoEntity.GradeClassListBean.ClassListBean mViewModel;

  protected ItemSelectSubjectPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setViewModel(@Nullable UserInfoEntity.GradeClassListBean.ClassListBean viewModel);

  @Nullable
  public UserInfoEntity.GradeClassListBean.ClassListBean getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, so both paths
   * inflate the same layout.
   */
  @NonNull
  public static ItemSelectSubjectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSubjectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubjectPopupWindowBinding>inflateInternal(inflater, R.layout.item_select_subject_popup_window, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemSelectSubjectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSubjectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubjectPopupWindowBinding>inflateInternal(inflater, R.layout.item_select_subject_popup_window, null, false, component);
  }

  public static ItemSelectSubjectPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSubjectPopupWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout id and casts the result to this type.
    return (ItemSelectSubjectPopupWindowBinding)bind(component, view, R.layout.item_select_subject_popup_window);
  }
}
