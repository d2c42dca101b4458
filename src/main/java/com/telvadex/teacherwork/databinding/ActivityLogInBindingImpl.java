/*
 * Builds the concrete login binding: the public constructor lets mapBindings walk the inflated
 * tree once, placing the root at slot 0 and each view listed in sViewsWithIds at its slot, then
 * hands those slots to ActivityLogInBinding. No binding expression reads the view model, so the
 * dirty-flag cycle only marks and clears pending work. invalidateAll sets a flag and requests a
 * rebind, executeBindings resets the flags, and hasPendingBindings reports whether that pass is
 * still due.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.LogInLayoutView;

public class ActivityLogInBindingImpl extends ActivityLogInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array; index 0 is reserved for the root, so the
        // ids start at 1.
        sViewsWithIds.put(R.id.tv_login_tip, 1);
        sViewsWithIds.put(R.id.logInlayoutView_user, 2);
        sViewsWithIds.put(R.id.logInlayoutView_psw, 3);
        sViewsWithIds.put(R.id.tv_forget_psw, 4);
        sViewsWithIds.put(R.id.layout_logIn, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.tv_policy, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 6, from
        // R.id.checkbox, becomes checkbox, while slot 1, from R.id.tv_login_tip, becomes
        // tvLoginTip.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (TextView) bindings[5]
            , (LogInLayoutView) bindings[3]
            , (LogInLayoutView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by 0x2 before the constructor returns.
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
            // Only id 1 is accepted. The cast lets null through but throws ClassCastException for
            // an object that is not a BaseEntity, and any other id returns false with nothing
            // changed.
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
