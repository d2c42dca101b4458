/*
 * Exposes the write-work screen's views as typed final fields and carries one bindable
 * WorkDeatailRepEntity variable. Most fields are plain ImageView, TextView, LinearLayout or
 * RelativeLayout instances, and several use the app's own view classes: ClipView, WorkImageView,
 * ZoomScrollLayoutView, MyLinearLayout, VoiceLayoutView and WorkView. The subclass finds each
 * view, casts it and passes it to the long protected constructor in a fixed order, which copies it
 * into its field. The static inflate and bind overloads resolve the concrete class for
 * activity_write_work through DataBindingUtil's default component or an explicit one, and
 * setViewModel is left to that concrete class.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.view.ClipView;
import com.telvadex.teacherwork.view.MyLinearLayout;
import com.telvadex.teacherwork.view.VoiceLayoutView;
import com.telvadex.teacherwork.view.WorkImageView;
import com.telvadex.teacherwork.view.WorkView;
import com.telvadex.teacherwork.view.ZoomScrollLayoutView;

/**
 * This class will be used by the data binding library to make bindings for activity_write_work.xml file.
 */
public abstract class ActivityWriteWorkBinding extends ViewDataBinding {

    /**
     * The concrete binding writes the entity's getFinishTime() value here, not a value named after
     * this field.
     */
    @NonNull
    public final TextView allTime;

    /**
     * Custom view type; the binding only holds the reference and sets nothing on it.
     */
    @NonNull
    public final ClipView clipView;

    @NonNull
    public final ImageView ivCheckWork;

    @NonNull
    public final ImageView ivCheckWork2;

    @NonNull
    public final ImageView ivColor1;

    @NonNull
    public final ImageView ivColor2;

    @NonNull
    public final ImageView ivColor3;

    @NonNull
    public final ImageView ivColor4;

    @NonNull
    public final ImageView ivDraw;

    @NonNull
    public final ImageView ivGetErrorWork;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivPlayback;

    @NonNull
    public final ImageView ivPlayback2;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSelectColor;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ImageView ivWidth;

    @NonNull
    public final ImageView ivWidth1;

    @NonNull
    public final ImageView ivWidth2;

    @NonNull
    public final ImageView ivWidth3;

    /**
     * Typed as WorkImageView rather than ImageView, so its own methods can be called through this
     * field without a cast.
     */
    @NonNull
    public final WorkImageView ivWork;

    @NonNull
    public final ImageView ivWorkDown;

    @NonNull
    public final ImageView ivWorkLeft;

    @NonNull
    public final ImageView ivWorkRight;

    @NonNull
    public final ImageView ivWorkUp;

    /**
     * Holds a ZoomScrollLayoutView; it is a view field, unrelated to the layout id passed to
     * inflateInternal.
     */
    @NonNull
    public final ZoomScrollLayoutView layout;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutColors;

    @NonNull
    public final LinearLayout layoutKeyboard;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final LinearLayout layoutVoice;

    @NonNull
    public final LinearLayout layoutWidths;

    /**
     * Custom MyLinearLayout, kept as its own type for the same reason as ivWork.
     */
    @NonNull
    public final MyLinearLayout myLinearLayout;

    @NonNull
    public final RecyclerView recyclerViewScore;

    /**
     * Filled from slot 0 of the subclass's bindings array, the slot that holds the root view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * tv0 to tv9 are declared in numeric order here, but the subclass fills them from array slots
     * 42 to 52 in another order, so the name, not the slot, identifies each one.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDelete;

    /**
     * Declared as ImageView despite the tv prefix, and tvUp is too; treating either one as a
     * TextView would not compile.
     */
    @NonNull
    public final ImageView tvDown;

    @NonNull
    public final TextView tvDui;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final ImageView tvUp;

    /**
     * A plain TextView; its name is used as it stands.
     */
    @NonNull
    public final TextView tvX;

    /**
     * Custom VoiceLayoutView; like workView, it is only referenced and gets no binding expression.
     */
    @NonNull
    public final VoiceLayoutView voiceLayoutView;

    @NonNull
    public final WorkView workView;

    /**
     * The concrete binding writes the entity's getWriteTime() value here on each bind pass that
     * has a dirty bit set.
     */
    @NonNull
    public final TextView writeTime;

    /**
     * Read by the concrete class's executeBindings; when it is null, both time labels are set to
     * null on the next pass.
     */
    @Bindable
    protected WorkDeatailRepEntity mViewModel;

