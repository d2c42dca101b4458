/*
 * A full-width overlay with the page's aspect ratio. It shades a top band and a bottom band, and
 * the strip between them is the selection that getInterceptingRectF returns. dispatchTouchEvent
 * records where each finger went down. getLimitationY adds the finger's offset to the band edges
 * saved at the last lift, and ACTION_UP saves the current edges as the new base. setClipData can
 * instead set both edges from points of a stroke. Every touch event is consumed without calling
 * super, so child views never receive touches.
 */
package com.telvadex.teacherwork.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ScreenUtils;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.List;

public class ClipView extends RelativeLayout {
    private Paint paint;
    /**
     * Current shaded bands: only rectFTop.bottom and rectFBottom.top change after init.
     */
    private RectF rectFTop=new RectF();
    private RectF rectFBottom=new RectF();
    /**
     * The band edges saved at the last finger lift or by setClipData. Each drag offset is measured
     * from these.
     */
    private RectF lastRectFTop=new RectF();
    private RectF lastRectFBottom=new RectF();
    /**
     * viewX/viewY hold the screen size and bookX/bookY the page size in pixels. eventX/eventY hold
     * the first finger's down point and eventX2/eventY2 the second finger's.
     */
    private float viewX,viewY,bookX,bookY,eventX,eventY,eventX2,eventY2;    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClipView(Context context) {
        super(context);
        init();
    }    private void init() {
        if (viewX==0&&viewY==0){
            ScreenUtils.initScreen((Activity) getContext());
            this.viewX = ScreenUtils.getScreenW();
            this.viewY = ScreenUtils.getScreenH();
            this.bookX = viewX;
            // The page height scales the screen width by the page's height-to-width ratio. For
            // example, a 1080 px screen with a page 1.5 times taller than wide gives bookY 1620.
            this.bookY = viewX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
            // At the start the bands cover the top and bottom thirds of the page, so the middle
            // third is selected (540 to 1080 for bookY 1620).
            rectFTop.set(0, 0, bookX, bookY / 3);
            lastRectFTop.set(0,0,bookX,bookY/3);
            rectFBottom.set(0, 2 * bookY / 3, bookX, bookY);
            lastRectFBottom.set(0,2*bookY/3,bookX,bookY);
        }        initPaint();
    }

