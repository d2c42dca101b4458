/*
 * Binds a WorkItemEntity to the work_item views, copying its homework date into tvTime and its
 * homework name into tvWork. setViewModel stores the model, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and executeBindings consumes both bits
 * under the same lock. The constructor maps thirteen view slots, passes them to the base class and
 * calls invalidateAll so the first pass fills both text views.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.WorkItemEntity;

public class WorkItemBindingImpl extends WorkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are views found by id only; slots 0 to 2, the root, tvWork and tvTime,
        // carry bound expressions and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.tv_numb, 3);
        sViewsWithIds.put(R.id.iv_skip, 4);
        sViewsWithIds.put(R.id.tv_grade, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.tv_check_num, 7);
        sViewsWithIds.put(R.id.iv_check_num, 8);
        sViewsWithIds.put(R.id.tv_no_submit, 9);
        sViewsWithIds.put(R.id.iv_no_submit, 10);
        sViewsWithIds.put(R.id.tv_yes_submit, 11);
        sViewsWithIds.put(R.id.iv_yes_submit, 12);
    }
    /**
     * Zero means no pending pass; the constructor's invalidateAll replaces this all-ones start
     * with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then ties root to
        // this binding.
        this.layoutChild.setTag(null);
        this.tvTime.setTag(null);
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
        // Id 1 is the viewModel variable; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((WorkItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkItemEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on the binding that property 1 changed; tvTime and tvWork update only
        // in the later pass that requestRebind schedules.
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
            // Snapshotting and clearing together lets a model set during this pass raise new bits
            // and trigger another pass. Example: a model set after construction but before the
            // first pass gives 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so both reads and writes
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHomeworkDate = null;
        String viewModelHomeworkName = null;
        WorkItemEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so tvTime and tvWork are cleared
                // rather than left showing an earlier item.
                if (viewModel != null) {
                    // read viewModel.homeworkDate
                    viewModelHomeworkDate = viewModel.getHomeworkDate();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelHomeworkDate);
            TextViewBindingAdapter.setText(this.tvWork, viewModelHomeworkName);
        }
    }
}
