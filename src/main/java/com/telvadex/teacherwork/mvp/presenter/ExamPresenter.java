/*
 * Drives the grading of one student's exam sheet in an MVP screen. Server responses arrive in
 * succeed, pen callbacks arrive through the StrokesDataInterface methods, and the view is updated
 * through refreshUI and getAdapterData. The homeworkAssign/homeworkIdList response must arrive
 * before homework/detail, because detail needs its answer list and score rules to build the
 * choice-question rows and to number the up to twenty big-question slots that follow them. Taps on
 * option areas mark and grade choice rows locally. Handwritten strokes are collected per
 * big-question slot, or for the whole choice section, and handed to the view as JSON; recognition
 * results are applied through logicMethod type 3. commitWork then sums the choice and big-question
 * scores and uploads the flagged choice rows together with every big-question score.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyEntity2;
import com.telvadex.teacherwork.entity.ExamWorkInfoEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.entity.QueryStickersRepEntity;
import com.telvadex.teacherwork.entity.RecognizeResultRepEntity;
import com.telvadex.teacherwork.entity.RecognizeResultReqEntity;
import com.telvadex.teacherwork.entity.StickersRepEntity;
import com.telvadex.teacherwork.entity.TestWorkItemEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the overridden pen callbacks, only onStudentNumber, onCheckScore, onCheckSelectScore,
 * onSelectTopic and onSelectTopicBig do work; the remaining ones have empty bodies.
 */
public class ExamPresenter extends BasePresenter<Object, TestWorkItemEntity> implements StrokesDataInterface {
    /**
     * Recognition results from homework/detail, keyed by absolute question number. The map is
     * cleared and refilled on every detail response, and it is read both for choice rows and for
     * big questions at number answerListBeans.size() + slot.
     */
    private Map<Integer, WorkDeatailRepEntity.RecognizeResultBean> mapRecognize = new HashMap<>();//作业返回的批改数据
    /**
     * Student answers from homework/detail, keyed by absolute question number; a row whose number
     * is absent here gets no student answer set.
     */
    private Map<Integer, WorkDeatailRepEntity.AnswerListBean> mapAnswerListBean = new HashMap<>();//作业返回的答案数据
    /**
     * Big-question state keyed by slot 1 to 20, not by absolute question number: each entry
     * carries that slot's strokes and its recognized score. commitWork and the row rebuilds read
     * only keys 1 to 20, so an entry under key 0, made when onCheckScore gets a y outside every
     * band, is not summed.
     */
    private Map<Integer, RecognizeResultReqEntity> recognizeResultReqEntityMap = new HashMap<>();//点批上传集合
    private Gson gson = new Gson();
    /**
     * Homework list from homeworkAssign/homeworkIdList; onStudentNumber matches a tapped sticker's
     * grade and class against it.
     */
    private List<ExamWorkInfoEntity.HomeworkIdListBean> homeworkIdListBeans;
    /**
     * Standard answers from the same response. Its size is the offset that turns big-question slot
     * i into question number size + i; for example, 12 choice questions make slot 1 question 13.
     * While it is null, homework/detail builds no rows.
     */
    private List<ExamWorkInfoEntity.AnswerListBean> answerListBeans;
    /**
     * Score rules by question-number range from the same response, read by getScore; while null,
     * getScore returns an empty string.
     */
    private List<ExamWorkInfoEntity.ScoreListBean> scoreList;
    /**
     * Sticker rectangles from user/queryStickers; until this arrives, onStudentNumber ignores
     * every tap.
     */
    private QueryStickersRepEntity queryStickersRepEntity;
    /**
     * Stroke and score holder for the whole choice section, marked by no -1 and replaced on each
     * homework/detail. A non-empty score here, set by logicMethod type 3, replaces the per-row
     * choice sum in commitWork.
     */
    private RecognizeResultReqEntity selectRecognizeResultReqEntity = new RecognizeResultReqEntity();
    /**
     * Choice rows: either one row per question, or a single summary row numbered 选择题, which
     * homeworkRecognizeUp handles only at index 0.
     */
    private List<TestWorkItemEntity> testWorkItemEntities = new ArrayList<>();
    /**
     * Big-question rows rebuilt from recognition data; homeworkRecognizeUp sends every row here
     * with its score as the result.
     */
    private List<TestWorkItemEntity> testWorkItemEntitiesBig = new ArrayList<>();
    /**
     * Read once at construction and sent as correctUserId, whereas the stroke holders read
     * OverallData.getUserInfo() again at each stroke.
     */
    private final UserInfoEntity userInfoEntity;

