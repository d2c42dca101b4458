/*
 * Implements the settings-screen binding. A static map ties fifteen view ids to array slots 3 to
 * 17. mapBindings fills an 18-slot array from those ids, and from binding tags for slots 0 to 2.
 * The constructor then hands the slots to the base class in its parameter order. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then copies the
 * entity's user name and school name into tvName and tvSchool.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.UserInfoEntity;

public class MySettingFragmentBindingImpl extends MySettingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0, 1 and 2 are not listed here: the root scroll view, tvName and tvSchool are found
    // through their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_head_portrait, 3);
    sViewsWithIds.put(R.id.tv_class, 4);
    sViewsWithIds.put(R.id.setting_store, 5);
    sViewsWithIds.put(R.id.setting_workMaterial, 6);
    sViewsWithIds.put(R.id.setting_connect, 7);
    sViewsWithIds.put(R.id.setting_penName, 8);
    sViewsWithIds.put(R.id.setting_electric, 9);
    sViewsWithIds.put(R.id.setting_phone, 10);
    sViewsWithIds.put(R.id.setting_change_phone, 11);
    sViewsWithIds.put(R.id.setting_modifyPassword, 12);
    sViewsWithIds.put(R.id.setting_version, 13);
    sViewsWithIds.put(R.id.setting, 14);
    sViewsWithIds.put(R.id.protocol, 15);
    sViewsWithIds.put(R.id.setting_feedback, 16);
    sViewsWithIds.put(R.id.tv_exit_login, 17);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public MySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 covers slots 0 through 17, the highest index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bindings[15] becomes protocol and bindings[14] becomes setting, matching the slots
    // registered for R.id.protocol and R.id.setting. The third argument, bindings[0], is the root
    // scroll view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[15]
        , (android.widget.ScrollView) bindings[0]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[14]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[11]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[7]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[9]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[16]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[12]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[8]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[10]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[5]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[13]
        , (com.telvadex.teacherwork.view.SettingLayoutView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvSchool.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2. executeBindings tests mask 0x3, so this alone
        // rewrites both texts.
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
    // Variable id 1 is the viewModel. For any other id nothing changes and false is returned.
    if (1 == variableId) {
      setViewModel((com.telvadex.teacherwork.entity.UserInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserInfoEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners for id 1 before scheduling the rebind. The text views
    // change only when executeBindings runs, not here.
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
      // Snapshots and clears under the lock, so a setViewModel arriving mid-pass raises a fresh
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvadex.teacherwork.entity.UserInfoEntity viewModel = mViewModel;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelSchoolName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setViewModel(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
                // Both strings stay null, and both setText calls below run with null.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.schoolName
                    viewModelSchoolName = viewModel.getSchoolName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, viewModelSchoolName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
