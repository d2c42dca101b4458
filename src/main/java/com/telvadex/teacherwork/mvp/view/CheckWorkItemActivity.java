/*
 * Drives electronic marking of one student's homework page by page: it shows the page image,
 * replays recorded pen strokes, restores and edits text and voice annotations, cuts out
 * wrong-answer regions and collects per-question scores. Presenters call back through refreshUI
 * flags; flag 2 delivers the detail entity, which setPenData splits into the current page's stroke
 * records for getPenData to draw one at a time. Each 1010 callback draws the returned bitmap and
 * calls getPenData again. Paging (arrow buttons, flag 12 or a pen-reported page in refreshUIData)
 * first runs changePager to flush pending annotation data, then clearView and a new requestData.
 * Submit and back both go through submitData, which chains uploads and scores and ends at flag
 * 1008; onDestroy resets the static OverallData and ReadDataUtil state the screen changes.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.CheckScoreAdapter;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.databinding.ActivityWriteWorkBinding;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NewPageEntity;
import com.telvadex.teacherwork.entity.UploadDataEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.CheckWorkItemPresenter;
import com.telvadex.teacherwork.mvp.presenter.ChirographyDataPresenter;
import com.telvadex.teacherwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.teacherwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.BitmapUtil;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.view.ElectronCheckPopupWindow;
import com.telvadex.teacherwork.view.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子批改
 */
public class CheckWorkItemActivity extends BaseActivity<Object, WorkDeatailRepEntity.ImageListBean, ActivityWriteWorkBinding> {

    private ElectronCheckPopupWindow electronCheckPopupWindow;
    /**
     * Zero-based page index: position 0 shows "1/20" in the page label. In the old page-id format,
     * the page ids it matches are position+101 or position+1001.
     */
    public int position;//当前的页码
    /**
     * Background thread that draws one stroke record per run; it is interrupted before the page
     * changes or a new entity replaces the data it reads.
     */
    private Thread penDataThread;
    /**
     * Stroke records for the current page only; getPenData takes them from the front, one per run.
     */
    private List<WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = new ArrayList<>();
    /**
     * In universal page-id mode, one list of records per distinct data page id, in first-seen
     * order, so the index into this list equals position. In old format it stays empty.
     */
    private List<List<WorkDeatailRepEntity.AnalysisedDataBean>> analysisedDataBeanss2 = new ArrayList<>();

    /**
     * Read from the intent with default 0; used in the image cache path and stamped on score
     * entities.
     */
    private int homeworkId;
    private WorkDeatailRepEntity workDeatailRepEntity;
    /**
     * Handed to presenters through getUIData flag 1.
     */
    private int userHomeworkId;
    private BasePresenter drawBitmapPresenter;
    /**
     * Score board rows, built by scoreAdapter the first time the board opens while the list is
     * empty.
     */
    private List<ElectronCheckEntity> electronCheckEntities = new ArrayList<>();
    private CheckScoreAdapter checkScoreAdapter;
    /**
     * Set whenever a score changes; uploadScore sends scores only while it is true, then clears
     * it.
     */
    private boolean isSettingScore;
    /**
     * Records that the teacher did something that counts as marking: a score upload, an annotation
     * upload, a text update or flag 987654. Flag 1008 checks it when a submit ends.
     */
    private boolean isCheck;
    /**
     * Root of the local image cache; setImageBack builds files under it as
     * homeworkId/pageId_fileName.
     */
    private String penDataDir = OverallData.sdkPath + "com.telvadex.studentwork/";
    /**
     * Holds the teacher's annotation drawing data; logicBackMethodO(1..3) returns the pending
     * point lists that setUploadData queues.
     */
    public BasePresenter chirographyDataPresenter;
    /**
     * Queue of pending uploads; uploadData sends and removes only the head on each call.
     */
    private List<UploadDataEntity> uploadDataEntities = new ArrayList<>();
    /**
     * Last pen point received with flag 103; endGetErrorTopic uses it to place the clip region.
     */
    private MQDataEntity mqDataEntity;
    private boolean isUpErrorTopic;
    /**
     * Chooses between the two page-id schemes. The shown code only ever sets it to true, in
     * setPenData and setPageIds, so once an id in 4..50 or above 10000 is seen it stays on for
     * this activity.
     */
    private boolean isUniversalPageId;
    private LoadingDialog loadingDialog;
    /**
     * 0 means no submit is in progress, 1 means submit, 2 means save on back. uploadData moves on
     * to scores only when it is non-zero.
     */
    private int isCommit;
    /**
     * Groups stroke records by data page id; the LinkedHashMap keeps first-seen order, which
     * becomes the page order in analysisedDataBeanss2.
     */
    private LinkedHashMap<Integer, List<WorkDeatailRepEntity.AnalysisedDataBean>> linkedHashMap = new LinkedHashMap<>();

