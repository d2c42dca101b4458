/*
 * Draws scrollable multi-series line charts of homework statistics on a white background. setDatas
 * (types 1 to 3, compared by class) and setStudentDatas (types 4 and 5, compared by student) store
 * the list for the given type and request a redraw. onDraw then runs one drawer chosen by type.
 * Each drawer groups its records by homework apply date into a LinkedHashMap, draws the axes,
 * builds one Path per class or user name in the shared paths map, then strokes each path and
 * writes a colored legend. Horizontal drags in onTouchEvent change scrollX, which shifts the x
 * axis and every point; the drag limit uses the lastX left by the previous draw.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GrowthTrackView extends View {


    /**
     * Draws axes, tick marks and date labels. getWH also measures all text with this paint, so its
     * text size (height/20, set by each axis drawer) decides label spacing.
     */
    private Paint paint;
    /**
     * Strokes the series paths; its color is set per series, and in the student charts its width
     * is switched between 4 and 2 for each series.
     */
    private Paint paint2;
    /**
     * Fills the legend text; its color is set per series, and onDraw sets its text size.
     */
    private Paint paint3;
    /**
     * Palette of 10 color resources, indexed by the order in which series first appear; an index
     * of 10 or more reuses the last entry.
     */
    private int[] colors = {R.color.color_FF0000, R.color.color_228FF8, R.color.color_F5C101,
            R.color.color_72DC5D, R.color.color_F88D22, R.color.color_08C6E1, R.color.color_000AFF,
            R.color.color_7822F8, R.color.gray_FF55C0, R.color.color_51FFFA};
    private Paint paintCake;

    private StudentStatisticsRepEntity studentStatisticsRepEntity;

    /**
     * Classes whose records are kept for types 1 to 3; a record is kept only when both its grade
     * id and class id match an entry.
     */
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass;

    /**
     * Chart selector for onDraw: 1 completion rate, 2 average finish time, 3 average score, 4
     * finish time per student, 5 transcend rate per student; any other value draws only the
     * background.
     */
    private int type;

    private List<StudentStatisticsRepEntity.CompleteRateListBean> completeRateList;

    private List<StudentStatisticsRepEntity.AvgFinishTimeListBean> avgFinishTimeList;

    private List<StudentStatisticsRepEntity.AvgScoreListBean> avgScoreList;

    /**
     * Date to records for type 1. Insertion order is the order of first appearance in the list,
     * and that order becomes left-to-right order on the x axis.
     */
    private LinkedHashMap< String, List<StudentStatisticsRepEntity.CompleteRateListBean>> drawCompleteRateData=new LinkedHashMap<>();

    /**
     * One path per series name (class name or user name), rebuilt at the start of every line
     * drawer and shared by all five charts.
     */
    private LinkedHashMap< String,Path> paths=new LinkedHashMap<>();

    private LinkedHashMap< String, List<StudentStatisticsRepEntity.AvgFinishTimeListBean>> drawAvgFinishData=new LinkedHashMap<>();

    /**
     * Walking x of the date columns while drawing; after a draw it holds the right end of the last
     * column, without scrollX, and onTouchEvent reads it to limit the drag.
     */
    private float lastX;

    private LinkedHashMap< String, List<StudentStatisticsRepEntity.AvgScoreListBean>> drawAvgScoreData=new LinkedHashMap<>();

    /**
     * Largest average finish time among the kept type 2 records; it maps to the top tick of the y
     * axis.
     */
    private float maxAvgFinishTime;

    /**
     * Largest average score among the kept type 3 records; it maps to the top tick of the y axis.
     */
    private float maxAvgScore;

    /**
     * Horizontal drag offset added to every x axis point; onTouchEvent keeps it at or below 0.
     */
    private float scrollX;

    /**
     * scrollX and the touch x at ACTION_DOWN, so each move is measured from the start of the
     * gesture.
     */
    private float lastScrollX;

    private float downX;

    public GrowthTrackView(Context context) {
        super(context);
        initPaint();
    }

    public GrowthTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GrowthTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Called by every constructor, so all four paints exist before the first onDraw.
     */
    private void initPaint(){

        setBackgroundResource(R.color.white);

        paint=new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);// 圆形线帽
        paint.setAntiAlias(true); // 抗锯齿
        // This size is overwritten by each axis drawer before any text is drawn.
        paint.setTextSize(16);
        paint.setStrokeWidth(4);

        initXY2();

        initXY3();

        paintCake();
    }






    private void initXY2(){

        paint2=new Paint();
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);// 圆形线帽
        paint2.setAntiAlias(true); // 抗锯齿
        paint2.setStrokeWidth(4f);
        paint2.setTextSize(20);

    }

    private void initXY3(){

        paint3=new Paint();
        paint3.setColor(ContextCompat.getColor(getContext(), R.color.gray_81cf54));
        paint3.setStyle(Paint.Style.FILL);
        paint3.setAntiAlias(true); // 抗锯齿
        paint3.setStrokeWidth(2);
    }

    private void paintCake(){
        paintCake=new Paint();
        paintCake.setColor(ContextCompat.getColor(getContext(), R.color.gray_33cc66));
        paintCake.setStyle(Paint.Style.FILL);
        paintCake.setAntiAlias(true); // 抗锯齿
        paintCake.setStrokeWidth(2);
        paintCake.setTextSize(20);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Legend text uses the same size that the axis drawers give paint, so the widths getWH
        // measures with paint match the legend text drawn with paint3.
        paint3.setTextSize(getMeasuredHeight()/20.0f);

        // Only the chart of the type set last is drawn, so lists that earlier calls left for other
        // types do not overlap it. Each drawer returns at once when its list or its selection is
        // null.
        if (type == 1) drawCompleteRate(canvas);

        if (type == 2) drawAvgFinishTime(canvas);

        if (type == 3) drawAvgScore(canvas);

        if (type == 4) drawFinishTime(canvas);

        if (type == 5) drawTranscendRateTime(canvas);

    }

    private void drawCompleteRate(Canvas canvas) {

        // Without data or a selection the drawer returns before the axes, so only the background
        // shows.
        if (completeRateList==null||selectClass==null){
            return;
        }

        // Grouping is rebuilt on every draw, so a changed selection or list takes effect on the
        // next invalidate.
        drawCompleteRateData.clear();
        for (int i = 0; i < completeRateList.size(); i++) {
            for (int j = 0; j < selectClass.size(); j++) {
                // A record joins the chart only when some selected class has the same grade id and
                // class id.
                if (selectClass.get(j).getGradeId()==completeRateList.get(i).getGradeId()
                        &&selectClass.get(j).getClassId()==completeRateList.get(i).getClassId()){
                    // Records that share a homework apply date go into one list, so all classes
                    // for a date are plotted on the same x position.
                    if (null == drawCompleteRateData.get(completeRateList.get(i).getHomeworkApplyDate())) {
                            List<StudentStatisticsRepEntity.CompleteRateListBean> completeRateListBeans = new ArrayList<>();
                            completeRateListBeans.add(completeRateList.get(i));
                            drawCompleteRateData.put(completeRateList.get(i).getHomeworkApplyDate(), completeRateListBeans);
                        } else {
                            drawCompleteRateData.get(completeRateList.get(i).getHomeworkApplyDate()).add(completeRateList.get(i));
                    }
                }
            }

        }

        // The axes are drawn first, and drawComplete then draws the date columns and lines over
        // them.
        drawCompleteCross(canvas);

        drawComplete(canvas);

    }

    /**
     * The y axis runs at x = width/8 from height/8 down to height*7/8, and 11 ticks split the span
     * into tenths labelled 0 to 100.
     */
    private void drawCompleteCross(Canvas canvas){

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight()/20.0f);

        //y轴
        canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f,
                getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7,paint);
        canvas.drawText("%",getMeasuredWidth()/8.0f-getWH("%").x-5,getMeasuredHeight()/8.0f,paint);

        for (int i = 0; i <= 10; i++) {
            // Tick i sits at y = 7H/8 - (6H/8)*i/10. With H = 800 that is 700 - 60*i, so tick 5 is
            // at y 400; each tick is 10 px long, drawn right of the axis.
            canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,
                    getMeasuredWidth()/8.0f+10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,paint);

            // Each label is right-aligned so it ends 10 px plus the width of the "%" sign left of
            // the axis, and it is moved down by half its height to sit centered on its tick.
            canvas.drawText(10*i+"",getMeasuredWidth()/8.0f-getWH(10*i+"").x-10-getWH("%").x,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i+getWH(10*i+"").y/2.0f,paint);

        }


    }

    private void drawComplete(Canvas canvas){

        paths.clear();
        // Columns start at the y axis. Each date column is 30 px of gap plus the width of its date
        // label.
        lastX=getMeasuredWidth()/8.0f;
        Iterator<Map.Entry<String, List<StudentStatisticsRepEntity.CompleteRateListBean>>> iterator = drawCompleteRateData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<StudentStatisticsRepEntity.CompleteRateListBean>> entry = iterator.next();
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());

            paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));

            //x轴
            canvas.drawLine(lastX+scrollX,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x,getMeasuredHeight()/8.0f*7,paint);
            // The date label sits 30 px into its column, just under the axis.
            canvas.drawText(entry.getKey(),lastX+scrollX+30,getMeasuredHeight()/8.0f*7+10+getWH(entry.getKey()).y,paint);
            // A 10 px upward tick marks the column center (30 + half the label width), where this
            // date's points are plotted.
            canvas.drawLine(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-10,paint);

            for (int i = 0; i < entry.getValue().size(); i++) {

                // completeRate is a string and is parsed on every draw; it is plotted against a
                // fixed 0 to 100 scale.
                float v = Float.parseFloat(entry.getValue().get(i).getCompleteRate());
                // The first point of a class's series starts a new path keyed by class name; later
                // dates extend that same path, so each class becomes one polyline in date order.
                if (paths.get(entry.getValue().get(i).getClassName())==null){
                    Path path=new Path();
                    // y = 7H/8 - (6H/8)*v/100. With H = 800 and v = 50: 700 - 300 = 400. The extra
                    // lineTo 4 px lower gives a series with a single date a short visible stroke.
                    path.moveTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6*v/100);
                    path.lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/100+4);
                    paths.put(entry.getValue().get(i).getClassName(),path);
                }else {
                    paths.get(entry.getValue().get(i).getClassName()).lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/100);
                }

            }
            // Worked case: width 800 gives lastX 100; a 60 px label puts the point at 100+30+30 =
            // 160 and the next column at 190.
            lastX+=30+getWH(entry.getKey()).x;
        }

        // Legend labels run left to right from width/8 + 20, each advanced by its width plus 10.
        // In this chart they do not move with scrollX.
        float startY=getMeasuredWidth()/8.0f+20;
        int i = 0;
        for (Map.Entry<String, Path> stringPathEntry : paths.entrySet()) {

            // The series color comes from the palette by the order of first appearance in paths;
            // from the eleventh series on, every series shares the last color.
            paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));

            canvas.drawPath(stringPathEntry.getValue(),paint2);

            // Legend text sits at the top, its baseline at text height + 10.
            canvas.drawText(stringPathEntry.getKey(),startY,getWH(stringPathEntry.getKey()).y+10,paint3);
            startY+=getWH(stringPathEntry.getKey()).x+10;
            i++;
        }
    }

    private void drawAvgFinishTime(Canvas canvas){

        if (avgFinishTimeList==null||selectClass==null){
            return;
        }

        drawAvgFinishData.clear();
        // The maximum is reset on every draw so it reflects only the records kept under the
        // current selection.
        maxAvgFinishTime=0;

        for (int i = 0; i < avgFinishTimeList.size(); i++) {
            for (int j = 0; j < selectClass.size(); j++) {
                if (selectClass.get(j).getGradeId()==avgFinishTimeList.get(i).getGradeId()
                        &&selectClass.get(j).getClassId()==avgFinishTimeList.get(i).getClassId()){
                    if (null == drawAvgFinishData.get(avgFinishTimeList.get(i).getHomeworkApplyDate())) {
                        List<StudentStatisticsRepEntity.AvgFinishTimeListBean> completeRateListBeans = new ArrayList<>();
                        completeRateListBeans.add(avgFinishTimeList.get(i));
                        drawAvgFinishData.put(avgFinishTimeList.get(i).getHomeworkApplyDate(), completeRateListBeans);
                    } else {
                        List<StudentStatisticsRepEntity.AvgFinishTimeListBean> completeRateListBeans= drawAvgFinishData.get(avgFinishTimeList.get(i).getHomeworkApplyDate());
                        completeRateListBeans.add(avgFinishTimeList.get(i));
                    }

                    // avgFinishTime is a string; it is parsed twice here, and the largest kept
                    // value becomes the top of the y scale.
                    if (maxAvgFinishTime<Float.parseFloat(avgFinishTimeList.get(i).getAvgFinishTime())){
                        maxAvgFinishTime= Float.parseFloat(avgFinishTimeList.get(i).getAvgFinishTime());
                    }
                }
            }

        }

        drawAvgFinishCross(canvas);

        drawAvgFinish(canvas);

    }

    private void drawAvgFinishCross(Canvas canvas){

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight()/20.0f);

        //y轴
        canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f,
                getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7,paint);
        // The unit sign is drawn 20 px above the top of the axis.
        canvas.drawText("分",getMeasuredWidth()/8.0f-getWH("分").x-5,getMeasuredHeight()/8.0f-20,paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,
                    getMeasuredWidth()/8.0f+10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,paint);

            // Tick i is labelled maxAvgFinishTime/60000 * i/10, formatted by StringUtil.retainTwo.
            // For example, a maximum of 1,200,000 gives 20 at the top tick and 10 at tick 5.
            canvas.drawText(StringUtil.retainTwo(maxAvgFinishTime/60000.0f/10*i),getMeasuredWidth()/8.0f-getWH(StringUtil.retainTwo(maxAvgFinishTime/60000.0f/10*i)).x-10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i+getWH(StringUtil.retainTwo(maxAvgFinishTime/60000.0f/10*i)).y/2.0f,paint);

        }


    }

    private void drawAvgFinish(Canvas canvas){

        paths.clear();
        lastX=getMeasuredWidth()/8.0f;
        Iterator<Map.Entry<String, List<StudentStatisticsRepEntity.AvgFinishTimeListBean>>> iterator = drawAvgFinishData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<StudentStatisticsRepEntity.AvgFinishTimeListBean>> entry = iterator.next();
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());

            paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));

            //x轴
            canvas.drawLine(lastX+scrollX,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x,getMeasuredHeight()/8.0f*7,paint);
            canvas.drawText(entry.getKey(),lastX+scrollX+30,getMeasuredHeight()/8.0f*7+10+getWH(entry.getKey()).y,paint);
            canvas.drawLine(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-10,paint);

            for (int i = 0; i < entry.getValue().size(); i++) {

                float v = Float.parseFloat(entry.getValue().get(i).getAvgFinishTime());
                if (paths.get(entry.getValue().get(i).getClassName())==null){
                    Path path=new Path();
                    // Values are scaled against maxAvgFinishTime rather than 100, so the largest
                    // kept value lands exactly on the top tick.
                    path.moveTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6*v/maxAvgFinishTime);
                    path.lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxAvgFinishTime+4);
                    paths.put(entry.getValue().get(i).getClassName(),path);
                }else {
                    paths.get(entry.getValue().get(i).getClassName()).lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxAvgFinishTime);
                }

            }
            lastX+=30+getWH(entry.getKey()).x;
        }

        float startY=getMeasuredWidth()/8.0f+20;
        int i = 0;
        for (Map.Entry<String, Path> stringPathEntry : paths.entrySet()) {

            paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));

            canvas.drawPath(stringPathEntry.getValue(),paint2);

            canvas.drawText(stringPathEntry.getKey(),startY,getWH(stringPathEntry.getKey()).y+10,paint3);
            startY+=getWH(stringPathEntry.getKey()).x+10;
            i++;
        }

    }

    private void drawAvgScore(Canvas canvas){

        if (avgScoreList==null||selectClass==null){
            return;
        }

        drawAvgScoreData.clear();
        maxAvgScore=0;

        for (int i = 0; i < avgScoreList.size(); i++) {
            for (int j = 0; j < selectClass.size(); j++) {
                if (selectClass.get(j).getGradeId()==avgScoreList.get(i).getGradeId()
                        &&selectClass.get(j).getClassId()==avgScoreList.get(i).getClassId()){
                    if (null == drawAvgScoreData.get(avgScoreList.get(i).getHomeworkApplyDate())) {
                        List<StudentStatisticsRepEntity.AvgScoreListBean> completeRateListBeans = new ArrayList<>();
                        completeRateListBeans.add(avgScoreList.get(i));
                        drawAvgScoreData.put(avgScoreList.get(i).getHomeworkApplyDate(), completeRateListBeans);
                    } else {
                        List<StudentStatisticsRepEntity.AvgScoreListBean> completeRateListBeans= drawAvgScoreData.get(avgScoreList.get(i).getHomeworkApplyDate());
                        completeRateListBeans.add(avgScoreList.get(i));
                    }

                    // avgScore is read as a number, not a parsed string, and the largest kept
                    // score becomes the top of the scale.
                    if (maxAvgScore<avgScoreList.get(i).getAvgScore()){
                        maxAvgScore=avgScoreList.get(i).getAvgScore();
                    }
                }
            }

        }

        drawAvgScoreCross(canvas);

        drawAvgScoreLine(canvas);

    }

    private void drawAvgScoreCross(Canvas canvas){

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight()/20.0f);

        //y轴
        canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f,
                getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7,paint);
        canvas.drawText("分",getMeasuredWidth()/8.0f-getWH("分").x-5,getMeasuredHeight()/8.0f,paint);
        // The two unit characters are stacked: the second is drawn one text height below the
        // first.
        canvas.drawText("数",getMeasuredWidth()/8.0f-getWH("数").x-5,getMeasuredHeight()/8.0f+getWH("数").y,paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,
                    getMeasuredWidth()/8.0f+10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,paint);

            // Tick i is labelled maxAvgScore*i/10; a maximum of 90 gives 45 at tick 5 and 90 at
            // the top.
            canvas.drawText(StringUtil.retainTwo(maxAvgScore/10*i),getMeasuredWidth()/8.0f-getWH(StringUtil.retainTwo(maxAvgScore/10*i)).x-10-getWH("分").x,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i+getWH(StringUtil.retainTwo(maxAvgScore/10*i)).y/2.0f,paint);

        }


    }

    private void drawAvgScoreLine(Canvas canvas){

        paths.clear();
        lastX=getMeasuredWidth()/8.0f;
        Iterator<Map.Entry<String, List<StudentStatisticsRepEntity.AvgScoreListBean>>> iterator = drawAvgScoreData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<StudentStatisticsRepEntity.AvgScoreListBean>> entry = iterator.next();
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());

            paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));

            //x轴
            canvas.drawLine(lastX+scrollX,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x,getMeasuredHeight()/8.0f*7,paint);
            canvas.drawText(entry.getKey(),lastX+scrollX+30,getMeasuredHeight()/8.0f*7+10+getWH(entry.getKey()).y,paint);
            canvas.drawLine(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-10,paint);

            for (int i = 0; i < entry.getValue().size(); i++) {

                // Score points are scaled so that maxAvgScore reaches the top tick.
                float v = entry.getValue().get(i).getAvgScore();
                if (paths.get(entry.getValue().get(i).getClassName())==null){
                    Path path=new Path();
                    path.moveTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6*v/maxAvgScore);
                    path.lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxAvgScore+4);
                    paths.put(entry.getValue().get(i).getClassName(),path);
                }else {
                    paths.get(entry.getValue().get(i).getClassName()).lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxAvgScore);
                }

            }
            lastX+=30+getWH(entry.getKey()).x;
        }

        float startY=getMeasuredWidth()/8.0f+20;
        int i = 0;
        for (Map.Entry<String, Path> stringPathEntry : paths.entrySet()) {

            paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));

            canvas.drawPath(stringPathEntry.getValue(),paint2);

            canvas.drawText(stringPathEntry.getKey(),startY,getWH(stringPathEntry.getKey()).y+10,paint3);
            startY+=getWH(stringPathEntry.getKey()).x+10;
            i++;
        }

    }

    /**
     * type picks which list is replaced: 1 completion rate, 2 average finish time, 3 average
     * score. Lists for other types keep what earlier calls set, but onDraw draws only this type.
     * When the entity is null, selection and type are still stored but no redraw is requested.
     */
    public void setDatas(StudentStatisticsRepEntity studentStatisticsRepEntity, int type, List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass) {
        // The selection and the type are stored even when the entity is null; the next redraw,
        // from any cause, uses them with whatever lists are already held.
        this.selectClass=selectClass;
        this.studentStatisticsRepEntity = studentStatisticsRepEntity;
        this.type = type;
        if (studentStatisticsRepEntity != null) {
            if (type == 1) {
                this.completeRateList = studentStatisticsRepEntity.getCompleteRateList();
            }else if (type == 2) {
                this.avgFinishTimeList = studentStatisticsRepEntity.getAvgFinishTimeList();

            }else if (type == 3) {
                this.avgScoreList = studentStatisticsRepEntity.getAvgScoreList();

            }
            // The redraw is requested only when an entity was given.
            invalidate();

        }
    }

    public StudentStatisticsRepEntity getStudentStatisticsRepEntity() {
        return studentStatisticsRepEntity;
    }

    public List<UserInfoEntity.GradeClassListBean.ClassListBean> getSelectClass() {
        return selectClass;
    }

    private GrowthComparisonRepEntity growthComparisonRepEntity;

    private List<StudentListRepEntity.ResDataBean> selectStudents;

    private List<GrowthComparisonRepEntity.FinishTimeListBean> finishTimeList;

    private List<GrowthComparisonRepEntity.TranscendRateListBean> transcendRateList;
    
    public void setStudentDatas(GrowthComparisonRepEntity growthComparisonRepEntity, int type, List<StudentListRepEntity.ResDataBean> selectStudents) {
        // Same contract as setDatas for types 4 and 5. A type outside those two still becomes the
        // current type, so onDraw draws the matching class chart with its held data, or nothing.
        this.selectStudents = selectStudents;
        this.growthComparisonRepEntity = growthComparisonRepEntity;
        this.type = type;
        if (growthComparisonRepEntity != null) {
            if (type == 4) {
                this.finishTimeList = growthComparisonRepEntity.getFinishTimeList();
            }else if (type == 5) {
                this.transcendRateList = growthComparisonRepEntity.getTranscendRateList();
            }
            invalidate();

        }
    }

    public GrowthComparisonRepEntity getGrowthComparisonRepEntity() {
        return growthComparisonRepEntity;
    }

    public List<StudentListRepEntity.ResDataBean> getSelectStudents() {
        return selectStudents;
    }

    private LinkedHashMap< String,List<GrowthComparisonRepEntity.FinishTimeListBean>> drawFinishTimeData=new LinkedHashMap<>();

    private float maxFinishTime;

    private void drawFinishTime(Canvas canvas) {
        if (finishTimeList == null || selectStudents == null) {
            return;
        }
        drawFinishTimeData.clear();
        maxFinishTime = 0;
        // Unlike the class charts, no record is filtered out here. Every student's records are
        // grouped, and selectStudents only decides which series are highlighted.
        for (int i = 0; i < finishTimeList.size(); i++) {
            if (null == drawFinishTimeData.get(finishTimeList.get(i).getHomeworkApplyDate())) {
                List<GrowthComparisonRepEntity.FinishTimeListBean> completeRateListBeans = new ArrayList<>();
                completeRateListBeans.add(finishTimeList.get(i));
                drawFinishTimeData.put(finishTimeList.get(i).getHomeworkApplyDate(), completeRateListBeans);
            } else {
                drawFinishTimeData.get(finishTimeList.get(i).getHomeworkApplyDate()).add(finishTimeList.get(i));
            }
            // The maximum covers every record, including those without a user name, which are not
            // plotted.
            if (maxFinishTime < Float.parseFloat(finishTimeList.get(i).getFinishTime())) {
                maxFinishTime = Float.parseFloat(finishTimeList.get(i).getFinishTime());
            }
        }
        drawFinishTimeCross(canvas);

        drawFinishTimeLine(canvas);
    }

    private void drawFinishTimeCross(Canvas canvas){

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight()/20.0f);

        //y轴
        canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f,
                getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7,paint);
        // The unit sign sits one text height above the top of the axis.
        canvas.drawText("分",getMeasuredWidth()/8.0f-getWH("分").x-5,getMeasuredHeight()/8.0f-getWH("分").y,paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,
                    getMeasuredWidth()/8.0f+10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,paint);

            // Tick i is labelled maxFinishTime/60000 * i/10, and the label ends 15 px left of the
            // axis.
            canvas.drawText(StringUtil.retainTwo(maxFinishTime/60000.0f/10*i),getMeasuredWidth()/8.0f-getWH(StringUtil.retainTwo(maxFinishTime/60000.0f/10*i)).x-10-5,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i+getWH(StringUtil.retainTwo(maxFinishTime/60000.0f/10*i)).y/2.0f,paint);

        }


    }

    private void drawFinishTimeLine(Canvas canvas){

        paths.clear();
        lastX=getMeasuredWidth()/8.0f;
        Iterator<Map.Entry<String, List<GrowthComparisonRepEntity.FinishTimeListBean>>> iterator = drawFinishTimeData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<GrowthComparisonRepEntity.FinishTimeListBean>> entry = iterator.next();
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());

            paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));

            //x轴
            canvas.drawLine(lastX+scrollX,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x,getMeasuredHeight()/8.0f*7,paint);
            canvas.drawText(entry.getKey(),lastX+scrollX+30,getMeasuredHeight()/8.0f*7+10+getWH(entry.getKey()).y,paint);
            canvas.drawLine(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-10,paint);

            for (int i = 0; i < entry.getValue().size(); i++) {

                // Records with an empty user name have no series key and are skipped.
                if (!TextUtils.isEmpty(entry.getValue().get(i).getUserName())){

                    float v = Float.parseFloat(entry.getValue().get(i).getFinishTime());
                    if (paths.get(entry.getValue().get(i).getUserName())==null){
                        Path path=new Path();
                        path.moveTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6*v/maxFinishTime);
                        path.lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxFinishTime+4);
                        paths.put(entry.getValue().get(i).getUserName(),path);
                    }else {
                        paths.get(entry.getValue().get(i).getUserName()).lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/maxFinishTime);
                    }

                }

            }
            lastX+=30+getWH(entry.getKey()).x;
        }

        // In the student charts the legend starts at width/8 + 20 plus scrollX, so it moves with
        // the drag.
        float startY=getMeasuredWidth()/8.0f+20+scrollX;
        int i = 0;
        for (Map.Entry<String, Path> stringPathEntry : paths.entrySet()) {
            paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));

            // A series counts as selected when its user name equals the user name of any entry in
            // selectStudents.
            boolean isContain=false;
            for (int j = 0; j < selectStudents.size(); j++) {
                if (stringPathEntry.getKey().equals(selectStudents.get(j).getUserName())){
                    isContain=true;
                }
            }
            // Selected students get a 4 px line and a palette color; all other students get a 2 px
            // line and the gray_f5 color in both the path and the legend.
            if (isContain) {
                paint2.setStrokeWidth(4f);
                paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
                paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            }else {
                paint2.setStrokeWidth(2f);
                paint2.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
                paint3.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
            }
            canvas.drawPath(stringPathEntry.getValue(),paint2);

            canvas.drawText(stringPathEntry.getKey(),startY,getWH(stringPathEntry.getKey()).y+10,paint3);
            startY+=getWH(stringPathEntry.getKey()).x+10;
            // The color index advances only for selected students, so they take consecutive
            // palette colors whatever the unselected series between them.
            if (isContain) {
                i++;
            }
            // The width goes back to 4 so the next series and the class charts start from the
            // default.
            paint2.setStrokeWidth(4f);
        }
    }

    private LinkedHashMap< String,List<GrowthComparisonRepEntity.TranscendRateListBean>> drawTranscendRateData=new LinkedHashMap<>();

    private void drawTranscendRateTime(Canvas canvas){
        if (transcendRateList==null||selectStudents==null){
            return;
        }

        drawTranscendRateData.clear();

        // Transcend records are grouped by date with no selection filter. Series sharing a user
        // name merge across dates.
        for (int i = 0; i < transcendRateList.size(); i++) {

            if (null == drawTranscendRateData.get(transcendRateList.get(i).getHomeworkApplyDate())) {
                List<GrowthComparisonRepEntity.TranscendRateListBean> completeRateListBeans = new ArrayList<>();
                completeRateListBeans.add(transcendRateList.get(i));
                drawTranscendRateData.put(transcendRateList.get(i).getHomeworkApplyDate(), completeRateListBeans);
            } else {
                List<GrowthComparisonRepEntity.TranscendRateListBean> completeRateListBeans= drawTranscendRateData.get(transcendRateList.get(i).getHomeworkApplyDate());
                completeRateListBeans.add(transcendRateList.get(i));
            }

        }

        drawTranscendRateCross(canvas);

        drawTranscendRateLine(canvas);
    }

    private void drawTranscendRateCross(Canvas canvas){

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        paint.setTextSize(getMeasuredHeight()/20.0f);

        //y轴
        canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f,
                getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7,paint);
        canvas.drawText("%",getMeasuredWidth()/8.0f-getWH("%").x-5,getMeasuredHeight()/8.0f-getWH("%").y,paint);

        for (int i = 0; i <= 10; i++) {
            canvas.drawLine(getMeasuredWidth()/8.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,
                    getMeasuredWidth()/8.0f+10,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i,paint);

            // Labels are 0 to 100 in steps of 10, right-aligned 15 px left of the axis.
            canvas.drawText(10*i+"",getMeasuredWidth()/8.0f-getWH(10*i+"").x-10-5,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6/10*i+getWH(10*i+"").y/2.0f,paint);

        }


    }

    private void drawTranscendRateLine(Canvas canvas){

        paths.clear();
        lastX=getMeasuredWidth()/8.0f;
        Iterator<Map.Entry<String, List<GrowthComparisonRepEntity.TranscendRateListBean>>> iterator = drawTranscendRateData.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<GrowthComparisonRepEntity.TranscendRateListBean>> entry = iterator.next();
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());

            paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));

            //x轴
            canvas.drawLine(lastX+scrollX,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x,getMeasuredHeight()/8.0f*7,paint);
            canvas.drawText(entry.getKey(),lastX+scrollX+30,getMeasuredHeight()/8.0f*7+10+getWH(entry.getKey()).y,paint);
            canvas.drawLine(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7,
                    lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-10,paint);

            for (int i = 0; i < entry.getValue().size(); i++) {

                if (!TextUtils.isEmpty(entry.getValue().get(i).getUserName())){

                    float v = Float.parseFloat(entry.getValue().get(i).getTranscendRate());
                    if (paths.get(entry.getValue().get(i).getUserName())==null){
                        Path path=new Path();
                        // The transcend rate is parsed from a string and scaled against a fixed
                        // 100: with H = 800 and v = 25, y = 700 - 150 = 550.
                        path.moveTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-getMeasuredHeight()/8.0f*6*v/100);
                        path.lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/100+4);
                        paths.put(entry.getValue().get(i).getUserName(),path);
                    }else {
                        paths.get(entry.getValue().get(i).getUserName()).lineTo(lastX+scrollX+30+getWH(entry.getKey()).x/2.0f,getMeasuredHeight()/8.0f*7-v*(getMeasuredHeight()/8.0f*6)/100);
                    }

                }

            }
            lastX+=30+getWH(entry.getKey()).x;
        }

        // As in the finish time chart, the legend start includes scrollX.
        float startY=getMeasuredWidth()/8.0f+20+scrollX;
        int i = 0;
        for (Map.Entry<String, Path> stringPathEntry : paths.entrySet()) {
            boolean isContain=false;
            for (int j = 0; j < selectStudents.size(); j++) {
                if (stringPathEntry.getKey().equals(selectStudents.get(j).getUserName())){
                    isContain=true;
                }
            }

            if (isContain) {
                paint2.setStrokeWidth(4f);
                paint2.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
                paint3.setColor(ContextCompat.getColor(getContext(), i >= colors.length ? colors[colors.length - 1] : colors[i]));
            }else {
                paint2.setStrokeWidth(2f);
                paint2.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
                paint3.setColor(ContextCompat.getColor(getContext(), R.color.gray_f5));
            }

            canvas.drawPath(stringPathEntry.getValue(),paint2);

            canvas.drawText(stringPathEntry.getKey(),startY,getWH(stringPathEntry.getKey()).y+10,paint3);
            startY+=getWH(stringPathEntry.getKey()).x+10;
            if (isContain) {
                i++;
            }
            paint2.setStrokeWidth(4f);
        }


    }

    /**
     * Returns the width and height of the text's tight bounds as measured by paint at its current
     * text size, so the results change when an axis drawer sets a new size.
     */
    private Point getWH(String text){
        Rect rect=new Rect();
        paint.getTextBounds(text,0,text.length(),rect);
        int w = rect.width();
        int h = rect.height();
        return new Point(w,h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture start is recorded so each move sets an absolute offset rather than adding up
        // per-event deltas.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            lastScrollX=scrollX;
            downX=event.getX();
        }else if (event.getAction()==MotionEvent.ACTION_MOVE){
            // Dragging right by 50 px from lastScrollX = -200 gives -150.
            scrollX=lastScrollX+(event.getX()-downX);
            // Drags past -6W/8 are limited. If the content's right end lastX is beyond 6W/8, the
            // limit is -(lastX - 6W/8) - 50; otherwise it is -6W/8. With W = 800 and lastX = 1000,
            // a drag to -700 becomes -450.
            if (scrollX<-getMeasuredWidth()/8.0f*6){
                if (lastX>getMeasuredWidth() / 8.0f*6){
                    if (scrollX<-(lastX-getMeasuredWidth() / 8.0f*6)-50){
                        scrollX=-(lastX-getMeasuredWidth() / 8.0f*6)-50;
                    }
                }else {
                    scrollX=-getMeasuredWidth() / 8.0f*6;
                }
            }else if (scrollX>0){
                scrollX=0;
            }
        }

        // Every event, including ACTION_UP, redraws with the current scrollX. Returning true keeps
        // the view receiving the rest of the gesture.
        invalidate();
        return true;
    }
}
