/*
 * Gives typed access to the views of the work_fragment layout and holds an optional BaseEntity
 * model. All inflate and bind overloads end in ViewDataBinding helpers keyed on
 * R.layout.work_fragment, which construct the concrete subclass. That subclass supplies the views
 * through the protected constructor and implements setViewModel; the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

public abstract class WorkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnectPen;

  /**
   * Declared as an ImageView despite its name, so callers must treat it as an image view, not a
   * container.
   */
  @NonNull
  public final ImageView layoutSearch;

  @NonNull
  public final RelativeLayout layoutSelectCondition;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final LinearLayout layoutTop3;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubsidiarySelect;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The subclass casts its view slots and passes them in this exact order, so a change to the
   * parameter list must be mirrored in that call.
   */
  protected WorkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnectPen, ImageView layoutSearch, RelativeLayout layoutSelectCondition,
      LinearLayout layoutTop, LinearLayout layoutTop2, LinearLayout layoutTop3,
      HeadFooterRecyclerView recyclerView, TextView tvClass, TextView tvGrade,
      TextView tvSubsidiarySelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectPen = ivConnectPen;
    this.layoutSearch = layoutSearch;
    this.layoutSelectCondition = layoutSelectCondition;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.layoutTop3 = layoutTop3;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvSubsidiarySelect = tvSubsidiarySelect;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates work_fragment and attaches it to root only when attachToRoot is true; the returned
    // binding is the subclass built for that layout.
    return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached and without container layout params.
    return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, null, false, component);
  }

  public static WorkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's inherited bind, which returns the base type, hence the cast; view
    // must already be the root of an inflated work_fragment layout.
    return (WorkFragmentBinding)bind(component, view, R.layout.work_fragment);
  }
}
