/*
 * Implements the work-list item binding. A static map assigns seven view ids to slots 3 to 9.
 * mapBindings fills a 10-slot array, finding slots 0 to 2 by binding tags, and the constructor
 * passes the slots to the base class in parameter order. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then copies the item's user name into
 * tvTeacherName and its homework name into tvWork.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.SelectWorkRepEntity;

public class SelectWorkItemBindingImpl extends SelectWorkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root), slot 1 (tvWork) and slot 2 (tvTeacherName) are absent here and are
    // located through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_numb, 3);
    sViewsWithIds.put(R.id.layout_bottom, 4);
    sViewsWithIds.put(R.id.tv_subject, 5);
    sViewsWithIds.put(R.id.tv_line, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.iv_select, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SelectWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SelectWorkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bindings[8] becomes ivSelect, matching R.id.iv_select registered to slot 8.
    // bindings[0] is passed as layoutChild and is also kept below as mboundView0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTeacherName.setTag(null);
    this.tvWork.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings still catches,
        // so both texts are rewritten.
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
    // Only variable id 1, the viewModel, is accepted; other ids return false and change nothing.
    if (1 == variableId) {
      setViewModel((com.telvadex.teacherwork.entity.SelectWorkRepEntity.ResDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SelectWorkRepEntity.ResDataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a concurrent setViewModel re-marks the flags for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvadex.teacherwork.entity.SelectWorkRepEntity.ResDataBean viewModel = mViewModel;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelHomeworkName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewModel(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
                // Both strings stay null, and null is passed to tvTeacherName and tvWork.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, viewModelUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWork, viewModelHomeworkName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
