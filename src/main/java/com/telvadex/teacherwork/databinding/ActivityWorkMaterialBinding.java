/*
 * Holds typed references to the nine id-bearing views of R.layout.activity_work_material (etKey,
 * layoutSearch, tvSearch, layoutTime, tvStart, line, tvEnd, a HeadFooterRecyclerView and
 * tvDeleteError) plus one BaseEntity variable. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls produce
 * an ActivityWorkMaterialBindingImpl, whose constructor sets every final field once.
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

public abstract class ActivityWorkMaterialBinding extends ViewDataBinding {

  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final View line;

  /**
   * Typed as HeadFooterRecyclerView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvDeleteError;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStart;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected BaseEntity mViewModel;

  protected ActivityWorkMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKey, LinearLayout layoutSearch,
      RelativeLayout layoutTime, View line, HeadFooterRecyclerView recyclerView,
      TextView tvDeleteError, TextView tvEnd, TextView tvSearch, TextView tvStart) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.layoutSearch = layoutSearch;
    this.layoutTime = layoutTime;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDeleteError = tvDeleteError;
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
  public static ActivityWorkMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root may be null here.
    return ViewDataBinding.<ActivityWorkMaterialBinding>inflateInternal(inflater, R.layout.activity_work_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityWorkMaterialBinding>inflateInternal(inflater, R.layout.activity_work_material, null, false, component);
  }

  public static ActivityWorkMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the base bind returns a ViewDataBinding, so the
    // result is cast.
    return (ActivityWorkMaterialBinding)bind(component, view, R.layout.activity_work_material);
  }
}
