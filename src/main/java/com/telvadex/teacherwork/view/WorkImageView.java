/*
 * Image view that always measures to the full screen width, whatever its parent offers, with a
 * height that keeps the OverallData page ratio. Each constructor casts its context to Activity to
 * initialise ScreenUtils, so the view must be inflated with an Activity context.
 */
package com.telvadex.teacherwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ScreenUtils;

/**
 * <p>描述：作业图片View</p>
 */
public class WorkImageView extends AppCompatImageView {

    public WorkImageView(Context context) {
        super(context);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public WorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public WorkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen((Activity) getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height = screen width * ACTIVE_PAGE_Y / ACTIVE_PAGE_X, truncated to int.
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) ((ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y) / OverallData.ACTIVE_PAGE_X));

    }
}