    private void initPaint() {
        if (paint==null){
            paint=new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setAntiAlias(true);
            // The text size is one twentieth of the screen width, for example 54 px on a 1080 px
            // screen.
            paint.setTextSize(viewX/20);
        }
    }    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view's size comes from the screen width and page ratio, not from the parent's
        // measure specs, so it matches bookX by bookY.
        setMeasuredDimension(ScreenUtils.getScreenW(), (int) (OverallData.ACTIVE_PAGE_Y * ScreenUtils.getScreenW() / OverallData.ACTIVE_PAGE_X));
    }    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_f8b551));
        paint.setAlpha(255);
        String str="上下滑动暗色区域可调整截图范围";
        // The hint is centred by subtracting half its measured width, and its baseline sits 20 px
        // below its text height.
        canvas.drawText(str,getMeasuredWidth()/2f- StringUtil.getTextWidth(str,paint)/2,StringUtil.getTextHeight(str,paint)+20,paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        // Alpha 80 of 255 lets the page show through the shaded bands.
        paint.setAlpha(80);
        canvas.drawRect(rectFTop,paint);
        canvas.drawRect(rectFBottom,paint);
    }    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The down points saved here are the origins for move offsets. Pointer index 1 is the
        // second finger.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            eventX=event.getX();
            eventY=event.getY();
        }else if (event.getActionMasked()==MotionEvent.ACTION_POINTER_DOWN){
            eventX2=event.getX(1);
            eventY2=event.getY(1);
        }else if (event.getActionMasked()==MotionEvent.ACTION_MOVE){
            getLimitationY(event);
        }else if (event.getActionMasked()==MotionEvent.ACTION_UP){
            // Saving the edges on lift makes the next gesture start where this one ended, not from
            // earlier edges.
            lastRectFTop.set(rectFTop);
            lastRectFBottom.set(rectFBottom);
        }
        return true;
    }    private void getLimitationY(MotionEvent event) {
        // With one finger, a down point at or above the top band's bottom edge moves that edge,
        // and one at or below the bottom band's top edge moves that edge. A down point in the
        // selected strip moves nothing. For example, with the top edge at 400, a finger down at
        // 300 that moves to 380 gives 480. That is accepted only if it lies at least 30 px above
        // the bottom band, at least 50, and no more than bookY-50. A move that breaks a limit is
        // dropped, not clamped.
        if(event.getPointerCount()==1){
            if (eventY<=lastRectFTop.bottom){//上
                if (lastRectFTop.bottom+(event.getY()-eventY)>rectFBottom.top-30f||lastRectFTop.bottom+(event.getY()-eventY)<50||lastRectFTop.bottom+(event.getY()-eventY)>bookY-50){
                    return;
                }else {
                    rectFTop.bottom=lastRectFTop.bottom+(event.getY()-eventY);
                }
            }
            else if (eventY>=lastRectFBottom.top){//下
                if (lastRectFBottom.top+(event.getY()-eventY)<lastRectFTop.bottom+30f||lastRectFBottom.top+(event.getY()-eventY)<50||lastRectFBottom.top+(event.getY()-eventY)>bookY-50){
                    return;
                }else {
                    rectFBottom.top=lastRectFBottom.top+(event.getY()-eventY);
                }
            }
        }else if (event.getPointerCount()==2){
            // With two fingers, each finger's down point picks a band on its own. The gap check is
            // made against the edge position the other finger's offset would give. Any failed
            // check returns before invalidate, so the other finger's update in this event is
            // skipped as well.
            if (eventY<=lastRectFTop.bottom){//上
                if (event.getY(1)<rectFBottom.top||lastRectFTop.bottom+(event.getY()-eventY)<=lastRectFBottom.top+(event.getY(1)-eventY2)-30f){
                    if (lastRectFTop.bottom+(event.getY()-eventY)<50||lastRectFTop.bottom+(event.getY()-eventY)>bookY-50){
                        return;
                    }else {
                        rectFTop.bottom=lastRectFTop.bottom+(event.getY()-eventY);
                    }
                }else {
                    return;
                }
            }
            else if (eventY>=lastRectFBottom.top){//下
                if (event.getY(1)>rectFTop.bottom||lastRectFBottom.top+(event.getY()-eventY)>=lastRectFTop.bottom+(event.getY(1)-eventY2)+30f){
                    if (lastRectFBottom.top+(event.getY()-eventY)<50||lastRectFBottom.top+(event.getY()-eventY)>bookY-50){
                        return;
                    }else {
                        rectFBottom.top=lastRectFBottom.top+(event.getY()-eventY);
                    }
                }else {
                    return;
                }
            }            if (eventY2<=lastRectFTop.bottom){//上
                if (event.getY()<rectFBottom.top||lastRectFTop.bottom+(event.getY(1)-eventY2)<=lastRectFBottom.top+(event.getY()-eventY)-30f){
                    if (lastRectFTop.bottom+(event.getY(1)-eventY2)<50||lastRectFTop.bottom+(event.getY(1)-eventY2)>bookY-50){
                        return;
                    }else {
                        rectFTop.bottom=lastRectFTop.bottom+(event.getY(1)-eventY2);
                    }
                }else {
                    return;
                }
            }
            else if (eventY2>=lastRectFBottom.top){//下
                if (event.getY()>rectFTop.bottom||lastRectFBottom.top+(event.getY(1)-eventY2)>=lastRectFTop.bottom+(event.getY()-eventY)+30f){
                    if (lastRectFBottom.top+(event.getY(1)-eventY2)<50||lastRectFBottom.top+(event.getY(1)-eventY2)>bookY-50){
                        return;
                    }else {
                        rectFBottom.top=lastRectFBottom.top+(event.getY(1)-eventY2);
                    }
                }else {
                    return;
                }
            }
        }        invalidate();
    }    public RectF getInterceptingRectF(){
        // The selection spans the full page width between the two band edges. For example, edges
        // at 480 and 1000 give a 520 px tall rectangle.
        RectF rectF = new RectF(0,rectFTop.bottom,bookX,rectFBottom.top);
        return rectF;
    }    //保存奶牛截图后绘制信息
    /**
     * Reads the entry at index 1 and the last entry of the data. In each, the first two strings
     * are parsed as x and y, mapped through ReadDataUtil.parseDrawXY, and scaled to pixels by
     * bookY / ACTIVE_PAGE_Y. With one or no entries the bands stay as they are. Strings that are
     * not numbers make Float.parseFloat throw.
     */
    public void setClipData(MQDataEntity mqDataEntity) {
        if (mqDataEntity.getData() != null && mqDataEntity.getData().size() > 1) {
            List<String> data1 = mqDataEntity.getData().get(1);
            List<String> data2 = mqDataEntity.getData().get(mqDataEntity.getData().size() - 1);
            NotePoint notePoint1 = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(data1.get(0)), Float.parseFloat(data1.get(1))));
            NotePoint notePoint2 = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(data2.get(0)), Float.parseFloat(data2.get(1))));
            int data1Y = (int) (bookY * notePoint1.getpY() / OverallData.ACTIVE_PAGE_Y);
            int data2Y = (int) (bookY * notePoint2.getpY() / OverallData.ACTIVE_PAGE_Y);
            // Points 50 px apart or less vertically are ignored. Otherwise the smaller y becomes
            // the top edge, whatever the stroke direction: y values 900 and 300 give a top band
            // ending at 300 and a bottom band starting at 900.
            if (Math.abs(data1Y - data2Y) > 50) {
                if (data1Y < data2Y) {
                    rectFTop.bottom = data1Y;
                    rectFBottom.top = data2Y;
                } else {
                    rectFTop.bottom = data2Y;
                    rectFBottom.top = data1Y;
                }
                // Saved as the drag base so the next drag starts from these edges.
                lastRectFTop.set(rectFTop);
                lastRectFBottom.set(rectFBottom);
                invalidate();
            }
        }
    }
}
