/*
 * Forces its own size to the screen width by the page height derived from it. It then places its
 * first child at an offset built from OverallData fractions of that size plus the pixel shifts upX
 * and upY; the child keeps its own measured size and only moves. setUp and setDown nudge the child
 * by 10 px and request a new layout. setUpX and setUpY only store values, which take effect on the
 * next layout pass.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ScreenUtils;

public class MyLinearLayout extends LinearLayout {

    private int upX;
    private int upY;

    public MyLinearLayout(Context context) {
        super(context);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.getScreenW(),
                (int) (ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() > 0) {
            View webView = getChildAt(0);
            // Left is upX plus OverallData.upX times the width; top is upY plus imageYOffset times
            // the height plus OverallData.upY times the width.
            webView.layout(upX + (int) (getMeasuredWidth() * OverallData.upX),
                    (int) (upY + getMeasuredHeight() * OverallData.imageYOffset + (int) (getMeasuredWidth() * OverallData.upY)),
                    upX + (int) (getMeasuredWidth() * OverallData.upX) + webView.getMeasuredWidth(),
                    (int) (webView.getMeasuredHeight() + upY + getMeasuredHeight() * OverallData.imageYOffset) + (int) (getMeasuredWidth() * OverallData.upY));
        }
    }

    public void setUp() {
        // A larger upY moves the child down on screen.
        upY += 10;
        requestLayout();
    }

    public void setDown() {
        upY -= 10;
        requestLayout();
    }

    public int getUpY() {
        return upY;
    }

    public void setUpX(int upX) {
        this.upX = upX;
    }

    public void setUpY(int upY) {
        this.upY = upY;
    }
}
