/*
 * Screen-filling container that sees every touch in dispatchTouchEvent before passing it on, and
 * zooms, pans or scrolls its children. Two fingers zoom all children smoothly between 1 and 2
 * around the pinch centre. One finger pans the pivot while zoomed, or, at no zoom with
 * OverallData.paperDirection equal to 2, scrolls the first child vertically through onLayout. Each
 * lift stores the current zoom, pivot and scroll as the base for the next gesture, and resetZoom
 * returns them to the start. The constructors need an Activity context for ScreenUtils.
 */
package com.telvadex.teacherwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ScreenUtils;

public class ZoomScrollLayoutView extends RelativeLayout {

    private float eventX;
    private float eventY;
    private float eventX2;
    private float eventY2;

    public float zoomRate = 1f;
    public float lastZoomRate = 1f;

    /**
     * Pixels of spread change that add 1.0 to the zoom.
     */
    private float zoomWH = 500;

    private float pivotX;
    private float pivotY;

    private float lastPivotX;
    private float lastPivotY;

    private float scrollY;
    private float lastScrollY;

    /**
     * Time of the last finger lift. Moves within 100 ms after it are ignored, so the finger still
     * down after a pinch does not pan or rezoom at once.
     */
    private long upTime;

    private WorkView workView;


    public ZoomScrollLayoutView(Context context) {
        super(context);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public ZoomScrollLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public ZoomScrollLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.initScreen((Activity) getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Always the full screen size, whatever the parent offers.
        setMeasuredDimension(ScreenUtils.getScreenW(), ScreenUtils.getScreenH());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() > 0) {
            // Children are shifted by scrollY only at no zoom; when zoomed, super's layout is kept
            // and their position comes from scale and pivot.
            if (zoomRate == 1) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).layout(0, (int) scrollY, getChildAt(i).getMeasuredWidth(), (int) scrollY + getChildAt(i).getMeasuredHeight());

                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 5 is ACTION_POINTER_DOWN: the second finger's start point, paired with the first
        // finger's down point to give the starting spread.
        if (event.getActionMasked() == 5) {//多点
            eventX2 = event.getX(1);
            eventY2 = event.getY(1);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {//单点
            eventX = event.getX();
            eventY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() >= 2) {
                if (System.currentTimeMillis() - upTime > 100) {
                    // The axis whose spread changed more drives the zoom. Example: lastZoomRate 1,
                    // a starting spread of 200 px and a current spread of 450 px give 1 + 250/500
                    // = 1.5, then clamped to 1..2.
                    if (Math.abs(Math.abs(event.getX(0) - event.getX(1)) - Math.abs(eventX - eventX2)) > Math.abs(Math.abs(event.getY(0) - event.getY(1)) - Math.abs(eventY - eventY2))) {
                        zoomRate = lastZoomRate + (Math.abs(event.getX(0) - event.getX(1)) - Math.abs(eventX - eventX2)) / zoomWH;
                    } else {
                        zoomRate = lastZoomRate + (Math.abs(event.getY(0) - event.getY(1)) - Math.abs(eventY - eventY2)) / zoomWH;
                    }
                    if (zoomRate < 1) {
                        zoomRate = 1;
                    } else if (zoomRate > 2) {
                        zoomRate = 2;
                    }
                    zoomAllView();
                }
            } else {
                if (zoomRate > 1 && event.getPointerCount() == 1 && lastPivotX >= 0 && lastPivotY >= 0) {
                    if (System.currentTimeMillis() - upTime > 100) {
                        // Pans by moving the pivot against the finger, held inside the view's
                        // measured bounds on both axes.
                        pivotX = lastPivotX - (event.getX() - eventX);
                        pivotY = lastPivotY - (event.getY() - eventY);
                        if (pivotX < 0) {
                            pivotX = 0;
                        } else if (pivotX > getMeasuredWidth()) {
                            pivotX = getMeasuredWidth();
                        }
                        if (pivotY < 0) {
                            pivotY = 0;
                        } else if (pivotY > getMeasuredHeight()) {
                            pivotY = getMeasuredHeight();
                        }
                        moveZoomAllView();
                    }
                } else if (zoomRate <= 1 && OverallData.paperDirection == 2) {
                    // Counted from the scroll at the last lift and kept between -(first child's
                    // measured height - screen height) and 0. It is applied in onLayout through
                    // requestLayout.
                    scrollY = lastScrollY + (event.getY() - eventY);

                    if (scrollY > 0) {
                        scrollY = 0;
                    } else if (scrollY < -Math.max(0, getChildAt(0).getMeasuredHeight() - ScreenUtils.getScreenH())) {
                        scrollY = -Math.max(0, getChildAt(0).getMeasuredHeight() - ScreenUtils.getScreenH());
                    }
                    requestLayout();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // ACTION_UP ends the gesture: the scroll and zoom become the new base values.
            upTime = System.currentTimeMillis();
            lastScrollY = scrollY;

            lastZoomRate = zoomRate;
            // At no zoom, the first child's pivot and all saved pivots go back to 0, so the next
            // pinch centres on the fingers. Otherwise the first child's pivot is kept as the start
            // of the next pan.
            if (lastZoomRate == 1) {
                getChildAt(0).setPivotX(0);
                getChildAt(0).setPivotY(0);

                pivotX = 0;
                pivotY = 0;
                lastPivotX = 0;
                lastPivotY = 0;
            } else {
                lastPivotX = getChildAt(0).getPivotX();
                lastPivotY = getChildAt(0).getPivotY();
            }
        } else if (event.getActionMasked() == 6) {
            lastZoomRate = zoomRate;
            upTime = System.currentTimeMillis();
        }
        // Children still receive every event, but this view always reports it as handled.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Uses the fingers' midpoint only for a fresh pinch from no zoom with no saved pivot;
     * otherwise it keeps the saved pivot, so the zoom stays anchored.
     */
    private float pivotPointX(float eventX, float eventX2) {
        if (lastPivotX == 0 && lastZoomRate == 1) {
            if (eventX < eventX2) {
                return eventX + (eventX2 - eventX) / 2;
            } else {
                return eventX2 + (eventX - eventX2) / 2;
            }
        } else {
            return lastPivotX;
        }
    }

    private float pivotPointY(float eventY, float eventY2) {
        if (lastPivotY == 0 && lastZoomRate == 1) {
            if (eventY < eventY2) {
                // Adding |scrollY| converts the screen midpoint into the scrolled child's
                // coordinates, e.g. a midpoint of 400 with scrollY -300 gives 700.
                return eventY + (eventY2 - eventY) / 2 + Math.abs(scrollY);
            } else {
                return eventY2 + (eventY - eventY2) / 2 + Math.abs(scrollY);
            }
        } else {
            return lastPivotY;
        }
    }

    /**
     * The pivot is recomputed on each move, but it changes only during a fresh pinch from no zoom.
     */
    private void zoomAllView() {
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setScaleX(zoomRate);
                getChildAt(i).setScaleY(zoomRate);
                getChildAt(i).setPivotX(pivotPointX(eventX, eventX2));
                getChildAt(i).setPivotY(pivotPointY(eventY, eventY2));
            }
        }
    }

    private void moveZoomAllView() {
        if (getChildCount() > 0) {
            if (zoomRate > 1) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setPivotX(pivotX);
                    getChildAt(i).setPivotY(pivotY);
                }
            }
        }
    }

    /**
     * requestLayout lets onLayout place the children back at scroll 0. Scale is reset on each
     * child here, while the child pivots keep their current values.
     */
    public void resetZoom() {
        zoomRate = 1;
        lastZoomRate = 1;
        pivotX = 0;
        pivotY = 0;
        lastPivotX = 0;
        lastPivotY = 0;
        scrollY = 0;
        lastScrollY = 0;
        requestLayout();
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setScaleX(zoomRate);
                getChildAt(i).setScaleY(zoomRate);
            }
        }
    }


}
