/*
 * Binds one row to an ErrorTopicItemChildEntity and shows its homework name and user name in two
 * text views. The public constructor maps the layout's views into a seven-slot array. It passes
 * four of them to the parent constructor, keeps the root and both text views, and marks the
 * binding dirty. setViewModel, or setVariable with id 1, stores the entity, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock, then
 * copies the two strings into the views.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class ErrorTopicItemChildBindingImpl extends ErrorTopicItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed array slots 3 to 6 to four views found by id; slots 0 to 2 hold the root and the
     * two text views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_error_work, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_subject, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ErrorTopicItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one more than the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ErrorTopicItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both text views even if no entity is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into the full-rebind
                // bit; executeBindings treats that bit the same as a view-model change.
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
        // Only id 1 is accepted. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false with no effect.
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: set after construction but before the first pass, the flags become 0x2 |
            // 0x1 = 0x3, and one pass handles both bits.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity viewModel = mViewModel;
        java.lang.String viewModelHomeworkName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The first text view gets the homework name and the second gets the user name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHomeworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
