/*
 * Shows one homework's pages for marking, with each page's background image, replayed pen strokes,
 * text and voice annotations, a clip tool for saving mistake images and a 32-entry score panel.
 * The page list arrives through getAdapterData, and each page's detail then arrives through
 * refreshUI action 2, which resets the canvas and starts stroke replay. Before any page change,
 * changePager sends the page being left: its text annotations first, then queued stroke lists one
 * per action 801. Submit and back both run submitData, which sends the same queue and then the
 * scores, and leaves the screen in action 1008. Pen colour, line width, pen page data and offsets
 * live in static fields of ReadDataUtil and OverallData, which onDestroy partly resets.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.CheckScoreAdapter;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkDetailsBinding;
import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NewPageEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.TodayWorkRepEntity;
import com.telvadex.teacherwork.entity.UploadDataEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.ChirographyDataPresenter;
import com.telvadex.teacherwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.teacherwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkDetailsPresenter;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkImageListPresenter;
import com.telvadex.teacherwork.mvp.presenter.UploadErrorTopicPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.BitmapUtil;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three type arguments go to BaseActivity, whose adapterData list holds one ResDataBean per
 * homework page; position indexes into it for every page lookup here.
 */
public class SubsidiaryWorkDetailsActivity extends BaseActivity<Object, BackImageRepEntity.ResDataBean, ActivitySubsidiaryWorkDetailsBinding> {
    /**
     * Maps a page's carbon page index to its index in adapterData, so a page id from pen data can
     * be turned into a list position; a duplicate carbon index keeps the last list index.
     */
    private Map<Integer, Integer> pagerMap = new HashMap<>();
    /**
     * Index of the page on screen in adapterData; starts at 0, so the first detail request is for
     * the first page.
     */
    public int position;
    //附属作业详情数据实体类
    private WorkDeatailRepEntity workDeatailRepEntity;
    //附属作业列表数据实体类
    private SubsidiaryWorkItemRepEntity.ResDataBean subsidiaryWorkItemRepEntity;
    //提交方式：1 点击提交，2 返回键
    private int isCommit;
    /**
     * isSettingScore means the score list changed since it was last sent and is reset after
     * sending; isCheck records that some marking was sent and is checked only in action 1008.
     */
    private boolean isSettingScore, isCheck, isBack;
    private BasePresenter drawBitmapPresenter;
    private LoadingDialog loadingDialog;
    // 用户作业ID
    private int userHomeworkId;
    /**
     * Replays stroke data for the current page; it is interrupted before each page change so an
     * old page's replay does not continue.
     */
    private Thread penDataThread;
    private MQDataEntity mqDataEntity;
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    /**
     * Base folder for downloaded page images, which setImageBack extends with homework id, carbon
     * page index and file name.
     */
    private String penDataDir = OverallData.sdkPath + "com.telvadex.studentwork/";
    /**
     * Score entries shown in the score panel, one per question number, filled by scoreAdapter and
     * edited by the keypad and scanned scores.
     */
    private List<ElectronCheckEntity> electronCheckEntities = new ArrayList<>();
    private CheckScoreAdapter checkScoreAdapter;
    /**
     * Index of the score entry the keypad writes to.
     */
    private int scorePosition;
    /**
     * Stroke items still to replay for the current page; getPenData removes each item after
     * handing it to the presenter.
     */
    private List<WorkDeatailRepEntity.AnalysisedDataBean> analysisedDataBeans = new ArrayList<>();
    public BasePresenter chirographyDataPresenter;
    private boolean isUpErrorTopic;
    public int drawType;
    private BasePresenter uploadErrorTopicPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before the base class onCreate runs, and only in landscape
        // paper mode.
        if (OverallData.paperDirection == 2) {
            //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Orientation follows the same paperDirection value as the full-screen flag in onCreate,
        // so both change together.
        if (OverallData.paperDirection == 2) {
            //设置为横向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        subsidiaryWorkItemRepEntity = (SubsidiaryWorkItemRepEntity.ResDataBean) getIntent().getSerializableExtra("subsidiaryWorkItemRepEntity");
        mTitle_bar.setCentreText(getIntent().getStringExtra("categoryHomeworkName"));

        mTitle_bar.setRight_tv("提交");
        // The submit label and every tool, keypad and page button route through the base class to
        // onViewClick or onClick below.
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvUp, binding.tvDown, binding.ivSelectColor,
                binding.ivWidth, binding.ivGetErrorWork, binding.ivColor1, binding.ivColor2,
                binding.ivColor3, binding.ivColor4, binding.ivWidth1, binding.ivWidth2, binding.ivWidth3,
                binding.ivPlayback, binding.ivPlayback2, binding.ivCheckWork, binding.ivCheckWork2, binding.ivDraw, binding.ivText,
                binding.ivVoice, binding.tvClose, binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4,
                binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tvDui, binding.tvX,
                binding.tvComplete, binding.tvDelete, binding.ivLocation, binding.ivLeft, binding.ivRight);
        // For error review the bottom toolbar is hidden and the second playback button takes its
        // place.
        if (getIntent().getBooleanExtra("isError", false)) {
            binding.layoutBottom.setVisibility(View.GONE);
            binding.ivPlayback2.setVisibility(View.VISIBLE);
        }
        getHomeworkViewModelListBean();

        // The page image list is requested with the intent's homework id, defaulting to 0, and
        // type 1; the reply comes back through getAdapterData.
        Map<String, Object> map = new HashMap<>();
        map.put("homeworkId", getIntent().getIntExtra("homeworkId",0));
        map.put("homeworkType", 1);
        drawBitmapPresenter = new DrawBitmapPresenter(this);
        new SubsidiaryWorkImageListPresenter(this).requestData(map, subsidiaryWorkItemRepEntity);
        // basePresenter is assigned after the list request is made, and getAdapterData calls
        // basePresenter.requestData for the first page, so that reply must not be delivered before
        // this line runs.
        basePresenter = new SubsidiaryWorkDetailsPresenter(this);
        chirographyDataPresenter = new ChirographyDataPresenter(this);
        uploadErrorTopicPresenter=new UploadErrorTopicPresenter(this);
        // This replaces the title set from categoryHomeworkName above, so the visible title is the
        // homework name from the list entity.
        mTitle_bar.setCentreText(subsidiaryWorkItemRepEntity.getHomeworkName());
        // The AnnotationUI2 instance is not kept in a field.
        new AnnotationUI2(this, binding);
        // The four arrow buttons shift the static offsets OverallData.upX and upY by 0.01 per tap
        // and re-lay out myLinearLayout; the offsets are static, so they outlive this screen.
        findViewById(R.id.iv_work_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upY -= 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
        findViewById(R.id.iv_work_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upY += 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
        findViewById(R.id.iv_work_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX -= 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
        findViewById(R.id.iv_work_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverallData.upX += 0.01;
                binding.myLinearLayout.requestLayout();
            }
        });
    }

    /**
     * Builds a minimal list bean holding only the homework and subject ids from the intent, each
     * defaulting to 0 if the extra is missing.
     */
    private void getHomeworkViewModelListBean() {
        homeworkViewModelListBean = new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
        homeworkViewModelListBean.setHomeworkId(getIntent().getIntExtra("homeworkId",0));
        homeworkViewModelListBean.setSubjectId(getIntent().getIntExtra("subjectId",0));
    }

    @Override
    public void refreshUI(int action, Object object) {
        super.refreshUI(action, object);
        // Action 2 delivers one page's detail; the order matters because setPenData must point
        // analysisedDataBeans at the new data before getPenData captures that list.
        if (action == 2) {
            // A replay thread still running for the previous page is interrupted before its data
            // is replaced.
            if (this.penDataThread != null && this.penDataThread.isAlive()) {
                this.penDataThread.interrupt();
            }
            workDeatailRepEntity = (WorkDeatailRepEntity) object;
            // The page counter shows the real list size as the total, as getAdapterData does.
            binding.tvPage.setText(String.format("%d/%d", position + 1, adapterData.size()));
            setPenData();
            setImageBack();
            getPenData();
            setAnnotateViews();
            // Action 1005 is only run for a non-null detail because it reads the write and finish
            // times from it.
            if (workDeatailRepEntity != null) {
                refreshUI(1005, workDeatailRepEntity);
            }
        } else if (action == 3) {
            startGetErrorTopic();
        } else if (action == 4) {
            startGetErrorTopic();
        } else if (action == 11) {//接收当前页面数据
            // Action 11 moves position to the pen's current page as an offset from its first page,
            // for example current page 12 and first page 10 give position 2.
            if (position != ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage()) {
                position = ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage();
            }
        } else if (action == 12) {//点击小图切换大图
            // A thumbnail tap saves the current page through changePager while position still
            // names it, and only then moves to the tapped index.
            if (penDataThread != null && penDataThread.isAlive()) {
                penDataThread.interrupt();
            }
            changePager();
            position = (int) object;
            clearView();
            basePresenter.requestData(adapterData.get(position));
        } else if (action == 13) {
            binding.workView.drawRealBitmap((Bitmap) object);
        } else if (action == 14) {
            binding.voiceLayoutView.hideView();
        } else if (action == 103) {//开启截图
            // Action 103 keeps the pen data for endGetErrorTopic; if its page differs from the one
            // shown, the clip view is toggled and position moves to that page without reloading
            // it.
            mqDataEntity = (MQDataEntity) object;
            if (StringUtil.getPosition(mqDataEntity.getPageId()) != position) {
                startGetErrorTopic();
                position = StringUtil.getPosition(mqDataEntity.getPageId());
                isUpErrorTopic = true;
            } else {
                // On the same page the clip is taken 100 ms later on the main handler rather than
                // at once.
                OverallData.hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endGetErrorTopic();
                    }
                }, 100);
            }
        } else if (action == 200) {
            // The annotation page id must be a decimal integer string, because Integer.parseInt
            // throws NumberFormatException otherwise; annotateType 1 sets the text flag and 2 the
            // voice flag.
            Map<String, String> annotateMap = (Map<String, String>) object;
            if (annotateMap != null && !TextUtils.isEmpty(annotateMap.get("annotatePageId"))) {
                int annotatePageId = Integer.parseInt(annotateMap.get("annotatePageId"));
                if (annotateMap.get("annotateType").equals("1")) {//文字批注
                    binding.voiceLayoutView.setTextFlag(annotateMap);
                } else if (annotateMap.get("annotateType").equals("2")) {//语音批注
                    binding.voiceLayoutView.setVoiceFlag(annotateMap);
                }
            }
        } else if (action == 800) {//上传批改数据
            // Action 800 starts the same upload chain as the submit button, with isCommit set to
            // 1.
            submitData(1);
        } else if (action == 801) {
            // Action 801 sends the next queued stroke list, or the scores once the queue is empty.
            uploadData();
        } else if (action == 804) {//上传批注图片，文字语音数据
            // Action 804 rebuilds the upload queue from the handwriting presenter and sends its
            // first entry.
            setUploadData();
            uploadData();
        } else if (action == 805) {
            // On failure the dialog is closed but isCommit is left unchanged, so the screen stays
            // open.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Toast.makeText(app, "上传失败，请检查网络，稍后再试", Toast.LENGTH_SHORT).show();
        } else if (action == 806) {//显示要截取到的图片
            binding.voiceLayoutView.setLocationData((Bitmap) object);
        } else if (action == 807) {//关闭笔迹
            binding.voiceLayoutView.closeDrawLocation();
            chirographyDataPresenter.logicMethod(2005, false);
        }else if (action == 808) {//生成截图
            chirographyDataPresenter.logicMethod(2005, true);
        }else if (action == 1005) {//更新时间
            // Each time string is shown only when non-empty, so an empty value keeps the previous
            // page's text.
            WorkDeatailRepEntity workDeatailRepEntity = (WorkDeatailRepEntity) object;
            if (!TextUtils.isEmpty(workDeatailRepEntity.getWriteTime())) {
                binding.writeTime.setText(String.format("%s", "" + workDeatailRepEntity.getWriteTime()));
            }
            if (!TextUtils.isEmpty(workDeatailRepEntity.getFinishTime())) {
                binding.allTime.setText(String.format("%s", "" + workDeatailRepEntity.getFinishTime()));
            }
        } else if (action == 1006) {//当前作业检查扫描到的打分数据
            ElectronCheckEntity electronCheckEntity = (ElectronCheckEntity) object;
            // A scanned score is stored only in the first entry with the same topic number; if no
            // entry matches, for example before the score list has been built, it is dropped and
            // isSettingScore stays unchanged.
            for (int i = 0; i < electronCheckEntities.size(); i++) {
                if (electronCheckEntity.getTopicNum().equals(electronCheckEntities.get(i).getTopicNum())) {
                    electronCheckEntities.get(i).setScore(electronCheckEntity.getScore());
                    electronCheckEntities.get(i).setHomeworkId(subsidiaryWorkItemRepEntity.getHomeworkId());
                    electronCheckEntities.get(i).setCategoryId(subsidiaryWorkItemRepEntity.getCategoryId());
                    isSettingScore = true;
                    break;
                }
            }
            // The score panel is opened only once the adapter exists, which happens after the
            // first tap on the check-work button.
            if (checkScoreAdapter != null) {
                if (!binding.layoutScore.isShown()) {
                    binding.layoutScore.setVisibility(View.VISIBLE);
                    binding.layoutKeyboard.setVisibility(View.VISIBLE);
                }
                checkScoreAdapter.notifyDataSetChanged();
            }
        }else if (action == 1007) {
            chirographyDataPresenter.logicMethod(2007, object);
        } else if (action == 1008) {//上传完成
            // The 300 ms delay runs the end step on the main handler after the last upload reply.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // A submit tap with nothing sent keeps the screen open and clears isCommit; a
                    // back press, or a submit after something was sent, calls the base
                    // onBackPressed, bypassing the override below.
                    if (isCommit == 1 && !isCheck) {
                        toastShow("你没有批改");
                        isCommit = 0;
                    } else {
                        SubsidiaryWorkDetailsActivity.super.onBackPressed();
                    }
                }
            }, 300);
        } else if (action == 1010) {
            // Action 1010 draws the finished history bitmap, then applies the image scale and
            // starts replay of the next stroke item.
            if (object != null) {
                binding.workView.drawHistoryBitmap((Bitmap) object);
            }
            scaleLayoutImage();
            getPenData();
        }
    }

    /**
     * In landscape the page image is scaled to about 0.952 by 0.939 with its pivot at a third of
     * the container width, for example width 1980 gives pivot x 600; in portrait only paper size
     * type 5 gets 1.05 by 1.03 from the top-left, and other sizes keep their current scale.
     */
    private void scaleLayoutImage() {
        if (OverallData.paperDirection == 2) {
            binding.ivWork.setScaleX(0.95238096F);
            binding.ivWork.setScaleY((float) 0.9390863);
            binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / (float) 3.3);
            binding.ivWork.setPivotY(0);
        } else {
            if (OverallData.paperSizeType == 5) {
                binding.ivWork.setScaleX((float) 1.05);
                binding.ivWork.setScaleY((float) 1.03);
                binding.ivWork.setPivotX(0);
                binding.ivWork.setPivotY(0);
            }
        }
    }

    /**
     * Posted to the main handler, so it reads position when it runs and not when it is posted;
     * callers must set position before calling it.
     */
    private void clearView() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.voiceLayoutView.setPager(adapterData.get(position).getCarbonPageIndex(), position);
                binding.tvPage.setText(String.format("%d/%d", position + 1, adapterData.size()));
                // Clears the shared static stroke list, which is what the playback button checks
                // before opening PlayPenActivity.
                OverallData.mqDataEntities.clear();
                binding.workView.clearBitmap();
                binding.voiceLayoutView.clearView();
                drawBitmapPresenter.logicMethod(3);
                chirographyDataPresenter.logicMethod(2005, false);
                binding.layout.resetZoom();
            }
        });
    }

    /**
     * Starts a new empty list so a page without analysed data starts with no strokes.
     */
    private void setPenData() {
        analysisedDataBeans = new ArrayList<>();
        if (workDeatailRepEntity != null && workDeatailRepEntity.getAnalysisedData() != null) {
            // Otherwise the entity's own list is used, so getPenData's removals also empty the
            // list held by workDeatailRepEntity.
            analysisedDataBeans = workDeatailRepEntity.getAnalysisedData();
        }
    }

    /**
     * The image view is cleared first so the old page does not stay visible while the new image
     * downloads.
     */
    private void setImageBack() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                binding.ivWork.setImageResource(0);
                if (adapterData != null && adapterData.size() > 0 && position < adapterData.size()) {
                    String url = adapterData.get(position).getHomeworkImagePath();
                    // The local file name joins homework id, carbon page index and the URL's last
                    // path segment, for example id 42, index 7 and URL ending in p1.jpg give
                    // penDataDir plus 42/7_p1.jpg.
                    new DownloadImagePresenter(SubsidiaryWorkDetailsActivity.this).requestData(url, penDataDir + subsidiaryWorkItemRepEntity.getHomeworkId() + "/" + adapterData.get(position).getCarbonPageIndex() + "_" + url.split("/")[url.split("/").length - 1], binding.ivWork);
                }
            }
        });
    }

    /**
     * Each thread hands at most one stroke item to the presenter as action 1003 and removes it
     * from the shared list; action 1010 starts the next thread, so replay proceeds one item per
     * pass until the list is empty.
     */
    private void getPenData() {
        // The list is captured in a local variable, so a later setPenData that assigns a new list
        // does not change what this thread works on.
        final List<WorkDeatailRepEntity.AnalysisedDataBean> penData = analysisedDataBeans;
        penDataThread = new Thread() {
            @Override
            public void run() {
                try {
                    if (penData.size() > 0) {
                        basePresenter.logicMethod(1003, penData.get(0));
                        if (penData.size() > 0) {
                            penData.remove(0);
                        }
                    }
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    LogUtils.i("异常报错" + getClass(), e.getMessage() + "");
                }
            }
        };
        penDataThread.start();
    }

    /**
     * Posted to the main handler; only annotations whose page id equals the current page's carbon
     * index are bound, and getAnnotateList must not return null.
     */
    private void setAnnotateViews() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                //设置批注
                if (workDeatailRepEntity != null) {
                    if (workDeatailRepEntity.getAnnotateList().size() > 0) {
                        for (int i = 0; i < workDeatailRepEntity.getAnnotateList().size(); i++) {
                            if (workDeatailRepEntity.getAnnotateList().get(i).getAnnotatePageId() == adapterData.get(position).getCarbonPageIndex()) {
                                binding.voiceLayoutView.setDataBindingView(workDeatailRepEntity.getAnnotateList().get(i));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the current page's text annotations and queued strokes; callers run it before changing
     * position so the data is sent for the page being left.
     */
    private void changePager() {
        updateText();
        setUploadData();
        uploadData();
    }

    /**
     * Queue of stroke lists waiting to be sent; uploadData takes from its front.
     */
    private List<UploadDataEntity> uploadDataEntities = new ArrayList<>();

    /**
     * Up to three lists are read from the handwriting presenter under keys 1, 2 and 3 and queued
     * with types 2, 3 and 4; each is copied into a new ArrayList so the presenter's reset by
     * action 2008 afterwards does not empty what is queued.
     */
    private void setUploadData() {
        uploadDataEntities.clear();
        if (chirographyDataPresenter.logicBackMethodO(1) != null) {
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(1)), 2));
        }
        if (chirographyDataPresenter.logicBackMethodO(2) != null) {
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(2)), 3));
        }
        if (chirographyDataPresenter.logicBackMethodO(3) != null) {
            uploadDataEntities.add(new UploadDataEntity(new ArrayList<>((List<MQDataEntity>) chirographyDataPresenter.logicBackMethodO(3)), 4));
        }
        chirographyDataPresenter.logicMethod(2008);
    }

    /**
     * Sends only the head of the queue; the entity's list is cleared right after the call returns,
     * so the presenter must take what it needs during the call.
     */
    private void uploadData() {
        if (uploadDataEntities.size() > 0) {
            isCheck = true;
            basePresenter.logicMethod(405, uploadDataEntities.get(0));
            uploadDataEntities.get(0).getMqDataEntities().clear();
            uploadDataEntities.remove(0);
        } else if (isCommit != 0) {
            uploadScore();
        }
    }

    /**
     * With no score change since the last send it goes straight to action 1008, which ends the
     * submit.
     */
    private void uploadScore() {
        if (isSettingScore) {
            isCheck = true;
            basePresenter.logicMethod(104, electronCheckEntities);
            isSettingScore = false;
        } else {
            refreshUI(1008, "完成");
        }
    }

    /**
     * Text annotations are sent before action 804 starts the stroke queue; a new LoadingDialog is
     * shown on every call.
     */
    private void submitData(int isCommitType) {
        isCommit = isCommitType;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        updateText();
        refreshUI(804, "");
    }

    @Override
    public void getAdapterData(List<BackImageRepEntity.ResDataBean> list) {
        super.getAdapterData(list);
        // An empty or null page list closes the screen, because every later step indexes
        // adapterData.
        if (list == null || list.size() == 0) {
            Toast.makeText(app, "没有找到该作业", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        pagerMap.clear();
        for (int i = 0; i < list.size(); i++) {
            // Every page is stamped with the intent's homework id before detail requests use it.
            list.get(i).setHomeworkId(getIntent().getIntExtra("homeworkId",0));
            pagerMap.put(list.get(i).getCarbonPageIndex(), i);
        }
        // The counter starts at 1 because position is 0 on the first load.
        binding.tvPage.setText("1/" + list.size());
        basePresenter.requestData(list.get(position));
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.right_tv) {//提交数据
            // While the clip view is open the label reads something other than 提交, and a tap then
            // saves the clip and toggles the clip view closed.
            if (!"提交".equals(mTitle_bar.getRight_tv().getText().toString())) {
                endGetErrorTopic();
                startGetErrorTopic();
            } else {
                submitData(1);
            }
        } else if (v.getId() == R.id.iv_get_error_work) {//开启截图
            startGetErrorTopic();
        } else if (v.getId() == R.id.iv_select_color) {
            // Opening the colour panel closes the voice and width panels and resets their icons;
            // an open clip view is toggled closed first.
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
        } else if (v.getId() == R.id.iv_width) {//笔迹粗细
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
        } else if (v.getId() == R.id.iv_color1) {//红色
            // Colour and line width are static in ReadDataUtil, so the choice applies to all pen
            // input until onDestroy resets both to 1; showColor then toggles the panel, closing it
            // when it is open.
            ReadDataUtil.color = 1;
            toastShow("红色");
            showColor();
        } else if (v.getId() == R.id.iv_color2) {//黄色
            ReadDataUtil.color = 2;
            toastShow("黄色");
            showColor();
        } else if (v.getId() == R.id.iv_color3) {//蓝色
            ReadDataUtil.color = 3;
            toastShow("蓝色");
            showColor();
        } else if (v.getId() == R.id.iv_color4) {//黑色
            ReadDataUtil.color = 4;
            toastShow("黑色");
            showColor();
        } else if (v.getId() == R.id.iv_width1) {//细
            ReadDataUtil.line = 1;
            toastShow("细线");
            showWidth();
        } else if (v.getId() == R.id.iv_width2) {//中
            ReadDataUtil.line = 2;
            toastShow("中线");
            showWidth();
        } else if (v.getId() == R.id.iv_width3) {//粗
            ReadDataUtil.line = 3;
            toastShow("粗线");
            showWidth();
        } else if (v.getId() == R.id.iv_playback || v.getId() == R.id.iv_playback2) {//回看
            // Playback opens only when the shared static stroke list has data, and passes the
            // current page's image path.
            if (OverallData.mqDataEntities.size() > 0) {
                Intent intentPlay = new Intent(this, PlayPenActivity.class);
                intentPlay.putExtra("zoomType", 2);
                intentPlay.putExtra("path", adapterData.get(position).getHomeworkImagePath());
                startActivity(intentPlay);
            } else {
                Toast.makeText(app, "当前没有笔迹数据", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.iv_check_work) {//作业检查
            // The score panel's new visibility follows the recycler's visibility while the keypad
            // simply toggles, so the two can drift apart.
            binding.layoutScore.setVisibility(binding.recyclerViewScore.isShown() ? View.GONE : View.VISIBLE);
            binding.layoutKeyboard.setVisibility(binding.layoutKeyboard.isShown() ? View.GONE : View.VISIBLE);
            if (binding.layoutScore.isShown()) {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_yes);
            } else {
                binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
            }
            // The score list is built once, from the first page detail on hand; later taps reuse
            // it.
            if (electronCheckEntities.size() == 0 && workDeatailRepEntity != null) {
                scoreAdapter(workDeatailRepEntity.getRecognizeResult());
            }
        } else if (v.getId() == R.id.tv_close) {
            binding.layoutScore.setVisibility(View.GONE);
            binding.layoutKeyboard.setVisibility(View.GONE);
            binding.ivCheckWork.setImageResource(R.mipmap.check_work_icon_no);
        } else if (v.getId() == R.id.iv_left) {//上一页
            // Each page change runs changePager before the index moves so the page being left is
            // saved, then clearView and a detail request for the new page.
            if (position == 0) {
                toastShow("已经是第一页");
            } else {
                changePager();
                position--;
                clearView();
                basePresenter.requestData(adapterData.get(position));
            }
        } else if (v.getId() == R.id.iv_right) {//下一页
            if (position >= adapterData.size() - 1) {
                toastShow("已经是最后一页");
            } else {
                changePager();
                position++;
                clearView();
                basePresenter.requestData(adapterData.get(position));
            }
        }
    }

    /**
     * Toggles the colour panel and its icon; after a colour tap the panel is open, so this closes
     * it.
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

    private void showWidth() {
        if (binding.layoutWidths.isShown()) {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.layoutWidths.setVisibility(View.GONE);
        } else {
            binding.ivWidth.setImageResource(R.mipmap.pen_width_yes);
            binding.layoutWidths.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the clip view, then sets the icon, the right label and presenter action 101 from the
     * clip view's visibility as read back after the toggle.
     */
    private void startGetErrorTopic() {
        binding.layoutWidths.setVisibility(View.GONE);
        binding.layoutColors.setVisibility(View.GONE);
        binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
        binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
        binding.clipView.setVisibility(binding.clipView.isShown() ? View.GONE : View.VISIBLE);
        binding.ivGetErrorWork.setImageResource(binding.clipView.isShown() ? R.mipmap.work_cut_out_yes : R.mipmap.work_cut_out_no);
        mTitle_bar.setRight_tv(binding.clipView.isShown() ? "确定截图" : "提交");
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    private void endGetErrorTopic() {
        mTitle_bar.setRight_tv("提交");
        // When pen data from action 103 is present, the clip area is set from it before the
        // rectangle is read.
        if (mqDataEntity != null) {
            binding.clipView.setClipData(mqDataEntity);
        }
        float top = binding.clipView.getInterceptingRectF().top;
        float bottom = binding.clipView.getInterceptingRectF().bottom;
        // The whole layout is rendered to a bitmap and cut to the vertical band between top and
        // bottom; the file name starts with the band height, for example top 120 and bottom 480
        // give 360.0 followed by an underscore and the current milliseconds and .png.
        String path = BitmapUtil.saveBitmap(BitmapUtil.clipBitmap(BitmapUtil.viewChangeBitmap(binding.layout), top, bottom), OverallData.mistakesPath, "" + Math.abs(top - bottom) + "_" + System.currentTimeMillis() + ".png");
        binding.layout.requestLayout();
        basePresenter.logicMethod(5, path);
        // The clip view is not toggled here, so action 101 gets its current visibility.
        chirographyDataPresenter.logicMethod(101, binding.clipView.isShown());
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen here; submitData(2) sends pending data and action 1008
        // finishes through the base onBackPressed.
        submitData(2);
    }

    /**
     * 将批注文字上传到服务器
     */
    private void updateText() {
        List<Map<String, String>> mapList = binding.voiceLayoutView.getUpdateText();
        for (int i = 0; i < mapList.size(); i++) {
            Map<String, String> map = mapList.get(i);
            isCheck = true;
            // A map without an upFlag value goes as action 300 and one with it as action 301; each
            // map sent sets isCheck.
            if (TextUtils.isEmpty(map.get("upFlag"))) {
                basePresenter.logicMethod(300, map);
            } else {
                basePresenter.logicMethod(301, map);
            }
        }
    }

    //作业批改
    private void scoreAdapter(List<WorkDeatailRepEntity.RecognizeResultBean> listBeans) {
        // Always builds exactly 32 entries numbered 1 to 32; recognised results for higher
        // question numbers are not shown.
        electronCheckEntities.clear();
        for (int i = 0; i < 32; i++) {
            ElectronCheckEntity electronCheckEntity = new ElectronCheckEntity();
            electronCheckEntity.setHomeworkId(subsidiaryWorkItemRepEntity.getHomeworkId());
            electronCheckEntity.setTopicNum("" + (i + 1));
            // Type 1 results become √ for result 1 and X otherwise, and type 2 results show the
            // number; if several results share a question, the last one wins; for example question
            // 3, type 2, result 5 gives entry 3 the score 5.
            for (int k = 0; k < listBeans.size(); k++) {
                if (i + 1 == listBeans.get(k).getHomeworkQuestionNumber()) {
                    if (listBeans.get(k).getRecognizeType() == 1) {
                        electronCheckEntity.setScore(listBeans.get(k).getRecognizeResult() == 1 ? "√" : "X");
                    } else if (listBeans.get(k).getRecognizeType() == 2) {
                        electronCheckEntity.setScore(listBeans.get(k).getRecognizeResult() + "");
                    }
                }
            }
            electronCheckEntities.add(electronCheckEntity);
        }
        // The adapter is created only once and shares the electronCheckEntities list, so later
        // rebuilds just notify it.
        if (checkScoreAdapter == null) {
            checkScoreAdapter = new CheckScoreAdapter(this, electronCheckEntities, null);
            setLinearAdapter(binding.recyclerViewScore, 0, checkScoreAdapter, new OnRecyclerItemClickListener() {
                @Override
                public void getItem(View view, List listData, int position) {
                    // Tapping a row makes it the keypad target and marks it as selected.
                    scorePosition = position;
                    selectNum();
                    checkScoreAdapter.notifyDataSetChanged();
                }
            });
        } else {
            checkScoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The close and complete buttons both hide the score panel and keypad.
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
            // The delete key is passed as -1, which setScore treats as backspace.
            setScore("-1");
        } else if (v.getId() == R.id.tv_dui) {
            setScore2("√");
        } else if (v.getId() == R.id.tv_X) {
            setScore2("X");
        }
    }

    private void setScore(String score) {
        // Backspace drops the last character; on an already empty entry it moves selection back
        // one row, staying at row 0.
        if (score.equals("-1")) {
            if (electronCheckEntities.get(scorePosition).getScore().length() > 0) {
                electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore().substring(0, electronCheckEntities.get(scorePosition).getScore().length() - 1));
            } else {
                if (scorePosition > 0) {
                    scorePosition--;
                    selectNum();
                }
            }
        } else {
            // A digit replaces a √ or X entry; otherwise it is appended up to two characters, for
            // example 1 then 2 gives 12, which moves to the next row unless this is the last one,
            // and further digits on a two-character entry are ignored.
            if ("√".equals(electronCheckEntities.get(scorePosition).getScore()) || "X".equals(electronCheckEntities.get(scorePosition).getScore())) {
                electronCheckEntities.get(scorePosition).setScore(score);
            } else {
                if (electronCheckEntities.get(scorePosition).getScore().length() != 2) {
                    electronCheckEntities.get(scorePosition).setScore(electronCheckEntities.get(scorePosition).getScore() + score);
                    if (electronCheckEntities.get(scorePosition).getScore().length() == 2 && scorePosition != electronCheckEntities.size() - 1) {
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
     * Marks the entry √ or X and moves to the next row, staying on the last row.
     */
    private void setScore2(String scoreType) {
        electronCheckEntities.get(scorePosition).setScore(scoreType);
        if (scorePosition < electronCheckEntities.size() - 1) {
            scorePosition++;
            selectNum();
        }
        checkScoreAdapter.notifyDataSetChanged();
        isSettingScore = true;
    }

    /**
     * Only the selected row gets VISIBLE in its select field; every other row gets GONE.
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
    public Object getUIData(int action, Object... obj) {
        if (action == 1) {
            return userHomeworkId;
        } else if (action == 2) {
            return position;
        } else if (action == 3) {//获取当前页码ID
            return adapterData.get(position).getHomeworkImagePageId();
        } else if (action == 4) {//获取当前页码
            return adapterData.get(position).getCarbonPageIndex();
        } else if (action == 10) {
            return drawBitmapPresenter;
        } else if (action == 5) {//获取归属入参
            return adapterData.get(position).getCarbonPageIndex();
        } else if (action == 22) {//获取归属入参
            return adapterData.get(position).getCarbonPageIndex();
        } else if (action == 23) {
            // Action 23 reports whether the carbon page index in obj[0] belongs to this homework
            // and shows a toast when it does not.
            if (pagerMap.get(obj[0]) == null) {
                toastShow("请批改当前专项的作业");
                return false;
            } else {
                return true;
            }
        } else if (action == 222) {
            return 2;
        } else {
            return super.getUIData(action, obj);
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the static pen colour, line width, shared stroke list and pen page state so
        // another screen does not inherit them.
        ReadDataUtil.color = 1;
        ReadDataUtil.line = 1;
        OverallData.mqDataEntities.clear();
        ReadDataUtil.repetitionPage = new NewPageEntity();
        super.onDestroy();
    }

    @Override
    public void refreshUIData(int action, Object... obj) {
        // Action 1 runs when pen data comes from a page: the current page is saved first, then the
        // screen moves to the pen's page, or stays on the same index if that page is not in this
        // homework.
        if (action == 1) {
            changePager();//翻页保存批改数据
            position = getPosition((MQDataEntity) obj[0]);
            if (penDataThread != null && penDataThread.isAlive()) {
                penDataThread.interrupt();
            }
            setScaleWorkView();
            //清除画布上原来的笔迹数据
            clearView();
            basePresenter.requestData(adapterData.get(position));
        }
    }

    /**
     * Looks up the pen data's page id in pagerMap; an unknown page shows a toast and keeps the
     * current position.
     */
    private int getPosition(MQDataEntity mqDataEntity) {
        if (pagerMap.get(mqDataEntity.getPageId()) == null) {
            toastShow("请批改当前专项的作业");
            return position;
        } else {
            return pagerMap.get(mqDataEntity.getPageId());
        }
    }

    /**
     * Posts the same scale as scaleLayoutImage to the main handler so it runs after the current
     * call returns.
     */
    private void setScaleWorkView() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (OverallData.paperDirection == 2) {
                    binding.ivWork.setScaleX(0.95238096F);
                    binding.ivWork.setScaleY((float) 0.9390863);
                    binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / (float) 3.3);
                    binding.ivWork.setPivotY(0);
                } else {
                    if (OverallData.paperSizeType == 5) {
                        binding.ivWork.setScaleX((float) 1.05);
                        binding.ivWork.setScaleY((float) 1.03);
                        binding.ivWork.setPivotX(0);
                        binding.ivWork.setPivotY(0);
                    }
                }
            }
        });
    }
}
