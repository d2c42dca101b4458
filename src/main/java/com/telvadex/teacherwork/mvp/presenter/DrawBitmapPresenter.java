/*
 * Turns handwriting stroke records into bitmaps. Each record is a list of string rows: an optional
 * row 0 holds a 1-based colour and width index, and the other rows hold x, y and an optional
 * pressure. logicBackMethodO dispatches to three drawers, and each one lazily creates its own
 * ARGB_4444 bitmap and canvas. For pen strokes, buildDrawData clusters the points into
 * pressure-weighted nodes and drawBezier strokes them as quadratic curves. The paints, drawLine,
 * both node lists, the chirography offset and the isStop flag are shared fields, so buildDrawData
 * must run immediately before each drawBezier call, and a colour set by one record's header
 * carries over to later records that have none.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.MyPointEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BasePresenter, whose currentActivity supplies the context for colour lookups and screen
 * measurement.
 */
public class DrawBitmapPresenter extends BasePresenter {

    /**
     * Palette chosen by a header's 1-based colour index, so index 1 maps to colors[0]; an index of
     * 0 or above 6 throws inside the header try block and is only logged. colors[3] is the
     * starting colour of all three paints.
     */
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3, R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    /**
     * Stroke width levels in pixels, chosen by a header's 1-based width index; init sets them to
     * {3, 4, 5} when neither screen side is under 1080.
     */
    private int[] lines = {2, 3, 4};
    /**
     * Base stroke width of the current stroke, static so every instance shares it; node widths are
     * derived as drawLine * press / 255.
     */
    public static float drawLine;
    private double drawX, drawY, scrollY, pivotX, pivotY;
    private float press, viewX, viewY;
    /**
     * Fixed at 1 here; it multiplies the 100-pixel jump threshold in buildDrawData and each
     * segment width in drawBezier.
     */
    private double zoomRate = 1;
    /**
     * Clustered nodes built from one record's rows; each holds a running coordinate sum, a count,
     * a bounding box and an averaged pressure.
     */
    private List<MyPointEntity> myPointEntities = new ArrayList<>();
    /**
     * Nodes actually drawn: the clustered nodes plus pressure-interpolated nodes between them;
     * drawBezier reads only this list.
     */
    private List<MyPointEntity> myDrawPointEntities = new ArrayList<>();

    /**
     * A single Path reused for every curve segment and reset before each one.
     */
    private Path path = new Path();
    private Paint paint, paint2, paint3;
    private double lastDrawX, lastDrawY;
    float offset = 0.16f;
    /**
     * Largest pressure step, on a 0 to 255 scale, allowed between two drawn nodes before extra
     * nodes are inserted between them.
     */
    private final float pressRate = 30;
    /**
     * One bitmap per drawing mode, each tied to the canvas with the same prefix; a null canvas
     * means the bitmap is recreated on the next draw.
     */
    private Bitmap dynamicBitmap, fixedBitmap, locationBitmap;
    private Canvas dynamicCanvas, fixedCanvas, locationCanvas;
    /**
     * Translation in page units applied by drawChirography; zero on either axis means it is
     * recomputed from the next stroke.
     */
    private double offsetX, offsetY;
    /**
     * Size in pixels of the page as drawn: as wide as the screen, with the height scaled by the
     * page's aspect ratio.
     */
    private float bookX, bookY;
    /**
     * Set only by logicMethod(4) and never cleared in this class, so after that every build and
     * draw returns early.
     */
    private boolean isStop;

    public DrawBitmapPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void succeed(String str, BaseEntity entity, Object obj) {

    }

    @Override
    public void requestData(Object... obj) {
    }

    /**
     * 初始化数据
     */
    private void init(BaseActivity activity) {
        // Runs on every draw because initPaint calls it each time, so the screen size and width
        // levels are read again on each call.
        ScreenUtils.initScreen(currentActivity);
        viewX = ScreenUtils.getScreenW();
        viewY = ScreenUtils.getScreenH();
        bookX = viewX;
        // Example: a page of 210 by 297 units on a screen 1080 pixels wide gives bookY = 297 *
        // 1080 / 210 ≈ 1527.4 pixels.
        bookY = ((float) OverallData.ACTIVE_PAGE_Y * bookX) / (float) OverallData.ACTIVE_PAGE_X;
        // The ternary tests viewX when it is under 1080 and viewY otherwise, so the thinner levels
        // apply when either side is under 1080: 720x1280 and 1200x800 both give {2, 3, 4}, while
        // 1080x1920 gives {3, 4, 5}.
        if ((viewX < 1080 ? viewX : viewY) < 1080) {
            lines = new int[]{2, 3, 4};
        } else {
            lines = new int[]{3, 4, 5};
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint(BaseActivity activity) {
        init(activity);
        // The paints are built only once; later calls keep the colours and widths left by earlier
        // strokes, and drawLine is reset to the thinnest level only here.
        if (null == paint) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(activity, colors[3]));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            drawLine = lines[0];
            paint.setStrokeWidth(drawLine);
            initPaint2(activity);
            initPaint3(activity);
        }
    }

