/*
 * Touch handling is a small state machine over MotionEvent actions. The first finger's down point
 * and the second finger's pointer-down point set the pinch centre and the starting spread.
 * Two-finger moves step the zoom by 0.2, one-finger moves pan by shifting the pivot, and the lift
 * saves the pivot for the next gesture. Scale and pivot are applied to both target views together
 * so they stay aligned, with the zoom held between 1 and 5, and the height follows the width at
 * the OverallData page ratio.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvadex.teacherwork.overall.OverallData;

/**
 * Pinch-zooms and pans root_layout and voiceLayoutView together by changing their scale and pivot,
 * but only while voiceLayoutView's type is 0. For any other type, touches are consumed with no
 * effect. root_layout and voiceLayoutView must be set through setScaleView before the first
 * touch.
 */
public class ZoomLayoutView extends RelativeLayout {

    /**
     * Set once a second finger moves during this gesture; it blocks one-finger panning until the
     * lift.
     */
    private boolean dblclick;
    private float eventX;
    private float eventY;
    private float eventX2;
    private float eventY2;

    private float lastZoomX;
    private float lastZoomY;

    private float pivotX;
    private float pivotY;

    private float lastPivotX;
    private float lastPivotY;

    /**
     * Starts at 0, so the first pinch step is raised straight to 1 by the lower clamp.
     */
    private float zoomRate;

    private VoiceLayoutView voiceLayoutView;
    private RelativeLayout root_layout;

    public ZoomLayoutView(Context context) {
        super(context);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), (int) ((getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y) / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if (voiceLayoutView.getType() > 0) {
        } else {
            if (voiceLayoutView.getType() == 0) {

                // 5 is ACTION_POINTER_DOWN: it records the second finger and the starting spread
                // on each axis, measured against the first finger's down point.
                if (event.getActionMasked() == 5) {

                    eventX2 = event.getX(1);
                    eventY2 = event.getY(1);

                    lastZoomX = Math.abs(eventX - eventX2);
                    lastZoomY = Math.abs(eventY - eventY2);

                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    eventX = event.getX();
                    eventY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (event.getPointerCount() >= 2) {
                        dblclick = true;
                        // X and Y measure how much the spread has changed on each axis since the
                        // last step. A step happens only once one of them exceeds 10 px, and the
                        // axis that changed more decides whether the spread grew (zoom in) or
                        // shrank (zoom out).
                        float X = Math.abs(Math.abs(event.getX(0) - event.getX(1)) - lastZoomX);
                        float Y = Math.abs(Math.abs(event.getY(0) - event.getY(1)) - lastZoomY);
                        if (X > 10 || Y > 10) {
                            if (X >= Y) {
                                if (Math.abs(event.getX(0) - event.getX(1)) > lastZoomX) {
                                    zoomRate += 0.2f;
                                } else {
                                    zoomRate -= 0.2f;
                                }
                            } else {
                                if (Math.abs(event.getY(0) - event.getY(1)) > lastZoomY) {
                                    zoomRate += 0.2f;
                                } else {
                                    zoomRate -= 0.2f;
                                }
                            }
                            // Example: at 4.9, two growing steps give 5.1, which is held to 5.
                            // Shrinking below 1 resets to 1 and clears the saved pivot, so the
                            // next pinch centres on the fingers again.
                            if (zoomRate > 5) {
                                zoomRate = 5f;
                            } else if (zoomRate < 1) {
                                zoomRate = 1f;
                                lastPivotX = lastPivotY = 0;
                            }
                            // The current spread becomes the new baseline, so the next 0.2 step
                            // needs another change of more than 10 px.
                            lastZoomX = Math.abs(event.getX(0) - event.getX(1));
                            lastZoomY = Math.abs(event.getY(0) - event.getY(1));
                            pivotX = pivotPointX(eventX, eventX2);
                            pivotY = pivotPointY(eventY, eventY2);
                            zoomThis(true);
                        }
                    } else if (!(!dblclick && zoomRate > 1)) {
                        return true;
                    } else {
                        // Dragging moves the pivot the opposite way from the finger, e.g.
                        // lastPivotX 300 and a 50 px drag right give 250. Only pivotX is held
                        // within 0..measured width.
                        pivotX = lastPivotX - (event.getX() - eventX);
                        pivotY = lastPivotY - (event.getY() - eventY);

                        if (pivotX < 0) {
                            pivotX = 0;
                        } else if (pivotX > getMeasuredWidth()) {
                            pivotX = getMeasuredWidth();
                        }
                        zoomThis(false);
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only the pivot is reapplied here; the scale was already set during the
                    // pinch.
                    if (zoomRate > 1 || dblclick) {
                        zoomThis(false);
                    }
                    // Back at no zoom, the pivots are cleared so the next pinch centres on the
                    // fingers; otherwise the pivot is kept as the base for the next pan.
                    if (zoomRate == 1) {
                        lastPivotX = lastPivotY = 0;
                        pivotX = pivotY = 0;
                    } else {
                        lastPivotX = pivotX;
                        lastPivotY = pivotY;
                    }
                    dblclick = false;
                }
            }
        }
        return true;
    }


    /**
     * With isZoom false only the pivot changes, which shifts the scaled content and so pans it.
     */
    private void zoomThis(boolean isZoom) {
        if (isZoom) {
            root_layout.setScaleX(zoomRate);
            root_layout.setScaleY(zoomRate);
            voiceLayoutView.setScaleX(zoomRate);
            voiceLayoutView.setScaleY(zoomRate);
        }

        root_layout.setPivotX(pivotX);
        root_layout.setPivotY(pivotY);
        voiceLayoutView.setPivotX(pivotX);
        voiceLayoutView.setPivotY(pivotY);
    }

    /**
     * Midpoint of the two finger positions, e.g. 100 and 300 give 200. It is used only when no
     * pivot is saved, and a saved lastPivotX of 0 counts as none.
     */
    private float pivotPointX(float eventX, float eventX2) {
        if (lastPivotX == 0) {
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
        if (lastPivotY == 0) {
            if (eventY < eventY2) {
                return eventY + (eventY2 - eventY) / 2;
            } else {
                return eventY2 + (eventY - eventY2) / 2;
            }
        } else {
            return lastPivotY;
        }
    }

    public void setScaleView(RelativeLayout root_layout, VoiceLayoutView voiceLayoutView) {
        this.root_layout = root_layout;
        this.voiceLayoutView = voiceLayoutView;
    }
}
