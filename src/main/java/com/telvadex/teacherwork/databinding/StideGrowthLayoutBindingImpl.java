/*
 * Concrete binding for stide_growth_layout. It finds the layout's views through a table from view
 * ids to array slots and passes them to the parent constructor. Pending work is tracked in a
 * dirty-flag word. Construction ends with invalidateAll, which sets flag 0x2 and requests a
 * rebind. executeBindings then only clears the flags, so no view takes a value from the view
 * model. setViewModel stores the model without touching the flags.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class StideGrowthLayoutBindingImpl extends StideGrowthLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Each id maps to its slot in the array filled by
        // mapBindings; for example R.id.tv_A goes to slot 4, which the constructor casts to
        // TextView and passes as tvA.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.stideInfoView, 2);
        sViewsWithIds.put(R.id.recyclerView_abcd, 3);
        sViewsWithIds.put(R.id.tv_A, 4);
        sViewsWithIds.put(R.id.recyclerView_A, 5);
        sViewsWithIds.put(R.id.tv_rateA, 6);
        sViewsWithIds.put(R.id.tv_B, 7);
        sViewsWithIds.put(R.id.recyclerView_B, 8);
        sViewsWithIds.put(R.id.tv_rateB, 9);
        sViewsWithIds.put(R.id.tv_C, 10);
        sViewsWithIds.put(R.id.recyclerView_C, 11);
        sViewsWithIds.put(R.id.tv_rateC, 12);
        sViewsWithIds.put(R.id.tv_D, 13);
        sViewsWithIds.put(R.id.recyclerView_D, 14);
        sViewsWithIds.put(R.id.tv_rateD, 15);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StideGrowthLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: slot 0 is the root ScrollView and slots 1 to 15 follow the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StideGrowthLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because no observable field is watched. Arguments follow the
        // parent's parameter order, not slot order: recyclerViewA comes second but reads slot 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.telvadex.teacherwork.view.StideInfoView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once mapBindings has used the layout's tag on the root, the tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidation flag and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2. That
                // value alone still counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending while any bit is set. executeBindings resets the flags to 0,
        // which makes this return false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
        // Only stores the reference. mDirtyFlags stays as it is and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing observed ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so a concurrent invalidation
            // is either seen or fully reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
