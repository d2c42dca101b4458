/*
 * Declares the typed binding for the activity_subsidiary_work_details layout: one final field for
 * each view it exposes, plus a bindable WorkDeatailRepEntity view model. Callers get an instance
 * from an inflate overload, which creates the view tree, or from bind, which attaches to a root
 * that is already inflated. The overloads without a component argument forward to the deprecated
 * ones and pass DataBindingUtil's default component. The view fields are fixed once in the
 * constructor, while setViewModel is left abstract so the concrete subclass decides how a new
 * model reaches the views.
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
import androidx.databinding.DataBindingUtil;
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

public abstract class ActivitySubsidiaryWorkDetailsBinding extends ViewDataBinding {
  /**
   * Holds the current model. It starts null, so getViewModel returns null until setViewModel has
   * been called, and the subclass writes it before scheduling a rebind.
   */
  @Bindable
  protected WorkDeatailRepEntity mViewModel;

  /**
   * Shows the model's finish time once the subclass runs its bindings.
   */
  @NonNull
  public final TextView allTime;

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

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @NonNull
  public final RecyclerView recyclerViewScore;

  /**
   * Root view of the inflated layout, which the subclass passes in from binding slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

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
   * Declared as ImageView although its name starts with tv, as is tvUp, so casting it to TextView
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvDui;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ImageView tvUp;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final VoiceLayoutView voiceLayoutView;

  @NonNull
  public final WorkView workView;

  /**
   * Shows the model's write time. Like allTime, it gets null text when the model is null.
   */
  @NonNull
  public final TextView writeTime;

  /**
   * Takes the shared binding state plus every view already found in the tree and stores each in
   * its final field. The argument order must match the subclass's casts exactly, because swapping
   * two views of the same type still compiles but wires the wrong widget.
   */
  protected ActivitySubsidiaryWorkDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTime, ClipView clipView, ImageView ivCheckWork,
      ImageView ivCheckWork2, ImageView ivColor1, ImageView ivColor2, ImageView ivColor3,
      ImageView ivColor4, ImageView ivDraw, ImageView ivGetErrorWork, ImageView ivLeft,
      ImageView ivLocation, ImageView ivPlayback, ImageView ivPlayback2, ImageView ivRight,
      ImageView ivSelectColor, ImageView ivText, ImageView ivVoice, ImageView ivWidth,
      ImageView ivWidth1, ImageView ivWidth2, ImageView ivWidth3, WorkImageView ivWork,
      ImageView ivWorkDown, ImageView ivWorkLeft, ImageView ivWorkRight, ImageView ivWorkUp,
      ZoomScrollLayoutView layout, RelativeLayout layoutBottom, LinearLayout layoutColors,
      LinearLayout layoutKeyboard, LinearLayout layoutScore, LinearLayout layoutVoice,
      LinearLayout layoutWidths, MyLinearLayout myLinearLayout, RecyclerView recyclerViewScore,
      RelativeLayout rootLayout, TextView tv0, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvClose, TextView tvComplete, TextView tvDelete, ImageView tvDown, TextView tvDui,
      TextView tvPage, ImageView tvUp, TextView tvX, VoiceLayoutView voiceLayoutView,
      WorkView workView, TextView writeTime) {
    // The superclass records the binding component, the root and the count of observed local
    // fields, which the subclass gives as zero, before any view field is set.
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
   * Abstract so the subclass can mark the model dirty and schedule a rebind. Null is allowed and
   * leads to both time views getting null text.
   */
  public abstract void setViewModel(@Nullable WorkDeatailRepEntity viewModel);

  @Nullable
  public WorkDeatailRepEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true, the new tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here selects the binding that inflateInternal creates, so the returned
    // object is of this type.
    return ViewDataBinding.<ActivitySubsidiaryWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: no parent layout parameters are applied and the result is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidiaryWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySubsidiaryWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_subsidiary_work_details, null, false, component);
  }

  public static ActivitySubsidiaryWorkDetailsBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout without a binding, such as by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidiaryWorkDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_subsidiary_work_details layout, because the cast
    // relies on the superclass creating this layout's binding type for that id.
    return (ActivitySubsidiaryWorkDetailsBinding)bind(component, view, R.layout.activity_subsidiary_work_details);
  }
}
