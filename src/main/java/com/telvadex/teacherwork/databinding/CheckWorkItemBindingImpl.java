/*
 * Fills a check-work row from a CheckWorkEntity: the user name goes into tvName and the finish
 * time into a private TextView. The four ImageViews are only located and are never written. The
 * constructor collects seven views, hands five of them to the base class, clears the mapping tags
 * on the root and the two text views, and calls invalidateAll to force a first bind. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * then swaps the bits out and, if either is set, reads both strings and pushes them to the text
 * views.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.teacherwork.R;

public class CheckWorkItemBindingImpl extends CheckWorkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression sit at fixed slots 3 to 6. These come
        // after the root at slot 0 and the two bound text views at slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_type1, 3);
        sViewsWithIds.put(R.id.iv_back_type2, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.iv_new_check, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView finishTimeText;

    public CheckWorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 6 (iv_new_check) is passed as
        // ivNewCheck and slot 5 (iv_status) as ivStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishTimeText = (android.widget.TextView) bindings[2];
        this.finishTimeText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is 0x2.
                // So the first executeBindings writes both texts even if no model was ever set.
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
            setViewModel((com.telvadex.teacherwork.entity.CheckWorkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.CheckWorkEntity ViewModel) {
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
            // Reading and zeroing the flags inside one lock means a concurrent setViewModel either
            // lands before the swap and is applied in this pass, or sets its bit again and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.CheckWorkEntity viewModel = mViewModel;
        java.lang.String viewModelFinishTime = null;
        java.lang.String viewModelUserName = null;

        // Both strings stay null when viewModel is null, so clearing the model passes null for
        // both texts to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishTime
                    viewModelFinishTime = viewModel.getFinishTime();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeText, viewModelFinishTime);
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
