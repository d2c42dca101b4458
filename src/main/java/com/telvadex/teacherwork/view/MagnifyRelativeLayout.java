/*
 * Shows a page taller than the view and scrolls it vertically, either from finger drags or
 * automatically so the latest written point stays in sight. Each child is laid out at full width
 * and at page height, which is the width times ACTIVE_PAGE_Y over ACTIVE_PAGE_X, shifted by
 * scrollY (zero or negative). A drag sets showScrollBar, and one second after release a posted run
 * clears it. While the flag is set, setData skips auto-scrolling so it does not fight the user.
 * setData also resets the scroll when the page id changes.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.List;

/***
 - @Title: MagnifyRelativeLayout
 - @Description: 放大笔迹布局
 */
public class MagnifyRelativeLayout extends RelativeLayout implements Runnable {
  private WorkView workView;

  private int page;

  private Bitmap scrollBitmap;

  /**
   * Current top offset of the children in pixels. lastScrollY holds its value at the end of the
   * last drag, and each move is measured from there.
   */
  private double scrollY;

  private double eventY;

  private double lastScrollY;

  private boolean showScrollBar;

  private double bookY;

  public MagnifyRelativeLayout(Context context) {
    super(context);
    initPaint();
  }

  public MagnifyRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public MagnifyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  private void initPaint() {
    scrollBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scroll_image);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    for (int x = 0; x < getChildCount(); x++) {
      getChildAt(x).layout(0, (int) scrollY, getMeasuredWidth(),
          (int) (scrollY + getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y
              / OverallData.ACTIVE_PAGE_X));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      showScrollBar = true;
      eventY = event.getY();
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      // Clamped between 0 and minus the part of the page that overflows the view. For example,
      // with a 1400 px page in an 800 px view, starting at -550 and dragging up 100 px gives -650,
      // which clamps to -600.
      scrollY = lastScrollY + (event.getY() - eventY);
      if (scrollY > 0) {
        scrollY = 0;
      } else if (scrollY < -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y
          / OverallData.ACTIVE_PAGE_X - getMeasuredHeight())) {
        scrollY = -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X
            - getMeasuredHeight());
      }
      requestLayout();
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      lastScrollY = scrollY;
      // The pending run is removed first, so only the timer from the latest release clears
      // showScrollBar.
      OverallData.hd.removeCallbacks(this);
      OverallData.hd.postDelayed(this, 1000);
    }
    return true;
  }

  @Override
  public void run() {
    showScrollBar = false;
  }

  public void setData(List<MQDataEntity> data) {
    if (data != null && data.size() > 0) {

      // The first page seen (page still 0) keeps the current scroll; switching to a different page
      // id starts again at the top.
      if (page != 0 && page != data.get(0).getPageId()) {

        lastScrollY = 0;
        scrollY = 0;
      }
      page = data.get(0).getPageId();
    }
    if (data != null) {
      // Computed on the first call that finds it zero. If the view is not measured yet it stays
      // zero and is tried again on the next call.
      if (bookY == 0) {

        bookY = getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
      }

      if (!showScrollBar) {

        initScrollY(data);
        requestLayout();
      }

      if (workView == null) {

        workView = (WorkView) findViewById(R.id.workView);
      }

    }
  }

  /**
   * Walks the entities and their point lists from the end and stops at the first point whose
   * parsed coordinates are both positive; the inner loop never reaches index 0. If that point lies
   * outside the visible band it is centred. For example, pointY 1200 in an 800 px view gives -1200
   * + 400 = -800, which clamps to -600 for a 1400 px page.
   */
  public void initScrollY(List<MQDataEntity> data) {
    for (int i = data.size() - 1; i >= 0; i--) {

      if (data.get(i).getData() != null && data.get(i).getData().size() > 0) {
        for (int j = data.get(i).getData().size() - 1; j > 0; j--) {
          if (data.get(i).getData().get(j) != null && data.get(i).getData().get(j).size() > 0) {
            if (i < data.size() && j < data.get(i).getData().size()) {

              List<String> point = data.get(i).getData().get(j);

              NotePoint notePoint = ReadDataUtil.parseDrawXY(
                  new NotePoint(Float.parseFloat(point.get(0)), Float.parseFloat(point.get(1))));
              if (notePoint.getpX() > 0 && notePoint.getpY() > 0) {

                // Converts the page coordinate into pixels of the drawn page, using bookY as the
                // page height in pixels.
                double pointY = notePoint.getpY() * bookY / OverallData.ACTIVE_PAGE_Y;
                // True when the point lies below the bottom edge or above the top edge of the
                // view.
                if (pointY - getMeasuredHeight() + scrollY > 0
                    || pointY - getMeasuredHeight() + scrollY < -getMeasuredHeight()) {
                  scrollY = -(pointY - getMeasuredHeight()) - (float) getMeasuredHeight() / 2;

                  if (scrollY > 0) {

                    scrollY = 0;
                  } else if (scrollY < -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y
                      / OverallData.ACTIVE_PAGE_X - getMeasuredHeight())) {
                    scrollY = -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y
                        / OverallData.ACTIVE_PAGE_X - getMeasuredHeight());
                  }
                  lastScrollY = scrollY;
                }
                return;
              }
            }
          }
        }
      }
    }
  }
}
