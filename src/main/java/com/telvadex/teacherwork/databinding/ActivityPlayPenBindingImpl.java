/*
 * Concrete binding for activity_play_pen that walks the inflated tree once, collects the eight
 * id-tagged views and the root RelativeLayout, and passes them to the abstract parent. mDirtyFlags
 * records whether a rebind is pending: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it without writing to any view. All reads and writes of the flags happen
 * under the instance lock. The only variable accepted is the view model, which setViewModel
 * stores.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class ActivityPlayPenBindingImpl extends ActivityPlayPenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array built by mapBindings, with slot 0 kept for the
        // root; for example iv_play is placed in bindings[5], which becomes ivPlay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myLinearLayout, 1);
        sViewsWithIds.put(R.id.iv_work, 2);
        sViewsWithIds.put(R.id.workView, 3);
        sViewsWithIds.put(R.id.tv_page, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_beisu1, 6);
        sViewsWithIds.put(R.id.tv_beisu2, 7);
        sViewsWithIds.put(R.id.tv_beisu3, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPlayPenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlayPenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; a local field
        // count of 0 means no observable object is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.telvadex.teacherwork.view.MyLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.telvadex.teacherwork.view.WorkView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 0x2 so
        // exactly one pending rebind is signalled.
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
            // Any set bit counts as pending work; only executeBindings brings the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns the variable is not part of this layout;
        // for id 1, a value that is not a BaseEntity fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.BaseEntity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use;
            // no view is read or written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
