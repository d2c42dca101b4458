/*
 * Maps a MyScrollView root and 31 views found by id into one 32-slot array, then passes those 31
 * views to the parent constructor. The views include two picker rows with their lists and divider
 * views, three text views for times and confirmation, and five repeated groups of a layout, a
 * title, a zoom image and a GrowthTrackView. With no binding expressions, the dirty-flag word only
 * records that a pass is pending. setViewModel stores the value without scheduling anything.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

/**
 * No binding expressions. GrowthComparisonFragment fills every view itself, so executeBindings
 * only clears the dirty flags.
 */
public class GrowthComparisonFragmentBindingImpl extends GrowthComparisonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are fixed per id. Slots 1 to 11 cover the picker rows, lists and time texts.
        sViewsWithIds.put(R.id.layout_class_select, 1);
        sViewsWithIds.put(R.id.tv_class_select, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.layout_student_select, 4);
        sViewsWithIds.put(R.id.tv_student_select, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.recyclerView_class, 7);
        sViewsWithIds.put(R.id.recyclerView_students, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        // From slot 12 onward, each chart panel takes four consecutive slots in the order layout,
        // title, zoom, chart. For example, panel 2 uses 16, 17, 18 and 19.
        sViewsWithIds.put(R.id.layout_growthTrackView1, 12);
        sViewsWithIds.put(R.id.tv_title1, 13);
        sViewsWithIds.put(R.id.iv_zoom_growth1, 14);
        sViewsWithIds.put(R.id.growthTrackView1, 15);
        sViewsWithIds.put(R.id.layout_growthTrackView2, 16);
        sViewsWithIds.put(R.id.tv_title2, 17);
        sViewsWithIds.put(R.id.iv_zoom_growth2, 18);
        sViewsWithIds.put(R.id.growthTrackView2, 19);
        sViewsWithIds.put(R.id.layout_growthTrackView3, 20);
        sViewsWithIds.put(R.id.tv_title3, 21);
        sViewsWithIds.put(R.id.iv_zoom_growth3, 22);
        sViewsWithIds.put(R.id.growthTrackView3, 23);
        sViewsWithIds.put(R.id.layout_growthTrackView4, 24);
        sViewsWithIds.put(R.id.tv_title4, 25);
        sViewsWithIds.put(R.id.iv_zoom_growth4, 26);
        sViewsWithIds.put(R.id.growthTrackView4, 27);
        sViewsWithIds.put(R.id.layout_growthTrackView5, 28);
        sViewsWithIds.put(R.id.tv_title5, 29);
        sViewsWithIds.put(R.id.iv_zoom_growth5, 30);
        sViewsWithIds.put(R.id.growthTrackView5, 31);
    }
    // views
    @NonNull
    private final com.telvadex.teacherwork.view.MyScrollView mboundView0;

    public GrowthComparisonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 32 is the root in slot 0 plus the ids in slots 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private GrowthComparisonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The five charts come
        // first from slots 15, 19, 23, 27 and 31, then the five zoom images from 14, 18, 22, 26
        // and 30. Many arguments share a type, so a swapped slot still compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[15]
            , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[19]
            , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[23]
            , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[27]
            , (com.telvadex.teacherwork.view.GrowthTrackView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            );
        // The cast requires the layout root to be a MyScrollView. Any other root type throws
        // ClassCastException here.
        this.mboundView0 = (com.telvadex.teacherwork.view.MyScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending until executeBindings has run.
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
            // Any non-null object that is not a BaseEntity makes this cast throw
            // ClassCastException.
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
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on the variable.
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
