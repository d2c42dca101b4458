/*
 * Shows the homework name from a SubsidiaryWorkItemRepEntity.ResDataBean in a TextView inside the
 * row's LinearLayout, which the base class exposes as layout. The constructor maps two views,
 * clears their mapping tags and schedules the first bind with invalidateAll. setViewModel records
 * the model, marks bit 0 of mDirtyFlags and requests a rebind. executeBindings copies and clears
 * the flags under the lock, and it writes getHomeworkName to the text view when either flag bit is
 * set.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClassificationItemBindingImpl extends ClassificationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView homeworkNameText;

    public ClassificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and is the same LinearLayout passed up as layout, so its tag is
        // cleared through that field below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.homeworkNameText = (android.widget.TextView) bindings[1];
        this.homeworkNameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flag value with 0x2 and requests the first
        // rebind.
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
            setViewModel((com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean ViewModel) {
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
        com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity.ResDataBean viewModel = mViewModel;
        java.lang.String viewModelHomeworkName = null;

        // If the model is null, viewModelHomeworkName stays null, and that null is what the text
        // view receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs only when 0x1 or 0x2 was set; a pass with flags at 0 leaves the text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeworkNameText, viewModelHomeworkName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
