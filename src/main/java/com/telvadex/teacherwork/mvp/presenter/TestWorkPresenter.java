/*
 * Drives the marking of one student's homework from smart-pen input. It loads the homework detail,
 * score rules and standard answers through dataModel, and succeed turns them into choice-question
 * rows followed by big-question rows, which getAdapterData pushes to the view. Pen callbacks
 * either tick options, which re-marks and re-scores the matching choice row, or hand-write scores,
 * whose strokes are stretched, grouped per score row and sent as JSON through refreshUI(4).
 * Recognized scores come back through logicMethod type 3, and commitWork adds the totals and
 * uploads them. The answer-list handler reads mapRecognize and assignScoreRepEntity, so the detail
 * and score rules must arrive first for saved marks and scores to show.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.AssignScoreRepEntity;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyEntity2;
import com.telvadex.teacherwork.entity.HomeworkAssignAnswerRepEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.entity.QueryStickersRepEntity;
import com.telvadex.teacherwork.entity.RecognizeResultRepEntity;
import com.telvadex.teacherwork.entity.RecognizeResultReqEntity;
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
 * 批阅作业Presenter
 */

public class TestWorkPresenter extends BasePresenter<Object, TestWorkItemEntity> implements StrokesDataInterface {

    /**
     * Last loaded homework detail; the answer-list handler reads its choice-question score to
     * decide between one total row and per-question rows.
     */
    private WorkDeatailRepEntity workDeatailRepEntity;
    /**
     * Saved recognize results from the detail, keyed by question number; it holds both choice
     * questions and big questions numbered after them.
     */
    private Map<Integer, WorkDeatailRepEntity.RecognizeResultBean> mapRecognize = new HashMap<>();
    /**
     * Saved student answers from the detail, keyed by question number, copied into choice rows
     * when the answer list arrives.
     */
    private Map<Integer, WorkDeatailRepEntity.AnswerListBean> mapAnswerListBean = new HashMap<>();
    /**
     * Handwritten big-question score entries keyed by big-question index (1 to 20 in every loop
     * here); commitWork, homeworkRecognizeUp and the list rebuilds read scores from it.
     */
    private Map<Integer, RecognizeResultReqEntity> recognizeResultReqEntityMap = new HashMap<>();
    /**
     * Standard answers; the size of its list is the offset that turns a big-question index into a
     * question number.
     */
    private HomeworkAssignAnswerRepEntity homeworkAssignAnswerRepEntity;
    /**
     * Score rules read by getScore; until they arrive getScore returns an empty score.
     */
    private AssignScoreRepEntity assignScoreRepEntity;
    /**
     * Serializes the stroke entities handed to the view through refreshUI(4).
     */
    private Gson gson = new Gson();
    /**
     * Entity for the handwritten choice-question total, numbered -1; once it holds a score,
     * commitWork uses it instead of the choice rows' scores.
     */
    private RecognizeResultReqEntity selectRecognizeResultReqEntity = new RecognizeResultReqEntity();

    /**
     * Choice rows: either a single "选择题" total row or one row per standard answer. The adapter
     * list always starts with these.
     */
    private List<TestWorkItemEntity> testWorkItemEntities = new ArrayList<>();
    /**
     * Big-question rows, rebuilt from recognizeResultReqEntityMap after every change and appended
     * after the choice rows.
     */
    private List<TestWorkItemEntity> testWorkItemEntitiesBig = new ArrayList<>();

    /**
     * Sticker regions with student ids, read once from the launching intent; it is null when the
     * extra is absent, and onStudentNumber checks for that.
     */
    private final QueryStickersRepEntity queryStickersRepEntity;

    public TestWorkPresenter(BaseActivity activity) {
        super(activity);

        // Assigning the static field replaces any instance held there before, so the most recently
        // built presenter is the one registered.
        ReadDataUtil.s = this;

        userInfoEntity = OverallData.getUserInfo();

        queryStickersRepEntity = (QueryStickersRepEntity) currentActivity.getIntent().getSerializableExtra("queryStickersRepEntity") ;

    }

    /**
     * Logged-in user; its id is sent as the correcting user on upload.
     */
    private final UserInfoEntity userInfoEntity;

    @Override
    public void requestData(Object... names) {
        // names[0] is passed as the request parameters; the reply reaches succeed under the same
        // address.
        dataModel.getData("homework/detail", names[0], WorkDeatailRepEntity.class);
    }

