/*
 * Completes ActivityErrorTopicDetailsBinding for a layout whose root is a ScrollView. The
 * constructor gathers seven views through mapBindings, hands six of them to the parent and keeps
 * the root as mboundView0, then invalidateAll schedules the first pass. Dirty state lives in
 * mDirtyFlags, guarded by synchronized blocks. executeBindings writes no view and only clears the
 * flags, because the view model is stored but never read.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.LineNameView;

public class ActivityErrorTopicDetailsBindingImpl extends ActivityErrorTopicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in the order they are put here; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.lineNameView_name, 3);
        sViewsWithIds.put(R.id.lineNameView_time, 4);
        sViewsWithIds.put(R.id.lineNameView_teacher, 5);
        sViewsWithIds.put(R.id.lineNameView_subject, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityErrorTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityErrorTopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order: slot 2 (iv_1), 3 (name), 6 (subject),
        // 5 (teacher), 4 (time), then 1 (title).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LineNameView) bindings[3]
            , (LineNameView) bindings[6]
            , (LineNameView) bindings[5]
            , (LineNameView) bindings[4]
            , (TextView) bindings[1]
            );
        // The cast needs the layout root to be a ScrollView; any other type throws
        // ClassCastException.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 1 maps to setViewModel; returning false for other ids lets callers tell that the
        // variable is absent from this layout.
        if (1 == variableId) {
            setViewModel((BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseEntity ViewModel) {
        // Only stores the reference. No views read it, so nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
