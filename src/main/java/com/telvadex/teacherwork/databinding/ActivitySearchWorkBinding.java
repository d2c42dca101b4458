/*
 * Gives typed access to the views of the activity_search_work layout: an emoji-aware text field, a
 * search icon, two RelativeLayout rows, a divider View, start, end and cancel labels, and a
 * header/footer recycler view. The static inflate overloads create the hierarchy from
 * R.layout.activity_search_work, while the bind overloads wrap a view inflated earlier. The
 * overloads without a component delegate to the deprecated ones using DataBindingUtil's default
 * component. The constructor stores each view once. The concrete subclass decides how setViewModel
 * reacts to a new value.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.ContainsEmojiEditTextView;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

public abstract class ActivitySearchWorkBinding extends ViewDataBinding {
  @NonNull
  public final ContainsEmojiEditTextView et1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * Typed only as View because the layout's divider needs no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Read through getViewModel; null until a subclass assigns it in setViewModel.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * The order of view parameters here is the contract the subclass must follow when casting
   * entries from its bindings array.
   */
  protected ActivitySearchWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainsEmojiEditTextView et1, ImageView ivSearch, RelativeLayout layoutText,
      RelativeLayout layoutTime, View line, HeadFooterRecyclerView recyclerView, TextView tvCancel,
      TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.ivSearch = ivSearch;
    this.layoutText = layoutText;
    this.layoutTime = layoutTime;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to build layout parameters for the
    // returned root view.
    return ViewDataBinding.<ActivitySearchWorkBinding>inflateInternal(inflater, R.layout.activity_search_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySearchWorkBinding>inflateInternal(inflater, R.layout.activity_search_work, null, false, component);
  }

  public static ActivitySearchWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view's layout id maps to a different binding class.
    return (ActivitySearchWorkBinding)bind(component, view, R.layout.activity_search_work);
  }
}
