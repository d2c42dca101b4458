/*
 * Binds one student row by writing the view model's user name into tvName. setViewModel sets bit
 * 0x1, notifies listeners and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then reads getUserName and sets the text. Construction runs invalidateAll, so the
 * first pass runs even with no model.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StudentsItemLayoutBindingImpl extends StudentsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table: both views are found through binding tags, with the root in slot 0
        // and tvName in slot 1.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudentsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root LinearLayout and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudentsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName was found by its binding tag; clearing it leaves the view's tag free.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces all earlier bits, including the all-ones start value.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean ViewModel) {
        this.mViewModel = ViewModel;
        // ORs in the model bit under the lock, so a pending invalidation bit is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 1, the view model, changed.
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
        java.lang.String viewModelUserName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a change during this pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean viewModel = mViewModel;

        // Either the model bit or the invalidation bit causes the name to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, so the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
