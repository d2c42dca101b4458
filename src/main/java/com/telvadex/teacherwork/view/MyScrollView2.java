package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/***
 - @Title: MyScrollView2
 - @Description: MyScrollView2
 */
public class MyScrollView2 extends ScrollView {

  private boolean isScroll = true;

  public MyScrollView2(Context context) {
    super(context);
  }

  public MyScrollView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setScroll(boolean scroll) {
    isScroll = scroll;
  }

  /**
   * When scrolling is disabled, claims every event, so children never receive touches.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (isScroll) {
      return super.onInterceptTouchEvent(ev);
    }
    return true;
  }

  /**
   * When scrolling is disabled, consumes every event without calling super, so touches never
   * scroll this view.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (isScroll) {
      return super.onTouchEvent(ev);
    }
    return true;
  }

}
