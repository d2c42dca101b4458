/*
 * Binds one subsidiary work row by writing the view model's homework name into tvWork. The other
 * text views and ivSkip are only looked up. The root RelativeLayout is passed to the parent as
 * layoutChild. setViewModel sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then applies the name. Construction
 * runs invalidateAll, so the first pass happens before any model is set.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class SubsidiaryItemLayoutBindingImpl extends SubsidiaryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 6 come from this table. The root and tvWork reach slots 0 and 1 through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numb, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.tv_class, 5);
        sViewsWithIds.put(R.id.iv_skip, 6);
    }

    public SubsidiaryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root, tvWork, and the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubsidiaryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, ivSkip comes first but reads
        // slot 6, and tvClass reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the root and tvWork.
        this.layoutChild.setTag(null);
        this.tvWork.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind writes the name, or null if no model is set yet.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.WorkEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.WorkEntity.ResDataBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit under the lock, so a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        // Defers the view update to executeBindings instead of writing tvWork here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelHomeworkName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.WorkEntity.ResDataBean viewModel = mViewModel;

        // Mask 0x3 re-reads the name after either a model change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, so tvWork is cleared.
                if (viewModel != null) {
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves tvWork unchanged when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWork, viewModelHomeworkName);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
