/*
 * Serves as a touch overlay for one page that keeps the page's aspect ratio and gathers
 * annotations in the mode chosen by setType. In freehand mode, dispatchTouchEvent collects
 * NotePoint strokes into paths, redraws all of them into an off-screen bitmap on every move, and
 * hands each finished stroke to the OnDrawChangeData listener in page units. The text, voice and
 * location modes place one marker child view at the lift point, store it in datas under a
 * generated id that is also the view's tag, and then drop back to mode 0. Click and long-click
 * handlers find markers by that tag. The upload helpers turn text markers into request maps, and
 * setTextFlag and setVoiceFlag later store the ids the server returns.
 */
package com.telvadex.teacherwork.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.DrawTextEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.entity.VoiceLayoutViewEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.interfaces.OnDrawChangeData;
import com.telvadex.teacherwork.interfaces.OnLongClickEndListener;
import com.telvadex.teacherwork.interfaces.OnVoiceFileInterface;
import com.telvadex.teacherwork.mvp.presenter.AnnotateDeletePresenter;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.ReqTextPresenter;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.FileUtil;
import com.telvadex.teacherwork.utils.Log;
import com.telvadex.teacherwork.utils.ScreenUtils;
import com.telvadex.teacherwork.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, long-click and long-click-end listener for every marker it creates, so
 * each callback first looks up the datas entry whose id equals the view's tag.
 */
public class VoiceLayoutView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, OnLongClickEndListener {

    /**
     * Position in view pixels of the last ACTION_UP, used as the centre of the next marker placed.
     */
    private float upX;
    private float upY;
    private EditText editText;
    private ImageView imageView;
    private ImageView imageViewIcon;
    private float sweepAngle;
    private OnVoiceFileInterface onVoiceFileInterface;
    /**
     * Every marker on this view, in the order added; the last element is the one getUploadText
     * inspects.
     */
    private List<VoiceLayoutViewEntity> datas = new ArrayList<>();
    private Paint paint;
    private float bookX;
    private float bookY;
    private int drawType;//0,表示不进行任何操作，1表示画笔涂鸦，2表示添加文字，3表示添加录音，4表示定位
    /**
     * Caches all freehand strokes; onDraw copies it to the screen and initCanvas rebuilds it.
     */
    private Bitmap fixedBitmap;
    private Canvas fixedCanvas;
    /**
     * All zeros, so writing it with setPixels makes every pixel of fixedBitmap fully transparent.
     */
    private int[] clearArr;
    /**
     * One list of points per stroke; the inner lists are the same objects notePoints referred to
     * while each stroke was drawn.
     */
    List<List<NotePoint>> paths = new ArrayList<>();
    /**
     * Stroke in progress; it is added to paths on ACTION_DOWN and replaced by a fresh list on
     * ACTION_UP.
     */
    List<NotePoint> notePoints;
    private OnDrawChangeData onDrawChangeData;
    private float offsetX;
    private float offsetY;
    private LocationChirographyView locationChirographyView;
    private Bitmap locationBitmap;
    private BasePresenter annotateDeletePresenter;
    private DrawVoiceView drawVoiceView;

    private int pager;
    private int position;
    private View voice_animation_layout;
    private ImageView iv_record_animation;
    private TextView tv_record_time, tv_record_state;

    private long recordTime;
    /**
     * Ticks once a second on the shared OverallData.hd handler by reposting itself, so it keeps
     * counting until stopAnimation removes it; it also makes the recording overlay visible on each
     * tick.
     */
    private Runnable recordTimeRun = new Runnable() {
        @Override
        public void run() {
            voice_animation_layout.setVisibility(View.VISIBLE);
            recordTime++;
            tv_record_time.setText(StringUtil.getRecordTime(recordTime));
            OverallData.hd.postDelayed(recordTimeRun, 1000);
        }
    };
    private ImageView ivLeft, ivRight;
    /**
     * 颜色资源，按笔迹颜色编号（从1开始）取值
     */
    private int[] colors = {R.color.gray_e84e4e, R.color.gray_f51, R.color.base_txt_color3,
            R.color.gray_2e2e2e, R.color.color_4bded0, R.color.color_16669e};
    /**
     * 线宽，按笔迹粗细编号（从1开始）取值：1细 2中 3粗
     */
    private int[] lines = {2, 3, 4};

    public VoiceLayoutView(Context context) {
        super(context);
        initPaint();
    }


