/*
 * Binds a WorkItemChildEntity to the work_child_item views. setViewModel stores the model, marks
 * it dirty and requests a rebind, and executeBindings later copies five of its strings into text
 * views. mDirtyFlags is the state the two share, guarded by synchronizing on the binding: bit 0x1
 * means the model changed and bit 0x2 means everything must be rebound. The constructor maps the
 * view tree into ten slots, passes them to the base class and calls invalidateAll so the first
 * pass fills every bound view.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.WorkItemChildEntity;

public class WorkChildItemBindingImpl extends WorkChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots 6 to 9; slots 0 to 5,
        // the root and the five text views with bound text, are found by mapBindings through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_numb, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_line, 8);
        sViewsWithIds.put(R.id.iv_skip, 9);
    }
    /**
     * Zero means no pending pass; the all-ones start is replaced with 0x2 by the constructor's
     * invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 10, must be the highest slot used (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to find these views; setRootTag then ties
        // root to this binding.
        this.layoutChild.setTag(null);
        this.tvCourse.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.tvWork.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is this binding's viewModel variable; other ids return false, and a value that is
        // not a WorkItemChildEntity throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((WorkItemChildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkItemChildEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed; the views update later in the
        // pass that requestRebind schedules, not inside this call.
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
            // Reading and clearing in one locked step means a setViewModel arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost. Example: a model set
            // before the first pass leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so both
            // blocks below run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWorkName = null;
        String viewModelTime = null;
        String viewModelTeacherName = null;
        String viewModelCourse = null;
        String viewModelType = null;
        WorkItemChildEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so the text views are cleared rather
                // than keeping an earlier item's text.
                if (viewModel != null) {
                    // read viewModel.workName
                    viewModelWorkName = viewModel.getWorkName();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.teacherName
                    viewModelTeacherName = viewModel.getTeacherName();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCourse, viewModelCourse);
            TextViewBindingAdapter.setText(this.tvTeacherName, viewModelTeacherName);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
            TextViewBindingAdapter.setText(this.tvType, viewModelType);
            TextViewBindingAdapter.setText(this.tvWork, viewModelWorkName);
        }
    }
}