    @Override
    public void initData() {
        // Defaults to 0 when the intent has no homeworkId.
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        // The title uses userName when present and falls back to homeworkName otherwise.
        mTitle_bar.setCentreText(getIntent().getStringExtra("userName") == null ? getIntent().getStringExtra("homeworkName") : getIntent().getStringExtra("userName"));
        mTitle_bar.setRight_tv("提交");
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvUp, binding.tvDown, binding.ivSelectColor, binding.ivWidth, binding.ivGetErrorWork,
                binding.ivColor1, binding.ivColor2, binding.ivColor3, binding.ivColor4,
                binding.ivWidth1, binding.ivWidth2, binding.ivWidth3,
                binding.ivPlayback,binding.ivPlayback2, binding.ivCheckWork,binding.ivCheckWork2,binding.ivDraw,binding.ivText,binding.ivVoice,
                binding.tvClose, binding.tv0, binding.tv1, binding.tv2, binding.tv3,binding.tv4, binding.tv5, binding.tv6, binding.tv7,binding.tv8, binding.tv9,binding.tvDui,binding.tvX,binding.tvComplete,binding.tvDelete,
                binding.ivLocation,binding.ivLeft,binding.ivRight);
        // In error-review mode the bottom toolbar is hidden and the second playback button is
        // shown instead.
        if (getIntent().getBooleanExtra("isError",false)){
            binding.layoutBottom.setVisibility(View.GONE);
            binding.ivPlayback2.setVisibility(View.VISIBLE);
        }
        // drawBitmapPresenter and chirographyDataPresenter are also handed out or driven from
        // other methods, so they must exist before any refreshUI callback arrives.
        drawBitmapPresenter = new DrawBitmapPresenter(this);
        basePresenter = new CheckWorkItemPresenter(this);
        chirographyDataPresenter = new ChirographyDataPresenter(this);
        // The AnnotationUI instance is not kept; it is built only for what its constructor sets up
        // on this activity and binding.
        new AnnotationUI(this, binding);

