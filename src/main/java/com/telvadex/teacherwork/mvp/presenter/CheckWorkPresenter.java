/*
 * Runs the class-level homework-checking screen. It loads students' completion status into
 * adapterEntity and loads the sticker regions. It also identifies a student from pen input, in two
 * ways. A pen point is hit-tested against the sticker rectangles, and a match sends that sticker's
 * user id. Or two handwritten digit slots in checkWorkData are recognized when startWritWork
 * fires, and the number is looked up in adapterEntity. Sticker replies also widen a bounding box
 * kept in ReadDataUtil's static min/max fields. Most StrokesDataInterface callbacks have empty
 * bodies.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.CheckWorkRepEntity;
import com.telvadex.teacherwork.entity.CheckWorkReqEntity;
import com.telvadex.teacherwork.entity.CheckWorkReqEntity2;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.QueryStickersRepEntity;
import com.telvadex.teacherwork.entity.ScoreEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.ChirographyLibraryUtil;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 批改作业
 */
public class CheckWorkPresenter extends BasePresenter<Object, CheckWorkEntity> implements StrokesDataInterface {
    private QueryStickersRepEntity queryStickersRepEntity;
    /**
     * One request object is reused for every status request without a category, and only its id
     * and state are overwritten each time.
     */
    private CheckWorkReqEntity checkWorkReqEntity = new CheckWorkReqEntity();
    private ChirographyLibraryUtil chirographyLibraryUtil = new ChirographyLibraryUtil();
    /**
     * Index of the matched student in adapterEntity. It is -1 when the last attempt matched no
     * student.
     */
    private int position = -1;

    /**
     * Two digit slots numbered 1 and 2, read as the first and second character of the student
     * number. Each holds its strokes and the recognized digit, which starts as an empty string.
     */
    private List<ScoreEntity> checkWorkData = new ArrayList<>();
    /**
     * Read once from the "data" Intent extra. requestData dereferences it, so the extra must be
     * present.
     */
    private final WorkItemEntity workItemEntity;

    public CheckWorkPresenter(BaseActivity currentActivity) {
        super(currentActivity);

        for (int i = 1; i <= 2; i++) {
            ScoreEntity entity = new ScoreEntity();
            entity.setNum(i);
            entity.setScore("");
            entity.setmQDataEntity(new ArrayList<MQDataEntity>());

            checkWorkData.add(entity);
        }

        workItemEntity = (WorkItemEntity) currentActivity.getIntent().getSerializableExtra("data");
    }

    @Override
    public void requestData(Object... objects) {
        adapterEntity.clear();
        getAdapterData(adapterEntity);

        if (workItemEntity.getCategoryId() != 0) {
            CheckWorkReqEntity2 checkWorkReqEntity2 = new CheckWorkReqEntity2();
            checkWorkReqEntity2.setHomeworkId(workItemEntity.getHomeworkId());
            checkWorkReqEntity2.setHomeworkState((Integer) objects[0]);
            checkWorkReqEntity2.setCategoryId(workItemEntity.getCategoryId());


            dataModel.getData("homework/completeStatus", checkWorkReqEntity2, CheckWorkRepEntity.class);
        } else {
            checkWorkReqEntity.setHomeworkId(workItemEntity.getHomeworkId());
            checkWorkReqEntity.setHomeworkState((int) objects[0]);
            dataModel.getData("homework/completeStatus", checkWorkReqEntity, CheckWorkRepEntity.class);
        }

    }

    private void queryStickers(Map<String, Integer> map) {
        dataModel.getData("user/queryStickers", map, QueryStickersRepEntity.class);
    }

    @Override
    public void succeed(String type, BaseEntity entity, Object response) {

        if (type.equals("homework/completeStatus")) {

            CheckWorkRepEntity repEntity = (CheckWorkRepEntity) response;

            // If the reply or its resData is null, the cleared list is kept, and getAdapterData
            // still runs in both cases.
            if (repEntity != null && repEntity.getResData() != null) {
                adapterEntity = repEntity.getResData();
            }
            getAdapterData(adapterEntity);
        } else if (type.equals("user/queryStickers")) {
            queryStickersRepEntity = (QueryStickersRepEntity) response;
            // The view gets the sticker reply before its data is checked for null.
            refreshUI(13, queryStickersRepEntity);

            if (queryStickersRepEntity.getResData() != null) {
                for (int i = 0; i < queryStickersRepEntity.getResData().size(); i++) {

                    // A bound of 0 counts as unset, so the first sticker sets it. Later stickers
                    // only widen it: stickers with x 10–50 and 30–80 give minX 10 and maxX 80.
                    // This code does not reset the static bounds, so they span every sticker query
                    // made.
                    if (ReadDataUtil.minX == 0 || (ReadDataUtil.minX > queryStickersRepEntity.getResData().get(i).getStickersXStartPoint())) {
                        ReadDataUtil.minX = queryStickersRepEntity.getResData().get(i).getStickersXStartPoint();
                    }

                    if (ReadDataUtil.maxX == 0 || (ReadDataUtil.maxX < queryStickersRepEntity.getResData().get(i).getStickersXEndPoint())) {
                        ReadDataUtil.maxX = queryStickersRepEntity.getResData().get(i).getStickersXEndPoint();
                    }
                    if (ReadDataUtil.minY == 0 || (ReadDataUtil.minY > queryStickersRepEntity.getResData().get(i).getStickersYStartPoint())) {
                        ReadDataUtil.minY = queryStickersRepEntity.getResData().get(i).getStickersYStartPoint();
                    }

                    if (ReadDataUtil.maxY == 0 || (ReadDataUtil.maxY < queryStickersRepEntity.getResData().get(i).getStickersYEndPoint())) {
                        ReadDataUtil.maxY = queryStickersRepEntity.getResData().get(i).getStickersYEndPoint();
                    }
                }
            }
        }
    }

