/*
 * Typed binding for the exam_item_layout row. It holds five view handles and a nullable
 * ExamRepEntity.HomeworkListBean view model, and offers static factories that inflate or bind that
 * layout. A subclass fills the handles through the protected constructor and implements
 * setViewModel.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.ExamRepEntity;

public abstract class ExamItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkName;

  @Bindable
  protected ExamRepEntity.HomeworkListBean mViewModel;

  /**
   * Each view argument is stored in the field of the same name. Callers must keep this positional
   * order, because swapping two arguments of the same type still compiles.
   */
  protected ExamItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, LinearLayout layoutTop, TextView tvNumber, TextView tvTime,
      TextView tvWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvWorkName = tvWorkName;
  }

  public abstract void setViewModel(@Nullable ExamRepEntity.HomeworkListBean viewModel);

  @Nullable
  public ExamRepEntity.HomeworkListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamItemLayoutBinding>inflateInternal(inflater, R.layout.exam_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<ExamItemLayoutBinding>inflateInternal(inflater, R.layout.exam_item_layout, null, false, component);
  }

  public static ExamItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the exam_item_layout id and casts the result to this
    // type.
    return (ExamItemLayoutBinding)bind(component, view, R.layout.exam_item_layout);
  }
}
