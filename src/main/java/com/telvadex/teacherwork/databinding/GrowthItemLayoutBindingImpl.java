/*
 * Puts a WorkItemEntity's homework name and date into two unnamed TextViews of the homework row
 * and exposes the nine views with ids through the base class. setViewModel stores the entity,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings later takes the bits and, if either is set, writes both texts, so the views
 * change only when that pass runs or executePendingBindings is called.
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
 * Binds homeworkName into mboundView1 and homeworkDate into mboundView2.
 */
public class GrowthItemLayoutBindingImpl extends GrowthItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two bound TextViews, which carry no ids. So the id
        // views start at slot 3 and the array holds 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numb, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.tv_class, 5);
        sViewsWithIds.put(R.id.layout_submit, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
        sViewsWithIds.put(R.id.layout_no_submit, 8);
        sViewsWithIds.put(R.id.tv_no_submit, 9);
        sViewsWithIds.put(R.id.layout_check_num, 10);
        sViewsWithIds.put(R.id.tv_check_num, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GrowthItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GrowthItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable field is watched. A change made inside the entity after
        // setViewModel shows only once setViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the texts are bound even if no entity is ever set.
        // With a null entity, the adapter is handed null for both.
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
        // Id 1 is BR.viewModel. Other ids return false.
        if (1 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException. Null
            // passes the cast.
            setViewModel((com.telvadex.teacherwork.entity.WorkItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.WorkItemEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reading and clearing under one lock means a setViewModel that runs during this pass
            // sets its bit afresh and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.WorkItemEntity viewModel = mViewModel;
        java.lang.String viewModelHomeworkName = null;
        java.lang.String viewModelHomeworkDate = null;

        // Mask 0x3 covers both bits. For example, flags 0x1 from setViewModel give 0x1 & 0x3 =
        // 0x1, and flags 0x2 from invalidateAll give 0x2, both non-zero, so either path reads and
        // writes the same two texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the strings null, which clears the texts.
                if (viewModel != null) {
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                    // read viewModel.homeworkDate
                    viewModelHomeworkDate = viewModel.getHomeworkDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same entity does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHomeworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHomeworkDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
