/*
 * Holds typed references to the views of R.layout.activity_subsidiary_work_statistics3 plus one
 * BaseEntity variable, and provides static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Those calls produce an ActivitySubsidiaryWorkStatistics3BindingImpl, whose constructor fills the
 * final view fields once. After construction only mViewModel changes, through the abstract
 * setViewModel that the subclass implements.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.GrowthTrackView;

/**
 * Callers work with this type, while dirty-flag tracking, setVariable and setViewModel live in
 * ActivitySubsidiaryWorkStatistics3BindingImpl.
 */
public abstract class ActivitySubsidiaryWorkStatistics3Binding extends ViewDataBinding {

  /**
   * The view fields come in five numbered sets (layoutGrowthTrackViewN, tvTitleN, ivZoomGrowthN,
   * growthTrackViewN for N from 1 to 5) plus the class and student selectors. Each one is assigned
   * exactly once in the constructor, from the array the subclass builds.
   */
  @NonNull
  public final GrowthTrackView growthTrackView1;

  @NonNull
  public final GrowthTrackView growthTrackView2;

  @NonNull
  public final GrowthTrackView growthTrackView3;

  @NonNull
  public final GrowthTrackView growthTrackView4;

  @NonNull
  public final GrowthTrackView growthTrackView5;

  @NonNull
  public final ImageView ivZoomGrowth1;

  @NonNull
  public final ImageView ivZoomGrowth2;

  @NonNull
  public final ImageView ivZoomGrowth3;

  @NonNull
  public final ImageView ivZoomGrowth4;

  @NonNull
  public final ImageView ivZoomGrowth5;

  @NonNull
  public final LinearLayout layoutClassSelect;

  @NonNull
  public final LinearLayout layoutGrowthTrackView1;

  @NonNull
  public final LinearLayout layoutGrowthTrackView2;

  @NonNull
  public final LinearLayout layoutGrowthTrackView3;

  @NonNull
  public final LinearLayout layoutGrowthTrackView4;

  @NonNull
  public final LinearLayout layoutGrowthTrackView5;

  @NonNull
  public final LinearLayout layoutStudentSelect;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewStudents;

  @NonNull
  public final TextView tvClassSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStudentSelect;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0, so no field listeners are set up.
   */
  protected ActivitySubsidiaryWorkStatistics3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GrowthTrackView growthTrackView1, GrowthTrackView growthTrackView2,
      GrowthTrackView growthTrackView3, GrowthTrackView growthTrackView4,
      GrowthTrackView growthTrackView5, ImageView ivZoomGrowth1, ImageView ivZoomGrowth2,
      ImageView ivZoomGrowth3, ImageView ivZoomGrowth4, ImageView ivZoomGrowth5,
      LinearLayout layoutClassSelect, LinearLayout layoutGrowthTrackView1,
      LinearLayout layoutGrowthTrackView2, LinearLayout layoutGrowthTrackView3,
      LinearLayout layoutGrowthTrackView4, LinearLayout layoutGrowthTrackView5,
      LinearLayout layoutStudentSelect, View line1, View line2, RecyclerView recyclerViewClass,
      RecyclerView recyclerViewStudents, TextView tvClassSelect, TextView tvConfirm,
      TextView tvStudentSelect, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle4, TextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthTrackView1 = growthTrackView1;
    this.growthTrackView2 = growthTrackView2;
    this.growthTrackView3 = growthTrackView3;
    this.growthTrackView4 = growthTrackView4;
    this.growthTrackView5 = growthTrackView5;
    this.ivZoomGrowth1 = ivZoomGrowth1;
    this.ivZoomGrowth2 = ivZoomGrowth2;
    this.ivZoomGrowth3 = ivZoomGrowth3;
    this.ivZoomGrowth4 = ivZoomGrowth4;
    this.ivZoomGrowth5 = ivZoomGrowth5;
    this.layoutClassSelect = layoutClassSelect;
    this.layoutGrowthTrackView1 = layoutGrowthTrackView1;
    this.layoutGrowthTrackView2 = layoutGrowthTrackView2;
    this.layoutGrowthTrackView3 = layoutGrowthTrackView3;
    this.layoutGrowthTrackView4 = layoutGrowthTrackView4;
    this.layoutGrowthTrackView5 = layoutGrowthTrackView5;
    this.layoutStudentSelect = layoutStudentSelect;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewStudents = recyclerViewStudents;
    this.tvClassSelect = tvClassSelect;
    this.tvConfirm = tvConfirm;
    this.tvStudentSelect = tvStudentSelect;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * The subclass only stores the reference; passing null clears it.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubsidiaryWorkStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidiaryWorkStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root. Root may be null here,
    // unlike in the three-argument overload.
    return ViewDataBinding.<ActivitySubsidiaryWorkStatistics3Binding>inflateInternal(inflater, R.layout.activity_subsidiary_work_statistics3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidiaryWorkStatistics3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidiaryWorkStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidiaryWorkStatistics3Binding>inflateInternal(inflater, R.layout.activity_subsidiary_work_statistics3, null, false, component);
  }

  public static ActivitySubsidiaryWorkStatistics3Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidiaryWorkStatistics3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the result
    // is cast to this type.
    return (ActivitySubsidiaryWorkStatistics3Binding)bind(component, view, R.layout.activity_subsidiary_work_statistics3);
  }
}
