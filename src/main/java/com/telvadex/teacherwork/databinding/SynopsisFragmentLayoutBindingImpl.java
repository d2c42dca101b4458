/*
 * Concrete binding for synopsis_fragment_layout, whose root element is a MyScrollView. The root is
 * kept private in slot 0 of the 12-slot array that mapBindings fills from the id table. The
 * constructor passes slots 9, 11, 8, 10, 1 and then 2 to 7 to the parent, tags the root and
 * requests a first pass. No view reads the variable, so executeBindings only clears the dirty
 * bits.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class SynopsisFragmentLayoutBindingImpl extends SynopsisFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each zoom icon gets the slot just before its chart: iv_zoom1 at 8 and avgTimeView1 at 9,
        // iv_zoom2 at 10 and avgTimeView2 at 11.
        sViewsWithIds.put(R.id.recyclerView_unConfirm, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_3, 4);
        sViewsWithIds.put(R.id.tv_4, 5);
        sViewsWithIds.put(R.id.tv_5, 6);
        sViewsWithIds.put(R.id.tv_6, 7);
        sViewsWithIds.put(R.id.iv_zoom1, 8);
        sViewsWithIds.put(R.id.avgTimeView1, 9);
        sViewsWithIds.put(R.id.iv_zoom2, 10);
        sViewsWithIds.put(R.id.avgTimeView2, 11);
    }
    // views
    @NonNull
    private final com.telvadex.teacherwork.view.MyScrollView mboundView0;

    public SynopsisFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SynopsisFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvadex.teacherwork.view.AvgTimeView) bindings[9]
            , (com.telvadex.teacherwork.view.AvgTimeView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Cast to MyScrollView. If the layout's root element were another type, construction would
        // throw ClassCastException here.
        this.mboundView0 = (com.telvadex.teacherwork.view.MyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind on that view returns this object.
        setRootTag(root);
        // Requests the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set. No expression uses flag 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is BR.viewModel. Other ids return false.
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
        // Only stores the reference. No view reads it, so nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write. Clearing the bits ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