    /**
     * Matches paint's style and colour and uses the current drawLine; buildDrawData later updates
     * its colour along with paint's.
     */
    private void initPaint2(BaseActivity activity) {
        paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(activity, colors[3]));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(drawLine);
    }

    /**
     * Same as paint2 but sets no stroke width, so the Paint default width applies.
     */
    private void initPaint3(BaseActivity activity) {
        paint3 = new Paint();
        paint3.setColor(ContextCompat.getColor(activity, colors[3]));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);
    }

    /**
     * 画动态数据
     */
    private Bitmap drawDynamicData(MQDataEntity mqDataEntity1) {
        initPaint(currentActivity);
        // Created once and reused, so each dynamic stroke is drawn on top of the earlier ones
        // until clearBitmap drops the canvas.
        if (null == dynamicCanvas) {
            dynamicBitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_4444);
            dynamicCanvas = new Canvas(dynamicBitmap);
        }
        // The build must come first, because drawBezier only reads the node list that
        // buildDrawData has just filled.
        buildDrawData(mqDataEntity1, currentActivity);
        drawBezier(dynamicCanvas);
        return dynamicBitmap;
    }

    /**
     * 画静态数据
     */
    private Bitmap drawFixedData(List<MQDataEntity> mqDataEntities) {
        initPaint(currentActivity);
        // Reused across calls in the same way as the dynamic canvas, so fixed records pile up on
        // one bitmap until it is cleared.
        if (null == fixedCanvas) {
            fixedBitmap = Bitmap.createBitmap((int) viewX, (int) bookY, Bitmap.Config.ARGB_4444);
            fixedCanvas = new Canvas(fixedBitmap);
        }
        // Every record is drawn onto the same fixed canvas in list order, so later records paint
        // over earlier ones where they overlap.
        for (int i = 0; i < mqDataEntities.size(); i++) {
            // A record with one row holds at most a header and no segment, so it is skipped.
            if (null == mqDataEntities.get(i) || null == mqDataEntities.get(i).getData() || mqDataEntities.get(i).getData().size() <= 1) {
                continue;
            }
            // Records of data type 3 are drawn as plain straight segments; all other types go
            // through pressure clustering and curves.
            if (mqDataEntities.get(i).getDataType() == 3) {
                drawScreenData(mqDataEntities.get(i), fixedCanvas);
            } else {
                buildDrawData(mqDataEntities.get(i), currentActivity);
                drawBezier(fixedCanvas);
            }
        }
        return fixedBitmap;
    }

    /**
     * 画笔迹轨迹，笔迹中心平移到指定位置
     */
    private Bitmap drawChirography(MQDataEntity mqDataEntity1, PointF pointF, List<MQDataEntity> mQDataEntities) {
        initPaint(currentActivity);
        // The bitmap is bookX wide, which init sets equal to viewX, so it matches the other two
        // bitmaps.
        if (null == locationCanvas) {
            locationBitmap = Bitmap.createBitmap((int) bookX, (int) bookY, Bitmap.Config.ARGB_4444);
            locationCanvas = new Canvas(locationBitmap);
        }
        // A missing record or row list leaves the bitmap unchanged and adds nothing to the
        // caller's list.
        if (mqDataEntity1 == null || mqDataEntity1.getData() == null) {
            return locationBitmap;
        }
        // The offset is computed from the first stroke after a reset and then reused, so later
        // strokes keep their position relative to that first one.
        if (offsetX == 0 || offsetY == 0) {
            double minX = 0;
            double minY = 0;
            double maxX = 0;
            double maxY = 0;
            /* 获取最大或者最小的点坐标，也就是边框范围 */
            List<List<String>> list22 = mqDataEntity1.getData();
            // The bounding box skips header row 0 and adds paperOffset to x, as the copy below does.
            // Since min starts at 0, the "== 0" clause takes the first value seen. Zero
            // coordinates are ignored for the maxima.
            for (int k = 1; k < list22.size(); k++) {
                List<String> stringList = list22.get(k);
                NotePoint tempPoint = ReadDataUtil.parseDrawXY(new NotePoint(Float.parseFloat(stringList.get(0)) + OverallData.paperOffset, Float.parseFloat(stringList.get(1))));
                if (tempPoint.getpX() != 0 && tempPoint.getpX() > maxX) {
                    maxX = tempPoint.getpX();
                }
                if ((tempPoint.getpX() != 0 && tempPoint.getpX() < minX) || minX == 0) {
                    minX = tempPoint.getpX();
                }
                if (tempPoint.getpY() != 0 && tempPoint.getpY() > maxY) {
                    maxY = tempPoint.getpY();
                }
                if ((tempPoint.getpY() != 0 && tempPoint.getpY() < minY) || minY == 0) {
                    minY = tempPoint.getpY();
                }
            }
            // pointF is in screen pixels, so it is converted to page units before the box centre
            // is subtracted. Example: pointF.x 540, bookX 1080 and ACTIVE_PAGE_X 210 give 105; a
            // box from 40 to 60 has centre 50, so offsetX is 55.
            offsetX = pointF.x * OverallData.ACTIVE_PAGE_X / bookX - (maxX + minX) / 2;
            offsetY = pointF.y * OverallData.ACTIVE_PAGE_Y / bookY - (maxY + minY) / 2;
        }
        // Builds a new record that carries the original metadata, so the translated copy can be
        // stored without changing the original.
        MQDataEntity mqDataEntity2 = new MQDataEntity();
        mqDataEntity2.setPageId(mqDataEntity1.getPageId());
        mqDataEntity2.setUserId(mqDataEntity1.getUserId());
        mqDataEntity2.setDataUploadType(mqDataEntity1.getDataUploadType());
        mqDataEntity2.setStartTime(mqDataEntity1.getStartTime());
        mqDataEntity2.setEndTime(mqDataEntity1.getEndTime());
        mqDataEntity2.setErrorTopic(mqDataEntity1.isErrorTopic());
        mqDataEntity2.setWriteTime(mqDataEntity1.getWriteTime());
        mqDataEntity2.setHide(mqDataEntity1.isHide());

        List<List<String>> list2 = new ArrayList<>();
        mqDataEntity2.setData(list2);
        // Row 0 is copied unchanged so that a colour and width header still applies to the copy.
        list2.add(mqDataEntity1.getData().get(0));
        for (int i = 1; i < mqDataEntity1.getData().size(); i++) {
            String x = mqDataEntity1.getData().get(i).get(0);
            String y = mqDataEntity1.getData().get(i).get(1);
            float xx = Float.parseFloat(x);
            float yy = Float.parseFloat(y);
            NotePoint tempPoint = ReadDataUtil.parseDrawXY(new NotePoint(xx + OverallData.paperOffset, yy));
            tempPoint.setpX(tempPoint.getpX() + offsetX);
            tempPoint.setpY(tempPoint.getpY() + offsetY);
            // A point is dropped when its translated x or y is not above zero.
            if (tempPoint.getpX() > 0 && tempPoint.getpY() > 0) {
                List<String> list21 = new ArrayList<>();
                list21.add("" + tempPoint.getpX());
                list21.add("" + tempPoint.getpY());
                // Pressure, when present, is copied unchanged as the third cell.
                if (mqDataEntity1.getData().get(i).size() >= 3) {
                    list21.add("" + mqDataEntity1.getData().get(i).get(2));
                }
                list2.add(list21);
            }
        }
        LogUtils.i("批注笔迹", mqDataEntity2.toString() + "---" + offsetX + "----" + offsetY + "---" + OverallData.ACTIVE_PAGE_X + "---" + OverallData.ACTIVE_PAGE_Y + "---" + OverallData.PAGE_X);
        // The copy is appended to the caller's list before drawing, so the caller keeps the
        // translated stroke.
        mQDataEntities.add(mqDataEntity2);
        buildDrawData(mqDataEntity2, currentActivity);
        drawBezier(locationCanvas);
        return locationBitmap;
    }

    /**
     * 画屏幕数据，相邻两点之间连线
     */
    private void drawScreenData(MQDataEntity mqDataEntity, Canvas canvas) {
        // Pairs row i with row i + 1, so n rows give at most n - 1 segments; when row 0 is a
        // header it only sets the paint, and its pair with row 1 is not drawn.
        for (int i = 0; i < mqDataEntity.getData().size() - 1; i++) {
            List<String> list1 = mqDataEntity.getData().get(i);
            List<String> list2 = mqDataEntity.getData().get(i + 1);
            // Row 0 counts as a header here when it has at least two cells and a one-character
            // first cell; buildDrawData needs more than two cells.
            if (i == 0 && list1.size() > 1 && list1.get(0).length() == 1) {
                try {
                    String paintColor = list1.get(0);
                    String paintWidth = list1.get(1);
                    int colorIndex = Integer.parseInt(paintColor.replace("\"", ""));
                    int widthIndex = Integer.parseInt(paintWidth.replace("\"", ""));
                    paint.setColor(ContextCompat.getColor(currentActivity, colors[colorIndex - 1]));
                    // The width level is applied directly here, and drawLine is left unchanged.
                    paint.setStrokeWidth(lines[widthIndex - 1]);
                } catch (Exception e) {
                    LogUtils.i("报错异常", e.getMessage() + "");
                }
            } else {
                NotePoint tempPoint = ReadDataUtil.parseDrawXY(new NotePoint(Double.parseDouble(list1.get(0)), Double.parseDouble(list1.get(1))));
                // Converts page units to pixels with the same scale that buildDrawData uses.
                float x = (float) (tempPoint.getpX() * bookX / OverallData.ACTIVE_PAGE_X);
                float y = (float) (tempPoint.getpY() * bookY / OverallData.ACTIVE_PAGE_Y);
                NotePoint tempPoint2 = ReadDataUtil.parseDrawXY(new NotePoint(Double.parseDouble(list2.get(0)), Double.parseDouble(list2.get(1))));
                float x2 = (float) (tempPoint2.getpX() * bookX / OverallData.ACTIVE_PAGE_X);
                float y2 = (float) (tempPoint2.getpY() * bookY / OverallData.ACTIVE_PAGE_Y);
                // A segment is skipped when either end has a zero or negative coordinate.
                if (x > 0 && y > 0 && x2 > 0 && y2 > 0) {
                    canvas.drawLine(x, y, x2, y2, paint);
                }
            }
        }
    }

    /**
     * 重置画布，下次绘制时重新创建bitmap
     */
    private void clearBitmap() {
        // Only the canvases are dropped, so each drawer creates a new blank bitmap on its next
        // call, while bitmaps already returned keep their pixels.
        if (dynamicBitmap != null) {
            dynamicBitmap.isRecycled();
        }
        dynamicCanvas = null;
        if (null != fixedBitmap) {
            fixedBitmap.isRecycled();
        }
        fixedCanvas = null;
        if (null != locationBitmap) {
            locationBitmap.isRecycled();
        }
        locationCanvas = null;
    }

    /**
     * 清空之前的位置
     */
    private void clearLocation() {
        // Zeroing the offset makes the next drawChirography call recompute it from its stroke's
        // bounding box.
        offsetX = 0;
        offsetY = 0;
    }

    @Override
    public void logicMethod(int method, Object... objects) {
        // Codes: 3 drops the canvases, 5 resets the chirography offset and 4 stops all further
        // building and drawing; any other code is ignored.
        if (method == 3) {
            clearBitmap();
        } else if (method == 5) {
            clearLocation();
        } else if (method == 4) {
            isStop = true;
        }
    }

    @Override
    public Bitmap logicBackMethodO(int method, Object... objects) {
        // Codes 1, 2 and 4 return the drawn bitmap; code 3 clears the canvases and returns null,
        // as does any other code. The arguments are cast without checks, so a wrong type throws
        // ClassCastException.
        if (method == 1) {
            /* 画动态数据 */
            MQDataEntity mqDataEntity = (MQDataEntity) objects[0];
            return drawDynamicData(mqDataEntity);
        } else if (method == 2) {
            /* 画静态数据 */
            List<MQDataEntity> mqDataEntities = (List<MQDataEntity>) objects[0];
            return drawFixedData(mqDataEntities);
        } else if (method == 3) {
            clearBitmap();
        } else if (method == 4) {
            /* 画笔迹轨迹 */
            MQDataEntity mqDataEntity = (MQDataEntity) objects[0];
            // Code 4 takes three arguments: the stroke, the target centre in screen pixels, and
            // the list that receives the translated copy.
            PointF pointF = (PointF) objects[1];
            List<MQDataEntity> mQDataEntities = (List<MQDataEntity>) objects[2];
            return drawChirography(mqDataEntity, pointF, mQDataEntities);
        }
        return null;
    }

    private synchronized void buildDrawData(MQDataEntity mqDataEntity, BaseActivity activity) {
        // Synchronized on the presenter, so two builds never interleave their edits of the shared
        // lists; both lists and the jump reference are reset for each record.
        myPointEntities.clear();
        myDrawPointEntities.clear();
        lastDrawX = 0;
        lastDrawY = 0;
        // A record with no rows or only one row leaves both lists empty, so the drawBezier call
        // that follows draws nothing.
        if (mqDataEntity == null || mqDataEntity.getData() == null || mqDataEntity.getData().size() <= 1) {
            return;
        }
        for (int j = 0; j < mqDataEntity.getData().size(); j++) {
            // Stopping also drops the fixed canvas, so a later fixed draw would start on a new
            // bitmap.
            if (isStop) {
                fixedCanvas = null;
                return;
            }
            List<String> points = mqDataEntity.getData().get(j);
            // Row 0 is a header when it has more than two cells and a one-character first cell;
            // its 1-based indices set the colour of all three paints and set drawLine. Any other
            // row 0 is treated as a point.
            if (j == 0 && points.size() > 2 && points.get(0).length() == 1) {
                try {
                    String paintColor = points.get(0);
                    String paintWidth = points.get(1);
                    int colorIndex = Integer.parseInt(paintColor.replace("\"", ""));
                    int widthIndex = Integer.parseInt(paintWidth.replace("\"", ""));
                    paint.setColor(ContextCompat.getColor(activity, colors[colorIndex - 1]));
                    paint2.setColor(ContextCompat.getColor(activity, colors[colorIndex - 1]));
                    paint3.setColor(ContextCompat.getColor(activity, colors[colorIndex - 1]));
                    // A failed parse or an out-of-range index is only logged, and the previous
                    // colour and drawLine stay in force.
                    drawLine = lines[widthIndex - 1];
                    paint.setStrokeWidth(drawLine);
                } catch (Exception e) {
                    LogUtils.i("报错异常", e.getMessage() + "");
                }
            } else {
                // Page coordinates are mapped to pixels by bookX / ACTIVE_PAGE_X and bookY /
                // ACTIVE_PAGE_Y.
                NotePoint tempPoint = ReadDataUtil.parseDrawXY(new NotePoint(Double.parseDouble(points.get(0)), Double.parseDouble(points.get(1))));
                drawX = (float) (tempPoint.getpX() * bookX / OverallData.ACTIVE_PAGE_X);
                drawY = (float) (tempPoint.getpY() * bookY / OverallData.ACTIVE_PAGE_Y);
                // A row without a pressure cell is drawn at full pressure 255, which gives width
                // drawLine.
                if (points.size() >= 3) {
                    press = Float.parseFloat(points.get(2));
                } else {
                    press = 255;
                }
                // A point with a zero or negative pixel coordinate is ignored.
                if (drawX > 0 && drawY > 0) {
                    // Jump filter: for every row except row 1, a point 100 pixels or more from the
                    // last accepted point on either axis (at zoomRate 1) is skipped, and the
                    // reference stays on the last accepted point. The reference starts at 0, so a
                    // row 0 that is not a header is kept only when both its coordinates are under
                    // 100.
                    if (j != 1 && (Math.abs(drawX - lastDrawX) >= zoomRate * 100 || Math.abs(drawY - lastDrawY) >= zoomRate * 100)) {
                        continue;
                    }
                    lastDrawX = drawX;
                    lastDrawY = drawY;
                    // Row 1 seeds the list with two nodes at the same point, and only the second
                    // gets a bounding box for later rows to cluster into. Width example: drawLine
                    // 3 at pressure 170 gives 2.
                    if (myPointEntities.size() == 0 && j == 1) {
                        MyPointEntity myPointEntity = new MyPointEntity();
                        myPointEntity.setCount(1);
                        myPointEntity.setX(drawX);
                        myPointEntity.setY(drawY);
                        myPointEntity.setCountPress(press);
                        myPointEntity.setPress(press);
                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                        myPointEntities.add(myPointEntity);

                        MyPointEntity myPointEntity2 = new MyPointEntity();
                        myPointEntity2.setCount(1);
                        myPointEntity2.setCountPress(press);
                        myPointEntity2.setPress(press);
                        myPointEntity2.setWidth(drawLine * myPointEntity2.getPress() / 255);
                        myPointEntity2.setSumX(drawX);
                        myPointEntity2.setSumY(drawY);
                        myPointEntity2.setMinX(drawX);
                        myPointEntity2.setMinY(drawY);
                        myPointEntity2.setMaxX(drawX);
                        myPointEntity2.setMaxY(drawY);
                        myPointEntity2.setX(drawX);
                        myPointEntity2.setY(drawY);
                        myPointEntities.add(myPointEntity2);
                    } else {
                        // The last row adds a node only when its pressure is 0, a pen lift;
                        // otherwise it is dropped.
                        if (j == mqDataEntity.getData().size() - 1) {
                            // 最后一个点，又重新建一个点，代表最后的力度衰减至0
                            if (drawX > 0 && drawY > 0 && press == 0) {
                                /* 笔锋消失时力度至少为60 */
                                if (myPointEntities.get(myPointEntities.size() - 1).getPress() < 60) {
                                    // Raises the previous node to pressure at least 60 so the tail
                                    // does not start from a near-zero width.
                                    myPointEntities.get(myPointEntities.size() - 1).setPress(60);
                                    myPointEntities.get(myPointEntities.size() - 1).setWidth(drawLine * 60 / 255);
                                }

                                // The tail node sits at the lift point. It takes the previous
                                // node's pressure when that is under 125, or that pressure minus
                                // 61 otherwise; for example 200 becomes 139.
                                MyPointEntity myPointEntity = new MyPointEntity();
                                myPointEntity.setCount(1);
                                myPointEntity.setX(drawX);
                                myPointEntity.setY(drawY);
                                myPointEntity.setCountPress(myPointEntities.get(myPointEntities.size() - 1).getCountPress());

                                /* 当笔锋高于一般的时候，动态调整力度 */
                                if (myPointEntities.get(myPointEntities.size() - 1).getPress() < 125) {
                                    myPointEntity.setPress(myPointEntities.get(myPointEntities.size() - 1).getPress());
                                    myPointEntity.setWidth(myPointEntities.get(myPointEntities.size() - 1).getWidth());
                                } else {
                                    myPointEntity.setPress(myPointEntities.get(myPointEntities.size() - 1).getPress() - 61);
                                    myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                }

                                myPointEntities.add(myPointEntity);
                                /* 最后几个点的力度做线性过渡 */
                                if (myPointEntities.size() >= 4) {
                                    // Spaces the two nodes before the tail evenly between the
                                    // fourth-last node and the tail. Example: 200 and 139 give ss
                                    // = -61, so those two nodes get about 179.7 and 159.3.
                                    float ss = myPointEntities.get(myPointEntities.size() - 1).getPress() - myPointEntities.get(myPointEntities.size() - 4).getPress();
                                    myPointEntities.get(myPointEntities.size() - 3).setPress(myPointEntities.get(myPointEntities.size() - 4).getPress() + ss / 3);
                                    myPointEntities.get(myPointEntities.size() - 3).setWidth((drawLine * myPointEntities.get(myPointEntities.size() - 3).getPress() / 255));
                                    myPointEntities.get(myPointEntities.size() - 2).setPress((myPointEntities.get(myPointEntities.size() - 4).getPress() + ss / 3 * 2));
                                    myPointEntities.get(myPointEntities.size() - 2).setWidth((drawLine * myPointEntities.get(myPointEntities.size() - 2).getPress() / 255));
                                }
                            }
                        } else {
                            // Each row that is not the last either joins the newest node or starts
                            // a new one, depending on that node's box and pressure.
                            if (myPointEntities.size() > 0) {
                                MyPointEntity myPointEntity = myPointEntities.get(myPointEntities.size() - 1);
                                // A point strictly inside the newest node's box, with pressure
                                // within 10, is averaged into it. A fresh node has a zero-size
                                // box, so the next point after it never passes this test.
                                if (drawX > myPointEntity.getMinX() && drawY > myPointEntity.getMinY() && drawX < myPointEntity.getMaxX() && drawY < myPointEntity.getMaxY() && Math.abs(myPointEntity.getPress() - press) < 10) {
                                    myPointEntity.setCount(myPointEntity.getCount() + 1);
                                    myPointEntity.setSumX(myPointEntity.getSumX() + drawX);
                                    myPointEntity.setSumY(myPointEntity.getSumY() + drawY);
                                    myPointEntity.setCountPress(myPointEntity.getCountPress() + press);
                                    myPointEntity.setPress(myPointEntity.getCountPress() / myPointEntity.getCount());
                                    myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                    myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                    // After more than 60 merged points, the pressure becomes the
                                    // running average times 1.4. It is recomputed from the average
                                    // each time, so the factor does not compound; the width kept
                                    // is the one set after this block, drawLine * press / 255.
                                    if (myPointEntity.getCount() > 60) {
                                        myPointEntity.setWidth(drawLine * 1.4);
                                        myPointEntity.setPress(myPointEntity.getPress() * 1.4f);
                                        if (myPointEntities.size() > 0) {
                                            // When the first node holds fewer than 5 points and
                                            // lies within 20 pixels of this node on both axes, the
                                            // list is cut down to the node before this one and
                                            // this node.
                                            if (myPointEntities.get(0).getCount() < 5) {
                                                if (Math.abs(myPointEntities.get(0).getX() - myPointEntity.getX()) < 20 && Math.abs(myPointEntities.get(0).getY() - myPointEntity.getY()) < 20) {
                                                    MyPointEntity myPointEntity3 = myPointEntities.get(myPointEntities.size() - 2);
                                                    myPointEntities.clear();
                                                    myPointEntities.add(myPointEntity3);
                                                    myPointEntities.add(myPointEntity);
                                                }
                                            }
                                        }
                                    } else {
                                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                    }
                                    myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                } else {
                                    // Only the first bound the point falls outside of is widened,
                                    // checked in the order min x, min y, max x, max y.
                                    if (drawX < myPointEntity.getMinX()) {
                                        myPointEntity.setMinX(drawX);
                                    } else if (drawY < myPointEntity.getMinY()) {
                                        myPointEntity.setMinY(drawY);
                                    } else if (drawX > myPointEntity.getMaxX()) {
                                        myPointEntity.setMaxX(drawX);
                                    } else if (drawY > myPointEntity.getMaxY()) {
                                        myPointEntity.setMaxY(drawY);
                                    }

                                    // The box span is converted back to page units. A span above
                                    // 0.3 on either axis, or a pressure change of 10 or more,
                                    // starts a new node at this point; otherwise the point is
                                    // merged under the same rules as above. Example: with bookX
                                    // 1080 and ACTIVE_PAGE_X 210, 0.3 units is about 1.54 pixels.
                                    if ((myPointEntity.getMaxX() - myPointEntity.getMinX()) * OverallData.ACTIVE_PAGE_X / bookX > 0.3 || (myPointEntity.getMaxY() - myPointEntity.getMinY()) * OverallData.ACTIVE_PAGE_Y / bookY > 0.3 || Math.abs(myPointEntity.getPress() - press) >= 10) {
                                        MyPointEntity myPointEntity2 = new MyPointEntity();
                                        myPointEntity2.setCount(1);
                                        myPointEntity2.setCountPress(press);
                                        myPointEntity2.setPress(press);
                                        myPointEntity2.setWidth(drawLine * myPointEntity2.getPress() / 255);
                                        myPointEntity2.setSumX(drawX);
                                        myPointEntity2.setSumY(drawY);
                                        myPointEntity2.setMinX(drawX);
                                        myPointEntity2.setMinY(drawY);
                                        myPointEntity2.setMaxX(drawX);
                                        myPointEntity2.setMaxY(drawY);
                                        myPointEntity2.setX(drawX);
                                        myPointEntity2.setY(drawY);
                                        myPointEntities.add(myPointEntity2);
                                    } else {
                                        myPointEntity.setCount(myPointEntity.getCount() + 1);
                                        myPointEntity.setSumX(myPointEntity.getSumX() + drawX);
                                        myPointEntity.setSumY(myPointEntity.getSumY() + drawY);
                                        myPointEntity.setCountPress(myPointEntity.getCountPress() + press);
                                        myPointEntity.setPress(myPointEntity.getCountPress() / myPointEntity.getCount());
                                        myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                        myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                        if (myPointEntity.getCount() > 60) {
                                            myPointEntity.setWidth(drawLine * 1.4);
                                            myPointEntity.setPress(myPointEntity.getPress() * 1.4f);
                                            if (myPointEntities.size() > 0) {
                                                if (myPointEntities.get(0).getCount() < 5) {
                                                    if (Math.abs(myPointEntities.get(0).getX() - myPointEntity.getX()) < 20 && Math.abs(myPointEntities.get(0).getY() - myPointEntity.getY()) < 20) {
                                                        MyPointEntity myPointEntity3 = myPointEntities.get(myPointEntities.size() - 2);
                                                        myPointEntities.clear();
                                                        myPointEntities.add(myPointEntity3);
                                                        myPointEntities.add(myPointEntity);
                                                    }
                                                }
                                            }
                                        } else {
                                            myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                        }
                                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                                    }
                                }
                            }
                        }//判断是不是最后一个点
                    }
                }//判断点坐标是否大于0
            }//判断是不是笔迹数据或者是否乱跳点
        }

        // Interpolation runs only when there are more than three nodes; shorter lists are drawn as
        // they are.
        if (myPointEntities.size() > 3) {
            // 相邻两点力度差较大时，在中间插入过渡点
            for (int j = 0; j < myPointEntities.size() - 1; j++) {
                // A stop here leaves the draw list partly filled, but drawBezier also checks
                // isStop before drawing.
                if (isStop) return;
                MyPointEntity currentPoint2 = myPointEntities.get(j);
                MyPointEntity nextPoint2 = myPointEntities.get(j + 1);
                myDrawPointEntities.add(currentPoint2);
                // Between two nodes whose pressures differ by more than 30, jj - 1 evenly spaced
                // nodes are inserted, with jj = floor(diff / 30) + 1. Example: 200 to 110 gives
                // diff 90 and jj 4, so the inserted pressures are 177.5, 155 and 132.5.
                if (Math.abs(currentPoint2.getPress() - nextPoint2.getPress()) > pressRate) {
                    int jj = (int) (Math.abs(currentPoint2.getPress() - nextPoint2.getPress()) / pressRate) + 1;
                    for (int k = 1; k < jj; k++) {
                        MyPointEntity myPointEntity = new MyPointEntity();
                        myPointEntity.setX(currentPoint2.getX() + (nextPoint2.getX() - currentPoint2.getX()) * k / jj);
                        myPointEntity.setY(currentPoint2.getY() + (nextPoint2.getY() - currentPoint2.getY()) * k / jj);
                        myPointEntity.setPress(currentPoint2.getPress() + (nextPoint2.getPress() - currentPoint2.getPress()) * k / jj);
                        myPointEntity.setWidth(drawLine * myPointEntity.getPress() / 255);
                        myDrawPointEntities.add(myPointEntity);
                    }
                }

                // Each pair adds only its first node, so the final node is added after the last
                // pair.
                if (j == myPointEntities.size() - 2) {
                    myDrawPointEntities.add(nextPoint2);
                }
            }
        } else {
            myDrawPointEntities.addAll(myPointEntities);
        }
        LogUtils.i("笔锋数据2", myDrawPointEntities.toString());
    }

    private void drawBezier(Canvas canvas) {
        // Draws the nodes left by the latest buildDrawData call; once stopped, nothing is drawn.
        if (isStop) {
            return;
        }
        // One node is drawn as a dot and two as a straight line, both at the base width drawLine;
        // an empty list draws nothing.
        if (myDrawPointEntities.size() == 1) {
            paint.setStrokeWidth(drawLine);
            canvas.drawPoint((float) myDrawPointEntities.get(0).getX(), (float) myDrawPointEntities.get(0).getY(), paint);
        } else if (myDrawPointEntities.size() == 2) {
            paint.setStrokeWidth(drawLine);
            canvas.drawLine((float) myDrawPointEntities.get(0).getX(), (float) myDrawPointEntities.get(0).getY(), (float) myDrawPointEntities.get(1).getX(), (float) myDrawPointEntities.get(1).getY(), paint);
        } else {
            // With three or more nodes, each segment is a quadratic curve from the midpoint of
            // nodes i-2 and i-1, bent toward node i-1, to the midpoint of nodes i-1 and i.
            // Neighbouring segments therefore meet at midpoints, and the line runs from the first
            // midpoint to the last rather than to the end nodes.
            for (int i = 2; i < myDrawPointEntities.size(); i++) {
                if (isStop) {
                    return;
                }
                // Each segment takes the width of its control node, so the width changes once per
                // node.
                paint.setStrokeWidth((float) (myDrawPointEntities.get(i - 1).getWidth() * zoomRate));
                PointF mid = new PointF((((float) myDrawPointEntities.get(i - 1).getX() + (float) myDrawPointEntities.get(i - 2).getX()) / 2), (((float) myDrawPointEntities.get(i - 1).getY() + (float) myDrawPointEntities.get(i - 2).getY()) / 2));
                PointF control = new PointF((float) myDrawPointEntities.get(i - 1).getX(), (float) myDrawPointEntities.get(i - 1).getY());
                PointF end = new PointF((((float) myDrawPointEntities.get(i).getX() + (float) myDrawPointEntities.get(i - 1).getX()) / 2), (((float) myDrawPointEntities.get(i).getY() + (float) myDrawPointEntities.get(i - 1).getY()) / 2));

                // The shared path is cleared so that each segment is stroked on its own with its
                // own width.
                path.reset();
                path.moveTo(mid.x, mid.y);
                path.quadTo(control.x, control.y, end.x, end.y);
                if (null != canvas) {
                    canvas.drawPath(path, paint);
                }

            }
        }
    }
}
