/*
 * Draws one of two bar charts with horizontal drag scrolling: per-class average write and finish
 * times, or per-question correct rates coloured by class. setAvgTimeData and
 * setRightRateClassListBean store their list and request a redraw. onDraw then draws axes, bars,
 * labels and legend for whichever lists are non-null. Each draw records the content's right edge
 * in nextW, and onTouchEvent uses it to clamp scrollX, which shifts every bar. Layout uses
 * fractions of the measured size: the plot runs from a quarter of the width and from y 50 down to
 * a baseline at three quarters of the height.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherRepEntity;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AvgTimeView extends View {
    private List<DataAnalyseTeacherRepEntity.AvgTimeClassListBean> avgTimeClassList;
    private List<DataAnalyseTeacherRepEntity.RightRateClassListBean> rightRateClassListBean;
    private Paint paint;
    private int type;
    /**
     * Largest average finish time of the current time list. It scales every time bar, so the
     * largest finish bar reaches the top of the plot.
     */
    private int maxScore;
    /**
     * Right edge of the drawn content in pixels, rebuilt on each draw and read by onTouchEvent to
     * find the leftmost scroll position.
     */
    private float nextW;
    /**
     * Horizontal offset added to bar x positions, kept by onTouchEvent between a negative limit
     * and 0.
     */
    private float scrollX = 0;
    /**
     * Offset and touch x recorded at touch down. A move sets scrollX to that offset plus the
     * finger's travel since then.
     */
    private float lastScrollX;
    private float downX;
    /**
     * Colour resources handed out to classes in first-seen order by drawRightRatePillar.
     */
    private int colors[] = {
            R.color.color_3c76b2,
            R.color.color_c04746,
            R.color.color_EF4C37,
            R.color.color_F5C101,
            R.color.color_139BDC,
            R.color.gray_33cc66,
            R.color.actionbar_background,
            R.color.gray_8398FF,
            R.color.gray_DC6164,
            R.color.gray_00b7ee,
            R.color.gray_05406a,
            R.color.gray_F1FF9F};
    /**
     * Maps a class name to its colour resource, and insertion order sets the legend order. It is
     * never cleared, so a class keeps its colour across redraws and new data.
     */
    private LinkedHashMap<String, Integer> classColors = new LinkedHashMap<>();

    public AvgTimeView(Context context) {
        super(context);
        initXY();
    }

    public AvgTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initXY();
    }

    public AvgTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initXY();
    }

    /**
     * Sets the shared paint defaults. The drawing methods later change its colour and text size,
     * so each draw sets what it needs before use.
     */
    private void initXY() {
        setBackgroundResource(R.color.white);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setTextSize(20);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (avgTimeClassList != null) {
            drawWriteTime(canvas);
        }
        if (rightRateClassListBean != null) {
            drawRightRate(canvas);
        }
    }

    private void drawWriteTime(Canvas canvas) {
        drawWriteTimeCross(canvas);
        drawWriteTimeName(canvas);
    }

    public void drawRightRate(Canvas canvas) {
        drawRightRateCross(canvas);
        drawRightRatePillar(canvas);
    }

    private void drawRightRateCross(Canvas canvas) {
        // Text size is a twentieth of the height, e.g. 30 px for a 600 px tall view.
        paint.setTextSize(getMeasuredHeight() / 20f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, getMeasuredWidth() / 4f * 3, getMeasuredHeight() / 4f * 3, paint);
        canvas.drawLine(getMeasuredWidth() / 4f, 50, getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, paint);
        canvas.drawText("题", getMeasuredWidth() / 4f * 3 - getWH("题").x, getMeasuredHeight() / 4f * 3 + 10 + getWH("题").y, paint);
        canvas.drawText("%", getMeasuredWidth() / 4f - getWH("%").x - 10, 60 + getWH("%").y / 2f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_66));
        // Eleven ticks label 0 to 100 percent, each step a tenth of the plot height (baseline
        // minus 50). For example, height 600 gives baseline 450, a step of 40, and the 50 tick at
        // y 250.
        for (int i = 0; i < 11; i++) {
            canvas.drawText("" + (i * 10), getMeasuredWidth() / 4f - getWH("" + (i * 10)).x - getWH("%").x - 20, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i + getWH("" + (i * 10)).y / 2f, paint);
            canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i, getMeasuredWidth() / 4f + 10, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i, paint);
        }
    }

    private void drawRightRatePillar(Canvas canvas) {
        // Bars start at the y axis. Each question group adds a 30 px gap and then one 50 px bar
        // per class, so nextW ends at the content's unscrolled right edge.
        nextW = getMeasuredWidth() / 4f;
        // New classes take palette slots after those already assigned in earlier draws.
        int index = classColors.size();
        for (int i = 0; i < rightRateClassListBean.size(); i++) {
            List<DataAnalyseTeacherRepEntity.RightRateClassListBean.RightRatedetailListBean> rightRatedetailList = rightRateClassListBean.get(i).getRightRatedetailList();
            nextW = nextW + 30;
            for (int j = 0; j < rightRatedetailList.size(); j++) {
                int color = 0;
                if (classColors.get(rightRatedetailList.get(j).getClassName()) == null) {
                    // classes beyond the palette share its last color
                    if (index > colors.length - 1) {
                        index = colors.length - 1;
                    }
                    color = colors[index];
                    classColors.put(rightRatedetailList.get(j).getClassName(), colors[index]);
                    index++;
                } else {
                    color = classColors.get(rightRatedetailList.get(j).getClassName());
                }
                paint.setColor(ContextCompat.getColor(getContext(), color));
                // Bar height is the rate's share of the plot height. With baseline 450 and top 50,
                // a rate of 75 reaches y 150.
                canvas.drawRect(nextW + scrollX, getMeasuredHeight() / 4f * 3, nextW + scrollX + 50, (float) (getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50) * rightRatedetailList.get(j).getRightRate() / 100.0)), paint);
                canvas.drawText("" + rightRatedetailList.get(j).getRightRate(), nextW + scrollX, (float) (getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50) * rightRatedetailList.get(j).getRightRate() / 100.0) - 5), paint);
                // The question number goes under the middle bar of its group, e.g. index 2 of five
                // bars or index 1 of two.
                if (j == rightRatedetailList.size() / 2) {
                    canvas.drawText("" + rightRateClassListBean.get(i).getHomeworkQuestionNumber(), nextW + scrollX, getMeasuredHeight() / 4f * 3 + getWH("" + rightRateClassListBean.get(i).getHomeworkQuestionNumber()).y + 10, paint);
                }
                nextW = nextW + 50;
            }
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        // Redraws the baseline from the y axis to nextW, and this length does not move with
        // scrollX.
        canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, nextW, getMeasuredHeight() / 4f * 3, paint);
        // Legend entries run in a row at 7/8 of the height, starting at a fifth of the width. Each
        // entry advances by the swatch size, 15 px and the name's text width.
        float legendX = getMeasuredWidth() / 5f;
        for (Map.Entry<String, Integer> entry : classColors.entrySet()) {
            paint.setColor(ContextCompat.getColor(getContext(), entry.getValue()));
            canvas.drawRect(legendX, getMeasuredHeight() / 4f * 3.5f, legendX + getMeasuredHeight() / 30f, getMeasuredHeight() / 4f * 3.5f + getMeasuredHeight() / 30f, paint);
            canvas.drawText(entry.getKey(), legendX + getMeasuredHeight() / 30f + 5, getMeasuredHeight() / 4f * 3.5f + 10 + 10, paint);
            legendX = legendX + getMeasuredHeight() / 30f + 15 + getWH(entry.getKey()).x;
        }
    }

    private void drawWriteTimeCross(Canvas canvas) {
        paint.setTextSize(getMeasuredHeight() / 20f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, getMeasuredWidth() / 4f * 3, getMeasuredHeight() / 4f * 3, paint);
        canvas.drawLine(getMeasuredWidth() / 4f, 50, getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, paint);
        canvas.drawText("班", getMeasuredWidth() / 4f * 3 - getWH("班").x, getMeasuredHeight() / 4f * 3 + 10 + getWH("班").y, paint);
        canvas.drawText("分", getMeasuredWidth() / 4f - getWH("分").x - 10, 60 + getWH("分").y / 2f, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_66));
        // Without a positive maximum there is no scale, so tick labels are skipped but the axes
        // and unit labels are still drawn.
        if (maxScore == 0) {
            return;
        }
        for (int i = 0; i < 11; i++) {
            // Tick i shows i tenths of maxScore divided by 60000 and formatted by retainTwo. For
            // example, maxScore 300000 gives labels 0, 0.5, 1 and so on up to 5.
            canvas.drawText(StringUtil.retainTwo((maxScore / 60000f / 10) * i), getMeasuredWidth() / 4f - getWH(StringUtil.retainTwo((maxScore / 60000f / 10 * i))).x - getWH("分").x - 20, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i + getWH(StringUtil.retainTwo((maxScore / 60000f / 10 * i))).y / 2f, paint);
            canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i, getMeasuredWidth() / 4f + 10, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) / 10 * i, paint);
        }
    }

    private void drawWriteTimeName(Canvas canvas) {
        // The legend for the two bar colours starts at the y axis at 7/8 of the height and does
        // not scroll.
        nextW = getMeasuredWidth() / 4f;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_3c76b2));
        canvas.drawRect(nextW, getMeasuredHeight() / 8f * 7, nextW + getMeasuredHeight() / 30f, getMeasuredHeight() / 8f * 7 + getMeasuredHeight() / 30f, paint);
        canvas.drawText("平均书写时长", getMeasuredHeight() / 30f + 10 + nextW, getMeasuredHeight() / 8f * 7 + getWH("平均书写时长").y / 3f * 2, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_c04746));
        canvas.drawRect(getMeasuredHeight() / 30f + 10 + nextW + getWH("平均书写时长").x + 20, getMeasuredHeight() / 8f * 7, getMeasuredHeight() / 30f + 10 + nextW + getWH("平均书写时长").x + 20 + getMeasuredHeight() / 30f, getMeasuredHeight() / 8f * 7 + getMeasuredHeight() / 30f, paint);
        canvas.drawText("平均完成时长", getMeasuredHeight() / 30f + 20 + nextW + getWH("平均书写时长").x + 20 + getMeasuredHeight() / 30f, getMeasuredHeight() / 8f * 7 + getWH("平均完成时长").y / 3f * 2, paint);
        // Each class takes a 150 px slot holding a 50 px write bar and then an adjoining 50 px
        // finish bar. At width 1000, class i's write bar spans x 300+150i to 350+150i before
        // scrolling.
        for (int i = 0; i < avgTimeClassList.size(); i++) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_3c76b2));
            // Heights divide by maxScore, the largest finish time, so that class's finish bar
            // reaches y 50.
            canvas.drawRect(scrollX + getMeasuredWidth() / 4f + 50 + i * 150, getMeasuredHeight() / 4f * 3, scrollX + getMeasuredWidth() / 4f + 50 + 50 + i * 150, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) * avgTimeClassList.get(i).getAvgWriteTime() / maxScore, paint);
            // The value label ends 5 px left of the bar's right edge and sits 10 px above its top.
            canvas.drawText(StringUtil.retainTwo(avgTimeClassList.get(i).getAvgWriteTime() / 60000f), scrollX + getMeasuredWidth() / 4f + 50 + 50 + i * 150 - getWH(StringUtil.retainTwo(avgTimeClassList.get(i).getAvgWriteTime() / 60000f)).x - 5, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) * avgTimeClassList.get(i).getAvgWriteTime() / maxScore - 10, paint);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_c04746));
            canvas.drawRect(scrollX + getMeasuredWidth() / 4f + 50 + 50 + i * 150, getMeasuredHeight() / 4f * 3, scrollX + getMeasuredWidth() / 4f + 50 + 50 + i * 150 + 50, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) * avgTimeClassList.get(i).getAvgFinishTime() / maxScore, paint);
            canvas.drawText(StringUtil.retainTwo(avgTimeClassList.get(i).getAvgFinishTime() / 60000f), scrollX + getMeasuredWidth() / 4f + 50 + 50 + i * 150, getMeasuredHeight() / 4f * 3 - (getMeasuredHeight() / 4f * 3 - 50) * avgTimeClassList.get(i).getAvgFinishTime() / maxScore - 10, paint);
            canvas.drawText(avgTimeClassList.get(i).getClassName(), scrollX + getMeasuredWidth() / 4f + 50 + i * 150, getMeasuredHeight() / 4f * 3 + 10 + getWH(avgTimeClassList.get(i).getClassName()).y, paint);
            // After the last class, the baseline is extended to that class's finish bar and nextW
            // is set 50 px beyond it. With an empty list nextW stays at a quarter of the width.
            if (i == avgTimeClassList.size() - 1) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
                canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, getMeasuredWidth() / 4f + 50 + 50 + i * 150 + 50, getMeasuredHeight() / 4f * 3, paint);
                nextW = getMeasuredWidth() / 4f + 50 + 50 + i * 150 + 50 + 50;
            }
        }
    }

    /**
     * Replaces the time list. scrollX is not reset, so the chart keeps its current offset.
     */
    public void setAvgTimeData(List<DataAnalyseTeacherRepEntity.AvgTimeClassListBean> avgTimeClassList, int type) {
        this.avgTimeClassList = avgTimeClassList;
        this.type = type;
        // maxScore becomes the largest finish time of the new list. A null list clears the field
        // without requesting a redraw.
        if (avgTimeClassList != null) {
            maxScore = 0;
            for (int i = 0; i < avgTimeClassList.size(); i++) {
                if (avgTimeClassList.get(i).getAvgFinishTime() > maxScore) {
                    maxScore = avgTimeClassList.get(i).getAvgFinishTime();
                }
            }
            invalidate();
        }
    }

    public void setRightRateClassListBean(List<DataAnalyseTeacherRepEntity.RightRateClassListBean> rightRateClassListBean, int type) {
        this.rightRateClassListBean = rightRateClassListBean;
        this.type = type;
        // A null list stops the rate chart from drawing on the next redraw but requests none
        // itself.
        if (rightRateClassListBean != null) {
            invalidate();
        }
    }

    public List<DataAnalyseTeacherRepEntity.AvgTimeClassListBean> getAvgTimeData() {
        return avgTimeClassList;
    }

    /**
     * Measures tight text bounds with the paint's current text size, so results depend on the size
     * set by the last axis-drawing call.
     */
    private Point getWH(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        return new Point(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The start offset is saved at touch down, so each move is measured from the down point
        // rather than from the previous move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastScrollX = scrollX;
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollX = lastScrollX + (event.getX() - downX);
            // Dragging right stops at 0, dragging left at the limit. For example, with width 1000
            // and nextW 1500, the limit is -(1500-750)-50 = -800. When content ends before 750,
            // the limit is -750. nextW comes from the last draw.
            float limit = nextW > getMeasuredWidth() / 4f * 3 ? -(nextW - getMeasuredWidth() / 4f * 3) - 50 : -getMeasuredWidth() / 4f * 3;
            if (scrollX < limit) {
                scrollX = limit;
            } else if (scrollX > 0) {
                scrollX = 0;
            }
        }
        // Every event, including up and cancel, triggers a redraw, and returning true claims the
        // whole gesture for this view.
        invalidate();
        return true;
    }
}
