/*
 * Canvas view that shows a page as two stacked bitmaps, a history layer with a live layer on top,
 * both handed in from outside through its draw and clear methods. Its height follows its measured
 * width at the OverallData page ratio. On creation it reads the screen size through ScreenUtils,
 * derives the page size, picks stroke widths by screen size and sets up its paints in one dark
 * colour. Both constructors cast the context to BaseActivity, so it must be created with one.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.MyPointEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkView extends View {

    private Bitmap historyBitmap;
    private Bitmap realBitmap;

    private List<MyPointEntity> myPointEntities = new ArrayList<>();
    private List<MyPointEntity> myDrawPointEntities = new ArrayList<>();


    private double lastDrawX, lastDrawY;
    private double drawX, drawY;

    private float viewX, viewY;
    private float bookX, bookY;
    /**
     * Static, so it is shared by every WorkView. It is set to the thinnest width in lines whenever
     * a view first builds its paint, so the most recently constructed view decides its value.
     */
    public static float drawLine;


    private Paint paint, paint2, paint3;

    private Path path = new Path();


    /**
     * Colour resource ids; index 3 is the one every paint starts with.
     */
    private int colors[] = new int[]{R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    private int lines[] = new int[]{2, 3, 4};

    public WorkView(Context context) {
        super(context);
        init((BaseActivity) getContext());
    }

    public WorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((BaseActivity) getContext());
    }

    private void init(BaseActivity context) {
        ScreenUtils.initScreen(context);

        viewX = ScreenUtils.getScreenW();
        viewY = ScreenUtils.getScreenH();

        bookX = viewX;
        // Page height for the full screen width, keeping the ACTIVE_PAGE_Y : ACTIVE_PAGE_X ratio.
        bookY = (bookX * OverallData.ACTIVE_PAGE_Y) / OverallData.ACTIVE_PAGE_X;


        // Screens whose shorter side is under 1080 px get widths 2, 3, 4, and larger ones get 3,
        // 4, 5; e.g. a 1080x1920 screen gets 3, 4, 5.
        if (Math.min(viewX, viewY) < 1080) {//画笔大小
            lines = new int[]{2, 3, 4};
        } else {
            lines = new int[]{3, 4, 5};
        }

        initPaint(context);
    }

    float offset = 0.16f;

    private void initPaint(BaseActivity context) {
        // Guarded so the paints are built only once per view, even if init runs again.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, colors[3]));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);

            drawLine = lines[0];

            paint.setStrokeWidth(drawLine);


            initPaint2(context);
            initPaint3(context);
        }
    }

    private void initPaint2(BaseActivity context) {
        paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(context, colors[3]));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(drawLine);
    }

    private void initPaint3(BaseActivity context) {
        paint3 = new Paint();
        paint3.setColor(ContextCompat.getColor(context, colors[3]));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Same aspect rule as the other page views: height = measured width * ACTIVE_PAGE_Y /
        // ACTIVE_PAGE_X.
        setMeasuredDimension(getMeasuredWidth(), (int) ((getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y) / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // History is drawn first so the live bitmap paints over it. Recycled bitmaps are skipped,
        // because drawing one would throw.
        if (historyBitmap != null && !historyBitmap.isRecycled()) {
            canvas.drawBitmap(historyBitmap, 0, 0, paint);
        }
        if (realBitmap != null && !realBitmap.isRecycled()) {
            canvas.drawBitmap(realBitmap, 0, 0, paint);
        }
    }

    /**
     * Only keeps a reference and schedules a redraw; the caller still owns the bitmap, and a
     * recycled one is skipped in onDraw.
     */
    public void drawHistoryBitmap(Bitmap bitmap) {
        historyBitmap = bitmap;
        invalidate();
    }

    public void drawRealBitmap(Bitmap bitmap) {
        realBitmap = bitmap;
        invalidate();
    }

    /**
     * Drops both layers, so the next draw leaves the view empty.
     */
    public void clearBitmap() {
        historyBitmap = null;
        realBitmap = null;
        invalidate();
    }
}
