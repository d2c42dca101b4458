/*
 * Concrete binding for the write-work layout: it finds 55 views through sViewsWithIds, two more
 * without an id entry (allTime and writeTime in slots 1 and 2), and the root in slot 0, then hands
 * all of them to the abstract parent in constructor order. It keeps the two time labels in step
 * with a WorkDeatailRepEntity: setViewModel sets dirty bit 0 and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them under the lock, reads
 * finishTime and writeTime from the entity, and writes them to allTime and writeTime. The
 * constructor's invalidateAll sets bit 1, so the first pass sets both labels even before any
 * entity is given.
 */
package com.telvadex.teacherwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvadex.teacherwork.R;

public class ActivityWriteWorkBindingImpl extends ActivityWriteWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are not in this table, because allTime and writeTime carry binding expressions
     * and mapBindings finds them without an id entry; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public ActivityWriteWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length, covering slots 0 to 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityWriteWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type at that position, with the slot numbers
        // taken from sViewsWithIds; changing one side without the other puts a view in the wrong
        // field or throws ClassCastException.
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
        // These three are the views found without an id entry; their tags are cleared once mapping
        // is done.
        this.allTime.setTag(null);
        this.rootLayout.setTag(null);
        this.writeTime.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view can
        // find it.
        setRootTag(root);
        // Schedules the first bind pass so the labels are set right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the constant bit from the flag mapping below; because
                // executeBindings tests mask 0x3, this bit alone makes the first pass write both
                // labels, to null if no entity has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this reports true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.telvadex.teacherwork.entity.WorkDeatailRepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is accepted and still starts a pass, which writes null to both labels.
     */
    public void setViewModel(@Nullable com.telvadex.teacherwork.entity.WorkDeatailRepEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a set that arrives
            // during a pass is kept for the next pass and not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the viewModel variable changed, and requestRebind then
        // schedules the pass that refreshes the labels.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take a snapshot of the flags and clear them in one locked step, so the pass works on a
        // fixed set of bits while new sets start a fresh set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters in this pass use the same entity even if
        // setViewModel runs meanwhile.
        com.telvadex.teacherwork.entity.WorkDeatailRepEntity viewModel = mViewModel;
        java.lang.String viewModelFinishTime = null;
        java.lang.String viewModelWriteTime = null;

        // 0x3 covers the viewModel bit and the constant bit; for example, after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run. When the entity is null, both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishTime
                    viewModelFinishTime = viewModel.getFinishTime();
                    // read viewModel.writeTime
                    viewModelWriteTime = viewModel.getWriteTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // finishTime goes to allTime and writeTime to writeTime, so the label names differ
            // from the getter names for the first pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTime, viewModelFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeTime, viewModelWriteTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
