/*
 * Holds the three views of the activity_student_error_topic layout, a keyword EditText, the
 * LinearLayout around it and a header/footer recycler view, and builds them by inflating
 * R.layout.activity_student_error_topic or by wrapping a view inflated earlier. Each inflate or
 * bind call reaches a ViewDataBinding helper. The calls without a component argument supply
 * DataBindingUtil's default component. The view model is the one changeable field, and subclasses
 * set it.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

public abstract class ActivityStudentErrorTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final HeadFooterRecyclerView recyclerView;

  /**
   * Nullable view model; getViewModel hands back whatever setViewModel last stored there.
   */
  @Bindable
  protected BaseEntity mViewModel;

  /**
   * Each view argument is stored once in a final field, so these references cannot change for the
   * life of the binding.
   */
  protected ActivityStudentErrorTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeywords, LinearLayout layoutSearch,
      HeadFooterRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywords = etKeywords;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseEntity viewModel);

  @Nullable
  public BaseEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentErrorTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentErrorTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the result to root only when attachToRoot is true; otherwise root at most supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStudentErrorTopicBinding>inflateInternal(inflater, R.layout.activity_student_error_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentErrorTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentErrorTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityStudentErrorTopicBinding>inflateInternal(inflater, R.layout.activity_student_error_topic, null, false, component);
  }

  public static ActivityStudentErrorTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentErrorTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_student_error_topic or the cast to this type fails.
    return (ActivityStudentErrorTopicBinding)bind(component, view, R.layout.activity_student_error_topic);
  }
}
