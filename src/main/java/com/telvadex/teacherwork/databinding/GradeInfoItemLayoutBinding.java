/*
 * Typed binding for the grade_info_item_layout row. It holds a select icon, a class-name text view
 * and a nullable class entry as view model, and it offers factories that inflate or bind that
 * layout. A subclass supplies setViewModel and passes the two views to the protected constructor.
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
import com.telvadex.teacherwork.entity.UserInfoEntity;

public abstract class GradeInfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClassName;

  /**
   * The value is read back through getViewModel and set only through the subclass's setViewModel.
   */
  @Bindable
  protected UserInfoEntity.GradeClassListBean.ClassListBean mViewModel;

  /**
   * The icon comes first and the text view second. Their types differ, so a swapped call fails to
   * compile.
   */
  protected GradeInfoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvClassName = tvClassName;
  }

  public abstract void setViewModel(@Nullable UserInfoEntity.GradeClassListBean.ClassListBean viewModel);

  @Nullable
  public UserInfoEntity.GradeClassListBean.ClassListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged, together with this layout id.
    return ViewDataBinding.<GradeInfoItemLayoutBinding>inflateInternal(inflater, R.layout.grade_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<GradeInfoItemLayoutBinding>inflateInternal(inflater, R.layout.grade_info_item_layout, null, false, component);
  }

  public static GradeInfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeInfoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after binding under grade_info_item_layout.
    return (GradeInfoItemLayoutBinding)bind(component, view, R.layout.grade_info_item_layout);
  }
}
