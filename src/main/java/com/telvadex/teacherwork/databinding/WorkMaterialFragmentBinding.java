/*
 * Exposes the views of the work_material_fragment layout, including an EditText, a
 * HeadFooterRecyclerView and three text views, as final fields, and holds an optional BaseEntity
 * model. The inflate and bind overloads all end in ViewDataBinding helpers keyed on
 * R.layout.work_material_fragment, which build the concrete subclass. That subclass passes the
 * views through the protected constructor and implements setViewModel; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class WorkMaterialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final View line;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStart;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Views must be passed in this exact order by the subclass, so adding or reordering one means
   * changing that call too.
   */
  protected WorkMaterialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, LinearLayout layoutSearch, RelativeLayout layoutTime, View line,
      HeadFooterRecyclerView recyclerView, TextView tvEnd, TextView tvSearch, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.layoutSearch = layoutSearch;
    this.layoutTime = layoutTime;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvEnd = tvEnd;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true and returns the binding
    // created for it.
    return ViewDataBinding.<WorkMaterialFragmentBinding>inflateInternal(inflater, R.layout.work_material_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<WorkMaterialFragmentBinding>inflateInternal(inflater, R.layout.work_material_fragment, null, false, component);
  }

  public static WorkMaterialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkMaterialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's inherited bind returns the base type, hence the cast; view must be the
    // root of an inflated work_material_fragment layout.
    return (WorkMaterialFragmentBinding)bind(component, view, R.layout.work_material_fragment);
  }
}
