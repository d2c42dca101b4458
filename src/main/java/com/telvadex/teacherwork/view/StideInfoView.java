/*
 * Draws answer statistics for a list of answer options, either as a pie chart with an A to D
 * legend or as a bar chart with axes. setData stores the entity and invalidates, and onDraw then
 * walks the answer detail list and picks a style per item by its showType. Type 3 gets a pie slice
 * and a legend entry; any other type redraws the axes and adds one bar. Pie slices share
 * startAngle, which onDraw resets to -90 and each slice advances by its sweep, so slices follow
 * each other clockwise from the top.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.StideInfoRepEntity;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;

/***************************************************************************************************************
 * @说明 答题结果
 ****************************************************************************************************************/
public class StideInfoView extends View {

    /**
     * Shared by every draw method; each sets its colour before drawing, and drawCross also changes
     * the text size, which then stays in effect for later draws.
     */
    private Paint paint;

    private StideInfoRepEntity stideInfoRepEntity;

    /**
     * Reused pie bounds, refilled for each slice.
     */
    private RectF rect = new RectF();

    //最大分数
    private int maxScore;

    /**
     * Colour resources picked by item index, so an item's index must stay below ten, the array's
     * length.
     */
    private int[] colors = {R.color.color_EF4C37, R.color.color_F5C101, R.color.color_139BDC, R.color.gray_33cc66, R.color.actionbar_background, R.color.gray_8398FF, R.color.gray_DC6164, R.color.gray_00b7ee, R.color.gray_05406a, R.color.gray_F1FF9F};

    /**
     * Degrees where the next pie slice begins; Canvas puts 0 at three o'clock and sweeps
     * clockwise, so -90 is twelve o'clock.
     */
    private float startAngle = -90;

    public StideInfoView(Context context) {
        super(context);
        initXY();
    }

