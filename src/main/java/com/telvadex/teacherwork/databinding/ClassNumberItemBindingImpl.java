/*
 * Writes the class name of a ClassListBean into tvClassName inside a LinearLayout row. ivSelect is
 * located, but nothing is bound to it. The constructor maps three views, hands ivSelect and
 * tvClassName to the base class, clears the tags on the root and tvClassName, and calls
 * invalidateAll to schedule the first bind. setViewModel and invalidateAll change mDirtyFlags
 * under synchronized(this) and ask for a rebind. executeBindings later consumes the flags and
 * refreshes the text.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.teacherwork.R;

public class ClassNumberItemBindingImpl extends ClassNumberItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClassNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. Slot 0 is the root, slot 1 is tvClassName found by
        // its tag, and slot 2 is ivSelect found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and clears the model.
            setViewModel((com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassName = null;
        com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean viewModel = mViewModel;

        // For example, calling setViewModel on a fresh binding leaves the flags at 0x2 | 0x1 = 0x3
        // before the pass. Since 0x3 & 0x3 is nonzero, getClassName is read once and written once,
        // covering both reasons. With a null model, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, viewModelClassName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
