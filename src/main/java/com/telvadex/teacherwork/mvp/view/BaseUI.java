package com.telvadex.teacherwork.mvp.view;

import android.view.View;

/**
 * A part of a screen that works on its activity's views: A is the activity, B its binding.
 * Views given to setViewClick send their clicks to onViewClick.
 */
public abstract class BaseUI<A, B> implements View.OnClickListener {
    public A activity;
    public B binding;

    public BaseUI(A activity, B binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void setViewClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
