/*
 * Declares the recycler field, the ErrorTopicItemEntity variable and the factory methods for the
 * error_topic_item binding. The subclass reads the date from the variable and writes it into a
 * private text view. Every inflate and bind overload ends in ViewDataBinding with this layout id.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;

/**
 * Holds the views of R.layout.error_topic_item: one date group of error topics. The date text
 * is bound from the ErrorTopicItemEntity; recyclerView takes the child rows of that date.
 */
public abstract class ErrorTopicItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to the recyclerView id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ErrorTopicItemEntity mViewModel;

  /**
   * Passes the observable-field count to the base class. The subclass passes 0 because the entity
   * is not observed for field changes.
   */
  protected ErrorTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass, this stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ErrorTopicItemEntity viewModel);

  @Nullable
  public ErrorTopicItemEntity getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<ErrorTopicItemBinding>inflateInternal(inflater, R.layout.error_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as list adapters often need before the row is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without parent
    // layout params.
    return ViewDataBinding.<ErrorTopicItemBinding>inflateInternal(inflater, R.layout.error_topic_item, null, false, component);
  }

  public static ErrorTopicItemBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated error_topic_item tree.
    // The result is cast to this type.
    return (ErrorTopicItemBinding)bind(component, view, R.layout.error_topic_item);
  }
}
