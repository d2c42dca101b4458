/*
 * Lets a ScrollView scroll only on clearly vertical gestures, so sideways drags can reach other
 * views. Both onInterceptTouchEvent and onTouchEvent record the press point on ACTION_DOWN and
 * pass that event to ScrollView. ACTION_MOVE and ACTION_UP are passed on only when the vertical
 * distance from the press point is larger than the horizontal one and over 50 px; otherwise both
 * methods return false. All other actions, such as cancel, always go to ScrollView.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/***
 * @ClassName: MyScrollView
 * @Description: 处理冲突
 */
public class MyScrollView extends ScrollView {

    private float downX;
    private float downY;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            result = super.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: down at (100,100) and a move to (130,170) gives dx 30 and dy 70, so it
            // scrolls. A move to (100,140) gives dy 40, so it is ignored.
            if (Math.abs(downX - event.getX()) < Math.abs(downY - event.getY())
                    && Math.abs(downY - event.getY()) > 50) {
                result = super.onTouchEvent(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(downX - event.getX()) < Math.abs(downY - event.getY())
                    && Math.abs(downY - event.getY()) > 50) {
                result = super.onTouchEvent(event);
            }
        } else {
            result = super.onTouchEvent(event);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the event with the child, so short or sideways moves are not
        // taken from it.
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            result = super.onInterceptTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(downX - event.getX()) < Math.abs(downY - event.getY())
                    && Math.abs(downY - event.getY()) > 50) {
                result = super.onInterceptTouchEvent(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(downX - event.getX()) < Math.abs(downY - event.getY())
                    && Math.abs(downY - event.getY()) > 50) {
                result = super.onInterceptTouchEvent(event);
            }
        } else {
            result = super.onInterceptTouchEvent(event);
        }
        return result;
    }

}