    @Override
    public void logicMethod(int type, Object... names) {
        // Type 1 fetches the score rules and type 2 the standard answers. Type 3 applies a
        // recognized score and type 4 submits. Any other type does nothing.
        if (type == 1) {
            assignScore((Map<String, Integer>) names[0]);
        } else if (type == 2) {
            homeworkAssignAnswer((Map<String, Integer>) names[0]);
        } else if (type == 3) {
            // Number -1 marks the handwritten choice-question total from onCheckSelectScore; any
            // other number is looked up as a key of recognizeResultReqEntityMap.
            RecognizeResultRepEntity repEntity = (RecognizeResultRepEntity) names[0];

            if (repEntity.getNo() == -1) {
                // An empty result leaves everything unchanged. Otherwise every choice row is
                // replaced by one "选择题" row holding the result, and the existing big rows are
                // re-added after it.
                if (!TextUtils.isEmpty(repEntity.getResult())) {
                    selectRecognizeResultReqEntity.setScore(repEntity.getResult());
                    adapterEntity.clear();
                    testWorkItemEntities.clear();
                    TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                    testWorkItemEntity.setScore(repEntity.getResult());
                    testWorkItemEntity.setNumber("选择题");
                    testWorkItemEntities.add(testWorkItemEntity);
                    adapterEntity.addAll(testWorkItemEntities);
                    adapterEntity.addAll(testWorkItemEntitiesBig);
                    getAdapterData(adapterEntity);
                }

            } else {
                // An unknown number or an empty result changes no score, but the list below is
                // still rebuilt and pushed to the view.
                if (recognizeResultReqEntityMap.get(repEntity.getNo()) != null && !TextUtils.isEmpty(repEntity.getResult())) {
                    recognizeResultReqEntityMap.get(repEntity.getNo()).setScore(repEntity.getResult());
                }
                adapterEntity.clear();
                adapterEntity.addAll(testWorkItemEntities);
                testWorkItemEntitiesBig = new ArrayList<>();
                // Indices 1 to 20 are scanned in order, and only entries with a score get a row.
                // With 10 standard answers, index 3 becomes question "13"; without an answer list
                // it is just "3".
                for (int i = 1; i <= 20; i++) {
                    if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                        TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                        testWorkItemEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                        if (homeworkAssignAnswerRepEntity != null && homeworkAssignAnswerRepEntity.getResData() != null) {
                            testWorkItemEntity.setNumber("" + (homeworkAssignAnswerRepEntity.getResData().size() + i));
                        } else {
                            testWorkItemEntity.setNumber("" + i);
                        }
                        testWorkItemEntitiesBig.add(testWorkItemEntity);
                    }
                }
                adapterEntity.addAll(testWorkItemEntitiesBig);
                getAdapterData(adapterEntity);
            }
        } else if (type == 4) {
            // The choice total is read from the recognized result, or from the choice rows when
            // none was recognized.
            commitWork();
        }
    }


    /**
     * 查询评分结构
     */
    private void assignScore(Map<String, Integer> map) {
        // The reply is stored in succeed and later read by getScore.
        dataModel.getData("homeworkAssignScore/list", map, AssignScoreRepEntity.class);
    }


    /**
     * 做业答案
     */
    private void homeworkAssignAnswer(Map<String, Integer> map) {
        // The reply drives the row building in succeed's answer-list branch.
        dataModel.getData("homeworkAssignAnswer/list", map, HomeworkAssignAnswerRepEntity.class);
    }

    /**
     * 上传
     */
    private void homeworkRecognizeUp(int totalScore) {
        // A "选择题" row at index 0 of the choice rows sets the choice-question score. Only choice
        // rows flagged by pen input are sent, and the flag is cleared once the upload succeeds, so
        // a later submit does not send them again and a failed one does. Every big-question row is
        // sent with recognizeType 2, using its score as the recognize result.
        ChirographyEntity2 chirographyEntity = new ChirographyEntity2();
        List<ChirographyEntity2.DataRecognizeListBean> dataRecognizeList = new ArrayList<>();
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            if (i == 0 && testWorkItemEntities.get(i).getNumber().equals("选择题")) {
                chirographyEntity.setChoiceQuestionScore(testWorkItemEntities.get(i).getScore());
            } else if (testWorkItemEntities.get(i).isUpload()) {
                ChirographyEntity2.DataRecognizeListBean dataRecognizeListBean = new ChirographyEntity2.DataRecognizeListBean();

                dataRecognizeListBean.setHomeworkQuestionNumber(Integer.parseInt(testWorkItemEntities.get(i).getNumber()));
                dataRecognizeListBean.setHomeworkQuestionAnswer(testWorkItemEntities.get(i).getStudentAnswer());
                dataRecognizeListBean.setRecognizeResult(testWorkItemEntities.get(i).getRecognizeResult());
                dataRecognizeListBean.setRecognizeWay(1);
                dataRecognizeListBean.setRecognizeType(1);
                dataRecognizeList.add(dataRecognizeListBean);
            }

        }

        // Big rows are sent whether or not they changed.
        for (int i = 0; i < testWorkItemEntitiesBig.size(); i++) {
            ChirographyEntity2.DataRecognizeListBean dataRecognizeListBean = new ChirographyEntity2.DataRecognizeListBean();

            dataRecognizeListBean.setRecognizeWay(1);
            dataRecognizeListBean.setRecognizeType(2);
            dataRecognizeListBean.setHomeworkQuestionNumber(Integer.parseInt(testWorkItemEntitiesBig.get(i).getNumber()));
            // The score string must parse as an integer. Loaded rows take it from an int recognize
            // result, and written rows take it from the recognition reply.
            dataRecognizeListBean.setRecognizeResult(Integer.parseInt(testWorkItemEntitiesBig.get(i).getScore()));
            dataRecognizeList.add(dataRecognizeListBean);

        }

        // The correcting user is the logged-in user, while the answer sheet belongs to the student
        // id from the view.
        chirographyEntity.setCorrectUserId(userInfoEntity.getUserId());
        chirographyEntity.setDataRecognizeList(dataRecognizeList);
        // getUIData(2) and getUIData(1) are cast to Integer and used as the homework id and the
        // student's user id.
        chirographyEntity.setHomeworkId((Integer) getUIData(2));
        chirographyEntity.setUserId((Integer) getUIData(1));
        chirographyEntity.setTotalScore(totalScore);
        dataModel.getData("homeworkRecognize/upload", chirographyEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String address, BaseEntity baseBean, Object object) {
        if (address.equals("homework/detail")) {
            // A new detail resets all per-student pen state and lookups. The row lists are rebuilt
            // later, when the answer list arrives.
            selectRecognizeResultReqEntity = new RecognizeResultReqEntity();
            recognizeResultReqEntityMap.clear();
            adapterEntity.clear();
            mapRecognize.clear();
            mapAnswerListBean.clear();
            workDeatailRepEntity = (WorkDeatailRepEntity) object;
            // The total arrives as an Object and is parsed through its string form. A saved 37.0
            // is sent to refreshUI(7) as 37, and a null or zero total sends nothing.
            if (workDeatailRepEntity.getTotalScore() != null && Double.parseDouble(workDeatailRepEntity.getTotalScore().toString()) != 0.0d) {
                refreshUI(7, (int) Double.parseDouble(workDeatailRepEntity.getTotalScore().toString()));
            }

            if (workDeatailRepEntity.getRecognizeResult() != null) {
                // Lookups are keyed by question number, so a duplicate number keeps the later
                // entry.
                for (int i = 0; i < workDeatailRepEntity.getRecognizeResult().size(); i++) {
                    mapRecognize.put(workDeatailRepEntity.getRecognizeResult().get(i).getHomeworkQuestionNumber(), workDeatailRepEntity.getRecognizeResult().get(i));
                }
            }
            if (workDeatailRepEntity.getAnswerList() != null) {
                for (int i = 0; i < workDeatailRepEntity.getAnswerList().size(); i++) {
                    mapAnswerListBean.put(workDeatailRepEntity.getAnswerList().get(i).getHomeworkQuestionNumber(), workDeatailRepEntity.getAnswerList().get(i));
                }
            }
            // refreshUI(2) signals that the detail is loaded.
            refreshUI(2, "");
        } else if (address.equals("homeworkAssignScore/list")) {
            assignScoreRepEntity = (AssignScoreRepEntity) object;
            // refreshUI(1) signals that the score rules are loaded.
            refreshUI(1, "");
        } else if (address.equals("homeworkAssignAnswer/list")) {
            homeworkAssignAnswerRepEntity = (HomeworkAssignAnswerRepEntity) object;
            // Without a usable answer list nothing is rebuilt and the adapter list stays as the
            // detail handler left it.
            if (homeworkAssignAnswerRepEntity != null && homeworkAssignAnswerRepEntity.getResData() != null) {
                testWorkItemEntities = new ArrayList<>();

                // A saved nonzero choice total means the choice questions were scored as a whole,
                // so one "选择题" row stands for all of them and no per-question rows are built.
                if (workDeatailRepEntity != null && workDeatailRepEntity.getChoiceQuestionScore() != null && Double.parseDouble(workDeatailRepEntity.getChoiceQuestionScore().toString()) != 0.0d) {
                    TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                    testWorkItemEntity.setNumber("选择题");
                    testWorkItemEntity.setScore(workDeatailRepEntity.getChoiceQuestionScore().toString());
                    testWorkItemEntities.add(testWorkItemEntity);
                } else {
                    for (int i = 0; i < homeworkAssignAnswerRepEntity.getResData().size(); i++) {
                        TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                        testWorkItemEntity.setNumber(homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionNumber() + "");
                        testWorkItemEntity.setStandardAnswer(homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionAnswer());
                        WorkDeatailRepEntity.RecognizeResultBean recognizeResultBean = mapRecognize.get(homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionNumber());
                        if (recognizeResultBean != null) {

                            // Result 1 picks duihao_image, 0 picks cuohao_image, and any other
                            // value picks bandui_image. This is the same mapping the pen callbacks
                            // use.
                            testWorkItemEntity.setRightOrWrong(recognizeResultBean.getRecognizeResult() == 1 ? R.mipmap.duihao_image : (recognizeResultBean.getRecognizeResult() == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));

                            // The standard answer's length tells single choice from multiple
                            // choice in getScore. Questions without a saved result keep no score.
                            testWorkItemEntity.setScore(getScore(homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionNumber(), recognizeResultBean.getRecognizeResult(), homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionAnswer().length()));
                            LogUtils.i("返回分数", testWorkItemEntity.getScore() + "--");
                        }
                        // This local variable shadows the detail field only inside the loop body;
                        // the field itself is untouched.
                        WorkDeatailRepEntity.AnswerListBean workDeatailRepEntity = mapAnswerListBean.get(homeworkAssignAnswerRepEntity.getResData().get(i).getQuestionNumber());
                        if (workDeatailRepEntity != null) {
                            testWorkItemEntity.setStudentAnswer(workDeatailRepEntity.getHomeworkQuestionAnswer());
                        }


                        testWorkItemEntities.add(testWorkItemEntity);
                    }
                }

                testWorkItemEntitiesBig = new ArrayList<>();
                for (int i = 1; i <= 20; i++) {
                    // Big questions are numbered after the choice questions. With 10 standard
                    // answers, indices 1 to 20 check question numbers 11 to 30 in mapRecognize.
                    if (mapRecognize.get(homeworkAssignAnswerRepEntity.getResData().size() + i) != null) {
                        TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                        testWorkItemEntity.setNumber((homeworkAssignAnswerRepEntity.getResData().size() + i) + "");
                        // The saved recognize result serves as the big question's score.
                        testWorkItemEntity.setScore(mapRecognize.get(homeworkAssignAnswerRepEntity.getResData().size() + i).getRecognizeResult() + "");
                        testWorkItemEntitiesBig.add(testWorkItemEntity);

                        // The entry is stored under index i with number set to the full question
                        // number, so commitWork and later rebuilds include the saved score.
                        RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
                        recognizeResultReqEntity.setScore(testWorkItemEntity.getScore());
                        recognizeResultReqEntity.setNo(Integer.parseInt(testWorkItemEntity.getNumber()));
                        recognizeResultReqEntity.setUserId(OverallData.getUserInfo().getUserId());
                        recognizeResultReqEntityMap.put(i, recognizeResultReqEntity);
                    }
                }
                // Choice rows come before big rows, the same order every rebuild keeps.
                adapterEntity.addAll(testWorkItemEntities);
                adapterEntity.addAll(testWorkItemEntitiesBig);
                getAdapterData(adapterEntity);
            }
        }else if (address.equals("homeworkRecognize/upload")) {
            for (int i = 0; i < testWorkItemEntities.size(); i++) {
                testWorkItemEntities.get(i).setUpload(false);
            }
            // refreshUI(14) carries the completion message.
            refreshUI(14,"批改完成");
        }
    }

    /**
     * @param num           第几题
     * @param isRecognize   批改结果（1对，0错，其他半对）
     * @param AnswerLength  答案长度判断单选多选
     */
    private String getScore(int num, int isRecognize, int AnswerLength) {
        // Ranges are checked in list order, and the first range containing num decides; later
        // overlapping ranges are ignored.
        if (assignScoreRepEntity != null && assignScoreRepEntity.getScoreList() != null) {
            for (int i = 0; i < assignScoreRepEntity.getScoreList().size(); i++) {
                if (num >= assignScoreRepEntity.getScoreList().get(i).getStartQuestionNumber() && num <= assignScoreRepEntity.getScoreList().get(i).getEndQuestionNumber()) {
                    // Length 1 means single choice: only a fully right answer scores, and a
                    // half-right result counts as wrong.
                    if (AnswerLength == 1) {
                        if (isRecognize == 1) {
                            if (assignScoreRepEntity.getScoreList().get(i).getSingleChoiceRightScore() == null) {
                                return "0";
                            } else {
                                // The configured Double is truncated toward zero, so 2.5 gives
                                // "2". A missing value gives "0".
                                return (int) ((Double) assignScoreRepEntity.getScoreList().get(i).getSingleChoiceRightScore()).doubleValue() + "";
                            }
                        } else {
                            return "0";
                        }
                    } else if (AnswerLength > 1) {
                        //多选题
                        if (isRecognize == 1) {
                            if (assignScoreRepEntity.getScoreList().get(i).getMultipleChoiceRightScore() == null) {
                                return "0";
                            } else {
                                return (int) ((Double) assignScoreRepEntity.getScoreList().get(i).getMultipleChoiceRightScore()).doubleValue() + "";
                            }
                        } else if (isRecognize == 0) {
                            return "0";
                        } else {
                            if (assignScoreRepEntity.getScoreList().get(i).getMultipleChoiceHalfRightScore() == null) {
                                return "0";
                            } else {
                                return (int) ((Double) assignScoreRepEntity.getScoreList().get(i).getMultipleChoiceHalfRightScore()).doubleValue() + "";
                            }
                        }
                    }
                }
            }
        }

        // An empty string means no rule covered num, the rules were not loaded, or the answer
        // length was 0. commitWork skips empty scores.
        return "";
    }


    /**
     * 提交作业
     */
    @Override
    public void commitWork() {
        // success accumulates the total score as an int.
        int success = 0;

        // A recognized choice total replaces the per-row choice scores, so they are not counted
        // twice.
        if (selectRecognizeResultReqEntity != null && !TextUtils.isEmpty(selectRecognizeResultReqEntity.getScore())) {
            success = success + Integer.parseInt(selectRecognizeResultReqEntity.getScore());
        } else {
            for (int i = 0; i < testWorkItemEntities.size(); i++) {
                if (!TextUtils.isEmpty(testWorkItemEntities.get(i).getScore())) {
                    success = success + Integer.parseInt(testWorkItemEntities.get(i).getScore());
                }
            }

        }

        // Example: choice rows "2", "" and "3" plus big-question scores "5" and "8" give 2 + 3 + 5
        // + 8 = 18.
        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                success = success + Integer.parseInt(recognizeResultReqEntityMap.get(i).getScore());
            }
        }

        LogUtils.i("提交3", success + "--");
        // refreshUI(6) shows the same total that is then uploaded.
        refreshUI(6, success);
        homeworkRecognizeUp(success);
    }

    /**
     * The pen callbacks with empty bodies ignore their events; state changes come only from the
     * student-number, option, score and choice-total callbacks.
     */
    @Override
    public void onCheckWork(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void onCheckWork2(float x, float y, MQDataEntity mqDataEntity) {

    }

    @Override
    public void getNotePointData(MQDataEntity mqDataEntity) {

    }

    @Override
    public void onStudentNumber(double x, double y) {
        //判断学生号码
        if (queryStickersRepEntity != null) {
            // The first sticker rectangle containing the point, bounds inclusive, decides, and
            // refreshUI(3) gets its student id. A point outside every rectangle changes nothing.
            for (int i = 0; i < queryStickersRepEntity.getResData().size(); i++) {
                if (x >= queryStickersRepEntity.getResData().get(i).getStickersXStartPoint() && x <= queryStickersRepEntity.getResData().get(i).getStickersXEndPoint()) {
                    if (y >= queryStickersRepEntity.getResData().get(i).getStickersYStartPoint() && y <= queryStickersRepEntity.getResData().get(i).getStickersYEndPoint()) {
                        refreshUI(3, queryStickersRepEntity.getResData().get(i).getUserId() );
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onNewCreate() {

    }

    @Override
    public void onSelectTopic(double x, double y) {
        String answer;
        int question = 0;
        int option = 0;
        // x picks one of three columns, and the y offset from 10014.5 divided by the row height
        // gives the row, so question = row × 3 + column. For the option, the remainder minus 3.5
        // is cast to int, integer-divided by 5, and 1 is added. Example: x 560 and y 10026.5 give
        // offset 12, row 0 and question 2; 12 − 3.5 = 8.5 → 8, 8 / 5 = 1, option 2, "B".
        if (x > 553.2 && x <= 558.2) {
            question = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 1;
            option = (int) ((y - 10014.5) % 23.357142857142858 - 3.5) / 5 + 1;
        } else if (x > 558.2 && x <= 563.5) {
            question = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 2;
            option = (int) ((y - 10014.5) % 23.357142857142858 - 3.5) / 5 + 1;
        } else if (x > 563.5) {
            question = (int) ((y - 10014.5) / 23.357142857142858) * 3 + 3;
            option = (int) ((y - 10014.5) % 23.357142857142858 - 3.5) / 5 + 1;
        }

        // Options 1 to 3 give A to C, and every other value, including 0 when x is at or below
        // 553.2, gives D.
        if (option == 1) {
            answer = "A";
        } else if (option == 2) {
            answer = "B";
        } else if (option == 3) {
            answer = "C";
        } else {
            answer = "D";
        }
        LogUtils.i("选择题", question + "---" + option + "---" + answer);
        // Only the first row whose number equals the question is changed. If no row matches, the
        // rows are left alone but the list is still rebuilt.
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            if (testWorkItemEntities.get(i).getNumber().equals(question + "")) {
                testWorkItemEntities.get(i).setUpload(true);
                // For a single-choice question the tap replaces the answer. For a multiple-choice
                // question a letter not yet held is appended, starting over once four letters are held.
                // Example: "AB" plus a C tap gives "ABC", and "ABCD" plus an A tap gives "A".
                if (testWorkItemEntities.get(i).getStandardAnswer().length() == 1) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else if (testWorkItemEntities.get(i).getStudentAnswer().length() == 4) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else if (!testWorkItemEntities.get(i).getStudentAnswer().contains(answer)) {
                    testWorkItemEntities.get(i).setStudentAnswer(testWorkItemEntities.get(i).getStudentAnswer() + answer);
                }
                // isSeletovertime stays true only if every letter of the student answer appears in
                // the standard answer.
                boolean isSeletovertime = true;
                for (int j = 0; j < testWorkItemEntities.get(i).getStudentAnswer().toCharArray().length; j++) {
                    if (!testWorkItemEntities.get(i).getStandardAnswer().contains(testWorkItemEntities.get(i).getStudentAnswer().toCharArray()[j] + "")) {
                        isSeletovertime = false;
                        break;
                    }
                }

                // 含错误选项为错(0)，选项都正确且数量一致为对(1)，否则半对(2)
                int recognizeResult = 2;
                // With standard answer "ABC", "AB" is half right (2), "ABC" is right (1) and "AD"
                // is wrong (0). A single-choice answer can only give 1 or 0.
                if (!isSeletovertime || testWorkItemEntities.get(i).getStudentAnswer().length() == testWorkItemEntities.get(i).getStandardAnswer().length()) {
                    recognizeResult = isSeletovertime ? 1 : 0;
                }

                testWorkItemEntities.get(i).setRecognizeResult(recognizeResult);
                testWorkItemEntities.get(i).setRightOrWrong(recognizeResult == 1 ? R.mipmap.duihao_image : (recognizeResult == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));

                // The score uses the matched question's rule and the standard answer's length.
                testWorkItemEntities.get(i).setScore(getScore(question, recognizeResult, testWorkItemEntities.get(i).getStandardAnswer().length()));
                break;
            }

        }

        // The adapter list is rebuilt as choice rows followed by big rows, the same way
        // logicMethod type 3 does it.
        adapterEntity.clear();
        adapterEntity.addAll(testWorkItemEntities);


        testWorkItemEntitiesBig = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                testWorkItemEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                if (homeworkAssignAnswerRepEntity != null && homeworkAssignAnswerRepEntity.getResData() != null) {
                    testWorkItemEntity.setNumber("" + (homeworkAssignAnswerRepEntity.getResData().size() + i));
                } else {
                    testWorkItemEntity.setNumber("" + i);
                }
                testWorkItemEntitiesBig.add(testWorkItemEntity);

            }
        }
        adapterEntity.addAll(testWorkItemEntitiesBig);

        getAdapterData(adapterEntity);

    }

    @Override
    public void startWritWork() {

    }

    @Override
    public void onSelectTopicBig(double x, double y) {
        int num = 0;
        int option = 0;
        String answer;
        LogUtils.i("选择题2", x + "---" + y + "---");
        // Five y bands each hold 15 questions in three x blocks of five, each question 6.5 wide.
        // The bands start at 1, 16, 31, 46 and 61, and the blocks add 0, 5 or 10. Example: y 10005
        // and x 58620 give (58620 − 58610.82) / 6.5 = 1.41 → 1, so num is 2.
        if (y >= 10000.82 && y <= 10018.82) {
            if (x <= 58638.82 && x >= 58610.82) {
                num = (int) ((x - 58610.82) / 6.5) + 1;
            } else if (x >= 58641 && x <= 58669) {
                num = (int) ((x - 58641) / 6.5) + 6;
            } else if (x >= 58671 && x <= 58697.5) {
                num = (int) ((x - 58671) / 6.5) + 11;
            }
            // The option is the y offset within the band divided by 3.6 and truncated, with
            // nothing added. Offset 4.18 gives 1 and "A"; offsets below 3.6 give 0 and so "D". A y
            // outside every band, or an x outside every block, leaves num at 0.
            option = (int) ((y - 10000.82) / 3.5999999046325684);
        } else if (y >= 10022.74 && y <= 10040.92) {
            if (x <= 58638.82 && x >= 58610.82) {
                num = (int) ((x - 58610.82) / 6.5) + 16;
            } else if (x >= 58641 && x <= 58669) {
                num = (int) ((x - 58641) / 6.5) + 21;
            } else if (x >= 58671 && x <= 58697.5) {
                num = (int) ((x - 58671) / 6.5) + 26;
            }
            option = (int) ((y - 10022.74) / 3.5999999046325684);
        } else if (y >= 10045 && y <= 10063) {
            if (x <= 58638.82 && x >= 58610.82) {
                num = (int) ((x - 58610.82) / 6.5) + 31;
            } else if (x >= 58641 && x <= 58669) {
                num = (int) ((x - 58641) / 6.5) + 36;
            } else if (x >= 58671 && x <= 58697.5) {
                num = (int) ((x - 58671) / 6.5) + 41;
            }
            option = (int) ((y - 10045) / 3.5999999046325684);
        } else if (y >= 10067 && y <= 10085.3) {
            if (x <= 58638.82 && x >= 58610.82) {
                num = (int) ((x - 58610.82) / 6.5) + 46;
            } else if (x >= 58641 && x <= 58669) {
                num = (int) ((x - 58641) / 6.5) + 51;
            } else if (x >= 58671 && x <= 58697.5) {
                num = (int) ((x - 58671) / 6.5) + 56;
            }
            option = (int) ((y - 10067) / 3.5999999046325684);
        } else if (y >= 10089.5 && y <= 10106.5) {
            if (x <= 58638.82 && x >= 58610.82) {
                num = (int) ((x - 58610.82) / 6.5) + 61;
            } else if (x >= 58641 && x <= 58669) {
                num = (int) ((x - 58641) / 6.5) + 66;
            } else if (x >= 58671 && x <= 58697.5) {
                num = (int) ((x - 58671) / 6.5) + 71;
            }
            option = (int) ((y - 10089.5) / 3.5999999046325684);
        }

        if (option == 1) {
            answer = "A";
        } else if (option == 2) {
            answer = "B";
        } else if (option == 3) {
            answer = "C";
        } else {
            answer = "D";
        }



        LogUtils.i("选择题2", num + "---" + option + "---" + answer);
        // From here on, the row update, marking, scoring and rebuild are the same as in
        // onSelectTopic, matched on num.
        for (int i = 0; i < testWorkItemEntities.size(); i++) {
            if (testWorkItemEntities.get(i).getNumber().equals(num + "")) {
                testWorkItemEntities.get(i).setUpload(true);
                if (testWorkItemEntities.get(i).getStandardAnswer().length() == 1) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else if (testWorkItemEntities.get(i).getStudentAnswer().length() == 4) {
                    testWorkItemEntities.get(i).setStudentAnswer(answer);
                } else if (!testWorkItemEntities.get(i).getStudentAnswer().contains(answer)) {
                    testWorkItemEntities.get(i).setStudentAnswer(testWorkItemEntities.get(i).getStudentAnswer() + answer);
                }
                boolean isSeletovertime = true;
                for (int j = 0; j < testWorkItemEntities.get(i).getStudentAnswer().toCharArray().length; j++) {
                    if (!testWorkItemEntities.get(i).getStandardAnswer().contains(testWorkItemEntities.get(i).getStudentAnswer().toCharArray()[j] + "")) {
                        isSeletovertime = false;
                        break;
                    }
                }

                // 含错误选项为错(0)，选项都正确且数量一致为对(1)，否则半对(2)
                int recognizeResult = 2;
                if (!isSeletovertime || testWorkItemEntities.get(i).getStudentAnswer().length() == testWorkItemEntities.get(i).getStandardAnswer().length()) {
                    recognizeResult = isSeletovertime ? 1 : 0;
                }

                testWorkItemEntities.get(i).setRecognizeResult(recognizeResult);
                testWorkItemEntities.get(i).setRightOrWrong(recognizeResult == 1 ? R.mipmap.duihao_image : (recognizeResult == 0 ? R.mipmap.cuohao_image : R.mipmap.bandui_image));

                testWorkItemEntities.get(i).setScore(getScore(num, recognizeResult, testWorkItemEntities.get(i).getStandardAnswer().length()));
                break;
            }

        }

        adapterEntity.clear();
        adapterEntity.addAll(testWorkItemEntities);
        testWorkItemEntitiesBig = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            if (recognizeResultReqEntityMap.get(i) != null && !TextUtils.isEmpty(recognizeResultReqEntityMap.get(i).getScore())) {
                TestWorkItemEntity testWorkItemEntity = new TestWorkItemEntity();
                testWorkItemEntity.setScore(recognizeResultReqEntityMap.get(i).getScore());
                if (homeworkAssignAnswerRepEntity != null && homeworkAssignAnswerRepEntity.getResData() != null) {
                    testWorkItemEntity.setNumber("" + (homeworkAssignAnswerRepEntity.getResData().size() + i));
                } else {
                    testWorkItemEntity.setNumber("" + i);
                }
                testWorkItemEntitiesBig.add(testWorkItemEntity);
            }
        }
        adapterEntity.addAll(testWorkItemEntitiesBig);

        getAdapterData(adapterEntity);
    }

    @Override
    public void onCheckScore(double x, double y, MQDataEntity mqDataEntity) {
        int sore = 0;
        // The stroke's first point is dropped before conversion.
        mqDataEntity.getData().remove(0);

        double minX = 0;
        double maxX = 0;
        double minY = 0;
        double maxY = 0;

        // Each raw point is converted by ReadDataUtil.parseDrawXY and written back as the
        // converted value × 5, while the bounds track the unscaled converted values. A bound of 0
        // counts as unset, so a coordinate of exactly 0 never becomes a bound.
        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double realX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double realY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));

            NotePoint notePoint = new NotePoint(realX, realY);
            NotePoint drawXY = ReadDataUtil.parseDrawXY(notePoint);
            mqDataEntity.getData().get(i).clear();
            mqDataEntity.getData().get(i).add((drawXY.getpX() * 5) + "");
            mqDataEntity.getData().get(i).add((drawXY.getpY() * 5) + "");


            if (minX == 0 || minX > drawXY.getpX()) {
                minX = drawXY.getpX();
            }
            if (maxX == 0 || maxX < drawXY.getpX()) {
                maxX = drawXY.getpX();
            }
            if (minY == 0 || minY > drawXY.getpY()) {
                minY = drawXY.getpY();
            }
            if (maxY == 0 || maxY < drawXY.getpY()) {
                maxY = drawXY.getpY();
            }
        }

        // The second pass pushes each stored point away from the centre of those bounds by a
        // factor of 20. Example: bounds 10 to 20 give a centre of 15, and a stored 60 becomes 15 +
        // (60 − 15) × 20 = 915.
        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double realX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double realY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));


            mqDataEntity.getData().get(i).clear();
            if (realX <= (minX + maxX) / 2) {
                mqDataEntity.getData().get(i).add(((minX + maxX) / 2 - ((minX + maxX) / 2 - realX) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(((minX + maxX) / 2 + (realX - (minX + maxX) / 2) * 20) + "");
            }

            if (realY <= (minY + maxY) / 2) {
                mqDataEntity.getData().get(i).add(((minY + maxY) / 2 - ((minY + maxY) / 2 - realY) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(((minY + maxY) / 2 + (realY - (minY + maxY) / 2) * 20) + "");
            }
        }

        // y bands select score rows 1 to 20, each with an inclusive upper edge. A y outside 10024
        // to 10141 leaves sore at 0, which is still used as a map key below.
        if (y >= 10024 && y <= 10030) {
            sore = 1;
        } else if (y > 10030 && y <= 10035) {
            sore = 2;
        } else if (y > 10035 && y <= 10041.6) {
            sore = 3;
        } else if (y > 10041.6 && y <= 10047) {
            sore = 4;
        } else if (y > 10047 && y <= 10053) {
            sore = 5;
        } else if (y > 10053 && y <= 10059) {
            sore = 6;
        } else if (y > 10059 && y <= 10065) {
            sore = 7;
        } else if (y > 10065 && y <= 10071) {
            sore = 8;
        } else if (y > 10071 && y <= 10077) {
            sore = 9;
        } else if (y > 10077 && y <= 10082.5) {
            sore = 10;
        } else if (y > 10082.5 && y <= 10088.5) {
            sore = 11;
        } else if (y > 10088.5 && y <= 10094.5) {
            sore = 12;
        } else if (y > 10094.5 && y <= 10100.5) {
            sore = 13;
        } else if (y > 10100.5 && y <= 10106) {
            sore = 14;
        } else if (y > 10106 && y <= 10112) {
            sore = 15;
        } else if (y > 10112 && y <= 10118) {
            sore = 16;
        } else if (y > 10118 && y <= 10124) {
            sore = 17;
        } else if (y > 10124 && y <= 10130) {
            sore = 18;
        } else if (y > 10130 && y <= 10135.5) {
            sore = 19;
        } else if (y > 10135.5 && y <= 10141) {
            sore = 20;
        }

        // The first point is removed again, this time from the transformed stroke.
        mqDataEntity.getData().remove(0);

        // Strokes left of x 590 go to leftStrokes and the rest to rightStrokes; a row seen for the
        // first time gets a new entity.
        if (recognizeResultReqEntityMap.get(sore) == null) {
            RecognizeResultReqEntity recognizeResultReqEntity = new RecognizeResultReqEntity();
            if (x <= 590) {
                recognizeResultReqEntity.leftStrokes.add(mqDataEntity.getData());
            } else {
                recognizeResultReqEntity.rightStrokes.add(mqDataEntity.getData());
            }


            recognizeResultReqEntity.setUserId(OverallData.getUserInfo().getUserId());
            recognizeResultReqEntity.setNo(sore);
            recognizeResultReqEntityMap.put(sore, recognizeResultReqEntity);
        } else {
            // A stroke on a different row from the previous stroke clears this row's earlier
            // strokes. A left stroke after any right stroke also starts over, while a right stroke
            // after left strokes is appended.
            if (lastNumber != 0 && lastNumber != sore) {
                recognizeResultReqEntityMap.get(sore).leftStrokes.clear();
                recognizeResultReqEntityMap.get(sore).rightStrokes.clear();
            }
            if (x <= 590) {
                if (recognizeResultReqEntityMap.get(sore).rightStrokes.size() > 0) {
                    recognizeResultReqEntityMap.get(sore).leftStrokes.clear();
                    recognizeResultReqEntityMap.get(sore).rightStrokes.clear();
                }
                recognizeResultReqEntityMap.get(sore).leftStrokes.add(mqDataEntity.getData());
            } else {
                recognizeResultReqEntityMap.get(sore).rightStrokes.add(mqDataEntity.getData());
            }


            recognizeResultReqEntityMap.get(sore).setUserId(OverallData.getUserInfo().getUserId());
            recognizeResultReqEntityMap.get(sore).setNo(sore);
        }

        LogUtils.i("返回", sore + "上传数据：" + recognizeResultReqEntityMap.get(sore).leftStrokes.toString());
        List<List<List<String>>> lists = new ArrayList<>();
        // The combined strokes put the left strokes first, then the right ones.
        lists.addAll(recognizeResultReqEntityMap.get(sore).leftStrokes);
        lists.addAll(recognizeResultReqEntityMap.get(sore).rightStrokes);
        recognizeResultReqEntityMap.get(sore).setStrokes(lists);

        // A new entity carrying only the score, combined strokes, user id and number is serialized
        // and passed to refreshUI(4); the side lists are not set on it.
        if (lists.size() > 0) {
            RecognizeResultReqEntity test = new RecognizeResultReqEntity();
            test.setScore(recognizeResultReqEntityMap.get(sore).getScore());
            test.setStrokes(lists);
            test.setUserId(recognizeResultReqEntityMap.get(sore).getUserId());
            test.setNo(recognizeResultReqEntityMap.get(sore).getNo());
            refreshUI(4, gson.toJson(test));
        }

        lastNumber = sore;
    }

    /**
     * Score row of the previous handwritten score stroke. It is 0 before any stroke, which
     * disables the row-change clearing.
     */
    private int lastNumber = 0;

    @Override
    public void onCheckSelectScore(double x, double y, MQDataEntity mqDataEntity) {
        // Uses the same point dropping, conversion and stretching as onCheckScore, but every
        // stroke goes to the single choice-total entity, with no row bands and no clearing on a
        // row change.
        mqDataEntity.getData().remove(0);

        double minX = 0;
        double maxX = 0;
        double minY = 0;
        double maxY = 0;

        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double realX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double realY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));

            NotePoint notePoint = new NotePoint(realX, realY);
            NotePoint drawXY = ReadDataUtil.parseDrawXY(notePoint);
            mqDataEntity.getData().get(i).clear();
            mqDataEntity.getData().get(i).add((drawXY.getpX() * 5) + "");
            mqDataEntity.getData().get(i).add((drawXY.getpY() * 5) + "");


            if (minX == 0 || minX > drawXY.getpX()) {
                minX = drawXY.getpX();
            }
            if (maxX == 0 || maxX < drawXY.getpX()) {
                maxX = drawXY.getpX();
            }
            if (minY == 0 || minY > drawXY.getpY()) {
                minY = drawXY.getpY();
            }
            if (maxY == 0 || maxY < drawXY.getpY()) {
                maxY = drawXY.getpY();
            }
        }

        for (int i = 0; i < mqDataEntity.getData().size(); i++) {
            double realX = Double.parseDouble(mqDataEntity.getData().get(i).get(0));
            double realY = Double.parseDouble(mqDataEntity.getData().get(i).get(1));


            mqDataEntity.getData().get(i).clear();
            if (realX <= (minX + maxX) / 2) {
                mqDataEntity.getData().get(i).add(((minX + maxX) / 2 - ((minX + maxX) / 2 - realX) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(((minX + maxX) / 2 + (realX - (minX + maxX) / 2) * 20) + "");
            }

            if (realY <= (minY + maxY) / 2) {
                mqDataEntity.getData().get(i).add(((minY + maxY) / 2 - ((minY + maxY) / 2 - realY) * 20) + "");
            } else {
                mqDataEntity.getData().get(i).add(((minY + maxY) / 2 + (realY - (minY + maxY) / 2) * 20) + "");
            }
        }

        // Number -1 routes the recognized result to the choice-total branch of logicMethod type 3.
        selectRecognizeResultReqEntity.setNo(-1);
        // A left stroke after right strokes starts over. Otherwise strokes accumulate until a new
        // homework detail replaces the entity.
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

        List<List<List<String>>> lists = new ArrayList<>();
        lists.addAll(selectRecognizeResultReqEntity.leftStrokes);
        lists.addAll(selectRecognizeResultReqEntity.rightStrokes);
        selectRecognizeResultReqEntity.setStrokes(lists);

        // Only a non-empty stroke set is serialized and passed to refreshUI(4), in the same form
        // as onCheckScore.
        if (lists.size() > 0) {
            RecognizeResultReqEntity test = new RecognizeResultReqEntity();
            test.setScore(selectRecognizeResultReqEntity.getScore());
            test.setStrokes(lists);
            test.setUserId(selectRecognizeResultReqEntity.getUserId());
            test.setNo(selectRecognizeResultReqEntity.getNo());
            refreshUI(4, gson.toJson(test));
        }
    }

    /**
     * The selection and page callbacks leave all rows, maps and entities unchanged.
     */
    @Override
    public void errorStartSelect() {

    }

    @Override
    public void errorEndSelect() {

    }

    @Override
    public void onDownPage() {

    }

    @Override
    public void onUpPage() {

    }

    @Override
    public void onPageNumber(int page) {

    }
}
