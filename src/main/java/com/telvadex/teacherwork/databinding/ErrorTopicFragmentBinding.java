/*
 * Declares the view fields, the BaseEntity variable and the factory methods for the
 * error_topic_fragment binding. The subclass supplies the views and the setViewModel body. Callers
 * either inflate through one of four overloads or bind to an existing tree, and every path ends in
 * ViewDataBinding with this layout id.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;

/**
 * Holds the views of R.layout.error_topic_fragment: grade and class pickers, a student-name
 * search field with its button, and the list of students with error topics. The fragment fills
 * every view itself, so the BaseEntity variable is never read.
 */
public abstract class ErrorTopicFragmentBinding extends ViewDataBinding {
  /**
   * This field and the six view fields after it are assigned once in the constructor, in parameter
   * order.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Arguments are positional. layoutTop and layoutTop2 share a type, as do the three TextViews, so
   * swapping any such pair still compiles but binds the wrong view.
   */
  protected ErrorTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, LinearLayout layoutTop, LinearLayout layoutTop2, RecyclerView recyclerView,
      TextView tvClass, TextView tvGrade, TextView tvSearch) {
    // Passes the observable-field count to the base class. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass implements this and stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<ErrorTopicFragmentBinding>inflateInternal(inflater, R.layout.error_topic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<ErrorTopicFragmentBinding>inflateInternal(inflater, R.layout.error_topic_fragment, null, false, component);
  }

  public static ErrorTopicFragmentBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated error_topic_fragment tree.
    // The result is cast to this type.
    return (ErrorTopicFragmentBinding)bind(component, view, R.layout.error_topic_fragment);
  }
}
