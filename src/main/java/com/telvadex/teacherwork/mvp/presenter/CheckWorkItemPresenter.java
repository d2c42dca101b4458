/*
 * Runs the screen for correcting one student's homework. The constructor reads homework and
 * student ids from the launching Intent and requests the homework detail at once. Server replies
 * come back through succeed, keyed by endpoint name, and reach the view as refreshUI calls with
 * numeric codes. View requests arrive through logicMethod by tag: annotation, error-question,
 * electronic-paper score and handwriting uploads, plus fetching stored strokes. Fetched strokes
 * are decrypted, decompressed, wrapped into JSON and drawn to a bitmap by the activity's
 * DrawBitmapPresenter. textMap is shared between an annotation upload and its success handler,
 * which echoes it back with upFlag added.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyDataEntity;
import com.telvadex.teacherwork.entity.ChirographyEntity2;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.UploadDataEntity;
import com.telvadex.teacherwork.entity.UploadErrorTopicReqEntity2;
import com.telvadex.teacherwork.entity.UploadWorkRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.realm.ChirographyDataRealm;
import com.telvadex.teacherwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.teacherwork.interfaces.OnVoiceFileInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批改作业
 */
public class CheckWorkItemPresenter extends BasePresenter<Object, WorkDeatailRepEntity.ImageListBean> implements
        OnVoiceFileInterface {
    private boolean isElectron;//是否是电子纸
    private Map<String, String> textMap;//提交img参数集合
    private Map<Integer, List<ChirographyDataRealm>> map;
    /**
     * Scratch list for the stroke-fetch handler in succeed. It is cleared before being filled and
     * again right after the bitmap is drawn.
     */
    private List<MQDataEntity> mqDataEntities;
    private UserInfoEntity userInfoEntity;
    private int homeworkId;
    private String homeworkDate, homeworkName;
    private int subjectId;
    private int dataUploadType;//数据上传类型
    public WorkDeatailRepEntity dataEntity;
    /**
     * Id of the student whose homework is open, taken from the Intent. The logged-in user's id in
     * userInfoEntity is sent separately as the correcting user.
     */
    private int userId;
    private List<ChirographyDataRealm2> chirographyDataRealms;
    /**
     * Set by tag 1003 before homework/getCompressData is requested. The reply handler reads it to
     * stamp each stroke's data type and to decide whether to publish strokes globally.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;

    /**
     * The Intent extras must be read before requestData, because the request uses userId and
     * homeworkId. Missing int extras default to 0.
     */
    public CheckWorkItemPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        map = new HashMap<>();
        mqDataEntities = new ArrayList<>();
        userInfoEntity = OverallData.getUserInfo();
        homeworkId = currentActivity.getIntent().getIntExtra("homeworkId", 0);
        homeworkDate = currentActivity.getIntent().getStringExtra("homeworkDate");
        userId = currentActivity.getIntent().getIntExtra("userId", 0);
        homeworkName = currentActivity.getIntent().getStringExtra("homeworkName");
        subjectId = currentActivity.getIntent().getIntExtra("subjectId", 0);

        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        Map<String, Integer> map = new HashMap<>();
        map.put("userId", userId);
        map.put("homeworkId", homeworkId);
        dataModel.getData("homework/detail", map, WorkDeatailRepEntity.class);
    }

    @Override
    public void succeed(String type, BaseEntity entity, Object response) {
        if (type.equals("homework/detail")) {
            dataEntity = (WorkDeatailRepEntity) response;

            refreshUI(2, dataEntity);
        } else if (type.equals("errorQuestion/upload")) {
            OverallData.isUpErrorTopic = true;
            Toast.makeText(currentActivity, "已加入作业素材", Toast.LENGTH_SHORT).show();
        } else if ("homework/upload".equals(type)) {
            OverallData.isUpPenData = true;
            refreshUI(801, "上传完成");
        } else if ("homeworkAnnotate/upload".equals(type)) {
            // textMap is null until tag 200, tag 300 or getFilePath has built a request, so a
            // reply with no request in flight is dropped.
            if (textMap != null) {
                // resData is read through its string form and parsed as a double, so a numeric
                // reply such as 3.0 becomes the flag "3".
                textMap.put("upFlag", "" + (int) Double.parseDouble(entity.getResData().toString()));
                refreshUI(200, textMap);//上传成功成后的提示
            }
        } else if (type.equals("homeworkRecognize/upload")) {
            refreshUI(1008, "批改完成");
        } else if (type.equals("homeworkAnnotate/update")) {
        } else if (type.equals("homework/getCompressData")) {
            String itemData = (String) response;
            try {
                if (!TextUtils.isEmpty(itemData)) {
                    //解密
                    String deCompressData = StringUtil.setDecrypt(itemData);
                    //解压
                    String result = StringUtil.unCompress(deCompressData);

                    LogUtils.i("返回笔迹数据1", "" + result);

                    if (!TextUtils.isEmpty(result)) {
                        // The last character of the result is dropped before wrapping. For example
                        // "A,B," becomes {"data":[A,B]}, which Gson can parse into
                        // ChirographyDataEntity.
                        String jsonStr = "[" + result.substring(0, result.length() - 1) + "]";
                        jsonStr = "{\"data\":" + jsonStr + "}";
                        LogUtils.i("返回笔迹数据2", "" + jsonStr);
                        ChirographyDataEntity dataEntity = gson.fromJson(jsonStr, ChirographyDataEntity.class);
                        if (dataEntity.getData() != null) {


                            mqDataEntities.clear();
                            //解析数据
                            for (int j = 1; j < dataEntity.getData().size(); j++) {
                                List<List<String>> itemList = (List) dataEntity.getData().get(j);
                                if (itemList != null && itemList.size() > 0) {

                                    if (itemList.get(0) != null && itemList.get(0).size() > 0) {
                                        MQDataEntity tempEntity = new MQDataEntity();
                                        // The page id comes from the activity's UI data under key
                                        // 5, not from the fetched data.
                                        tempEntity.setPageId((int) currentActivity.getUIData(5));
                                        tempEntity.setUserId(OverallData.getUserInfo().getUserId());
                                        tempEntity.setData((List) dataEntity.getData().get(j));
                                        //笔迹数据状态
                                        if (analysisedDataBean != null) {
                                            tempEntity.setDataType(analysisedDataBean.getDataType());
                                        }
                                        mqDataEntities.add(tempEntity);
                                    }

                                }

                            }

                            // For data type 1, a copy of the stroke list is also kept in the
                            // global OverallData.mqDataEntities. It is copied with addAll, so the
                            // clear below does not empty it.
                            if (analysisedDataBean != null && analysisedDataBean.getDataType() == 1) {


                                OverallData.mqDataEntities.clear();
                                OverallData.mqDataEntities.addAll(mqDataEntities);

                            }


                            // The drawing presenter is fetched from the activity's UI data under
                            // key 10. The strokes must be drawn before mqDataEntities is cleared
                            // on the next line.
                            Bitmap bitmap = (Bitmap) ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicBackMethodO(2, mqDataEntities);

                            mqDataEntities.clear();
                            // A null bitmap sends nothing to the view, while the empty-result
                            // paths below send 1010 with null.
                            if (bitmap != null) {

                                refreshUI(1010, bitmap);

                            }


                        } else {
                            refreshUI(1010, null);
                        }
                    } else {
                        refreshUI(1010, null);
                    }
                }


            } catch (Exception e) {
                LogUtils.i("返回笔迹数据异常报错", "" + e.getMessage());
            }


        }

    }

    @Override
    public void logicMethod(int tag, Object... o) {
        if (tag == 5) {//错题本上传
            uploadErrorTopic((String) o[0]);
        } else if (tag == 200) {//上传笔迹
            // The map from the view is kept in textMap so the success handler can add upFlag to
            // the same map and hand it back with code 200.
            textMap = (Map<String, String>) o[0];
            textMap.put("homeworkId", homeworkId + "");
            textMap.put("userId", userId + "");
            dataModel.getData("homeworkAnnotate/upload", textMap, BaseEntity.class);
        } else if (tag == 201) {//编辑笔迹
            dataModel.getData("homeworkAnnotate/update", o[0], BaseEntity.class);
        } else if (tag == 300) {
            textMap = (Map<String, String>) o[0];
            textMap.put("homeworkId", homeworkId + "");
            textMap.put("userId", userId + "");
            textMap.put("annotateId", "1");
            dataModel.getData("homeworkAnnotate/upload", textMap, BaseEntity.class);
        } else if (tag == 301) {
            dataModel.getData("homeworkAnnotate/update", o[0], BaseEntity.class);
        } else if (tag == 104) {//上传电子纸结果
            List<ElectronCheckEntity> checkEntities = (List<ElectronCheckEntity>) o[0];
            uploadElectronCheck(checkEntities);
        } else if (tag == 400) {
            // An empty list tells the view to exit with code 801. Otherwise the list is only
            // stored in chirographyDataRealms.
            chirographyDataRealms = (List<ChirographyDataRealm2>) o[0];

            if (chirographyDataRealms.size() == 0) {

                refreshUI(801, "退出");

            } else {
                for (int i = 0; i < chirographyDataRealms.size(); i++) {


                }
            }
        } else if (tag == 401) {
            chirographyDataRealms = (List<ChirographyDataRealm2>) o[0];

            if (chirographyDataRealms.size() == 0) {

                refreshUI(801, "退出");

            } else {
                for (int i = 0; i < chirographyDataRealms.size(); i++) {

                }
            }

        } else if (tag == 403) {

            chirographyDataRealms = (List<ChirographyDataRealm2>) o[0];

            for (int i = 0; i < chirographyDataRealms.size(); i++) {

            }
        } else if (tag == 405) {//上传手写
            // The upload entity must contain at least one stroke with a non-zero page id,
            // otherwise a null record is sent.
            uploadWriteWork((UploadDataEntity) o[0]);
        } else if (tag == 1003) {//查询笔迹信息


            // A missing bean or empty dataPath skips the request and reports 1010 with null.
            // Otherwise the bean stays set for the reply handler, and the request is sent with
            // both indexes at 0.
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) o[0];

            if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
                Map<String, Object> map = new HashMap<>();
                map.put("dataPath", analysisedDataBean.getDataPath());
                map.put("startIndex", 0);
                map.put("endIndex", 0);


                dataModel.getData("homework/getCompressData", map, String.class);

            } else {
                refreshUI(1010, null);
            }

        }

    }

    //上传错题本
    public void uploadErrorTopic(String photoPath) {
        // Builds the error-question request for the current homework, with the logged-in user as
        // userId and upload source 2.
        UploadErrorTopicReqEntity2 reqEntity = new UploadErrorTopicReqEntity2();
        reqEntity.setHomeworkId(homeworkId);
        reqEntity.setHomeworkName(homeworkName);
        reqEntity.setSubjectId(subjectId);
        reqEntity.setUploadSource(2);
        reqEntity.setUserId(userInfoEntity.getUserId());
        // A Gson round trip turns the request entity into a string map, so its fields can be sent
        // as parameters alongside the photo file.
        HashMap<String, String> reqData = (HashMap<String, String>) gson.fromJson(gson.toJson(reqEntity), new TypeToken<HashMap<String, String>>() {
        }.getType());
        dataModel.getData("errorQuestion/upload", reqData, new File(photoPath), Integer.class);
    }

    //上传手写
    private void uploadWriteWork(UploadDataEntity uploadDataEntity) {
        dataModel.getData("homework/upload", getChirographyDataRealm2(uploadDataEntity), UploadWorkRepEntity.class);
    }

    /**
     * Merges every stroke with a non-zero page id into one record; strokes on page 0 are skipped.
     * The first kept stroke sets the metadata and start time. Each later stroke appends its data
     * plus a comma, moves the end time forward and adds its duration. For example, strokes 100–300
     * and 500–600 give a write time of 200+100=300 with end time 600. If no stroke qualifies, the
     * method returns null.
     */
    private ChirographyDataRealm2 getChirographyDataRealm2(UploadDataEntity uploadDataEntity) {

        ChirographyDataRealm2 tempRealm = null;


        for (int i = 0; i < uploadDataEntity.getMqDataEntities().size(); i++) {
            if (uploadDataEntity.getMqDataEntities().get(i).getPageId() != 0) {
                MQDataEntity mqDataEntity = uploadDataEntity.getMqDataEntities().get(i);

                if (tempRealm != null) {
                    tempRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(mqDataEntity.getEndTime()));
                    tempRealm.setDataContent(tempRealm.getDataContent() + mqDataEntity.getData().toString() + ",");
                    tempRealm.setDataWriteTime(tempRealm.getDataWriteTime() + (mqDataEntity.getEndTime() - mqDataEntity.getStartTime()));
                } else {

                    tempRealm = new ChirographyDataRealm2();

                    tempRealm.setCorrectUserId(userInfoEntity.getUserId());
                    tempRealm.setDataContent(mqDataEntity.getData().toString() + ",");
                    tempRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(mqDataEntity.getStartTime()));
                    tempRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(mqDataEntity.getEndTime()));
                    tempRealm.setDataWriteTime(mqDataEntity.getEndTime() - mqDataEntity.getStartTime());
                    tempRealm.setDataPageId(mqDataEntity.getPageId());
                    tempRealm.setDataSource(1);
                    tempRealm.setDataType(uploadDataEntity.getDataType());
                    tempRealm.setDataUploadSource(2);
                    tempRealm.setDataUploadType(2);
                    tempRealm.setHomeworkId(homeworkId);
                    // The image page id comes from this presenter's UI data under key 3. The page
                    // size comes from the global active-page values.
                    tempRealm.setHomeworkImagePageId((int) getUIData(3));
                    tempRealm.setHomeworkType(1);
                    tempRealm.setPenBluetoothAddress(userInfoEntity.getPenAddress());
                    tempRealm.setSubjectId(subjectId);
                    tempRealm.setUserId(userId);
                    tempRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
                    tempRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
                }
            }
        }


        return tempRealm;


    }

    //上传电子纸结果
    public void uploadElectronCheck(List<ElectronCheckEntity> electronCheckEntities) {
        // Entries with an empty score are skipped. "X" and "√" become type 1 with result 0 and 1.
        // Any other score must be an integer and becomes type 2; "3.5" or a non-numeric topic
        // number throws NumberFormatException here.
        List<ChirographyEntity2.DataRecognizeListBean> recognizeListBeans = new ArrayList<>();
        for (int i = 0; i < electronCheckEntities.size(); i++) {
            if (!TextUtils.isEmpty(electronCheckEntities.get(i).getScore())) {
                ChirographyEntity2.DataRecognizeListBean entity = new ChirographyEntity2.DataRecognizeListBean();
                entity.setHomeworkQuestionNumber(Integer.parseInt(electronCheckEntities.get(i).getTopicNum()));
                if (electronCheckEntities.get(i).getScore().equals("X") || electronCheckEntities.get(i).getScore().equals("√")) {
                    entity.setRecognizeType(1);
                    entity.setRecognizeResult(electronCheckEntities.get(i).getScore().equals("X") ? 0 : 1);
                } else {
                    entity.setRecognizeType(2);
                    entity.setRecognizeResult(Integer.parseInt(electronCheckEntities.get(i).getScore()));
                }
                entity.setRecognizeWay(1);

                recognizeListBeans.add(entity);
            }
        }
        ChirographyEntity2 entity = new ChirographyEntity2();
        entity.setCorrectUserId(userInfoEntity.getUserId());
        entity.setDataRecognizeList(recognizeListBeans);
        entity.setHomeworkId(homeworkId);
        entity.setUserId(userId);
        dataModel.getData("homeworkRecognize/upload", entity, BaseEntity.class);

    }


    @Override
    public void getHttpError(String type, String strError) {
        if ("homework/upload".equals(type) || type.equals("homeworkRecognize/upload")) {

            refreshUI(805, "" + strError);
        }

    }

    @Override
    public void getFilePath(String path, float mlength, float voiceLength, int imagePage) {
        // The view is told the upload is starting before the request is sent.
        refreshUI(987654, "上传录音");
        textMap = new HashMap<>();
        textMap.put("annotateName", "1");
        textMap.put("annotatePageId", "" + imagePage);
        textMap.put("annotateType", "2");
        textMap.put("annotateX_coordinate", "" + mlength);
        textMap.put("annotateY_coordinate", "" + voiceLength);
        textMap.put("homeworkId", homeworkId + "");
        textMap.put("userId", userId + "");
        dataModel.getData("homeworkAnnotate/upload", textMap, new File(path), BaseEntity.class);

    }
}
