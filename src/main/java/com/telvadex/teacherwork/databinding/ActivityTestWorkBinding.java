/*
 * Holds the two referenced views of R.layout.activity_test_work (recyclerView and tvTotalScore)
 * plus a BaseEntity variable, and provides static factories that inflate or bind that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * ActivityTestWorkBindingImpl then fills the final fields once in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

public abstract class ActivityTestWorkBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  protected BaseEntity mViewModel;

  protected ActivityTestWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTotalScore) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTotalScore = tvTotalScore;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestWorkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload, where
    // root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestWorkBinding>inflateInternal(inflater, R.layout.activity_test_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestWorkBinding>inflateInternal(inflater, R.layout.activity_test_work, null, false, component);
  }

  public static ActivityTestWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout that is already inflated, cast from the base
    // ViewDataBinding.
    return (ActivityTestWorkBinding)bind(component, view, R.layout.activity_test_work);
  }
}