    /**
     * Assigns this presenter to the static ReadDataUtil.s and then caches the user info;
     * constructing a second presenter replaces that assignment.
     */
    public ExamPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        ReadDataUtil.s = this;
        this.userInfoEntity = OverallData.getUserInfo();
    }

    /**
     * objects[0] is the request body for the homework list and must be present, or the array
     * access throws; the response is handled by the matching branch in succeed.
     */
    @Override
    public void requestData(Object... objects) {
        dataModel.getData("homeworkAssign/homeworkIdList", objects[0], ExamWorkInfoEntity.class);
    }

    /**
     * 获取点阵范围
     */
    private void queryStickers(Map<String, Integer> map) {
        // Called through logicMethod type 1; the response is stored and passed to refreshUI code
        // 13.
        dataModel.getData("user/queryStickers", map, QueryStickersRepEntity.class);
    }

    /**
     * 获取点阵范围 2
     */
    private void stickersCarbonRangeGet() {
        // Called through logicMethod type 2 with no body; the response writes four bounds into
        // ReadDataUtil's static fields.
        dataModel.getData("stickersCarbonRange/get", StickersRepEntity.class);
    }

    /**
     * 查询作业是否已经批改 是否是已批改状态
     */
    private void getWorkDetail(Object o) {
        // Called through logicMethod type 5 with the body in params[0]; its response resets all
        // per-student state and rebuilds the grading rows.
        dataModel.getData("homework/detail", o, WorkDeatailRepEntity.class);
    }


    /**
     * 提交批改结果
     */
    private void homeworkRecognizeUp(int totalScore) {
        // Builds the upload from the current rows. Choice rows go as recognizeType 1 with the
        // right/wrong code as the result, big-question rows as recognizeType 2 with the score as
        // the result, and the total comes from commitWork.
        ChirographyEntity2 chirographyEntity = new ChirographyEntity2();
        List<ChirographyEntity2.DataRecognizeListBean> RecognizeListBeans = new ArrayList<>();
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            // Only a "选择题" row at index 0 sets the choice-question score. Otherwise only rows
            // changed by a tap are sent. The flag is cleared once the upload succeeds, so an
            // unsent change goes out again on the next submission.
            if (i == 0 && testWorkItemEntities.get(i).getNumber().equals("选择题")) {
                chirographyEntity.setChoiceQuestionScore(testWorkItemEntities.get(i).getScore());
            } else if (testWorkItemEntities.get(i).isUpload()) {
                ChirographyEntity2.DataRecognizeListBean bean = new ChirographyEntity2.DataRecognizeListBean();
                // A choice row's number is its numeric question number, so parseInt succeeds for
                // every row except the summary row, which the first branch catches at index 0.
                bean.setHomeworkQuestionNumber(Integer.parseInt(testWorkItemEntities.get(i).getNumber()));
                bean.setHomeworkQuestionAnswer(testWorkItemEntities.get(i).getStudentAnswer());
                bean.setRecognizeResult(testWorkItemEntities.get(i).getRecognizeResult());
                bean.setRecognizeWay(1);
                bean.setRecognizeType(1);
                RecognizeListBeans.add(bean);
            }
        }

        // Unlike choice rows, big-question rows are sent on every submission, whether or not
        // anything changed.
        for (int i = 0; i < testWorkItemEntitiesBig.size(); i++) {
            ChirographyEntity2.DataRecognizeListBean bean = new ChirographyEntity2.DataRecognizeListBean();
            // Every row must have a numeric number and score, or Integer.parseInt throws.
            bean.setRecognizeWay(1);
            bean.setRecognizeType(2);
            bean.setHomeworkQuestionNumber(Integer.parseInt(testWorkItemEntitiesBig.get(i).getNumber()));
            bean.setRecognizeResult(Integer.parseInt(testWorkItemEntitiesBig.get(i).getScore()));
            RecognizeListBeans.add(bean);
        }
        chirographyEntity.setCorrectUserId(userInfoEntity.getUserId());
        chirographyEntity.setDataRecognizeList(RecognizeListBeans);
        // Whatever getUIData returns for keys 2 and 1 must be an Integer or null, or the cast
        // throws ClassCastException.
        chirographyEntity.setHomeworkId((Integer) getUIData(2));
        chirographyEntity.setUserId((Integer) getUIData(1));
        chirographyEntity.setTotalScore(totalScore);

        // The matching succeed branch reports completion through refreshUI code 14.
        dataModel.getData("homeworkRecognize/upload", chirographyEntity, BaseEntity.class);
    }

    /**
     * Dispatches on the request path; each branch casts obj to the class that was passed with that
     * path to dataModel.getData.
     */
    @Override
    public void succeed(String url, BaseEntity baseEntity, Object obj) {
        // Sends the corrected-user list to refreshUI code 8 and the first homework to code 1, and
        // keeps the answer list and score rules that a later homework/detail needs.
        if (url.equals("homeworkAssign/homeworkIdList")) {
            ExamWorkInfoEntity homeworkDataEntity = (ExamWorkInfoEntity) obj;
            refreshUI(8, homeworkDataEntity.getCorrectedUserList());
            homeworkIdListBeans = homeworkDataEntity.getHomeworkIdList();
            // An empty or missing list skips refreshUI code 1.
            if (homeworkIdListBeans != null && homeworkIdListBeans.size() > 0) {
                refreshUI(1, homeworkIdListBeans.get(0));
            }
            answerListBeans = homeworkDataEntity.getAnswerList();
            scoreList = homeworkDataEntity.getScoreList();
        } else if (url.equals("user/queryStickers")) {
            queryStickersRepEntity = (QueryStickersRepEntity) obj;
            refreshUI(13, queryStickersRepEntity);
        } else if (url.equals("stickersCarbonRange/get")) {
            StickersRepEntity stickersRepEntity = (StickersRepEntity) obj;
            ReadDataUtil.minX = stickersRepEntity.getStickersXMinPoint();
            ReadDataUtil.maxX = stickersRepEntity.getStickersXMaxPoint();

            ReadDataUtil.minY = stickersRepEntity.getStickersYMinPoint();
            ReadDataUtil.maxY = stickersRepEntity.getStickersYMaxPoint();
        } else if (url.equals("homework/detail")) {
            // Clears the previous student's choice-section strokes, big-question slots, adapter
            // rows and lookup maps first, so nothing carries over to the newly loaded homework.
            selectRecognizeResultReqEntity = new RecognizeResultReqEntity();
            recognizeResultReqEntityMap.clear();
            adapterEntity.clear();
            mapRecognize.clear();
            mapAnswerListBean.clear();
            WorkDeatailRepEntity workDeatailRepEntity = (WorkDeatailRepEntity) obj;
            // The total is read through its string form. Null or zero skips refreshUI code 7, and
            // the int cast truncates, so 87.5 becomes 87.
            if (workDeatailRepEntity.getTotalScore() != null && Double.parseDouble(workDeatailRepEntity.getTotalScore().toString()) != 0) {
                refreshUI(7, (int) Double.parseDouble(workDeatailRepEntity.getTotalScore().toString()));
            }

            // If two results share a question number, the later one overwrites the earlier one.
            if (workDeatailRepEntity.getRecognizeResult() != null) {
                for (int i = 0; i < workDeatailRepEntity.getRecognizeResult().size(); i++) {
                    mapRecognize.put(workDeatailRepEntity.getRecognizeResult().get(i).getHomeworkQuestionNumber(), workDeatailRepEntity.getRecognizeResult().get(i));
                }
            }
            if (workDeatailRepEntity.getAnswerList() != null) {
                for (int i = 0; i < workDeatailRepEntity.getAnswerList().size(); i++) {
                    mapAnswerListBean.put(workDeatailRepEntity.getAnswerList().get(i).getHomeworkQuestionNumber(), workDeatailRepEntity.getAnswerList().get(i));
                }
            }
            // Without the homework-list response there are no standard answers or score rules, so
            // the method stops after clearing, without rebuilding rows or calling getAdapterData.
            if (answerListBeans == null || scoreList == null)
                return;

            testWorkItemEntities = new ArrayList<>();
            // A non-zero choice-section score from the server replaces all per-question rows with
            // one summary row, so later option taps find no row with that question number.
            if (workDeatailRepEntity.getChoiceQuestionScore() != null && Double.parseDouble(workDeatailRepEntity.getChoiceQuestionScore().toString()) != 0) {
                TestWorkItemEntity testTitleEntity = new TestWorkItemEntity();
                testTitleEntity.setNumber("选择题");
                testTitleEntity.setScore(workDeatailRepEntity.getChoiceQuestionScore().toString());
                testWorkItemEntities.add(testTitleEntity);
            } else {
                // Builds one row per standard answer, in the server's order. The right/wrong icon
                // and the score are set only when the detail holds a result for that number.
                for (int i = 0; i < answerListBeans.size(); i++) {
                    TestWorkItemEntity testTitleEntity = new TestWorkItemEntity();
                    testTitleEntity.setNumber(answerListBeans.get(i).getQuestionNumber() + "");
                    testTitleEntity.setStandardAnswer(answerListBeans.get(i).getQuestionAnswer());

                    WorkDeatailRepEntity.RecognizeResultBean recognizeResultBean = mapRecognize.get(answerListBeans.get(i).getQuestionNumber());
                    if (recognizeResultBean != null) {
                        // Result 1 picks the tick icon, 0 the cross, and any other value the
                        // half-right icon.
                        testTitleEntity.setRightOrWrong(recognizeResultBean.getRecognizeResult() == 1 ? R.mipmap.duihao_image : (recognizeResultBean.getRecognizeResult() == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));
                        // The standard answer's length tells getScore whether the question is
                        // single or multiple choice.
                        testTitleEntity.setScore(getScore(answerListBeans.get(i).getQuestionNumber(), recognizeResultBean.getRecognizeResult(), answerListBeans.get(i).getQuestionAnswer().length()));
                        LogUtils.i("返回分数", testTitleEntity.getScore() + "--");
                    }
                    WorkDeatailRepEntity.AnswerListBean answerListBean = mapAnswerListBean.get(answerListBeans.get(i).getQuestionNumber());
                    if (answerListBean != null) {
                        testTitleEntity.setStudentAnswer(answerListBean.getHomeworkQuestionAnswer());
                    }
                    testWorkItemEntities.add(testTitleEntity);
                }
            }

            // Checks slots 1 to 20 at question number answerListBeans.size() + slot. For example,
            // with 10 choice questions, a result for question 13 becomes slot 3, with the raw
            // recognizeResult as its score. Each slot found also seeds
            // recognizeResultReqEntityMap, so commitWork counts it and later recognition results
            // update it.
            testWorkItemEntitiesBig = new ArrayList<>();
            for (int i = 1; i <= 20; i++) {
                //如果大题有返回批改数据
                if (mapRecognize.get(answerListBeans.size() + i) != null) {
                    TestWorkItemEntity testTitleBigEntity = new TestWorkItemEntity();
                    testTitleBigEntity.setNumber((answerListBeans.size() + i) + "");
                    testTitleBigEntity.setScore(mapRecognize.get(answerListBeans.size() + i).getRecognizeResult() + "");
                    testWorkItemEntitiesBig.add(testTitleBigEntity);

                    RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
                    recognizeResultReqEntity.setScore(testTitleBigEntity.getScore());
                    recognizeResultReqEntity.setNo(Integer.parseInt(testTitleBigEntity.getNumber()));
                    recognizeResultReqEntity.setUserId(OverallData.getUserInfo().getUserId());
                    recognizeResultReqEntityMap.put(i, recognizeResultReqEntity);
                }
            }
            // Adapter order is the choice rows first, then the big-question rows in slot order.
            adapterEntity.addAll(testWorkItemEntities);
            adapterEntity.addAll(testWorkItemEntitiesBig);
            getAdapterData(adapterEntity);
        } else if ("homeworkRecognize/upload".equals(url)) {
            for (int i = 0; i < testWorkItemEntities.size(); i++) {
                testWorkItemEntities.get(i).setUpload(false);
            }
            refreshUI(14, "批改完成");
        }
    }

    /**
     * 获取该题目的分数
     *
     * @param studentAnswer 0错误1正确2半对
     */
    private String getScore(int number, int studentAnswer, int length) {
        // Finds the first scoreList range that holds the question number. A one-letter standard
        // answer earns the single-choice score only when right. A longer one earns the full, zero
        // or half multiple-choice score for result 1, 0 or any other value. For example, range
        // 1-10 with a multiple-choice right score of 4 and half score of 2: question 5, standard
        // "AC", result 2 gives "2".
        String score = "";
        if (scoreList != null) {
            for (int j = 0; j < scoreList.size(); j++) {
                if (number >= scoreList.get(j).getStartQuestionNumber() && number <= scoreList.get(j).getEndQuestionNumber()) {
                    // length is the standard answer's length; a length of 0 matches neither
                    // branch, so the loop goes on to later ranges.
                    if (length == 1) {
                        //单选题
                        if (studentAnswer == 1) {
                            score = scoreList.get(j).getSingleChoiceRightScore() + "";
                        } else {
                            score = "0";
                        }
                        break;
                    } else if (length > 1) {
                        //多选
                        if (studentAnswer == 1) {
                            //正确
                            score = scoreList.get(j).getMultipleChoiceRightScore() + "";
                        } else if (studentAnswer == 0) {
                            //错误
                            score = "0";
                        } else {
                            //半对
                            score = scoreList.get(j).getMultipleChoiceHalfRightScore() + "";
                        }
                        break;
                    }
                }
            }
        }
        // An empty string means no range matched or scoreList was null; commitWork skips empty
        // scores, so such a question adds nothing.
        return score;
    }


    /**
     * 提交作业
     */
    @Override
    public void commitWork() {
        // Adds the choice part to the big-question slot scores 1 to 20. The choice part is the
        // whole-section recognized score when present, and otherwise the sum of the row scores.
        // For example, rows "3", "0", "" and slots 1 "5" and 2 "8" give 3 + 0 + 5 + 8 = 16.
        int totalScore = 0;
        if (selectRecognizeResultReqEntity != null && !TextUtils.isEmpty(selectRecognizeResultReqEntity.getScore())) {
            totalScore += Integer.parseInt(selectRecognizeResultReqEntity.getScore());
        } else {
            for (int i = 0; i < testWorkItemEntities.size(); i++) {
                // Scores must be integer strings; parseInt throws on a value such as "2.5".
                if (!TextUtils.isEmpty(testWorkItemEntities.get(i).getScore())) {
                    totalScore = totalScore + Integer.parseInt(testWorkItemEntities.get(i).getScore());
                }
            }
        }

        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                totalScore = totalScore + Integer.parseInt(recognizeResultReqEntityMap.get(i).getScore());
            }
        }

        LogUtils.i("提交3", totalScore + "--");
        // refreshUI code 6 receives the total before the upload request starts.
        refreshUI(6, totalScore);
        homeworkRecognizeUp(totalScore);
    }

    /**
     * 选择班级项
     */
    @Override
    public void onStudentNumber(double x, double y) {
        // Finds the first sticker rectangle, bounds inclusive, that holds the point. It then finds
        // the first homework with that sticker's grade and class, and sends that sticker's userId
        // with the homework's homeworkId to refreshUI code 3.
        LogUtils.i("动作", x + "----" + y + "---" + queryStickersRepEntity);
        if (queryStickersRepEntity == null) {
            return;
        }

        for (int i = 0; i < queryStickersRepEntity.getResData().size(); i++) {
            if (x >= queryStickersRepEntity.getResData().get(i).getStickersXStartPoint() && x <= queryStickersRepEntity.getResData().get(i).getStickersXEndPoint()) {
                if (y >= queryStickersRepEntity.getResData().get(i).getStickersYStartPoint() && y <= queryStickersRepEntity.getResData().get(i).getStickersYEndPoint()) {

                    if (homeworkIdListBeans == null) {
                        return;
                    }

                    for (int j = 0; j < homeworkIdListBeans.size(); j++) {
                        if (homeworkIdListBeans.get(j).getGradeId() == queryStickersRepEntity.getResData().get(i).getGradeId() && homeworkIdListBeans.get(j).getClassId() == queryStickersRepEntity.getResData().get(i).getClassId()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", queryStickersRepEntity.getResData().get(i).getUserId());
                            map.put("homeworkId", homeworkIdListBeans.get(j).getHomeworkId());
                            refreshUI(3, map);
                            break;
                        }
                    }

                    // Stops at the first matching sticker even when no homework matched, so
                    // overlapping stickers after it are not tried.
                    break;
                }
            }
        }
    }

    /**
     * Slot of the previous big-question stroke, 0 before the first one; homework/detail does not
     * reset it.
     */
    private int lastNumber = 0;

    /**
     * Handles one handwritten stroke over the big-question area. It drops the stroke's first
     * point, transforms the rest, picks slot 1 to 20 from y, and stores the stroke on that slot's
     * left or right side. It then passes the slot's strokes with its current score as JSON to
     * refreshUI code 4.
     */
    @Override
    public void onCheckScore(double x, double y, MQDataEntity mqDataEntity) {
        //批改大题
        mqDataEntity.getData().remove(0);
        // First pass: each point goes through ReadDataUtil.parseDrawXY and is stored back as five
        // times the converted value, while the converted values set the bounding box.
        double minX = 0, maxX = 0, minY = 0, maxY = 0;
        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double pX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double pY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));
            NotePoint notePoint = ReadDataUtil.parseDrawXY(new NotePoint(pX, pY));
            mqDataEntity.getData().get(i).clear();
            mqDataEntity.getData().get(i).add(notePoint.getpX() * 5 + "");
            mqDataEntity.getData().get(i).add(notePoint.getpY() * 5 + "");

            // 0 serves as the not-yet-set marker for each bound, so a converted coordinate of
            // exactly 0 does not hold a bound.
            if (minX == 0 || minX > notePoint.getpX()) {
                minX = notePoint.getpX();
            }
            if (maxX == 0 || maxX < notePoint.getpX()) {
                maxX = notePoint.getpX();
            }
            if (minY == 0 || minY > notePoint.getpY()) {
                minY = notePoint.getpY();
            }
            if (maxY == 0 || maxY < notePoint.getpY()) {
                maxY = notePoint.getpY();
            }
        }

        // Second pass: both branches compute middle + (p - middle) × 20, spreading points
        // twentyfold from the box centre. For example, with middle 100, a point at 103 becomes 160
        // and one at 98 becomes 60.
        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double pX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double pY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));
            mqDataEntity.getData().get(i).clear();
            double middleX = (minX + maxX) / 2;
            if (pX <= middleX) {
                mqDataEntity.getData().get(i).add((middleX - (middleX - pX) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(middleX + (pX - middleX) * 20 + "");
            }
            double middleY = (minY + maxY) / 2;
            if (pY <= middleY) {
                mqDataEntity.getData().get(i).add((middleY - (middleY - pY) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(middleY + (pY - middleY) * 20 + "");
            }
        }

        // Maps y to a slot through fixed bands from 10024 to 10141. For example, y = 10033 falls
        // in the second band and gives slot 2, while a y outside all bands leaves slot 0.
        int item = 0;
        if (y >= 10024 && y <= 10030) {
            item = 1;
        } else if (y > 10030 && y <= 10035) {
            item = 2;
        } else if (y > 10035 && y <= 10041.6) {
            item = 3;
        } else if (y > 10041.6 && y <= 10047) {
            item = 4;
        } else if (y > 10047 && y <= 10053) {
            item = 5;
        } else if (y > 10053 && y <= 10059) {
            item = 6;
        } else if (y > 10059 && y <= 10065) {
            item = 7;
        } else if (y > 10065 && y <= 10071) {
            item = 8;
        } else if (y > 10071 && y <= 10077) {
            item = 9;
        } else if (y > 10077 && y <= 10082.5) {
            item = 10;
        } else if (y > 10082.5 && y <= 10088.5) {
            item = 11;
        } else if (y > 10088.5 && y <= 10094.5) {
            item = 12;
        } else if (y > 10094.5 && y <= 10100.5) {
            item = 13;
        } else if (y > 10100.5 && y <= 10106) {
            item = 14;
        } else if (y > 10106 && y <= 10112) {
            item = 15;
        } else if (y > 10112 && y <= 10118) {
            item = 16;
        } else if (y > 10118 && y <= 10124) {
            item = 17;
        } else if (y > 10124 && y <= 10130) {
            item = 18;
        } else if (y > 10130 && y <= 10135.5) {
            item = 19;
        } else if (y > 10135.5 && y <= 10141) {
            item = 20;
        }

        // Drops the first remaining point of the transformed stroke; a stroke with no points left
        // here makes remove(0) throw IndexOutOfBoundsException.
        mqDataEntity.getData().remove(0);


        // An x of at most 590 puts the stroke on the left side, and any larger x on the right.
        if (recognizeResultReqEntityMap.get(item) == null) {
            //没有数据
            RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
            if (x <= 590) {
                recognizeResultReqEntity.leftStrokes.add(mqDataEntity.getData());
            } else {
                recognizeResultReqEntity.rightStrokes.add(mqDataEntity.getData());
            }
            recognizeResultReqEntity.setUserId(OverallData.getUserInfo().getUserId());
            recognizeResultReqEntity.setNo(item);

            recognizeResultReqEntityMap.put(item, recognizeResultReqEntity);
        } else {
            // A stroke on a different slot from the last one clears this slot's earlier strokes,
            // so returning to a slot starts it over; while lastNumber is 0, the strokes are kept.
            if (lastNumber == 0 || lastNumber == item) {

            } else {
                recognizeResultReqEntityMap.get(item).leftStrokes.clear();
                recognizeResultReqEntityMap.get(item).rightStrokes.clear();

            }

            if (x <= 590) {
                // A left stroke after any right stroke also starts the slot over, so each slot
                // keeps one run of left strokes followed by right strokes.
                if(recognizeResultReqEntityMap.get(item).rightStrokes.size()>0){
                    recognizeResultReqEntityMap.get(item).leftStrokes.clear();
                    recognizeResultReqEntityMap.get(item).rightStrokes.clear();

                }
                recognizeResultReqEntityMap.get(item).leftStrokes.add(mqDataEntity.getData());
            } else {
                recognizeResultReqEntityMap.get(item).rightStrokes.add(mqDataEntity.getData());
            }

            recognizeResultReqEntityMap.get(item).setUserId(OverallData.getUserInfo().getUserId());

            recognizeResultReqEntityMap.get(item).setNo(item);
        }

        LogUtils.i("返回", item + "上传数据：" + recognizeResultReqEntityMap.get(item).leftStrokes.toString());

        // Left strokes come before right strokes in what is sent. A fresh entity carries the copy,
        // so only the score, strokes, user id and number reach the JSON.
        List<List<List<String>>> strokes = new ArrayList<>();
        strokes.addAll(recognizeResultReqEntityMap.get(item).leftStrokes);
        strokes.addAll(recognizeResultReqEntityMap.get(item).rightStrokes);

        recognizeResultReqEntityMap.get(item).setStrokes(strokes);

        if (strokes.size() > 0) {
            RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
            recognizeResultReqEntity.setScore(recognizeResultReqEntityMap.get(item).getScore());
            recognizeResultReqEntity.setStrokes(strokes);
            recognizeResultReqEntity.setUserId(recognizeResultReqEntityMap.get(item).getUserId());
            recognizeResultReqEntity.setNo(recognizeResultReqEntityMap.get(item).getNo());

            refreshUI(4, gson.toJson(recognizeResultReqEntity));
        }

        // Remembered so that the next stroke can tell whether it moved to another slot.
        lastNumber = item;
    }


    /**
     * 批改选择题
     */
    @Override
    public void onCheckSelectScore(double x, double y, MQDataEntity mqDataEntity) {
        //批改选择题
        mqDataEntity.getData().remove(0);
        // Uses the same first-point drop, point conversion and twentyfold spreading as
        // onCheckScore, but with no slot bands and no second point removal. All strokes go to the
        // single choice-section holder.
        double minX = 0, maxX = 0, minY = 0, maxY = 0;
        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double pX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double pY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));
            NotePoint notePoint = ReadDataUtil.parseDrawXY(new NotePoint(pX, pY));
            mqDataEntity.getData().get(i).clear();
            mqDataEntity.getData().get(i).add(notePoint.getpX() * 5 + "");
            mqDataEntity.getData().get(i).add(notePoint.getpY() * 5 + "");

            if (minX == 0 || minX > notePoint.getpX()) {
                minX = notePoint.getpX();
            }
            if (maxX == 0 || maxX < notePoint.getpX()) {
                maxX = notePoint.getpX();
            }
            if (minY == 0 || minY > notePoint.getpY()) {
                minY = notePoint.getpY();
            }
            if (maxY == 0 || maxY < notePoint.getpY()) {
                maxY = notePoint.getpY();
            }
        }

        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double pX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double pY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));
            mqDataEntity.getData().get(i).clear();
            double middleX = (minX + maxX) / 2;
            if (pX <= middleX) {
                mqDataEntity.getData().get(i).add((middleX - (middleX - pX) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(middleX + (pX - middleX) * 20 + "");
            }
            double middleY = (minY + maxY) / 2;
            if (pY <= middleY) {
                mqDataEntity.getData().get(i).add((middleY - (middleY - pY) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(middleY + (pY - middleY) * 20 + "");
            }
        }


        // No -1 tells logicMethod type 3 that a returned result belongs to the whole choice
        // section.
        selectRecognizeResultReqEntity.setNo(-1);
        // Unlike big-question slots, nothing clears on a slot switch, so strokes build up until a
        // left stroke follows right ones or homework/detail replaces the holder.
        if (x <= 590) {
            if (selectRecognizeResultReqEntity.rightStrokes.size() > 0) {
                selectRecognizeResultReqEntity.leftStrokes.clear();
                selectRecognizeResultReqEntity.rightStrokes.clear();
            }
            selectRecognizeResultReqEntity.leftStrokes.add(mqDataEntity.getData());
        } else {
            selectRecognizeResultReqEntity.rightStrokes.add(mqDataEntity.getData());
        }

        selectRecognizeResultReqEntity.setUserId(OverallData.getUserInfo().getUserId());

        // The combined strokes, with any earlier recognized score, go to refreshUI code 4 as JSON.
        List<List<List<String>>> strokes = new ArrayList<>();
        strokes.addAll(selectRecognizeResultReqEntity.leftStrokes);
        strokes.addAll(selectRecognizeResultReqEntity.rightStrokes);
        selectRecognizeResultReqEntity.setStrokes(strokes);

        if (strokes.size() > 0) {
            RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
            recognizeResultReqEntity.setScore(selectRecognizeResultReqEntity.getScore());
            recognizeResultReqEntity.setStrokes(strokes);
            recognizeResultReqEntity.setUserId(selectRecognizeResultReqEntity.getUserId());
            recognizeResultReqEntity.setNo(selectRecognizeResultReqEntity.getNo());

            refreshUI(4, gson.toJson(recognizeResultReqEntity));
        }

    }

    /**
     * The pen callbacks from here through errorEndSelect have empty bodies, so this presenter
     * ignores those events.
     */
    @Override
    public void onCheckWork(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckWork2(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void startWritWork() {

    }

    @Override
    public void errorStartSelect() {

    }

    @Override
    public void errorEndSelect() {

    }

    /**
     * 选择题 选项
     */
    @Override
    public void onSelectTopic(double x, double y) {
        // Turns a tap into a question number and an option. x picks the question offset 1, 2 or 3,
        // and y is split from 10014.5 into bands of 23.357142857142858, three questions per band.
        // For example, x = 556, y = 10049.857 gives band 1, so question 4, with remainder 12 and
        // (int) 8.5 / 5 + 1 = 2, so option B.
        int item = 0;
        int TopicNumber = 0;
        String answer = "";
        // An x at or below 553.2 leaves question 0 and option D, which only a row numbered 0 could
        // match.
        if (x > 553.2 && x <= 558.2) {
            double mt = (y - 10014.5) % 23.357142857142858;
            TopicNumber = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 1;
            item = (int) (mt - 3.5) / 5 + 1;
        } else if (x > 558.2 && x <= 563.5) {
            double mt = (y - 10014.5) % 23.357142857142858;
            TopicNumber = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 2;
            item = (int) (mt - 3.5) / 5 + 1;
        } else if (x > 563.5) {
            double mt = (y - 10014.5) % 23.357142857142858;
            TopicNumber = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 3;
            item = (int) (mt - 3.5) / 5 + 1;
        }
        // Options 1 to 3 map to A to C, and any other value maps to D.
        if (item == 1) {
            answer = "A";
        } else if (item == 2) {
            answer = "B";
        } else if (item == 3) {
            answer = "C";
        } else {
            answer = "D";
        }
        LogUtils.i("选择题", "" + TopicNumber + "---" + item + "---" + answer);

        // Only the first row whose number equals the question number is changed, and it is flagged
        // for upload.
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            if (testWorkItemEntities.get(i).getNumber().equals("" + TopicNumber)) {
                testWorkItemEntities.get(i).setUpload(true);
                // A one-letter standard answer replaces the student's answer. A longer one makes
                // taps append a letter not already chosen. Once the student's answer reaches 4
                // letters, the next tap starts over with that single letter.
                if (testWorkItemEntities.get(i).getStandardAnswer().length() == 1) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else {
                    if (testWorkItemEntities.get(i).getStudentAnswer().length() == 4) {
                        testWorkItemEntities.get(i).setStudentAnswer(answer);
                    } else if (!testWorkItemEntities.get(i).getStudentAnswer().contains(answer)) {
                        testWorkItemEntities.get(i).setStudentAnswer(testWorkItemEntities.get(i).getStudentAnswer() + answer);
                    }
                }

                // Grades the chosen letters: 0 if any letter is missing from the standard answer,
                // otherwise 1, lowered to 2 when the letter count differs. For example, with
                // standard "ACD", "AC" gives 2, "AB" gives 0 and "DCA" gives 1.
                int studentAnswer = 1;//0错误1正确2半对
                for (int j = 0; j < testWorkItemEntities.get(i).getStudentAnswer().toCharArray().length; j++) {
                    if (testWorkItemEntities.get(i).getStandardAnswer().contains(testWorkItemEntities.get(i).getStudentAnswer().toCharArray()[j] + "")) {
                        studentAnswer = 1;
                    } else {
                        studentAnswer = 0;
                        break;
                    }
                }

                if (studentAnswer == 1 && testWorkItemEntities.get(i).getStudentAnswer().length() != testWorkItemEntities.get(i).getStandardAnswer().length()) {
                    studentAnswer = 2;
                }

                testWorkItemEntities.get(i).setRecognizeResult(studentAnswer);
                testWorkItemEntities.get(i).setRightOrWrong(studentAnswer == 1 ? R.mipmap.duihao_image : (studentAnswer == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));
                // The score lookup uses the standard answer's length, so a multiple-choice
                // question is scored as multiple even while only one letter is chosen.
                testWorkItemEntities.get(i).setScore(getScore(TopicNumber, studentAnswer, testWorkItemEntities.get(i).getStandardAnswer().length()));
                break;
            }
        }
        // Rebuilds the list: the choice rows, then one row for each slot 1 to 20 that has a
        // recognized score. Each such row is numbered answerListBeans.size() + slot, or just the
        // slot when the answer list is null.
        adapterEntity.clear();
        adapterEntity.addAll(testWorkItemEntities);

        testWorkItemEntitiesBig = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                TestWorkItemEntity testTitleBigEntity = new TestWorkItemEntity();
                testTitleBigEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                if (answerListBeans != null) {
                    testTitleBigEntity.setNumber((answerListBeans.size() + i) + "");
                } else {
                    testTitleBigEntity.setNumber(i + "");
                }
                testWorkItemEntitiesBig.add(testTitleBigEntity);
            }
        }
        adapterEntity.addAll(testWorkItemEntitiesBig);
        getAdapterData(adapterEntity);
    }


    /**
     * 选择题 选项（另一版面）
     */
    @Override
    public void onSelectTopicBig(double x, double y) {
        // Handles taps for another sheet layout. Five y bands each hold three x groups of five
        // questions, numbered 1 to 75, and the group base rises by 15 per band. For example, x =
        // 58625, y = 10030 is band 2, first group: 16 + (int)(14.18 / 6.5) = 18, and (int)(7.26 /
        // 3.6) = 2, so option B.
        LogUtils.i("选择题2", x + "---" + y + "---");
        int TopicNumber = 0;
        int item = 0;
        String answer = "";

        if (y >= 10000.82 && y <= 10000.82 + 18) {
            if (x >= 58638.82 - 28 && x <= 58638.82) {
                //左边第一排1
                TopicNumber = 1 + (int) ((x - 58610.82) / 6.5);
            } else if (x >= 58641 && x <= 58641 + 28) {
                //左边第二排1
                TopicNumber = 6 + (int) ((x - 58641) / 6.5);
            } else if (x >= 58671 && x <= 58671 + 26.5) {
                //左边第三排1
                TopicNumber = 11 + (int) ((x - 58671) / 6.5);
            } else {
                // An x outside the three groups gives question 0, while the option is still
                // computed from y.
                TopicNumber = 0;//没有选题
            }
            // The option index is the whole number of 3.5999999046325684 steps below the band top,
            // from 0 to 5; the values 0, 4 and 5 all give D.
            item = (int) ((y - 10000.82) / 3.5999999046325684);
        } else if (y >= 10022.74 && y <= 10022.74 + 18.18) {
            if (x >= 58638.82 - 28 && x <= 58638.82) {
                //左边第一排2
                TopicNumber = 16 + (int) ((x - 58610.82) / 6.5);
            } else if (x >= 58641 && x <= 58641 + 28) {
                //左边第二排2
                TopicNumber = 21 + (int) ((x - 58641) / 6.5);
            } else if (x >= 58671 && x <= 58671 + 26.5) {
                //左边第三排2
                TopicNumber = 26 + (int) ((x - 58671) / 6.5);
            } else {
                TopicNumber = 0;//没有选题
            }
            item = (int) ((y - 10022.74) / 3.5999999046325684);
        } else if (y >= 10045.0 && y <= 10045.0 + 18.0) {
            if (x >= 58638.82 - 28 && x <= 58638.82) {
                //左边第一排3
                TopicNumber = 31 + (int) ((x - 58610.82) / 6.5);
            } else if (x >= 58641 && x <= 58641 + 28) {
                //左边第二排3
                TopicNumber = 36 + (int) ((x - 58641) / 6.5);
            } else if (x >= 58671 && x <= 58671 + 26.5) {
                //左边第三排3
                TopicNumber = 41 + (int) ((x - 58671) / 6.5);
            } else {
                TopicNumber = 0;//没有选题
            }
            item = (int) ((y - 10045) / 3.5999999046325684);
        } else if (y >= 10067 && y <= 10067 + 18.3) {
            if (x >= 58638.82 - 28 && x <= 58638.82) {
                //左边第一排4
                TopicNumber = 46 + (int) ((x - 58610.82) / 6.5);
            } else if (x >= 58641 && x <= 58641 + 28) {
                //左边第二排4
                TopicNumber = 51 + (int) ((x - 58641) / 6.5);
            } else if (x >= 58671 && x <= 58671 + 26.5) {
                //左边第三排4
                TopicNumber = 56 + (int) ((x - 58671) / 6.5);
            } else {
                TopicNumber = 0;//没有选题
            }
            item = (int) ((y - 10067) / 3.5999999046325684);
        } else if (y >= 10089.5 && y <= 10089.5 + 17) {
            if (x >= 58638.82 - 28 && x <= 58638.82) {
                //左边第一排5
                TopicNumber = 61 + (int) ((x - 58610.82) / 6.5);
            } else if (x >= 58641 && x <= 58641 + 28) {
                //左边第二排5
                TopicNumber = 66 + (int) ((x - 58641) / 6.5);
            } else if (x >= 58671 && x <= 58671 + 26.5) {
                //左边第三排5
                TopicNumber = 71 + (int) ((x - 58671) / 6.5);
            } else {
                TopicNumber = 0;//没有选题
            }
            item = (int) ((y - 10089.5) / 3.5999999046325684);
        }
        // A y outside all five bands leaves question 0 and option 0, which gives D.
        if (item == 1) {
            answer = "A";
        } else if (item == 2) {
            answer = "B";
        } else if (item == 3) {
            answer = "C";
        } else {
            answer = "D";
        }
        LogUtils.i("选择题2", "" + TopicNumber + "---" + item + "---" + answer);

        // Answer update, grading and scoring match onSelectTopic line for line.
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            if (testWorkItemEntities.get(i).getNumber().equals("" + TopicNumber)) {
                testWorkItemEntities.get(i).setUpload(true);
                if (testWorkItemEntities.get(i).getStandardAnswer().length() == 1) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else {
                    if (testWorkItemEntities.get(i).getStudentAnswer().length() == 4) {
                        testWorkItemEntities.get(i).setStudentAnswer(answer);
                    } else if (!testWorkItemEntities.get(i).getStudentAnswer().contains(answer)) {
                        testWorkItemEntities.get(i).setStudentAnswer(testWorkItemEntities.get(i).getStudentAnswer() + answer);
                    }
                }
                int studentAnswer = 1;//0错误1正确2半对
                for (int j = 0; j < testWorkItemEntities.get(i).getStudentAnswer().toCharArray().length; j++) {
                    if (testWorkItemEntities.get(i).getStandardAnswer().contains(testWorkItemEntities.get(i).getStudentAnswer().toCharArray()[j] + "")) {
                        studentAnswer = 1;
                    } else {
                        studentAnswer = 0;
                        break;
                    }
                }

                if (studentAnswer == 1 && testWorkItemEntities.get(i).getStudentAnswer().length() != testWorkItemEntities.get(i).getStandardAnswer().length()) {
                    studentAnswer = 2;
                }

                testWorkItemEntities.get(i).setRecognizeResult(studentAnswer);
                testWorkItemEntities.get(i).setRightOrWrong(studentAnswer == 1 ? R.mipmap.duihao_image : (studentAnswer == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));
                testWorkItemEntities.get(i).setScore(getScore(TopicNumber, studentAnswer, testWorkItemEntities.get(i).getStandardAnswer().length()));
                break;
            }
        }
        // Same rebuild of choice rows plus scored slots as in onSelectTopic.
        adapterEntity.clear();
        adapterEntity.addAll(testWorkItemEntities);

        testWorkItemEntitiesBig = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                TestWorkItemEntity testTitleBigEntity = new TestWorkItemEntity();
                testTitleBigEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                if (answerListBeans != null) {
                    testTitleBigEntity.setNumber((answerListBeans.size() + i) + "");
                } else {
                    testTitleBigEntity.setNumber(i + "");
                }
                testWorkItemEntitiesBig.add(testTitleBigEntity);
            }
        }
        adapterEntity.addAll(testWorkItemEntitiesBig);
        getAdapterData(adapterEntity);
    }

    /**
     * The remaining callbacks through onNewCreate are likewise empty.
     */
    @Override
    public void getNotePointData(MQDataEntity data) {

    }

    @Override
    public void onPageNumber(int number) {

    }

    @Override
    public void onDownPage() {

    }

    @Override
    public void onUpPage() {

    }

    @Override
    public void onNewCreate() {

    }

    /**
     * Dispatches view requests: 1 is a sticker query with params[0] as a String-to-Integer map, 2
     * the sticker bounds, 3 a recognition result in params[0], 4 commitWork, and 5 homework/detail
     * with params[0] as the body. Other types do nothing, and a params[0] of the wrong class fails
     * at the cast or at first use.
     */
    @Override
    public void logicMethod(int logicType, Object... params) {
        if (logicType == 1) {
            queryStickers((Map<String, Integer>) params[0]);
        } else if (logicType == 2) {
            stickersCarbonRangeGet();
        } else if (logicType == 3) {
            //识别结果推送
            RecognizeResultRepEntity recognizeResultRepEntity = (RecognizeResultRepEntity) params[0];

            // No -1 means the whole choice section. A non-empty result becomes the section score
            // and replaces every choice row with one 选择题 summary row. commitWork and
            // homeworkRecognizeUp then use the section score, and the per-question rows are gone
            // until the next homework/detail.
            if (recognizeResultRepEntity.getNo() == -1) {
                if (!TextUtils.isEmpty(recognizeResultRepEntity.getResult())) {
                    selectRecognizeResultReqEntity.setScore(recognizeResultRepEntity.getResult());
                    adapterEntity.clear();
                    testWorkItemEntities.clear();
                    TestWorkItemEntity testTitleEntity = new TestWorkItemEntity();
                    testTitleEntity.setScore(recognizeResultRepEntity.getResult());
                    testTitleEntity.setNumber("选择题");
                    testWorkItemEntities.add(testTitleEntity);
                    adapterEntity.addAll(testWorkItemEntities);
                    adapterEntity.addAll(testWorkItemEntitiesBig);
                    getAdapterData(adapterEntity);
                }
            } else {
                // Any other number is a slot key. The result is stored only when that slot already
                // has an entry, and an empty result changes nothing.
                if (recognizeResultReqEntityMap.get(recognizeResultRepEntity.getNo()) != null && !TextUtils.isEmpty(recognizeResultRepEntity.getResult())) {
                    recognizeResultReqEntityMap.get(recognizeResultRepEntity.getNo()).setScore(recognizeResultRepEntity.getResult());
                }
                // The rows are rebuilt even when nothing was stored, keeping the current choice
                // rows and listing every slot that has a score.
                adapterEntity.clear();
                adapterEntity.addAll(testWorkItemEntities);
                testWorkItemEntitiesBig = new ArrayList<>();
                LogUtils.i("返回识别", recognizeResultReqEntityMap.size() + "");
                for (int i = 1; i <= 20; i++) {
                    if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                        TestWorkItemEntity testTitleBigEntity = new TestWorkItemEntity();
                        testTitleBigEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                        if (answerListBeans != null) {
                            testTitleBigEntity.setNumber((answerListBeans.size() + i) + "");
                        } else {
                            testTitleBigEntity.setNumber(i + "");
                        }
                        testWorkItemEntitiesBig.add(testTitleBigEntity);
                    }
                }
                adapterEntity.addAll(testWorkItemEntitiesBig);
                getAdapterData(adapterEntity);
            }
        } else if (logicType == 4) {
            commitWork();
        } else if (logicType == 5) {
            getWorkDetail(params[0]);
        }
    }
}