    @Override
    public void startWritWork() {
        chirographyStudentNumb();
    }

    @Override
    public void commitWork() {

    }

    @Override
    public void onNewCreate() {

    }

    @Override
    public void errorStartSelect() {

    }

    @Override
    public void errorEndSelect() {

    }

    @Override
    public void getNotePointData(MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckWork(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckWork2(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckScore(double x, double y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckSelectScore(double x, double y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onUpPage() {

    }

    @Override
    public void onDownPage() {

    }


    @Override
    public void onSelectTopic(double x, double y) {

    }

    @Override
    public void onSelectTopicBig(double x, double y) {

    }

    //返回学生点数据
    @Override
    public void onStudentNumber(double x, double y) {
        if (queryStickersRepEntity != null && queryStickersRepEntity.getResData() != null) {
            for (int i = 0; i < queryStickersRepEntity.getResData().size(); i++) {
                if (x >= queryStickersRepEntity.getResData().get(i).getStickersXStartPoint()
                        && x <= queryStickersRepEntity.getResData().get(i).getStickersXEndPoint()
                        && y >= queryStickersRepEntity.getResData().get(i).getStickersYStartPoint()
                        && y <= queryStickersRepEntity.getResData().get(i).getStickersYEndPoint()) {
                    refreshUI(22222, queryStickersRepEntity.getResData().get(i).getUserId());
                    break;
                }
            }
        }
    }

    @Override
    public void onPageNumber(int cur_page_x) {


    }


    /**
     * 点算法，识别两位数
     */
    private void chirographyStudentNumb() {
        // Per slot, one stroke is recognized and used as the digit. With two strokes only the
        // second is recognized: "-" gives "5" and "1" gives "4", and any other output leaves the
        // digit unchanged. Three or more strokes leave the slot unchanged. For example, slot 0
        // with strokes [s1, "-"] and slot 1 with one stroke read as "2" gives "52".
        LogUtils.i("学号", "" + checkWorkData.size() + "---");
        if (checkWorkData.get(0).getmQDataEntity().size() == 1) {
            String stuNum = chirographyLibraryUtil.onePen(checkWorkData.get(0).getmQDataEntity().get(0).getData(), 1);
            checkWorkData.get(0).setScore(stuNum);
        } else if (checkWorkData.get(0).getmQDataEntity().size() == 2) {
            String stuNum = chirographyLibraryUtil.onePen(checkWorkData.get(0).getmQDataEntity().get(1).getData(), 1);
            if (stuNum.equals("-")) {
                checkWorkData.get(0).setScore("5");
            } else if (stuNum.equals("1")) {
                checkWorkData.get(0).setScore("4");
            }
        }

        if (checkWorkData.get(1).getmQDataEntity().size() == 1) {
            String stuNum = chirographyLibraryUtil.onePen(checkWorkData.get(1).getmQDataEntity().get(0).getData(), 1);
            checkWorkData.get(1).setScore(stuNum);
        } else if (checkWorkData.get(1).getmQDataEntity().size() == 2) {
            String stuNum = chirographyLibraryUtil.onePen(checkWorkData.get(1).getmQDataEntity().get(1).getData(), 1);
            if (stuNum.equals("-")) {
                checkWorkData.get(1).setScore("5");
            } else if (stuNum.equals("1")) {
                checkWorkData.get(1).setScore("4");
            }
        }

        // Digits are concatenated and normalized through parseInt. "0"+"7" gives "07", then "7",
        // so it matches a student number without a leading zero. If only the second slot is
        // filled, the result is just that digit. Recognizer output that is not a digit matches
        // no student.
        position = -1;
        String stuNum = checkWorkData.get(0).getScore() + checkWorkData.get(1).getScore();
        if (!TextUtils.isEmpty(stuNum)) {
            try {
                stuNum = Integer.parseInt(stuNum) + "";
            } catch (NumberFormatException e) {
                stuNum = null;
            }
            for (int q = 0; q < adapterEntity.size(); q++) {
                if (adapterEntity.get(q).getStudentNumber().equals(stuNum)) {
                    position = q;
                    refreshUI(12, adapterEntity.get(q));//获取到的相关信息
                    break;
                }
            }

            // The slots are reset only when some digit was assembled. If both were empty, their
            // strokes are kept for the next attempt, and the toast below still shows.
            checkWorkData.get(0).getmQDataEntity().clear();
            checkWorkData.get(0).setScore("");

            checkWorkData.get(1).getmQDataEntity().clear();
            checkWorkData.get(1).setScore("");

        }


        if (position == -1) {

            Toast.makeText(currentActivity, "没有识别到学号，请手动进入学生作业批改", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Lets the same digit recognition run as a posted task.
     */
    private Runnable runnable = new Runnable() {

        public void run() {

            chirographyStudentNumb();

        }

    };

    @Override
    public void logicMethod(int tag, Object... o) {
        if (tag == 1) {
            read(o[0]);
        } else if (tag == 2) {
            queryStickers((Map<String, Integer>) o[0]);
        }
    }

    private void read(Object object) {
        // succeed has no branch for this endpoint, so its reply is not used by this presenter.
        dataModel.getData("homework/teacherRead", object, SubsidiaryWorkItemRepEntity.class);
    }

}