        // The four nudge buttons shift the shared OverallData.upY/upX offset by 0.01 per tap and
        // re-lay out myLinearLayout so the overlay moves. For example, two taps on up lower upY by
        // 0.02.
        findViewById(R.id.iv_work_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upY=OverallData.upY-0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
           findViewById(R.id.iv_work_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upY=OverallData.upY+0.01;
                binding.myLinearLayout.requestLayout();

            }
        });
        findViewById(R.id.iv_work_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX=OverallData.upX-0.01;
                binding.myLinearLayout.requestLayout();

            }
        });
        findViewById(R.id.iv_work_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX=OverallData.upX+0.01;
                binding.myLinearLayout.requestLayout();

            }
        });
    }

    @Override
    public void refreshUI(int flag, Object o) {
        super.refreshUI(flag, o);
        // Flags are a protocol shared with the presenters; several cases call back into refreshUI
        // themselves, such as 2 calling 1005 and submitData calling 804.
        switch (flag) {
            case 2:
                // Stops the previous page's drawing thread before the entity and record lists are
                // replaced under it.
                if (penDataThread != null && penDataThread.isAlive())
                    penDataThread.interrupt();
                // setPenData must run before getPenData and setAnnotateViews, because they read
                // analysisedDataBeans, analysisedDataBeanss2 and isUniversalPageId, which it
                // fills.
                workDeatailRepEntity = (WorkDeatailRepEntity) o;
                binding.tvPage.setText(String.format("%d/20", position + 1));
                setPenData();
                setImageBack();
                getPenData();
                setAnnotateViews();
                if (workDeatailRepEntity != null) {
                    refreshUI(1005, workDeatailRepEntity);
                }
                break;

            // Flags 3 and 4 both toggle clip mode the same way.
            case 3:
                startGetErrorTopic();
                break;

            case 4:
                startGetErrorTopic();
                break;

            case 12://跳转到指定页
                if (penDataThread != null && penDataThread.isAlive())
                    penDataThread.interrupt();
                // changePager runs before position changes, so pending annotation data is queued
                // and uploaded while the old page is still current.
                changePager();
                position = (int) o;
                clearView();
                basePresenter.requestData();
                break;

            case 13://画大图
                binding.workView.drawRealBitmap(((Bitmap) o));
                break;

            case 14:
                binding.voiceLayoutView.hideView();
                break;

            // A pen clip is accepted only if the point's page id equals getPageId(); otherwise a
            // toast asks for the current page and the flag does nothing else. endGetErrorTopic
            // then runs 100 ms later on the shared handler.
            case 103://截题
                mqDataEntity = (MQDataEntity) o;
                if (mqDataEntity.getPageId() != getPageId()) {
                    toastShow("请截取当前页的错题");
                    return;
                }
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endGetErrorTopic();
                    }
                }, 100);
                break;

            case 200://修改批注数据id
                // Carries ids for saved annotations. annotateType "1" routes the map to the text
                // views and "2" to the voice views; maps with an empty annotatePageId are ignored.
                Map<String, String> map = (Map<String, String>) o;
                if (map != null) {
                    if (!TextUtils.isEmpty(map.get("annotatePageId"))) {//更新文字的id
                        Integer.parseInt(map.get("annotatePageId"));
                        if (map.get("annotateType").equals("1")) {
                            binding.voiceLayoutView.setTextFlag(map);
                        } else if (map.get("annotateType").equals("2")) {
                            binding.voiceLayoutView.setVoiceFlag(map);
                        }
                    }
                }
                break;
            case 800://提交批注数据
                submitData(1);
                break;

            // Each 801 callback sends the next queued upload, so the queue drains one entry per
            // round trip.
            case 801://队列里面有数据，请求接口上传
                uploadData();
                break;

            // Rebuilds the upload queue from the presenter's pending lists and sends its first
            // entry.
            case 804://设置要上传的图片
                setUploadData();
                uploadData();
                break;

            // Upload failure closes the loading dialog and leaves the screen open.
            case 805:
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                Toast.makeText(app, "上传失败，请检查网络，稍后再试", Toast.LENGTH_SHORT).show();
                break;

            case 806:
                LogUtils.i("批注数据", o + "--");
                binding.voiceLayoutView.setLocationData(((Bitmap) o));
                break;

            // Presenter flag 2005 switches location drawing; false here, true in 808.
            case 807://关闭定位绘制
                binding.voiceLayoutView.closeDrawLocation();
                chirographyDataPresenter.logicMethod(2005, false);
                break;

            case 808://开启定位绘制
                chirographyDataPresenter.logicMethod(2005, true);
                break;

            // Copies the write and finish times into the header only when they are non-empty, so
            // an empty value keeps the previous text.
            case 1005:  //答题时间完成时间
                WorkDeatailRepEntity entity1 = (WorkDeatailRepEntity) o;
                if (!TextUtils.isEmpty(entity1.getWriteTime())) {
                    binding.writeTime.setText(String.format("%s", "" + entity1.getWriteTime()));
                }
                if (!TextUtils.isEmpty(entity1.getFinishTime())) {
                    binding.allTime.setText(String.format("%s", "" + entity1.getFinishTime()));
                }
                break;

            case 1006://设置分数
                // Finds the row whose topic number equals the incoming one and copies its score;
                // only the first match is updated. If no row matches, nothing is flagged, but the
                // board is still shown and refreshed once an adapter exists.
                ElectronCheckEntity checkEntity = (ElectronCheckEntity) o;
                for (int i1 = 0; i1 < electronCheckEntities.size(); i1++) {
                    if (checkEntity.getTopicNum().equals(electronCheckEntities.get(i1).getTopicNum())) {
                        electronCheckEntities.get(i1).setScore(checkEntity.getScore());
                        electronCheckEntities.get(i1).setHomeworkId(homeworkId);
                        isSettingScore = true;
                        break;
                    }
                }
                if (checkScoreAdapter != null) {
                    if (!binding.layoutScore.isShown()) {
                        binding.layoutScore.setVisibility(View.VISIBLE);
                        binding.layoutKeyboard.setVisibility(View.VISIBLE);
                    }
                    checkScoreAdapter.notifyDataSetChanged();
                }
                break;

            case 1007://接收绘制bitmap
                chirographyDataPresenter.logicMethod(2007, o);
                break;

            // After 300 ms the dialog closes. A submit (isCommit 1) with nothing marked shows a
            // toast, resets isCommit and stays. Otherwise super.onBackPressed is called directly,
            // which skips this class's override so leaving does not trigger another save.
            case 1008://数据提交完成
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        if (isCommit == 1 && !isCheck) {
                            toastShow("你没有批改");
                            isCommit = 0;
                        } else {
                            CheckWorkItemActivity.super.onBackPressed();
                        }
                    }
                }, 300);
                break;

            // Draws the returned bitmap only when one came back, then calls getPenData so the next
            // queued stroke record is drawn.
            case 1010://绘制返回bitmap 需要判断是否为空
                if (o != null && !"".equals(o)) {
                    binding.workView.drawHistoryBitmap(((Bitmap) o));
                }
                getPenData();
                break;

            case 987654:
                isCheck = true;
                break;

        }
    }

    /**
     * Posted to OverallData.hd so the view resets run on that handler's thread whichever thread
     * calls. It clears the global pen points, both drawing layers and zoom, gives the voice layer
     * the new page id and position, and turns location drawing off.
     */
    private void clearView() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                //切换页码
                OverallData.mqDataEntities.clear();
                binding.tvPage.setText(String.format("%d/20", position + 1));
                binding.workView.clearBitmap();
                binding.voiceLayoutView.clearView();
                binding.voiceLayoutView.setPager(getPageId(), position);
                drawBitmapPresenter.logicMethod(3);
                chirographyDataPresenter.logicMethod(2005, false);
                binding.layout.resetZoom();
            }
        });
    }

    /**
     * Rebuilds the record lists from the entity. In old format, position 2 keeps records with page
     * id 103 or 1003. In universal mode, ids [12,12,15,12] for records a,b,c,d give groups
     * [[a,b,d],[c]], so position 1 gets [c].
     */
    private void setPenData() {
        analysisedDataBeans.clear();
        linkedHashMap.clear();
        analysisedDataBeanss2.clear();
        if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null && workDeatailRepEntity.getAnalysisedData().size() > 0) {
            for (int j = 0; j < workDeatailRepEntity.getAnalysisedData().size(); j++) {
                // Universal mode is switched on by the first record whose page id lies in 4..50 or
                // is above 10000.
                if (!isUniversalPageId && workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId() >= 4 && workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId() <= 50)
                    isUniversalPageId = true;
                if (!isUniversalPageId && workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId() >= 4 && workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId() > 10000)
                    isUniversalPageId = true;
                // A record whose page id has no group yet starts a new list; later records with
                // the same id are appended to it.
                if (linkedHashMap.get(workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId()) == null) {
                    List<WorkDeatailRepEntity.AnalysisedDataBean> data = new ArrayList<>();
                    data.add(workDeatailRepEntity.getAnalysisedData().get(j));
                    linkedHashMap.put(workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId(), data);
                } else {
                    linkedHashMap.get(workDeatailRepEntity.getAnalysisedData().get(j).getDataPageId()).add(workDeatailRepEntity.getAnalysisedData().get(j));
                }
            }
            if (!isUniversalPageId) {
                for (int i = 0; i < workDeatailRepEntity.getAnalysisedData().size(); i++) {
                    if ((workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 1001) || workDeatailRepEntity.getAnalysisedData().get(i).getDataPageId() == position + 101) {
                        analysisedDataBeans.add(workDeatailRepEntity.getAnalysisedData().get(i));
                    }
                }
            } else {
                for (Map.Entry<Integer, List<WorkDeatailRepEntity.AnalysisedDataBean>> entry :
                        linkedHashMap.entrySet()) {
                    Integer key = entry.getKey();
                    // This local list shadows the field of the same name; the field is filled only
                    // after the loop, from the group at position.
                    List<WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = entry.getValue();
                    analysisedDataBeanss2.add(analysisedDataBeans);
                }
                // A position past the last group leaves the current page's record list empty.
                if (position < analysisedDataBeanss2.size()) {
                    analysisedDataBeans.addAll(analysisedDataBeanss2.get(position));
                }
            }
        }
    }

    //给图片设置值
    private void setImageBack() {
        // Runs on the shared handler. It blanks the image first, then downloads only when an image
        // exists at position. For example, homeworkId 7, page id 103 and a URL ending in "b.png"
        // give penDataDir + "7/103_b.png".
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.ivWork.setImageResource(0);
                if (workDeatailRepEntity.getImageList() != null && workDeatailRepEntity.getImageList().size() > 0 && position < workDeatailRepEntity.getImageList().size()) {
                    String urlPath = workDeatailRepEntity.getImageList().get(position).getHomeworkImagePath();
                    new DownloadImagePresenter(CheckWorkItemActivity.this).requestData(urlPath, penDataDir + homeworkId + "/" + getPageId() + "_" + urlPath.split("/")[urlPath.split("/").length - 1], binding.ivWork);
                }
            }
        });

    }

    //画笔迹
    private void getPenData() {
        // Each run handles only the head record: it sets global page dimensions (123x173 for page
        // ids 4..50, 138x195 otherwise), has presenter flag 1003 draw the record, then removes it.
        // Any exception is only logged.
        penDataThread = new Thread() {
            @Override
            public void run() {
                try {
                    // With an empty record list the thread ends without drawing or changing any
                    // state.
                    if (analysisedDataBeans.size() > 0) {
                        if (analysisedDataBeans.get(0).getDataPageId() >= 4 && analysisedDataBeans.get(0).getDataPageId() <= 50) {
                            OverallData.ACTIVE_PAGE_X = 123;
                            OverallData.ACTIVE_PAGE_Y = 173;
                            OverallData.PAGE_X = 123;
                        } else {
                            OverallData.ACTIVE_PAGE_X = 138;
                            OverallData.ACTIVE_PAGE_Y = 195;
                            OverallData.PAGE_X = 138;
                            // Only type 1 records set the repeated page's current page, which
                            // setScaleWorkView reads next to pick the scaling.
                            if (analysisedDataBeans.get(0).getDataType() == 1) {
                                ReadDataUtil.repetitionPage.setCurrentPage(analysisedDataBeans.get(0).getDataPageId());
                            }
                        }
                        setScaleWorkView();
                        basePresenter.logicMethod(1003, analysisedDataBeans.get(0));//画数据
                        if (analysisedDataBeans.size() > 0)
                            analysisedDataBeans.remove(0);
                    }
                } catch (Exception e) {
                    LogUtils.i("异常报错" + String.valueOf(getClass()), e.getMessage() + "");
                }

            }
        };
        penDataThread.start();
    }

    //批注数据数据回显
    private void setAnnotateViews() {
        // Restores saved annotations for the current page. In universal mode it matches the first
        // record's page id of the current group; in old format it matches position+1001 or
        // position+101, so position 0 accepts 1001 or 101.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (workDeatailRepEntity != null && workDeatailRepEntity.getAnnotateList().size() > 0) {
                    for (int i = 0; i < workDeatailRepEntity.getAnnotateList().size(); i++) {
                        if (isUniversalPageId && analysisedDataBeanss2.size() > position && workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == analysisedDataBeanss2.get(position).get(0).getDataPageId()) {//泛页码
                            binding.voiceLayoutView.setDataBindingView(workDeatailRepEntity.getAnnotateList().get(i));
                        } else if (!isUniversalPageId && (workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == position + 1001 || workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == position + 101)) {//老格式
                            binding.voiceLayoutView.setDataBindingView(workDeatailRepEntity.getAnnotateList().get(i));
                        }
                    }
                }
            }
        });
    }

    //1:提交 2:保存
    private void submitData(int type) {
        // The type is kept in isCommit for uploadData and flag 1008. Text annotation changes go
        // out first, then flag 804 queues and starts the annotation uploads.
        isCommit = type;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        updateText();//更新文字批注数据
        refreshUI(804, "");//更新提交要上传的图片
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // The right title text doubles as a mode flag: "确定截图" means clip mode is on, so the
            // clip is saved and startGetErrorTopic then toggles the clip view off.
            if (!"提交".equals(mTitle_bar.getRight_tv().getText().toString())) {
                endGetErrorTopic();
                startGetErrorTopic();
            } else {
                submitData(1);
            }
        } else if (view.getId() == R.id.iv_get_error_work) {//用于截取错题
            startGetErrorTopic();
        } else if (view.getId() == R.id.iv_select_color) {//修改笔的颜色
            binding.ivCheckWork2.setImageResource(R.mipmap.xiaoxi_no);
            binding.layoutVoice.setVisibility(View.GONE);
            binding.layoutWidths.setVisibility(View.GONE);
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);
            mTitle_bar.setRight_tv("提交");
            if (binding.clipView.isShown()) {
                startGetErrorTopic();
            }
            if (binding.layoutColors.isShown()) {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
                binding.layoutColors.setVisibility(View.GONE);
            } else {
                binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);
                binding.layoutColors.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.iv_width) {//修改笔迹粗细
            binding.ivCheckWork2.setImageResource(R.mipmap.xiaoxi_no);
            binding.layoutVoice.setVisibility(View.GONE);
            binding.layoutColors.setVisibility(View.GONE);
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.ivGetErrorWork.setImageResource(R.mipmap.work_cut_out_no);
            mTitle_bar.setRight_tv("提交");
            if (binding.clipView.isShown()) {
                startGetErrorTopic();
            }
            if (binding.layoutWidths.isShown()) {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
                binding.layoutWidths.setVisibility(View.GONE);
            } else {
                binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);
                binding.layoutWidths.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.iv_color1) {//红
            // Colour codes 1 to 4 go into the global ReadDataUtil.color; showColor then toggles
            // the panel, which closes it because it was open.
            ReadDataUtil.color = 1;
            toastShow("红色");
            showColor();
        } else if (view.getId() == R.id.iv_color2) {//黄
            ReadDataUtil.color = 2;
            toastShow("黄色");
            showColor();
        } else if (view.getId() == R.id.iv_color3) {//蓝
            ReadDataUtil.color = 3;
            toastShow("蓝色");
            showColor();
        } else if (view.getId() == R.id.iv_color4) {//黑
            ReadDataUtil.color = 4;
            toastShow("黑色");
            showColor();
        } else if (view.getId() == R.id.iv_width1) {//细
            // Line widths 1 to 3 go into the global ReadDataUtil.line; showWidth then closes the
            // open panel.
            ReadDataUtil.line = 1;
            toastShow("细线");
            showWidth();
        } else if (view.getId() == R.id.iv_width2) {//中
            ReadDataUtil.line = 2;
            toastShow("中线");
            showWidth();
        } else if (view.getId() == R.id.iv_width3) {//粗

            ReadDataUtil.line = 3;
            toastShow("粗线");
            showWidth();
        } else if (view.getId() == R.id.iv_playback || view.getId() == R.id.iv_playback2) {
            // Playback opens only when global pen points exist. zoomType 1 is added in old format,
            // and the image path is added when the current page has one.
            if (OverallData.mqDataEntities.size() > 0) {
                Intent intent = new Intent(this, PlayPenActivity.class);
                if (!isUniversalPageId)
                    intent.putExtra("zoomType", 1);
                if (workDeatailRepEntity != null) {
                    if (workDeatailRepEntity.getImageList() != null && workDeatailRepEntity.getImageList().size() > position) {//判断是否有图片
                        if (workDeatailRepEntity.getImageList().get(position).getHomeworkImagePath() != null) {
                            intent.putExtra("path", workDeatailRepEntity.getImageList().get(position).getHomeworkImagePath());
                        }
                    }
                }
                startActivity(intent);
            } else {
                Toast.makeText(app, "当前没有笔迹数据", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_check_work) {//计分板
            // Toggles the score board and keypad; the rows are built the first time the board
            // opens while electronCheckEntities is empty.
            binding.layoutScore.setVisibility(binding.recyclerViewScore.isShown() ? View.GONE : View.VISIBLE);
            binding.layoutKeyboard.setVisibility(binding.layoutKeyboard.isShown() ? View.GONE : View.VISIBLE);
            if (binding.layoutScore.isShown()) {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_yes);
            } else {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            }
            if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null)
                scoreAdapter(workDeatailRepEntity.getRecognizeResult());
        } else if (view.getId() == R.id.tv_close) {//关闭计分板
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
        } else if (view.getId() == R.id.iv_left) {
            // Moving left stops at index 0; otherwise it flushes pending data, steps back and
            // reloads.
            if (position == 0) {
                toastShow("已经是第一页");
            } else {
                changePager();
                position--;
                clearView();
                basePresenter.requestData();
            }
        } else if (view.getId() == R.id.iv_right) {
            // In universal mode the last group is the last page. In old format
            // analysisedDataBeanss2 is empty, so only the index-19 limit (page 20) applies.
            if (analysisedDataBeanss2.size() > 0 && position >= analysisedDataBeanss2.size() - 1) {
                toastShow("后面页码没有书写");
            } else if (!isUniversalPageId && position >= 19) {
                toastShow("已经是最后一页");
            } else {
                changePager();
                position++;
                clearView();
                basePresenter.requestData();
            }
        }
    }

    /**
     * Toggles the colour panel together with its toolbar icon.
     */
    private void showColor() {
        if (binding.layoutColors.isShown()) {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.layoutColors.setVisibility(View.GONE);
        } else {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_yes);
            binding.layoutColors.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the width panel together with its toolbar icon.
     */
    private void showWidth() {
        if (binding.layoutWidths.isShown()) {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.layoutWidths.setVisibility(View.GONE);
        } else {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);
            binding.layoutWidths.setVisibility(View.VISIBLE);
        }
    }

    //切换页码
    private void changePager() {
        // Turns off location drawing, sends text updates, queues pending annotation data and sends
        // the first entry. Because isCommit is 0 during ordinary paging, the chain stops once the
        // queue is empty and no scores are sent.
        chirographyDataPresenter.logicMethod(2005, false);
        updateText();
        setUploadData();
        uploadData();
    }

    //设置数据根据类型上传
    private void setUploadData() {
        // Queues up to three pending lists from the chirography presenter as upload types 2, 3 and
        // 4, each copied into a new ArrayList, then tells the presenter flag 2008.
        uploadDataEntities.clear();
        if (chirographyDataPresenter.logicBackMethodO(1) != null)
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(1)), 2));
        if (chirographyDataPresenter.logicBackMethodO(2) != null)
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(2)), 3));
        if (chirographyDataPresenter.logicBackMethodO(3) != null)
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(3)), 4));
        chirographyDataPresenter.logicMethod(2008);
    }

    //每次只上传一条
    private void uploadData() {
        // Sends only the head entry through presenter flag 405, then clears and drops it; the rest
        // go on later 801 callbacks. With an empty queue during a submit or save, scores are next.
        if (uploadDataEntities.size() > 0) {
            isCheck = true;
            basePresenter.logicMethod(405, uploadDataEntities.get(0));
            uploadDataEntities.get(0).getMqDataEntities().clear();
            uploadDataEntities.remove(0);
        } else {
            if (isCommit != 0)
                uploadScore();//分数上传
        }
    }

    //分数上传
    private void uploadScore() {
        // Sends all 32 rows through presenter flag 104 only if a score changed; otherwise it goes
        // straight to the 1008 finish.
        if (isSettingScore) {
            isCheck = true;
            basePresenter.logicMethod(104, electronCheckEntities);
            isSettingScore = false;
        } else {
            refreshUI(1008, "完成");
        }
    }

    //点击截取错题
    private void startGetErrorTopic() {
        // Closes the pen panels, then toggles the clip view. The icon, title text and presenter
        // flag 101 all read clipView.isShown() afterwards, so they must follow the toggle.
        binding.layoutWidths.setVisibility(View.GONE);
        binding.layoutColors.setVisibility(View.GONE);
        binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
        binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
        binding.clipView.setVisibility(!binding.clipView.isShown() ? View.VISIBLE : View.GONE);
        binding.ivGetErrorWork.setImageResource(binding.clipView.isShown() ? R.mipmap.work_cut_out_yes : R.mipmap.work_cut_out_no);
        mTitle_bar.setRight_tv(binding.clipView.isShown() ? "确定截图" : "提交");
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    //提交截取错题
    private void endGetErrorTopic() {
        // Snapshots binding.layout, cuts the band between the clip rectangle's top and bottom, and
        // saves it under the mistakes path. For example, top 100 and bottom 340 name the file
        // "240.0_" plus the current millis plus ".png". The path then goes to presenter flag 5.
        mTitle_bar.setRight_tv("提交");
        if (mqDataEntity != null) {
            binding.clipView.setClipData(mqDataEntity);
        }
        float y = binding.clipView.getInterceptingRectF().top;
        float end_y = binding.clipView.getInterceptingRectF().bottom;
        String path = BitmapUtil.saveBitmap(BitmapUtil.clipBitmap(BitmapUtil.viewChangeBitmap(binding.layout), y, end_y), OverallData.mistakesPath, Math.abs(y - end_y) + "_" + System.currentTimeMillis() + ".png");
        binding.layout.requestLayout();
        basePresenter.logicMethod(5, path);
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    @Override
    public void onBackPressed() {//返回时保存
        // Back saves as type 2; leaving happens later in flag 1008.
        submitData(2);
    }

    //批注数据更新
    private void updateText() {
        // Maps without an upFlag go through presenter flag 300 and the others through 301. Each
        // map also marks the work as checked, so an empty list leaves isCheck unchanged.
        List<Map<String, String>> maps = binding.voiceLayoutView.getUpdateText();
        for (int i = 0; i < maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            if (TextUtils.isEmpty(map.get("upFlag"))) {
                basePresenter.logicMethod(300, map);
            } else {
                basePresenter.logicMethod(301, map);
            }
            isCheck = true;
        }
    }

    //处理计分
    private void scoreAdapter(List<WorkDeatailRepEntity.RecognizeResultBean> recognizeResult) {
        // Builds 32 rows with topic numbers "1" to "32". Type 1 results become "√" for result 1
        // and "X" otherwise; type 2 results become their number as text. A later match for the
        // same question overwrites an earlier one. The adapter is created once and only refreshed
        // after that.
        electronCheckEntities.clear();
        //处理计分板
        for (int i = 0; i < 32; i++) {
            ElectronCheckEntity checkEntity = new ElectronCheckEntity();
            checkEntity.setHomeworkId(homeworkId);
            checkEntity.setTopicNum(i + 1 + "");
            for (int j = 0; j < recognizeResult.size(); j++) {
                if (i + 1 == recognizeResult.get(j).getHomeworkQuestionNumber()) {
                    if (recognizeResult.get(j).getRecognizeType() == 1) {
                        checkEntity.setScore(recognizeResult.get(j).getRecognizeResult() == 1 ? "√" : "X");
                    } else if (recognizeResult.get(j).getRecognizeType() == 2) {
                        checkEntity.setScore(recognizeResult.get(j).getRecognizeResult() + "");
                    }
                }
            }
            electronCheckEntities.add(checkEntity);
        }
        if (checkScoreAdapter == null) {
            checkScoreAdapter = new CheckScoreAdapter(this, electronCheckEntities, null);
            setLinearAdapter(binding.recyclerViewScore, 0, checkScoreAdapter, new OnRecyclerItemClickListener() {
                @Override
                public void getItem(View view, List o, int position) {
                    scorePosition = position;
                    selectNum();
                    checkScoreAdapter.notifyDataSetChanged();
                }
            });
        } else {
            checkScoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Index of the selected score row, set by tapping a row and moved by the keypad.
     */
    private int scorePosition;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Close and complete both hide the score board and keypad.
        if (v.getId() == R.id.tv_close || v.getId() == R.id.tv_complete) {
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
        } else if (v.getId() == R.id.tv_0) {
            setScore("0");
        } else if (v.getId() == R.id.tv_1) {
            setScore("1");

        } else if (v.getId() == R.id.tv_2) {
            setScore("2");

        } else if (v.getId() == R.id.tv_3) {
            setScore("3");

        } else if (v.getId() == R.id.tv_4) {
            setScore("4");

        } else if (v.getId() == R.id.tv_5) {
            setScore("5");

        } else if (v.getId() == R.id.tv_6) {
            setScore("6");

        } else if (v.getId() == R.id.tv_7) {
            setScore("7");

        } else if (v.getId() == R.id.tv_8) {
            setScore("8");

        } else if (v.getId() == R.id.tv_9) {
            setScore("9");

        } else if (v.getId() == R.id.tv_delete) {
            setScore("-1");
        }else if (v.getId() == R.id.tv_dui) {
            setScore2("√");
        }else if (v.getId() == R.id.tv_X) {
            setScore2("X");
        }
    }

    /**
     * "-1" acts as backspace: it removes the last character and moves to the previous row when the
     * score is already empty. Digits replace a "√"/"X" mark or append up to two characters. For
     * example, "8" then "5" gives "85", and the selection advances unless this is the last row. A
     * two-character score ignores further digits.
     */
    private void setScore(String score) {
        if (score.equals("-1")) {
            if (electronCheckEntities.get(scorePosition).getScore().length() > 0) {
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore().substring(0, electronCheckEntities.get(scorePosition).getScore().length() - 1));
            } else if (scorePosition > 0) {
                scorePosition--;
                selectNum();
            }
        } else {
            if ("√".equals(electronCheckEntities.get(scorePosition).getScore()) || "X".equals(electronCheckEntities.get(scorePosition).getScore())) {
                electronCheckEntities.get(scorePosition).setScore(score);
            } else if (electronCheckEntities.get(scorePosition).getScore().length() != 2) {
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore() + score);
                if (electronCheckEntities.get(scorePosition).getScore().length() == 2) {
                    if (scorePosition != electronCheckEntities.size() - 1) {
                        scorePosition++;
                        selectNum();
                    }
                }
            }
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    /**
     * Sets the mark and advances to the next row unless it is on the last row.
     */
    private void setScore2(String score) {
        electronCheckEntities.get(scorePosition).setScore(score);
        if (scorePosition < electronCheckEntities.size() - 1) {
            scorePosition++;
            selectNum();
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    /**
     * Marks only the selected row as VISIBLE and every other row as GONE; the adapter uses this to
     * highlight the selection.
     */
    private void selectNum() {
        for (int i = 0; i < electronCheckEntities.size(); i++) {
            if (i == scorePosition) {
                electronCheckEntities.get(scorePosition).setSelect(View.VISIBLE);
            } else {
                electronCheckEntities.get(i).setSelect(View.GONE);
            }
        }
    }

    @Override
    public Object getUIData(int flag, Object... data) {
        // Flags 5 and 22 both return the current page id. Flag 3 returns the image's page id or 0.
        // Flag 12 returns the current group's first data page id, or 0 outside universal mode.
        switch (flag) {
            case 1:
                return userHomeworkId;
            case 2:
                return position;
            case 3:
                if (workDeatailRepEntity.getImageList() != null && workDeatailRepEntity.getImageList().size() > 0 && position < workDeatailRepEntity.getImageList().size()) {
                    return workDeatailRepEntity.getImageList().get(position).getHomeworkImagePageId();
                } else {
                    return 0;
                }
            case 10:
                return drawBitmapPresenter;
            case 5:
                return getPageId();
            case 22:
                return getPageId();
            case 12:
                if (workDeatailRepEntity != null && analysisedDataBeanss2.size() > 0 && position < analysisedDataBeanss2.size()) {
                    return analysisedDataBeanss2.get(position).get(0).getDataPageId();
                }
                return 0;
            case 222:
                return 1;
        }
        return super.getUIData(flag, data);
    }

    /**
     * In universal mode this is the first record's page id in the current group, or 0 when there
     * is no group at position. In old format it is the first page plus position, for example 101 +
     * 2 = 103.
     */
    public int getPageId() {
        if (isUniversalPageId) {
            return analysisedDataBeanss2.size() == 0 ? 0 : analysisedDataBeanss2.size() > position ? analysisedDataBeanss2.get(position).get(0).getDataPageId() : 0;
        } else {
            return ReadDataUtil.repetitionPage.getFirstPage() + position;
        }
    }


    @Override
    protected void onDestroy() {
        // Restores the shared pen colour, line width, page, size and point state to the values
        // other screens start from.
        ReadDataUtil.color = 1;
        ReadDataUtil.line = 1;
        OverallData.mqDataEntities.clear();
        ReadDataUtil.repetitionPage = new NewPageEntity();
        OverallData.ACTIVE_PAGE_X = 138;
        OverallData.ACTIVE_PAGE_Y = 195;
        OverallData.PAGE_X = 138;
        super.onDestroy();
    }

    @Override
    public void refreshUIData(int flag, Object... data) {
        // Flag 1 means the pen reported a new page. Pending data is flushed before position
        // changes, the id can switch universal mode on, the page is mapped to a position, drawing
        // stops, and the page is rescaled and reloaded.
        switch (flag) {
            case 1:
                LogUtils.i("页码", OverallData.ACTIVE_PAGE_X + "---" + OverallData.ACTIVE_PAGE_Y);
                changePager();
                setPageIds(((MQDataEntity) data[0]).getPageId());
                position = getPosition(((MQDataEntity) data[0]));
                if (penDataThread != null && penDataThread.isAlive())
                    penDataThread.interrupt();
                setScaleWorkView();
                clearView();
                basePresenter.requestData();
                break;
        }
    }

    /**
     * Turns universal mode on for page ids 4..50 or above 10000; it never turns it off.
     */
    private void setPageIds(int pageId) {
        LogUtils.i("页码", pageId + "---" + OverallData.ACTIVE_PAGE_X + "---" + OverallData.ACTIVE_PAGE_Y);
        if (pageId >= 4 && pageId <= 50)
            isUniversalPageId = true;
        if (pageId > 10000)
            isUniversalPageId = true;
    }

    /**
     * Ids 101..120 map to id-101 and 1001..1020 to id-1001, so 1005 gives 4. Other ids are looked
     * up among the groups' first page ids, except that in old format only ids above 10000 are
     * searched. When nothing matches, position stays unchanged.
     */
    private int getPosition(MQDataEntity mqDataEntity) {
        if (mqDataEntity.getPageId() >= 101 && mqDataEntity.getPageId() <= 120) {
            return mqDataEntity.getPageId() - 101;
        } else if ((mqDataEntity.getPageId() >= 1001 && mqDataEntity.getPageId() <= 1020)) {
            return mqDataEntity.getPageId() - 1001;
        } else if (!isUniversalPageId && (mqDataEntity.getPageId() < 4 || mqDataEntity.getPageId() > 50)) {
            if ((isUniversalPageId || mqDataEntity.getPageId() > 10000) && analysisedDataBeanss2.size() > 0) {
                for (int i = 0; i < analysisedDataBeanss2.size(); i++) {
                    if (analysisedDataBeanss2.get(i).get(0).getDataPageId() == mqDataEntity.getPageId()) {
                        return i;
                    }
                }
            }
        } else if (analysisedDataBeanss2.size() > 0) {
            for (int i = 0; i < analysisedDataBeanss2.size(); i++) {
                if (analysisedDataBeanss2.get(i).get(0).getDataPageId() == mqDataEntity.getPageId()) {
                    return i;
                }
            }
        }
        return position;
    }

    private void setScaleWorkView() {
        // Runs on the shared handler and only in old format. Current pages 1001..1021 scale the
        // image with its pivot at 65% of width and 40% of height; any other page restores unit
        // scale and sets the overlay offset to -10/10.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("换页适配", "" + ReadDataUtil.repetitionPage.getCurrentPage());
                if (!isUniversalPageId) {
                    if (ReadDataUtil.repetitionPage.getCurrentPage() >= 1001 && ReadDataUtil.repetitionPage.getCurrentPage() <= 1021) {
                        binding.ivWork.setScaleX(0.84782606f);
                        binding.ivWork.setScaleY(0.85051546f);
                        binding.ivWork.setPivotX(binding.ivWork.getMeasuredWidth() / 10f * 6.5f);
                        binding.ivWork.setPivotY(binding.ivWork.getMeasuredHeight() / 10f * 4);
                    } else {
                        binding.ivWork.setScaleX(1f);
                        binding.ivWork.setScaleY(1f);
                        binding.ivWork.setPivotX(0f);
                        binding.ivWork.setPivotY(0f);
                        binding.myLinearLayout.setUpX(-10);
                        binding.myLinearLayout.setUpY(10);
                        binding.myLinearLayout.requestLayout();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_work;
    }
}
