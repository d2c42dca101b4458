/*
 * Concrete binding for the work details layout. It finds all 58 views in one pass, keeps a
 * dirty-flag word, and copies the view model's writeTime and finishTime strings into the writeTime
 * and allTime text views. setViewModel and invalidateAll only set flags and request a rebind; the
 * views are updated later in executeBindings, which reads and clears the flags under the object's
 * lock. No model property is observed, so a time that changes inside the same model object reaches
 * the views only after setViewModel or invalidateAll is called again.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.teacherwork.R;

public class ActivitySubsidiaryWorkDetailsBindingImpl extends ActivitySubsidiaryWorkDetailsBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 57 are found by id,
        // while slots 0 to 2 (rootLayout, allTime and writeTime) are absent here and are located
        // by mapBindings another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.myLinearLayout, 4);
        sViewsWithIds.put(R.id.iv_work, 5);
        sViewsWithIds.put(R.id.workView, 6);
        sViewsWithIds.put(R.id.voiceLayoutView, 7);
        sViewsWithIds.put(R.id.clipView, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.iv_select_color, 10);
        sViewsWithIds.put(R.id.iv_width, 11);
        sViewsWithIds.put(R.id.iv_playback, 12);
        sViewsWithIds.put(R.id.iv_get_error_work, 13);
        sViewsWithIds.put(R.id.iv_check_work, 14);
        sViewsWithIds.put(R.id.iv_check_work2, 15);
        sViewsWithIds.put(R.id.layout_colors, 16);
        sViewsWithIds.put(R.id.iv_color1, 17);
        sViewsWithIds.put(R.id.iv_color2, 18);
        sViewsWithIds.put(R.id.iv_color3, 19);
        sViewsWithIds.put(R.id.iv_color4, 20);
        sViewsWithIds.put(R.id.layout_widths, 21);
        sViewsWithIds.put(R.id.iv_width1, 22);
        sViewsWithIds.put(R.id.iv_width2, 23);
        sViewsWithIds.put(R.id.iv_width3, 24);
        sViewsWithIds.put(R.id.layout_voice, 25);
        sViewsWithIds.put(R.id.iv_draw, 26);
        sViewsWithIds.put(R.id.iv_text, 27);
        sViewsWithIds.put(R.id.iv_voice, 28);
        sViewsWithIds.put(R.id.iv_location, 29);
        sViewsWithIds.put(R.id.tv_up, 30);
        sViewsWithIds.put(R.id.tv_down, 31);
        sViewsWithIds.put(R.id.iv_playback2, 32);
        sViewsWithIds.put(R.id.tv_page, 33);
        sViewsWithIds.put(R.id.layout_score, 34);
        sViewsWithIds.put(R.id.recyclerView_score, 35);
        sViewsWithIds.put(R.id.tv_close, 36);
        sViewsWithIds.put(R.id.iv_work_up, 37);
        sViewsWithIds.put(R.id.iv_work_down, 38);
        sViewsWithIds.put(R.id.iv_work_left, 39);
        sViewsWithIds.put(R.id.iv_work_right, 40);
        sViewsWithIds.put(R.id.layout_keyboard, 41);
        sViewsWithIds.put(R.id.tv_1, 42);
        sViewsWithIds.put(R.id.tv_4, 43);
        sViewsWithIds.put(R.id.tv_7, 44);
        sViewsWithIds.put(R.id.tv_0, 45);
        sViewsWithIds.put(R.id.tv_2, 46);
        sViewsWithIds.put(R.id.tv_5, 47);
        sViewsWithIds.put(R.id.tv_8, 48);
        sViewsWithIds.put(R.id.tv_dui, 49);
        sViewsWithIds.put(R.id.tv_3, 50);
        sViewsWithIds.put(R.id.tv_6, 51);
        sViewsWithIds.put(R.id.tv_9, 52);
        sViewsWithIds.put(R.id.tv_X, 53);
        sViewsWithIds.put(R.id.tv_delete, 54);
        sViewsWithIds.put(R.id.tv_complete, 55);
        sViewsWithIds.put(R.id.iv_left, 56);
        sViewsWithIds.put(R.id.iv_right, 57);
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivitySubsidiaryWorkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array size, one entry for each slot from 0 through 57 used below. It must grow
        // with any slot added to the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidiaryWorkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot and passed in the order of the superclass
        // parameters: for example, slot 0 becomes rootLayout, slot 1 allTime and slot 2 writeTime.
        // Every slot number here must agree with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.telvadex.teacherwork.view.ClipView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.telvadex.teacherwork.view.WorkImageView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (com.telvadex.teacherwork.view.ZoomScrollLayoutView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (com.telvadex.teacherwork.view.MyLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (com.telvadex.teacherwork.view.VoiceLayoutView) bindings[7]
            , (com.telvadex.teacherwork.view.WorkView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and both time views now that they are stored in fields.
        this.allTime.setTag(null);
        this.rootLayout.setTag(null);
        this.writeTime.setTag(null);
        // Ties this binding to the root view, so a later bind call on the same root can return it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass, so the time views are filled, with null if no model is
        // set yet, without waiting for setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 is dropped. This is harmless because
        // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. For it the object is cast, so a non-null value that is
        // not a WorkDeatailRepEntity throws ClassCastException. For any other id, false is
        // returned and nothing changes.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.WorkDeatailRepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.WorkDeatailRepEntity ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads the field again after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags in one locked step. A setViewModel that arrives during this
        // pass then sets a fresh flag and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWriteTime = null;
        java.lang.String viewModelFinishTime = null;
        // Reads the model once, so both getters are called on the same object even if setViewModel
        // runs meanwhile.
        com.telvadex.teacherwork.entity.WorkDeatailRepEntity viewModel = mViewModel;

        // Worked case: after invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so the times are
        // read. After setViewModel, 0x1 & 0x3 is 1, so they are read too. With flags 0, nothing is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the next step gives both time views
                // null text.
                if (viewModel != null) {
                    // read viewModel.writeTime
                    viewModelWriteTime = viewModel.getWriteTime();
                    // read viewModel.finishTime
                    viewModelFinishTime = viewModel.getFinishTime();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // read. finishTime goes to allTime, not to a view with its own name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTime, viewModelFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeTime, viewModelWriteTime);
        }
    }
}
