/*
 * Shows the class name of a UserInfoEntity class entry in one text view of a grade row. The
 * constructor maps three slots and hands the icon and the text view to the parent, then marks a
 * full rebind. setViewModel adds bit 0x1 and requests a rebind. executeBindings reads the name, or
 * null for a null entry, and writes it to tvClassName.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class GradeInfoItemLayoutBindingImpl extends GradeInfoItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon has an id entry here; slot 1, the text view, is the view whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GradeInfoItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, tvClassName at 1 and ivSelect at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GradeInfoItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        // Every field is set by this point, so the scheduled first pass can write tvClassName.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1; the cast throws if the value is another type.
        if (1 == variableId) {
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
            // Flags are changed only under the object lock, the same lock executeBindings uses to
            // read and clear them.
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
            // After this reset, hasPendingBindings reports false until another change sets a bit.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassName = null;
        com.telvadex.teacherwork.entity.UserInfoEntity.GradeClassListBean.ClassListBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves the class name null.
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view is the only one written here; ivSelect is never changed by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, viewModelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
