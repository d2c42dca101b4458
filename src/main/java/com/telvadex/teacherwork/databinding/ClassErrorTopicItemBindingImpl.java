/*
 * Shows a student's user name from a StudentListRepEntity.ResDataBean in tvName, inside a
 * LinearLayout row. ivPhoto is located, but no value is bound to it. The constructor maps three
 * views, passes the photo and name views up to the base class, clears the tags of the root and
 * name views, and calls invalidateAll to schedule the first bind. Setting a model marks bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings takes the flags atomically and, if either of
 * the two bits is set, reads getUserName and writes it to tvName.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.teacherwork.R;

public class ClassErrorTopicItemBindingImpl extends ClassErrorTopicItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_photo has an id but no expression, so it gets its own slot 2, after the root (0) and
        // the bound name view (1).
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClassErrorTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassErrorTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier 0x1 bit is dropped. That loses
                // nothing, because executeBindings handles 0x1 and 0x2 the same way through the
                // 0x3 mask.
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
            setViewModel((com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean ViewModel) {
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
            // Reading and zeroing inside one lock means a concurrent setViewModel either lands
            // before the swap and is applied now, or sets its bit again and requests another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        com.telvadex.teacherwork.entity.StudentListRepEntity.ResDataBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, viewModelUserName stays null and null is written to tvName.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
