/*
 * Binds one stide item: the view model's select value sets the visibility of the layout's unnamed
 * ImageView. setViewModel sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * copies and clears the flags under the lock, reads getSelect and applies it. tvNumber is looked
 * up, but no value is bound to it here.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class StideItemLayoutBindingImpl extends StideItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tv_number needs an id entry, in slot 2. The root and the ImageView reach slots 0
        // and 1 through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public StideItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root RelativeLayout, the ImageView and tv_number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StideItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag used to locate the image once the lookup is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind applies the visibility even before any model is set.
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
            setViewModel((com.telvadex.teacherwork.entity.QuestionNumberRepEntity.ResDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.QuestionNumberRepEntity.ResDataBean ViewModel) {
        this.mViewModel = ViewModel;
        // ORs in the model bit under the lock, so a pending invalidation bit is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame cause one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSelect = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them atomically, so changes made during
            // this pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.QuestionNumberRepEntity.ResDataBean viewModel = mViewModel;

        // Mask 0x3 covers both the model bit and the invalidation bit. Either one re-reads select.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelSelect at 0, which is View.VISIBLE, so the image
                // shows.
                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getSelect goes straight to setVisibility, so it must be View.VISIBLE (0),
            // View.INVISIBLE (4) or View.GONE (8). For example, a select of 8 hides the image and
            // frees its space.
            this.mboundView1.setVisibility(viewModelSelect);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
