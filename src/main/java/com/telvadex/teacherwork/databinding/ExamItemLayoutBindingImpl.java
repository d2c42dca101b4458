/*
 * Fills one exam row from an ExamRepEntity.HomeworkListBean, writing its number, homework date and
 * homework name into three text views. The constructor maps six view slots, passes five views to
 * the parent and clears their tags. It then sets the full-rebind bit. Setting the view model ORs
 * in bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock
 * and writes all three texts whenever either bit is set.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

public class ExamItemLayoutBindingImpl extends ExamItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two layouts get slots 4 and 5; slots 1 to 3 hold the three text views.
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExamItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects bottom layout (slot 5), top layout (4), tvNumber (1), tvTime (3),
        // tvWorkName (2). The slot numbers do not follow the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTime.setTag(null);
        this.tvWorkName.setTag(null);
        setRootTag(root);
        // Runs last, after every handle is assigned, so the first pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit rather than adding to them.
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
        // Id 1 is the only variable. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.ExamRepEntity.HomeworkListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.ExamRepEntity.HomeworkListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change; 0x3 covers it together with the full-rebind bit.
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
            // A change made during the pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.telvadex.teacherwork.entity.ExamRepEntity.HomeworkListBean viewModel = mViewModel;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelHomeworkName = null;
        java.lang.String viewModelHomeworkDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, and those nulls reach the text views.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.homeworkName
                    viewModelHomeworkName = viewModel.getHomeworkName();
                    // read viewModel.homeworkDate
                    viewModelHomeworkDate = viewModel.getHomeworkDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The date goes to tvTime and the homework name to tvWorkName. These are the two
            // crossed slots seen in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelHomeworkDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkName, viewModelHomeworkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