    public StideInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initXY();
    }

    public StideInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initXY();
    }

    private void initXY() {
        setBackgroundResource(R.color.white);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stideInfoRepEntity != null && stideInfoRepEntity.getAnswerDetail() != null) {
            // Reset so each redraw starts the pie at the top again, not where the previous frame's
            // last slice ended.
            startAngle = -90;
            // Full scale for both pie sweeps and bar heights.
            maxScore = stideInfoRepEntity.getTotalAnswerUserCount();
            for (int i = 0; i < stideInfoRepEntity.getAnswerDetail().size(); i++) {
                if (stideInfoRepEntity.getAnswerDetail().get(i).getShowType() == 3) {
                    drawOblaten(canvas, stideInfoRepEntity.getAnswerDetail().get(i), i);
                    drawABCD(canvas, stideInfoRepEntity.getAnswerDetail().get(i), i);
                } else {
                    drawCross(canvas);
                    drawPillar(canvas, stideInfoRepEntity.getAnswerDetail().get(i), i);
                }
            }
        }
    }

    //画扇形
    private void drawOblaten(Canvas canvas, StideInfoRepEntity.AnswerDetailBean answerDetailBean, int position) {

        paint.setColor(ContextCompat.getColor(getContext(), colors[position]));
        // Square of side three quarters of the view height, centred horizontally and 50 px from
        // the top; width 1000 and height 800 give side 600, left edge 200 and centre (500, 350).
        rect.set((getMeasuredWidth() - getMeasuredHeight() / 4f * 3) / 2, 50, (getMeasuredWidth() - getMeasuredHeight() / 4f * 3) / 2 + getMeasuredHeight() / 4f * 3, getMeasuredHeight() / 4f * 3 + 50);
        // Sweep is this option's share of 360 degrees: 5 of 20 users gives 90.
        canvas.drawArc(rect, startAngle, (360f * answerDetailBean.getUserNameList().size()) / stideInfoRepEntity.getTotalAnswerUserCount(), true, paint);
        float x, y;
        float c2 = -100, c1 = -50;
        float c;
        // The label goes on the rim 20 degrees past the slice start; each branch covers one screen
        // quadrant (y grows downward), taking the vertical offset c from the sine of the angle to
        // the nearest horizontal axis and the horizontal offset x from Pythagoras on radius 3h/8,
        // then choosing signs and the c1/c2 nudges. For the first slice at height 800 the angle is
        // -70, so c = -300 * sin 70° ≈ -281.9 and x ≈ 102.6.
        if ((startAngle + 20 >= -90 && startAngle + 20 <= 0) || startAngle + 20 > 270) {
            c = -(float) ((getMeasuredHeight() / 4f * 3 / 2) * Math.sin((0 - (startAngle + 20)) * (Math.PI / 180)));
            x = (float) Math.sqrt((getMeasuredHeight() / 4f * 3 / 2) * (getMeasuredHeight() / 4f * 3 / 2) - Math.abs(c * c));
            c1 = 50;
            c2 = -100;
        } else if (startAngle + 20 > 0 && startAngle + 20 <= 90) {
            c = (float) ((getMeasuredHeight() / 4f * 3 / 2) * Math.sin((startAngle + 20) * (Math.PI / 180)));
            x = (float) Math.sqrt((getMeasuredHeight() / 4f * 3 / 2) * (getMeasuredHeight() / 4f * 3 / 2) - Math.abs(c * c));
        } else if (startAngle + 20 > 90 && startAngle + 20 <= 180) {
            c = (float) ((getMeasuredHeight() / 4f * 3 / 2) * Math.sin((180 - (startAngle + 20)) * (Math.PI / 180)));
            x = -(float) Math.sqrt((getMeasuredHeight() / 4f * 3 / 2) * (getMeasuredHeight() / 4f * 3 / 2) - Math.abs(c * c));
            c2 = 0;
        } else if (startAngle + 20 > 180 && startAngle + 20 <= 270) {
            c = -(float) ((getMeasuredHeight() / 4f * 3 / 2) * Math.sin(((startAngle + 20) - 180) * (Math.PI / 180)));
            x = -(float) Math.sqrt((getMeasuredHeight() / 4f * 3 / 2) * (getMeasuredHeight() / 4f * 3 / 2) - Math.abs(c * c));
            c2 = 0;
            c1 = 50;
        } else c = x = c1 = c2 = 0;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        // Text origin is the pie centre plus the rim offsets and nudges; continuing the example,
        // (500 + 102.6 - 100, 350 - 281.9 + 50) ≈ (502.6, 118.1).
        canvas.drawText(StringUtil.retainTwo(answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()) + "%", (getMeasuredWidth() - getMeasuredHeight() / 4f * 3) / 2 + (getMeasuredHeight() / 4f * 3) / 2 + x + c2, getMeasuredHeight() / 4f * 3 / 2 + 50 + c + c1, paint);
        LogUtils.i("文字位置", x + "****" + ((getMeasuredWidth() - getMeasuredHeight() / 4f * 3) / 2 + (getMeasuredHeight() / 4f * 3) / 2) + "****" + c + "****" + (getMeasuredHeight() / 4f * 3 / 2 + 50) + "****" + (x + (getMeasuredWidth() - getMeasuredHeight() / 4f * 3) / 2 + (getMeasuredHeight() / 4f * 3) / 2) + "****" + (c + (getMeasuredHeight() / 4f * 3) / 2 + 50) + "****" + (answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()));
        // Advance by the same sweep so the next slice starts where this one ended.
        startAngle += (360f * answerDetailBean.getUserNameList().size()) / stideInfoRepEntity.getTotalAnswerUserCount();
    }

    //画扇形ABCD解释
    private void drawABCD(Canvas canvas, StideInfoRepEntity.AnswerDetailBean answerDetailBean, int position) {
        paint.setColor(ContextCompat.getColor(getContext(), colors[position]));
        // The legend row sits at seven eighths of the height, split into four columns at quarter
        // widths shifted 50 px right; each entry is a radius-10 dot with its label 20 px to its
        // right. Answers other than A to D get a slice but no legend entry.
        if (answerDetailBean.getQuestionAnswer().equals("A")) {
            canvas.drawCircle(50, getMeasuredHeight() - getMeasuredHeight() / 8f, 10, paint);
            canvas.drawText("A: " + StringUtil.retainTwo(answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()) + "%", 70, getMeasuredHeight() - getMeasuredHeight() / 8f + 15, paint);
        } else if (answerDetailBean.getQuestionAnswer().equals("B")) {
            canvas.drawCircle(getMeasuredWidth() / 4f + 50, getMeasuredHeight() - getMeasuredHeight() / 8f, 10, paint);
            canvas.drawText("B: " + StringUtil.retainTwo(answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()) + "%", getMeasuredWidth() / 4f + 50 + 20, getMeasuredHeight() - getMeasuredHeight() / 8f + 15, paint);
        } else if (answerDetailBean.getQuestionAnswer().equals("C")) {
            canvas.drawCircle(getMeasuredWidth() / 2f + 50, getMeasuredHeight() - getMeasuredHeight() / 8f, 10, paint);
            canvas.drawText("C: " + StringUtil.retainTwo(answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()) + "%", getMeasuredWidth() / 2f + 50 + 20, getMeasuredHeight() - getMeasuredHeight() / 8f + 15, paint);

        } else if (answerDetailBean.getQuestionAnswer().equals("D")) {
            canvas.drawCircle(getMeasuredWidth() / 4f * 3 + 50, getMeasuredHeight() - getMeasuredHeight() / 8f, 10, paint);
            canvas.drawText("D: " + StringUtil.retainTwo(answerDetailBean.getUserNameList().size() * 100f / stideInfoRepEntity.getTotalAnswerUserCount()) + "%", getMeasuredWidth() / 4f * 3 + 50 + 20, getMeasuredHeight() - getMeasuredHeight() / 8f + 15, paint);
        }
    }


    /**
     * 画十字线条
     *
     * @param canvas
     */
    private void drawCross(Canvas canvas) {
        // Axis text scales with the view height.
        paint.setTextSize(getMeasuredHeight() / 25f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        //画横线
        canvas.drawLine(getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, getMeasuredWidth() / 4f * 3, getMeasuredHeight() / 4f * 3, paint);
        //画竖线
        canvas.drawLine(getMeasuredWidth() / 4f, 50, getMeasuredWidth() / 4f, getMeasuredHeight() / 4f * 3, paint);
        // The two characters of the vertical axis title are stacked just left of the axis, one
        // character height apart.
        canvas.drawText("人", getMeasuredWidth() / 4f - getWH("人").x - 10, getWH("人").y / 2f + 60, paint);
        canvas.drawText("数", getMeasuredWidth() / 4f - getWH("人").x - 10, getWH("人").y / 2f + 60 + getWH("人").y, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_66));
        // No tick labels when maxScore is zero, which also keeps the division below from dividing
        // by zero; up to ten, every integer gets a tick, spaced evenly from the axis up to y = 50.
        if (maxScore != 0)
            if (maxScore <= 10) {
                for (int i = 0; i <= maxScore; i++) {
                    canvas.drawText(i + "", getMeasuredWidth() / 4f - getWH("" + i).x - getWH("人").x - 20, getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50) / maxScore) * i + getWH(i + "").y / 2f, paint);
                }
            } else
                for (int i = 0; i <= 10; i++) {
                    // Above ten, eleven ticks at tenths of the maximum, truncated to int: for 25
                    // they read 0, 2, 5, 7, 10, 12, 15, 17, 20, 22, 25.
                    canvas.drawText((int) (((float) maxScore / 10f) * i) + "", getMeasuredWidth() / 4f - getWH((int) (((float) maxScore / 10f) * i) + "").x - getWH("人").x - 20, getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50f) / 10f) * i + getWH((int) (((float) maxScore / 10f) * i) + "").y / 2f, paint);
                }
    }

    /**
     * 画竖状态线条
     *
     * @param canvas
     */
    private void drawPillar(Canvas canvas, StideInfoRepEntity.AnswerDetailBean answerDetailBean, int position) {
        paint.setColor(ContextCompat.getColor(getContext(), colors[position]));
        // Bars are 50 px wide on an 80 px pitch, starting 30 px right of the vertical axis; height
        // scales count over maxScore onto the plot height 3h/4 - 50, so height 800, maxScore 20
        // and 5 users give a bar 137.5 px tall with its top at 462.5.
        canvas.drawRect(getMeasuredWidth() / 4f + 30 + (position * 80), getMeasuredHeight() / 4f * 3, getMeasuredWidth() / 4f + 30 + 50 + (position * 80), getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50) * answerDetailBean.getUserNameList().size() / maxScore), paint);
        // The count is printed 10 px above the bar top.
        canvas.drawText(answerDetailBean.getUserNameList().size() + "", getMeasuredWidth() / 4f + 40 + (position * 80), getMeasuredHeight() / 4f * 3 - ((getMeasuredHeight() / 4f * 3 - 50) * answerDetailBean.getUserNameList().size() / maxScore) - 10, paint);
        // The option label goes 50 px below the axis; for showType 1, "0" shows as X and any other
        // answer as a check mark, while other types show the answer text unchanged.
        canvas.drawText(answerDetailBean.getShowType() == 1 ? answerDetailBean.getQuestionAnswer().equals("0") ? "X" : "√" : answerDetailBean.getQuestionAnswer() + "", getMeasuredWidth() / 4f + 40 + (position * 80), getMeasuredHeight() / 4f * 3 + 50, paint);
    }

    /**
     * Replaces the data and invalidates, so onDraw runs again with it.
     */
    public void setData(StideInfoRepEntity stideInfoRepEntity) {
        this.stideInfoRepEntity = stideInfoRepEntity;
        invalidate();
    }

    /**
     * Pixel width and height of the text at the paint's current size, used to align the axis
     * labels.
     */
    private Point getWH(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        return new Point(width, height);
    }
}
