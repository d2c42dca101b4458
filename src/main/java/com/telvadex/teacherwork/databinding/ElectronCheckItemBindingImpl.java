/*
 * Fills a score slot's views from an ElectronCheckEntity. setViewModel stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits, reads the question number, score and select from the entity, and
 * writes them to the two TextViews and viewSelect. The three views are found by binding tags
 * rather than by ids.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvadex.teacherwork.entity.ElectronCheckEntity;

/**
 * Concrete binding of electron_check_item. tvTopicNum shows topicNum, tvScore shows score, and
 * viewSelect takes select as its visibility (0 visible, 8 gone).
 */
public class ElectronCheckItemBindingImpl extends ElectronCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views by the numeric binding tags they carry in the
        // layout, with slot 0 being the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ElectronCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElectronCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvScore, slot 1 becomes tvTopicNum and slot 3 becomes viewSelect,
        // matching the base parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvTopicNum.setTag(null);
        this.viewSelect.setTag(null);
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
        if (1 == variableId) {
            setViewModel((ElectronCheckEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElectronCheckEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to an executeBindings running at
            // the same time and clearing the flags.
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
            // Taking and clearing the flags together means a setViewModel that arrives during the
            // view writes sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTopicNum = null;
        String viewModelScore = null;
        int viewModelSelect = 0;
        // Copied into a local so that the null check and the three getters all use the same
        // entity.
        ElectronCheckEntity viewModel = mViewModel;

        // A null view model leaves both texts null, which clears them, and select 0, which shows
        // the mark.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topicNum
                    viewModelTopicNum = viewModel.getTopicNum();
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
        }
        // Both bits lead here: after setViewModel the flags are 0x1, after invalidateAll they are
        // 0x2, and 0x1 & 0x3 = 0x1 is non-zero, as is 0x2 & 0x3, so all three views are rewritten
        // either way.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvScore, viewModelScore);
            TextViewBindingAdapter.setText(this.tvTopicNum, viewModelTopicNum);
            // select is passed unchanged to View.setVisibility, whose constants are 0 for VISIBLE,
            // 4 for INVISIBLE and 8 for GONE.
            this.viewSelect.setVisibility(viewModelSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
