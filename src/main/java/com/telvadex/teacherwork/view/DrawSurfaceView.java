/*
 * A TextureView with the page's aspect ratio, drawn to from a background thread. init reads the
 * screen size, picks stroke widths from the shorter screen side, builds the stroke paint and
 * registers the view as its own surface-texture listener. drawData starts a new thread that posts
 * one frame cleared to white and then a second frame with text and a diagonal path. The static
 * drawLine keeps the current stroke width for the whole class.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.MyPointEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private boolean isClose;
    private List<MQDataEntity> mqDataEntities;
    private float viewX, viewY, bookX, bookY;
    private double drawX, drawY, lastDrawX, lastDrawY;
    private List<MyPointEntity> myPointEntities = new ArrayList<>();
    private List<MyPointEntity> myDrawPointEntities = new ArrayList<>();
    /**
     * Static, so it holds the width set by the latest initPaint of any instance.
     */
    public static float drawLine;

    public DrawSurfaceView(Context context) {
        super(context);
        init((BaseActivity) getContext());
    }

    public DrawSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((BaseActivity) getContext());
    }

    public DrawSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init((BaseActivity) getContext());
    }

    private void init(BaseActivity activity) {
        LogUtils.i("路径","初始化");
        ScreenUtils.initScreen(activity);
        viewX = ScreenUtils.getScreenW();
        viewY = ScreenUtils.getScreenH();
        bookX = viewX;
        bookY = viewX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        // Field initializers run before the constructor body, so this replaces the declared
        // default. Screens whose shorter side is under 1080 px get widths 2 to 4, and others get 3
        // to 5.
        if (Math.min(viewX,viewY)<1080){
            lines = new int[]{2, 3, 4};
        }else {
            lines = new int[]{3, 4, 5};
        }
        initPaint(activity);
        setSurfaceTextureListener(this);
    }

    private void initPaint(BaseActivity activity) {
        if (paint == null) {
            paint = new Paint();
            // The colors array is filled at declaration, before any constructor runs, so its first
            // entry is ready here.
            paint.setColor(ContextCompat.getColor(activity, colors[0]));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            // The assignment stores the first width in drawLine and passes that same value as the
            // stroke width.
            paint.setStrokeWidth(drawLine = lines[0]);
            paint.setTextSize(50f);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) (OverallData.ACTIVE_PAGE_Y * ScreenUtils.getScreenW() / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LogUtils.i("路径","开始");

    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    public void drawData() {
        new Thread() {
            @Override
            public void run() {
                // Each lockCanvas is paired with unlockCanvasAndPost before the next lock, so two
                // separate frames are posted.
                Canvas canvas = lockCanvas();
                canvas.drawColor(Color.WHITE);
                unlockCanvasAndPost(canvas);
                canvas=lockCanvas();
                canvas.drawText("你在哪",bookX/2,bookX/2,paint);
                Path path = new Path();
                path.moveTo(0,0);
                // The inner loop adds 100 lineTo calls to the same point (i+1, i+1). The path is
                // therefore a diagonal from the origin to about (bookX, bookX), and the log
                // reports bookX*100 as the number of calls.
                for (int i = 0; i < bookX; i++) {
                    for (int j = 0; j < 100; j++) {
                        path.lineTo(i+1,i+1);
                    }
                }
                canvas.drawPath(path,paint);
                LogUtils.i("路径","结束"+bookX*100);
                unlockCanvasAndPost(canvas);
            }
        }.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the view release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    float offset = 0.16f;

    /**
     * Color resource IDs; initPaint uses only the first.
     */
    private int[] colors = new int[]{R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    private int[] lines = new int[]{2, 3, 4};
}