    /**
     * Views are matched to fields by position, not by name, so this parameter list and the
     * subclass's super call must stay in the same order; reordering one side puts a view in the
     * wrong field or fails a cast.
     */
    protected ActivityWriteWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allTime, ClipView clipView, ImageView ivCheckWork, ImageView ivCheckWork2,
        ImageView ivColor1, ImageView ivColor2, ImageView ivColor3, ImageView ivColor4, ImageView ivDraw,
        ImageView ivGetErrorWork, ImageView ivLeft, ImageView ivLocation, ImageView ivPlayback,
        ImageView ivPlayback2, ImageView ivRight, ImageView ivSelectColor, ImageView ivText,
        ImageView ivVoice, ImageView ivWidth, ImageView ivWidth1, ImageView ivWidth2, ImageView ivWidth3,
        WorkImageView ivWork, ImageView ivWorkDown, ImageView ivWorkLeft, ImageView ivWorkRight,
        ImageView ivWorkUp, ZoomScrollLayoutView layout, RelativeLayout layoutBottom,
        LinearLayout layoutColors, LinearLayout layoutKeyboard, LinearLayout layoutScore,
        LinearLayout layoutVoice, LinearLayout layoutWidths, MyLinearLayout myLinearLayout,
        RecyclerView recyclerViewScore, RelativeLayout rootLayout, TextView tv0, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
        TextView tvClose, TextView tvComplete, TextView tvDelete, ImageView tvDown, TextView tvDui,
        TextView tvPage, ImageView tvUp, TextView tvX, VoiceLayoutView voiceLayoutView, WorkView workView,
        TextView writeTime) {
        // _localFieldCount is 0 from the subclass, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTime = allTime;
        this.clipView = clipView;
        this.ivCheckWork = ivCheckWork;
        this.ivCheckWork2 = ivCheckWork2;
        this.ivColor1 = ivColor1;
        this.ivColor2 = ivColor2;
        this.ivColor3 = ivColor3;
        this.ivColor4 = ivColor4;
        this.ivDraw = ivDraw;
        this.ivGetErrorWork = ivGetErrorWork;
        this.ivLeft = ivLeft;
        this.ivLocation = ivLocation;
        this.ivPlayback = ivPlayback;
        this.ivPlayback2 = ivPlayback2;
        this.ivRight = ivRight;
        this.ivSelectColor = ivSelectColor;
        this.ivText = ivText;
        this.ivVoice = ivVoice;
        this.ivWidth = ivWidth;
        this.ivWidth1 = ivWidth1;
        this.ivWidth2 = ivWidth2;
        this.ivWidth3 = ivWidth3;
        this.ivWork = ivWork;
        this.ivWorkDown = ivWorkDown;
        this.ivWorkLeft = ivWorkLeft;
        this.ivWorkRight = ivWorkRight;
        this.ivWorkUp = ivWorkUp;
        this.layout = layout;
        this.layoutBottom = layoutBottom;
        this.layoutColors = layoutColors;
        this.layoutKeyboard = layoutKeyboard;
        this.layoutScore = layoutScore;
        this.layoutVoice = layoutVoice;
        this.layoutWidths = layoutWidths;
        this.myLinearLayout = myLinearLayout;
        this.recyclerViewScore = recyclerViewScore;
        this.rootLayout = rootLayout;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvClose = tvClose;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
        this.tvDown = tvDown;
        this.tvDui = tvDui;
        this.tvPage = tvPage;
        this.tvUp = tvUp;
        this.tvX = tvX;
        this.voiceLayoutView = voiceLayoutView;
        this.workView = workView;
        this.writeTime = writeTime;
    }

    /**
     * The concrete version sets a dirty bit and requests a rebind, so the two time labels refresh
     * on the next bind pass.
     */
    public abstract void setViewModel(@Nullable WorkDeatailRepEntity viewModel);

    @Nullable
    public WorkDeatailRepEntity getViewModel() {
        // Returns whatever setViewModel stored last, or null before any set.
        return mViewModel;
    }

    @NonNull
    public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot follow LayoutInflater's rules for
        // layout parameters and attaching.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_write_work and returns the binding built for it, typed
        // by the generic argument.
        return ViewDataBinding.<ActivityWriteWorkBinding>inflateInternal(inflater, R.layout.activity_write_work, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityWriteWorkBinding>inflateInternal(inflater, R.layout.activity_write_work, null, false, component);
    }
    @NonNull
    public static ActivityWriteWorkBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_write_work, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built before the cast, so the view must
        // come from this layout.
        return (ActivityWriteWorkBinding)bind(component, view, R.layout.activity_write_work);
    }
}
