/*
 * Typed binding for the growth_comparison_fragment layout, with a nullable BaseEntity as view
 * model. It exposes thirty view handles: five GrowthTrackViews, each with a numbered zoom icon,
 * container and title, plus the class and student selectors, two lists, start and end time texts,
 * a confirm text and two plain divider views. The protected constructor stores each handle once.
 * The static factories inflate or bind the layout and return it as this type, and a subclass
 * implements setViewModel.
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

public abstract class GrowthComparisonFragmentBinding extends ViewDataBinding {
  /**
   * The five track views are numbered 1 to 5. The zoom icons, containers and titles below use the
   * same numbering.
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

  /**
   * The class and student selector layouts sit beside the tvClassSelect and tvStudentSelect text
   * views.
   */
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

  /**
   * Typed only as View, so only plain View methods are available on these handles without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Both lists are exposed without an adapter or layout manager; the caller has to set them.
   */
  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewStudents;

  @NonNull
  public final TextView tvClassSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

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

  /**
   * Set only by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Thirty view arguments follow the field order. Many share a type, such as five
   * GrowthTrackViews, five ImageViews and ten TextViews. A call that swaps two of the same type
   * still compiles and silently wires the wrong view.
   */
  protected GrowthComparisonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GrowthTrackView growthTrackView1, GrowthTrackView growthTrackView2,
      GrowthTrackView growthTrackView3, GrowthTrackView growthTrackView4,
      GrowthTrackView growthTrackView5, ImageView ivZoomGrowth1, ImageView ivZoomGrowth2,
      ImageView ivZoomGrowth3, ImageView ivZoomGrowth4, ImageView ivZoomGrowth5,
      LinearLayout layoutClassSelect, LinearLayout layoutGrowthTrackView1,
      LinearLayout layoutGrowthTrackView2, LinearLayout layoutGrowthTrackView3,
      LinearLayout layoutGrowthTrackView4, LinearLayout layoutGrowthTrackView5,
      LinearLayout layoutStudentSelect, View line1, View line2, RecyclerView recyclerViewClass,
      RecyclerView recyclerViewStudents, TextView tvClassSelect, TextView tvConfirm,
      TextView tvEndTime, TextView tvStartTime, TextView tvStudentSelect, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5) {
    // The base class is given the component, the root and the count of local observable fields
    // before the handles are stored.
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
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentSelect = tvStudentSelect;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates growth_comparison_fragment under the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<GrowthComparisonFragmentBinding>inflateInternal(inflater, R.layout.growth_comparison_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthComparisonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the returned root has no container
    // layout parameters and is not attached.
    return ViewDataBinding.<GrowthComparisonFragmentBinding>inflateInternal(inflater, R.layout.growth_comparison_fragment, null, false, component);
  }

  public static GrowthComparisonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthComparisonFragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Binds an existing view under this layout id and casts the result to this binding type.
    return (GrowthComparisonFragmentBinding)bind(component, view, R.layout.growth_comparison_fragment);
  }
}
