/*
 * Concrete binding for the statistics layout. It locates the root MyScrollView and 29 id-bearing
 * views in one pass, hands them to the superclass constructor, and tracks pending work in a single
 * dirty-flag word. executeBindings writes to no view, so a rebind only resets the flags. The
 * BaseEntity variable is stored without touching any view. The call order is: construction, then
 * invalidateAll scheduling a rebind, then executeBindings setting mDirtyFlags back to 0.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

@SuppressWarnings("unchecked")
public class ActivitySubsidiaryWorkStatistics3BindingImpl extends ActivitySubsidiaryWorkStatistics3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so nothing beyond the listed ids is bound.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
    // start at 1, and the highest slot, 29, fits the array size of 30 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_class_select, 1);
    sViewsWithIds.put(R.id.tv_class_select, 2);
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.layout_student_select, 4);
    sViewsWithIds.put(R.id.tv_student_select, 5);
    sViewsWithIds.put(R.id.line2, 6);
    sViewsWithIds.put(R.id.recyclerView_class, 7);
    sViewsWithIds.put(R.id.recyclerView_students, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
    sViewsWithIds.put(R.id.layout_growthTrackView1, 10);
    sViewsWithIds.put(R.id.tv_title1, 11);
    sViewsWithIds.put(R.id.iv_zoom_growth1, 12);
    sViewsWithIds.put(R.id.growthTrackView1, 13);
    sViewsWithIds.put(R.id.layout_growthTrackView2, 14);
    sViewsWithIds.put(R.id.tv_title2, 15);
    sViewsWithIds.put(R.id.iv_zoom_growth2, 16);
    sViewsWithIds.put(R.id.growthTrackView2, 17);
    sViewsWithIds.put(R.id.layout_growthTrackView3, 18);
    sViewsWithIds.put(R.id.tv_title3, 19);
    sViewsWithIds.put(R.id.iv_zoom_growth3, 20);
    sViewsWithIds.put(R.id.growthTrackView3, 21);
    sViewsWithIds.put(R.id.layout_growthTrackView4, 22);
    sViewsWithIds.put(R.id.tv_title4, 23);
    sViewsWithIds.put(R.id.iv_zoom_growth4, 24);
    sViewsWithIds.put(R.id.growthTrackView4, 25);
    sViewsWithIds.put(R.id.layout_growthTrackView5, 26);
    sViewsWithIds.put(R.id.tv_title5, 27);
    sViewsWithIds.put(R.id.iv_zoom_growth5, 28);
    sViewsWithIds.put(R.id.growthTrackView5, 29);
  }
  /**
   * The root view sits at slot 0 and has no public field in the superclass, so it is kept here.
   */
  @NonNull
  private final com.telvadex.teacherwork.view.MyScrollView mboundView0;

  public ActivitySubsidiaryWorkStatistics3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 30-slot array, with index 0 for the root
    // and 1 to 29 from sViewsWithIds; for example, R.id.growthTrackView1 lands in bindings[13].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivitySubsidiaryWorkStatistics3BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The array is unpacked in the superclass parameter order, not slot order: bindings[13]
    // becomes growthTrackView1 and bindings[1] becomes layoutClassSelect. The 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[13]
        , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[17]
        , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[21]
        , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[25]
        , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[29]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[27]
        );
    this.mboundView0 = (com.telvadex.teacherwork.view.MyScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, replacing the all-ones initial value
    // of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets; hasPendingBindings treats any non-zero value
        // as pending.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings through the base class instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings sets the word to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted and routed to setViewModel. Any other id changes nothing and
    // returns false. A value for id 1 that is not a BaseEntity throws ClassCastException at the
    // cast.
    if (1 == variableId) {
      setViewModel((com.telvadex.teacherwork.entity.BaseEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvadex.teacherwork.entity.BaseEntity ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, because no view
    // reads the variable.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields nothing is observed, so every change notification is reported as not
    // handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears under the same lock that invalidateAll uses. With nothing to apply,
      // hasPendingBindings returns false afterwards until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
