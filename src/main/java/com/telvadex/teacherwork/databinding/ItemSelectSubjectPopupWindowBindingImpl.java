/*
 * Implements the binding for the class-list popup item. The constructor collects the root
 * LinearLayout and the item text view from two tagged slots, then marks the binding dirty.
 * setViewModel and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the instance lock and copies the item's class name
 * into tvItem.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.entity.UserInfoEntity;

public class ItemSelectSubjectPopupWindowBindingImpl extends ItemSelectSubjectPopupWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemSelectSubjectPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No view-id map is given, so both slots are found by binding tags: slot 0 is the root and
    // slot 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSelectSubjectPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests the combined
        // mask 0x3, so a full rebind also reruns the text that depends on viewModel.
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
    // Id 1 is the viewModel variable. Any other id leaves the binding untouched and returns false.
    if (1 == variableId) {
      setViewModel((com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserInfoEntity.GradeClassListBean.ClassListBean ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, a setViewModel that races with this pass
      // sets its bit afresh and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelClassName = null;
    com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean viewModel = mViewModel;

    // Example: after setViewModel(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
    // viewModelClassName therefore stays null, and null is what gets passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, viewModelClassName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
