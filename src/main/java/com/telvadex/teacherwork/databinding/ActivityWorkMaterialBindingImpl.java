/*
 * Concrete binding for R.layout.activity_work_material. It gathers the root RelativeLayout and
 * nine id-bearing views into a 10-slot array, casts them into the superclass fields, and tracks
 * pending rebinds in one dirty-flag word. executeBindings writes to no view, so each rebind after
 * invalidateAll just resets mDirtyFlags to 0. setViewModel stores the variable without scheduling
 * anything.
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
public class ActivityWorkMaterialBindingImpl extends ActivityWorkMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 9 because slot 0 is the root, which is why mapBindings is called with
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 1);
    sViewsWithIds.put(R.id.et_key, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.layout_time, 4);
    sViewsWithIds.put(R.id.tv_start, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.tv_end, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tv_delete_error, 9);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityWorkMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWorkMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order (etKey first), not slot order: bindings[2]
    // is etKey and bindings[1] is layoutSearch.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[6]
        , (com.telvadex.teacherwork.view.HeadFooterRecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
    // found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value reads as pending; executeBindings is the only place that zeroes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only accepted variable; other ids return false with no side effects, and a value
    // that is not a BaseEntity fails this cast.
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
    // Only stores the reference; nothing is marked dirty and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
