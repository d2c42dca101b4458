/*
 * Maps the error_topic_item tree, hands recyclerView to the parent class, and keeps the date text
 * view private to itself. setViewModel sets a dirty bit and schedules a rebind. executeBindings
 * then reads the date from the entity and writes it to that text view. Both steps share one
 * dirty-flag word, guarded by the object's lock.
 */
package com.telvadex.teacherwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

/**
 * Binds errorQuestionDate into mboundView1. recyclerView is filled by ErrorTopicAdapter.
 */
public class ErrorTopicItemBindingImpl extends ErrorTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id, in slot 2. The text view in slot 1 carries a binding
        // tag instead, which mapBindings reads to place it.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ErrorTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root, the date text view and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only recyclerView goes to the parent class. The text view stays private because only
        // executeBindings writes it.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removes the binding tag from the text view once it has been placed in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass sets the date text even if setViewModel is never
        // called, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings accepts.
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
        // Id 1 is BR.viewModel. Other ids return false.
        if (1 == variableId) {
            // Any non-null object that is not an ErrorTopicItemEntity makes this cast throw
            // ClassCastException.
            setViewModel((com.telvadex.teacherwork.entity.ErrorTopicItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.ErrorTopicItemEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 rather than assigning, so a full rebind that is still pending keeps
            // its 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1 changed, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings for a later frame. Several setViewModel calls before that
        // frame merge into one pass.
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
            // Copies and clears the flags in one locked step. A setViewModel that runs during the
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both checks below work on the same entity even if it is
        // replaced meanwhile.
        com.telvadex.teacherwork.entity.ErrorTopicItemEntity viewModel = mViewModel;
        java.lang.String viewModelErrorQuestionDate = null;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the date is read. After setViewModel they are 0x1, and 0x1 & 0x3 = 1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the strings null, which clears the texts.
                if (viewModel != null) {
                    // read viewModel.errorQuestionDate
                    viewModelErrorQuestionDate = viewModel.getErrorQuestionDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // content as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorQuestionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
