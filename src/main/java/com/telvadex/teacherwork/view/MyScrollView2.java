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
   * Claims every event, so children never receive touches.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return true;
  }

  /**
   * Consumes every event without calling super, so touches never scroll this view.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return true;
  }

}