    public VoiceLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VoiceLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Runs from every constructor and again on each ACTION_UP, so paint colour and width go back
     * to their defaults after each gesture. It needs an Activity context because of the cast.
     */
    private void initPaint() {
        ScreenUtils.initScreen((Activity) getContext());
        bookX = ScreenUtils.getScreenW();
        // Page height in pixels at full screen width, keeping the page's Y/X ratio; loaded
        // annotations are scaled with bookX and bookY.
        bookY = bookX * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X;
        scrollTo(0, 0);
        setBackgroundResource(R.color.transparent);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_e84e4e));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // Stroke widths grow by one pixel on screens whose shorter side is at least 1080 px, e.g.
        // a 1080x1920 screen gets 3, 4, 5 and a 720x1280 screen gets 2, 3, 4.
        if (Math.min(ScreenUtils.getScreenW(), ScreenUtils.getScreenH()) < 1080) {
            lines = new int[]{2, 3, 4};
        } else {
            lines = new int[]{3, 4, 5};
        }
        paint.setStrokeWidth(lines[0]);
    }

    /**
     * Removes any earlier recording overlay first, so at most one of them is a child at any time.
     */
    private void addAnimation() {
        if (voice_animation_layout != null) {
            removeView(voice_animation_layout);
        }
        voice_animation_layout = LayoutInflater.from(getContext()).inflate(R.layout.voice_animation_layout, null);
        iv_record_animation = (ImageView) voice_animation_layout.findViewById(R.id.iv_record_animation);
        tv_record_time = (TextView) voice_animation_layout.findViewById(R.id.tv_record_time);
        tv_record_state = (TextView) voice_animation_layout.findViewById(R.id.tv_record_state);
        addView(voice_animation_layout);
    }

    /**
     * Resets the counter to zero, so every recording shows elapsed time from its own start; the
     * first tick arrives one second later.
     */
    private void statAnimation() {
        addAnimation();
        tv_record_state.setText("正在录制");
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.voice_animation);
        iv_record_animation.startAnimation(animation);
        recordTime = 0;
        tv_record_time.setText(StringUtil.getRecordTime(recordTime));
        OverallData.hd.postDelayed(recordTimeRun, 1000);
    }

    /**
     * Removing the pending callback is what stops recordTimeRun, since it would otherwise repost
     * itself indefinitely.
     */
    private void stopAnimation() {
        voice_animation_layout.setVisibility(View.GONE);
        tv_record_state.setText("结束录制");
        iv_record_animation.clearAnimation();
        OverallData.hd.removeCallbacks(recordTimeRun);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the height offered by the parent and uses the width scaled by the page ratio,
        // e.g. a width of 1000 gives a height of 1400 for a page whose Y constant is 1.4 times its
        // X constant.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the recording overlay horizontally, 100 px below the top edge, but only while it
        // is on screen.
        if (voice_animation_layout != null && voice_animation_layout.isShown()) {
            voice_animation_layout.layout(getMeasuredWidth() / 2 - voice_animation_layout.getMeasuredWidth() / 2, 100, getMeasuredWidth() / 2 + voice_animation_layout.getMeasuredWidth() / 2, 100 + voice_animation_layout.getMeasuredHeight());
        }
        // Each marker is centred on its stored upX/upY using the size measured for that child.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2) {//文字
                final DrawTextEntity drawTextEntity = datas.get(i).getDrawTextEntity();
                drawTextEntity.getImageView().layout((int) drawTextEntity.getUpX() - drawTextEntity.getImageView().getMeasuredWidth() / 2, (int) drawTextEntity.getUpY() - drawTextEntity.getImageView().getMeasuredHeight() / 2,
                        (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2), (int) (drawTextEntity.getUpY() + drawTextEntity.getImageView().getMeasuredHeight() / 2));
                // The 350 px editor is centred on the icon's right edge. It opens above the icon
                // when the icon is in the lower half of the page and below it otherwise, so it
                // stays inside the page.
                if (drawTextEntity.getUpY() > getMeasuredHeight() / 2f) {
                    drawTextEntity.getEditText().layout((int) drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 - 175, (int) drawTextEntity.getUpY() - drawTextEntity.getEditText().getMeasuredHeight() - drawTextEntity.getImageView().getMeasuredHeight() / 2,
                            (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 + 175), (int) (drawTextEntity.getUpY() - drawTextEntity.getImageView().getMeasuredHeight() / 2));

                } else {
                    drawTextEntity.getEditText().layout((int) drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 - 175, (int) drawTextEntity.getUpY() + drawTextEntity.getImageView().getMeasuredHeight() / 2,
                            (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 + 175), (int) (drawTextEntity.getUpY() + drawTextEntity.getEditText().getMeasuredHeight() + drawTextEntity.getImageView().getMeasuredHeight() / 2));
                }
            } else if (datas.get(i).getType() == 3) {//录音
                final DrawVoiceView drawVoiceView = datas.get(i).getDrawVoiceView();
                drawVoiceView.layout((int) (drawVoiceView.getUpX() - drawVoiceView.getMeasuredWidth() / 2), (int) (drawVoiceView.getUpY() - drawVoiceView.getMeasuredHeight() / 2),
                        (int) (drawVoiceView.getUpX() + drawVoiceView.getMeasuredWidth() / 2), (int) drawVoiceView.getUpY() + drawVoiceView.getMeasuredHeight() / 2);
            } else if (datas.get(i).getType() == 4) {//位置
                final LocationChirographyView locationChirographyView = datas.get(i).getLocationChirographyView();
                locationChirographyView.layout((int) (locationChirographyView.getUpX() - locationChirographyView.getMeasuredWidth() / 2), (int) (locationChirographyView.getUpY() - locationChirographyView.getMeasuredHeight() / 2),
                        (int) (locationChirographyView.getUpX() + locationChirographyView.getMeasuredWidth() / 2), (int) locationChirographyView.getUpY() + locationChirographyView.getMeasuredHeight() / 2);
            }
        }
    }

    /***
     * @param drawType  0:不进行任何操作，1:表示涂鸦，2:表示插入文字，3:表示插入录音，4:定位
     */

    public void setType(int drawType, ImageView imageViewIcon, int pager, int position) {
        // The mode stays in effect until one marker is placed. The add methods set it back to 0
        // and change the image of imageViewIcon to show that the tool has been used.
        this.drawType = drawType;
        this.imageViewIcon = imageViewIcon;
        this.pager = pager;
        this.position = position;
    }

    public void setPager(int pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    public int getType() {
        return drawType;
    }

    public void setOnVoiceFileInterface(OnVoiceFileInterface onVoiceFileInterface) {
        this.onVoiceFileInterface = onVoiceFileInterface;
    }

    public void setOnDrawChangeData(OnDrawChangeData onDrawChangeData) {
        this.onDrawChangeData = onDrawChangeData;
    }

    /**
     * Touches inside the bounds of either of these views are passed on normally instead of being
     * drawn on or turned into markers.
     */
    public void setEvadeView(ImageView ivLeft, ImageView ivRight) {
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fixedBitmap != null && !fixedBitmap.isRecycled()) {
            // Strokes are drawn first and the location bitmap on top, both at the origin with the
            // current paint.
            canvas.drawBitmap(fixedBitmap, 0, 0, paint);
        }
        if (locationBitmap != null && !locationBitmap.isRecycled()) {
            canvas.drawBitmap(locationBitmap, 0, 0, paint);
        }
    }

    /**
     * A new bitmap is made only when there is none or the view size has changed; otherwise the
     * existing one is wiped and reused. Every stroke in paths is then redrawn from scratch.
     */
    private void initCanvas() {
        if (fixedBitmap == null || fixedBitmap.getWidth() != getMeasuredWidth() || fixedBitmap.getHeight() != getMeasuredHeight()) {
            fixedBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_4444);
            clearArr = new int[getMeasuredWidth() * getMeasuredHeight()];
            fixedCanvas = new Canvas(fixedBitmap);
        } else {
            // Wipes the whole bitmap to transparent before the redraw, so strokes are not drawn
            // twice on top of themselves.
            fixedBitmap.setPixels(clearArr, 0, fixedBitmap.getWidth(), 0, 0, fixedBitmap.getWidth(), fixedBitmap.getHeight());
        }

        // A stroke with a single point only gets a moveTo, so it draws nothing visible.
        for (int i = 0; i < paths.size(); i++) {
            Path path = new Path();
            if (paths.get(i).size() > 0) {
                float lastX = (float) paths.get(i).get(0).getpX();
                float lastY = (float) paths.get(i).get(0).getpY();
                path.moveTo(lastX, lastY);
                // Each step adds a quadratic segment to point j+1, with point j as the control
                // point and both given relative to the previous end point. Example: points
                // (10,10), (20,15), (30,30) give rQuadTo(0,0,10,5) and then rQuadTo(0,0,10,15), so
                // each segment runs straight from one point to the next.
                for (int j = 0; j < paths.get(i).size() - 1; j++) {
                    if (j == 0) {
                        // Colour and width come only from the first point of a stroke. Unset
                        // values (0) are filled from ReadDataUtil and kept. Colour numbers 1..6
                        // and width numbers 1..3 index the arrays through value minus one.
                        if (paths.get(i).get(j).getColor() == 0) {
                            paths.get(i).get(j).setColor(ReadDataUtil.color);
                        }
                        if (paths.get(i).get(j).getLine() == 0) {
                            paths.get(i).get(j).setLine(ReadDataUtil.line);
                        }
                        paint.setColor(ContextCompat.getColor(getContext(), colors[paths.get(i).get(j).getColor() - 1]));
                        paint.setStrokeWidth(lines[paths.get(i).get(j).getLine() - 1]);
                    }
                    float c1x = (float) paths.get(i).get(j).getpX() - lastX;
                    float c1y = (float) paths.get(i).get(j).getpY() - lastY;
                    float c2x = (float) paths.get(i).get(j + 1).getpX() - lastX;
                    float c2y = (float) paths.get(i).get(j + 1).getpY() - lastY;
                    lastX = (float) paths.get(i).get(j + 1).getpX();
                    lastY = (float) paths.get(i).get(j + 1).getpY();
                    path.rQuadTo(c1x, c1y, c2x, c2y);
                }
                // The stroke is drawn with the paint as it was set by the first point of that
                // stroke.
                fixedCanvas.drawPath(path, paint);
            }
        }
        // The bitmap is off screen, so invalidate makes onDraw copy the new strokes to the view.
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches that land on either view passed to setEvadeView are passed on as usual and skip
        // drawing and marker placement.
        if ((ivLeft != null && event.getX() >= ivLeft.getLeft() && event.getX() <= ivLeft.getRight() && event.getY() >= ivLeft.getTop() && event.getY() <= ivLeft.getBottom()) ||
                (ivRight != null && event.getX() >= ivRight.getLeft() && event.getX() <= ivRight.getRight() && event.getY() >= ivRight.getTop() && event.getY() <= ivRight.getBottom())) {
            return super.dispatchTouchEvent(event);
        }
        // Starts a stroke: the first point records the current pen colour and width, and the
        // stroke's list is added to paths at once so move events can redraw it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (drawType == 1) {
                if (notePoints == null) {//初始化起始化的xy坐标
                    notePoints = new ArrayList<>();
                }
                NotePoint notePoint = new NotePoint();
                notePoint.setpX(event.getX());
                notePoint.setpY(event.getY());
                notePoint.setColor(ReadDataUtil.color);
                notePoint.setLine(ReadDataUtil.line);
                notePoints.add(notePoint);
                paths.add(notePoints);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (drawType == 1) {
                NotePoint notePoint = new NotePoint();
                notePoint.setpX(event.getX());
                notePoint.setpY(event.getY());
                notePoints.add(notePoint);
                Log.e("刷新绘制画布");
                // The whole canvas is rebuilt on every move, so a move costs time in proportion to
                // all points drawn so far.
                initCanvas();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (drawType > 0) {
                // Drawing settings are reset on lift in every active mode, before the mode's own
                // work runs.
                initPaint();
                upX = event.getX();
                upY = event.getY();
                if (drawType == 1) {
                    // A new list is made before the finished stroke is sent, so the next
                    // ACTION_DOWN starts a separate stroke in paths.
                    notePoints = new ArrayList<>();
                    changeDrawData(paths.get(paths.size() - 1));
                } else if (drawType == 2) {//插入文字
                    // A marker is not placed when the lift point is too close to an existing one;
                    // the mode stays set, so the next tap tries again.
                    if (!isOverlap(upX, upY)) {
                        addTextView(null, 2);
                    }
                } else if (drawType == 3) {//录音
                    if (!isOverlap(upX, upY)) {
                        addVoiceView(null, 3);
                    }
                } else if (drawType == 4) {//插入位置
                    // The lift point is passed to the hosting activity with code 1007 before the
                    // location marker is created.
                    if (!isOverlap(upX, upY)) {
                        ((BaseActivity) getContext()).refreshUI(1007, new PointF(upX, upY));
                        addLocationView();
                    }
                }
            }
        }
        // Children still get the event, but this view always reports it as handled unless it fell
        // on one of the evade views.
        super.dispatchTouchEvent(event);
        return true;
    }


    /**
     * Uses a square test: a point is too close when it is within 80 px of a marker on both axes.
     * Example: a marker at (100,100) blocks a tap at (170,50), since 70 and 50 are both under 80,
     * but not a tap at (185,100).
     */
    private boolean isOverlap(float x, float y) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2) {
                if (Math.abs(datas.get(i).getDrawTextEntity().getUpX() - x) < 80 && Math.abs(datas.get(i).getDrawTextEntity().getUpY() - y) < 80) {
                    return true;
                }
            } else if (datas.get(i).getType() == 3) {
                if (Math.abs(datas.get(i).getDrawVoiceView().getUpX() - x) < 80 && Math.abs(datas.get(i).getDrawVoiceView().getUpY() - y) < 80) {
                    return true;
                }
            } else if (datas.get(i).getType() == 4) {
                if (Math.abs(datas.get(i).getLocationChirographyView().getUpX() - x) < 80 && Math.abs(datas.get(i).getLocationChirographyView().getUpY() - y) < 80) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * With annotateList null the marker goes at the last lift point and ends text mode. With an
     * annotation it is placed from the saved page coordinates and marked with the server id.
     * Either way the editor starts hidden until the icon is clicked.
     */
    private void addTextView(WorkDeatailRepEntity.AnnotateListBean annotateList, int type) {
        imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.text_buttom);
        editText = new EditText(getContext());
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        editText.setTextSize(13);
        editText.setBackgroundResource(R.color.color_FFF9F3);
        editText.setPadding(10, 10, 10, 10);
        editText.setWidth(350);
        editText.setHeight(400);
        editText.setGravity(Gravity.LEFT);
        // Limits the text to 50 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        editText.setHint("请输入文字");
        editText.setVisibility(GONE);
        DrawTextEntity entity = new DrawTextEntity();
        entity.setImageView(imageView);
        entity.setEditText(editText);
        VoiceLayoutViewEntity layoutViewEntity = new VoiceLayoutViewEntity();
        // The id joins the current time in milliseconds with the entity's hash code; it is the tag
        // that onClick, onLongClick and deleteView match.
        layoutViewEntity.setId(System.currentTimeMillis() + "" + layoutViewEntity.hashCode());
        imageView.setTag(layoutViewEntity.getId());
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        addView(imageView);
        addView(editText);
        layoutViewEntity.setType(type);
        layoutViewEntity.setDrawTextEntity(entity);
        layoutViewEntity.setPager(pager);
        // Saved coordinates are in page units and scaled to pixels at full screen width, e.g. an X
        // equal to half of ACTIVE_PAGE_X on a 1080 px screen gives upX 540.
        if (annotateList != null) {
            entity.setUpX(Float.parseFloat(annotateList.getAnnotateX_coordinate()) * bookX / OverallData.ACTIVE_PAGE_X);
            entity.setUpY(Float.parseFloat(annotateList.getAnnotateY_coordinate()) * bookY / OverallData.ACTIVE_PAGE_Y);
            layoutViewEntity.setUpFlag(annotateList.getAnnotateId() + "");
            layoutViewEntity.setAnnotateDataPath(annotateList.getAnnotateDataPath());
            new ReqTextPresenter((BaseActivity) getContext(), layoutViewEntity);
        } else {
            entity.setUpX(upX);
            entity.setUpY(upY);
        }
        datas.add(layoutViewEntity);
        requestLayout();
        // Only markers the user placed end the placement mode and change the tool icon; loading
        // saved annotations leaves both alone.
        if (annotateList == null) {
            drawType = 0;
        }
        if (imageViewIcon != null && annotateList == null) {
            imageViewIcon.setImageResource(R.mipmap.text_backgound);
        }
    }

    /**
     * Adds a voice marker the same way addTextView adds a text marker. A saved annotation already
     * carries its audio path, so a long press on it asks to delete instead of starting a
     * recording.
     */
    private void addVoiceView(WorkDeatailRepEntity.AnnotateListBean annotateList, int type) {
        if (annotateList == null) {
            // A previous voice marker that never got a recording has its listeners cleared and is
            // removed from view and from the list before drawVoiceView is replaced.
            if (drawVoiceView != null && TextUtils.isEmpty(drawVoiceView.getVoicePath())) {
                drawVoiceView.setOnClickListener(null);
                drawVoiceView.setOnLongClickListener(null);
                drawVoiceView.setOnLongClickEndListener(null);
                removeView(drawVoiceView);
                removeEntity(drawVoiceView.getTag());
            }
        }
        // The new marker becomes drawVoiceView, the view that onLongClickEnd stops and reports.
        VoiceLayoutViewEntity layoutViewEntity = new VoiceLayoutViewEntity();
        layoutViewEntity.setId(System.currentTimeMillis() + "" + layoutViewEntity.hashCode());
        layoutViewEntity.setPager(pager);
        drawVoiceView = new DrawVoiceView(getContext());
        drawVoiceView.setTag(layoutViewEntity.getId());
        drawVoiceView.setOnClickListener(this);
        drawVoiceView.setOnLongClickListener(this);
        drawVoiceView.setOnLongClickEndListener(this);
        addView(drawVoiceView);
        layoutViewEntity.setType(type);
        layoutViewEntity.setDrawVoiceView(drawVoiceView);
        if (annotateList != null) {
            drawVoiceView.setUpX(Float.parseFloat(annotateList.getAnnotateX_coordinate()) * bookX / OverallData.ACTIVE_PAGE_X);
            drawVoiceView.setUpY(Float.parseFloat(annotateList.getAnnotateY_coordinate()) * bookY / OverallData.ACTIVE_PAGE_Y);
            layoutViewEntity.setUpFlag(annotateList.getAnnotateId() + "");
            layoutViewEntity.getDrawVoiceView().setVoicePath(annotateList.getAnnotateDataPath());
        } else {
            drawVoiceView.setUpX(upX);
            drawVoiceView.setUpY(upY);
        }
        datas.add(layoutViewEntity);
        requestLayout();
        if (annotateList == null) {
            drawType = 0;
        }
        if (imageViewIcon != null && annotateList == null) {
            imageViewIcon.setImageResource(R.mipmap.voice_backgound);
        }
    }

    private void addLocationView() {
        // Only one location marker view is kept. Any earlier one is removed from view and from the
        // list before the new one is added.
        if (locationChirographyView != null) {
            this.removeView(locationChirographyView);
            removeEntity(locationChirographyView.getTag());
        }
        // Clears the stored offsets and sends code 808 to the hosting activity before the new
        // marker is created.
        offsetX = 0;
        offsetY = 0;
        ((BaseActivity) getContext()).refreshUI(808, "");
        VoiceLayoutViewEntity layoutViewEntity = new VoiceLayoutViewEntity();
        layoutViewEntity.setId(System.currentTimeMillis() + "" + layoutViewEntity.hashCode());
        layoutViewEntity.setPager(pager);
        layoutViewEntity.setType(drawType);
        locationChirographyView = new LocationChirographyView(getContext());
        locationChirographyView.setTag(layoutViewEntity.getId());
        locationChirographyView.setOnClickListener(this);
        locationChirographyView.setUpX(upX);
        locationChirographyView.setUpY(upY);
        layoutViewEntity.setLocationChirographyView(locationChirographyView);
        addView(locationChirographyView);
        datas.add(layoutViewEntity);
        requestLayout();
        drawType = 0;
        if (imageViewIcon != null) {
            imageViewIcon.setImageResource(R.mipmap.dingwei);
        }
    }

    /**
     * Removes only the first entry whose id matches; nothing happens when none matches.
     */
    private void removeEntity(Object tag) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(tag)) {
                datas.remove(i);
                return;
            }
        }
    }

    public void hideView() {
        if (locationChirographyView != null) {
            locationChirographyView.setVisibility(GONE);
        }
    }

    /**
     * The bitmap is drawn at the origin over the strokes on each onDraw until it is replaced or
     * clearView runs.
     */
    public void setLocationData(Bitmap bitmap) {
        locationBitmap = bitmap;
        invalidate();
    }


    /**
     * Looks only at the most recent marker. It returns a request map when that marker is text,
     * non-empty, different from the text last confirmed by setTextFlag and not yet given a server
     * id; otherwise it returns null. Coordinates go back to page units, e.g. upX 540 in a 1080 px
     * wide view gives half of ACTIVE_PAGE_X.
     */
    public Map<String, String> getUploadText() {
        if (datas.size() > 0 && datas.get(datas.size() - 1).getType() == 2 && !TextUtils.isEmpty(datas.get(datas.size() - 1).getDrawTextEntity().getEditText().getText().toString())
                && !datas.get(datas.size() - 1).getUpText().equals(datas.get(datas.size() - 1).getDrawTextEntity().getEditText().getText().toString())
                && TextUtils.isEmpty(datas.get(datas.size() - 1).getUpFlag())) {
            Map<String, String> map = new HashMap<>();
            map.put("id", datas.get(datas.size() - 1).getId());
            map.put("annotateName", "1");
            map.put("annotateId", "");
            map.put("position", position + "");
            map.put("annotatePageId", datas.get(datas.size() - 1).getPager() + "");
            map.put("annotateType", "1");
            map.put("annotateX_coordinate", datas.get(datas.size() - 1).getDrawTextEntity().getUpX() * OverallData.ACTIVE_PAGE_X / getMeasuredWidth() + "");
            map.put("annotateY_coordinate", datas.get(datas.size() - 1).getDrawTextEntity().getUpY() * OverallData.ACTIVE_PAGE_Y / getMeasuredHeight() + "");
            map.put("annotateWords", datas.get(datas.size() - 1).getDrawTextEntity().getEditText().getText().toString());
            return map;
        }
        return null;
    }

    /**
     * Collects every text marker whose non-empty text differs from the last confirmed text,
     * whether or not it already has a server id; annotateId and upFlag carry that id, or whatever
     * upFlag holds when there is none. Returns an empty list when nothing changed.
     */
    public List<Map<String, String>> getUpdateText() {
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2 && !TextUtils.isEmpty(datas.get(i).getDrawTextEntity().getEditText().getText().toString())
                    && !datas.get(i).getUpText().equals(datas.get(i).getDrawTextEntity().getEditText().getText().toString())) {
                Map<String, String> map = new HashMap<>();
                map.put("annotateId", datas.get(i).getUpFlag());
                map.put("upFlag", datas.get(i).getUpFlag());
                map.put("id", datas.get(i).getId());
                map.put("annotateName", "1");
                map.put("annotatePageId", datas.get(i).getPager() + "");
                map.put("annotateType", "1");
                map.put("annotateX_coordinate", datas.get(i).getDrawTextEntity().getUpX() * OverallData.ACTIVE_PAGE_X / getMeasuredWidth() + "");
                map.put("annotateY_coordinate", datas.get(i).getDrawTextEntity().getUpY() * OverallData.ACTIVE_PAGE_Y / getMeasuredHeight() + "");
                map.put("annotateWords", datas.get(i).getDrawTextEntity().getEditText().getText().toString());
                mapList.add(map);
            }
        }
        return mapList;
    }

    /**
     * Stores the sent words as the confirmed text and the returned id, so the marker is left out
     * of getUploadText and getUpdateText until it is edited again.
     */
    public void setTextFlag(Map<String, String> map) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2 && datas.get(i).getId().equals(map.get("id"))) {
                datas.get(i).setUpText(map.get("annotateWords"));
                datas.get(i).setUpFlag(map.get("upFlag"));
            }
        }
    }

    public void setVoiceFlag(Map<String, String> map) {
        for (int i = 0; i < datas.size(); i++) {
            // The id goes to the first voice marker still without one, whose upload went out
            // first; a marker placed or recorded after it waits for its own.
            if (datas.get(i).getType() == 3 && TextUtils.isEmpty(datas.get(i).getUpFlag())) {
                datas.get(i).setUpFlag(map.get("upFlag"));
                return;
            }
        }
    }

    /**
     * A text marker's click shows or hides its editor. A voice marker's click calls clickVoice
     * unless that marker is recording. Only the first matching entry is handled.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(v.getTag())) {
                if (datas.get(i).getType() == 2) {
                    datas.get(i).getDrawTextEntity().getEditText().setVisibility(datas.get(i).getDrawTextEntity().getEditText().isShown() ? GONE : VISIBLE);
                } else if (datas.get(i).getType() == 3) {
                    // Reads the recorder thread's flag directly, so a click during a recording
                    // does nothing.
                    if (!datas.get(i).getDrawVoiceView().recorderThread.isRecording) {
                        datas.get(i).getDrawVoiceView().clickVoice();
                    }
                }
                return;
            }

        }
    }

    /**
     * Hides only the location marker's icon; the marker stays in datas and among the children.
     */
    public void closeDrawLocation() {
        offsetX = 0;
        offsetY = 0;
        if (locationChirographyView != null) {
            locationChirographyView.setIconVisibility(GONE);
        }
    }


    @Override
    public boolean onLongClick(View v) {
        // Text markers ask before deleting. A voice marker with no file starts hold-to-record,
        // which onLongClickEnd ends. A voice marker with a file asks before deleting. A text
        // marker consumes the long click; otherwise returning false leaves it unconsumed.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(v.getTag())) {
                if (datas.get(i).getType() == 2) {
                    deleteView(v, 2);
                    return true;
                } else if (datas.get(i).getType() == 3) {
                    if (TextUtils.isEmpty(datas.get(i).getDrawVoiceView().getVoicePath())) {
                        // The pressed marker becomes the current voice view, so the matching
                        // onLongClickEnd stops this one even if another marker was added after it.
                        this.drawVoiceView = datas.get(i).getDrawVoiceView();
                        this.drawVoiceView.start();
                        statAnimation();
                    } else {
                        deleteView(v, 3);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Nothing is removed until the dialog is confirmed. The entry is looked up again by tag at
     * that moment, so if it is already gone the confirm does nothing.
     */
    private void deleteView(final View v, final int type) {
        new HintDialogView((BaseActivity) getContext(), new DialogConfirmInterface() {
            @Override
            public void confirm(String text) {
                // The delete request sends the marker's stored server id; the presenter is created
                // on first use and kept for later deletes.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getId().equals(v.getTag())) {
                        if (type == 2) {
                            removeView(datas.get(i).getDrawTextEntity().getImageView());
                            removeView(datas.get(i).getDrawTextEntity().getEditText());
                            if (annotateDeletePresenter == null) {
                                annotateDeletePresenter = new AnnotateDeletePresenter((BaseActivity) getContext());
                            }
                            // Only the views and the server record are removed for text; a voice
                            // marker also has its audio file deleted.
                            annotateDeletePresenter.requestData(datas.get(i).getUpFlag());
                        } else if (type == 3) {
                            removeView(datas.get(i).getDrawVoiceView());
                            FileUtil.deleteFile(new File(datas.get(i).getDrawVoiceView().getVoicePath()));
                            if (annotateDeletePresenter == null) {
                                annotateDeletePresenter = new AnnotateDeletePresenter((BaseActivity) getContext());
                            }
                            annotateDeletePresenter.requestData(datas.get(i).getUpFlag());
                        }
                        datas.remove(i);
                        break;
                    }
                }
            }
        }, type == 2 ? "是否删除该编辑框" : "是否删除该录音", true);
    }

    /**
     * Acts only while the current voice view is recording: it ends the recording, hides the
     * overlay and redraws the strokes. After 200 ms it reports the file path in page units with
     * the page number, but only if a path exists by then.
     */
    @Override
    public void onLongClickEnd(View v) {
        if (drawVoiceView != null && drawVoiceView.recorderThread.isRecording) {
            drawVoiceView.end();
            stopAnimation();
            sweepAngle = 0;
            initCanvas();
            if (onVoiceFileInterface != null) {
                // The path and position are read when the delayed task runs, not when the finger
                // is lifted.
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(drawVoiceView.getVoicePath())) {
                            onVoiceFileInterface.getFilePath(drawVoiceView.getVoicePath(), drawVoiceView.getUpX() * OverallData.ACTIVE_PAGE_X / getMeasuredWidth(), drawVoiceView.getUpY() * OverallData.ACTIVE_PAGE_Y / getMeasuredHeight(), pager);
                        }
                    }
                }, 200);

            }
        }

    }

    /**
     * Builds the payload for one finished stroke: a header row of colour number, width number, a
     * timestamp and that timestamp plus 1000, then one row per point in page units.
     */
    private void changeDrawData(List<NotePoint> paths) {
        List<List<String>> mQpoints = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (i == 0) {
                List<String> ps = new ArrayList<>();
                if (paths.get(i).getColor() == 0) {
                    paths.get(i).setColor(ReadDataUtil.color);
                }
                if (paths.get(i).getLine() == 0) {
                    paths.get(i).setLine(ReadDataUtil.line);
                }
                // The two timestamps come from separate clock reads, so they can differ from
                // exactly 1000 ms.
                ps.add(paths.get(i).getColor() + "");
                ps.add(paths.get(i).getLine() + "");
                ps.add(System.currentTimeMillis() + "");
                ps.add((System.currentTimeMillis() + 1000) + "");
                mQpoints.add(ps);
            }
            List<String> list = new ArrayList<>();
            // X is converted to page units and then shifted by OverallData.paperOffset. Example:
            // pX 540 in a 1080 px wide view gives ACTIVE_PAGE_X / 2 minus paperOffset; Y is only
            // scaled.
            list.add((paths.get(i).getpX() * OverallData.ACTIVE_PAGE_X / getMeasuredWidth() - OverallData.paperOffset) + "");
            list.add((paths.get(i).getpY() * OverallData.ACTIVE_PAGE_Y / getMeasuredHeight()) + "");
            mQpoints.add(list);

        }
        MQDataEntity entity = new MQDataEntity();
        entity.setData(mQpoints);
        entity.setPageId(pager);
        entity.setStartTime(System.currentTimeMillis());
        // The entity's own start and end times are read from the clock again, not copied from the
        // header row.
        entity.setEndTime(System.currentTimeMillis() + 1000);
        if (onDrawChangeData != null) {
            onDrawChangeData.drawChangeData(entity);
        }

    }


    /**
     * Returns the live list itself, so changes a caller makes to it change this view's markers.
     */
    public List<VoiceLayoutViewEntity> getDrawData() {
        return datas;
    }


    /**
     * Maps the saved annotation type to the internal marker type: 1 becomes text (2) and 2 becomes
     * voice (3); other types and a null argument add nothing. The page id is stored first, so the
     * new marker records it.
     */
    public void setDataBindingView(WorkDeatailRepEntity.AnnotateListBean annotateListBean) {
        if (annotateListBean != null) {
            upX = Float.parseFloat(annotateListBean.getAnnotateX_coordinate()) * getMeasuredWidth() / OverallData.ACTIVE_PAGE_X;
            upY = Float.parseFloat(annotateListBean.getAnnotateY_coordinate()) * (getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X) / OverallData.ACTIVE_PAGE_Y;
            pager = annotateListBean.getAnnotatePageId();
            if (annotateListBean.getAnnotateType() == 1) {//1代表文字
                addTextView(annotateListBean, 2);
            } else if (annotateListBean.getAnnotateType() == 2) {//2代表录音
                addVoiceView(annotateListBean, 3);
            }
        }
    }

    /**
     * Removes every child view and all stored strokes and markers. The bitmaps are dropped, so the
     * next initCanvas makes a new one. The mode, page values and the drawVoiceView and
     * locationChirographyView references are kept.
     */
    public void clearView() {
        removeAllViews();
        fixedCanvas = null;
        fixedBitmap = null;
        locationBitmap = null;
        paths.clear();
        datas.clear();
        notePoints = null;
        invalidate();
    }
}
