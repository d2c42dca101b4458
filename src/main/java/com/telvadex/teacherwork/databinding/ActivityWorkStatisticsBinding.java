/*
 * Holds typed references to four views of the work statistics screen and one bindable BaseEntity
 * variable, and offers static factories that build an instance. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * activity_work_statistics layout id to ViewDataBinding.inflateInternal. bind does the same for a
 * view that was already inflated. A concrete subclass must implement setViewModel, while
 * getViewModel only reads the protected field that subclass writes.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.view.MyViewPager2;

/**
 * This class will be used by the data binding library to make bindings for activity_work_statistics.xml file.
 */
public abstract class ActivityWorkStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutClassification;

    @NonNull
    public final RecyclerView recyclerViewClassification;

    @NonNull
    public final TextView tvWorkName;

    @NonNull
    public final MyViewPager2 viewPager;

    @Bindable
    protected BaseEntity mViewModel;

    /**
     * The views arrive already found and cast by the subclass, and their order here must match the
     * order of its super call; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityWorkStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutClassification, RecyclerView recyclerViewClassification, TextView tvWorkName,
        MyViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClassification = layoutClassification;
        this.recyclerViewClassification = recyclerViewClassification;
        this.tvWorkName = tvWorkName;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete class decides whether setting the entity marks the binding dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BaseEntity viewModel);

    @Nullable
    public BaseEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and when attachToRoot is true
        // the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the returned binding type for this layout id.
        return ViewDataBinding.<ActivityWorkStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent or parent
        // layout parameters.
        return ViewDataBinding.<ActivityWorkStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_statistics, null, false, component);
    }
    @NonNull
    public static ActivityWorkStatisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_work_statistics, because the layout id decides which
        // binding class is built before the cast.
        return (ActivityWorkStatisticsBinding)bind(component, view, R.layout.activity_work_statistics);
    }
}
