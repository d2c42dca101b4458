/*
 * Drives a teacher's marking screen for one student's reference-book homework. requestData loads a
 * page's detail, which succeed stores and sends to the view with code 2. logicMethod then
 * dispatches by code to error-question uploads, text or voice annotations, electronic scoring,
 * pen-stroke uploads and the download of saved strokes, and getFilePath uploads an annotation
 * file. Every reply returns through succeed, which branches on the endpoint URL and reports to the
 * view with numeric codes. textMap and analysisedDataBean carry state from a request to its reply,
 * so a 1003 call must come before the getCompressData reply it belongs to.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyDataEntity;
import com.telvadex.teacherwork.entity.ChirographyEntity;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.UploadDataEntity;
import com.telvadex.teacherwork.entity.UploadErrorTopicReqEntity;
import com.telvadex.teacherwork.entity.UploadWorkRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.WorkDetailReqEntity;
import com.telvadex.teacherwork.entity.realm.ChirographyDataRealm;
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

public class SubsidiaryWorkDetailsPresenter extends BasePresenter<Object, WorkDeatailRepEntity.ImageListBean> implements OnVoiceFileInterface {


    /**
     * Read once from the launching intent. Every upload takes its category id from here, so the
     * extra must be present.
     */
    private final SubsidiaryWorkItemRepEntity.ResDataBean subsidiaryWorkItemRepEntity;
    private final UserInfoEntity userInfoEntity;
    private int uploadCount;
    private int dataUploadType;
    private List<MQDataEntity> mqDataEntities = new ArrayList<>();

    /**
     * Declaring a field with this name hides the inherited dataEntity, so succeed stores the
     * detail here rather than in the base class's field.
     */
    public WorkDeatailRepEntity dataEntity;
    /**
     * Holds the most recent annotation request, so that the homeworkAnnotate/upload reply can add
     * upFlag to it and hand the map to the view.
     */
    private Map<String, String> textMap;
    /**
     * A single request object is reused for every detail load, and getWorkDetailReqEntity
     * overwrites its fields each time.
     */
    private WorkDetailReqEntity workDetailReqEntity = new WorkDetailReqEntity();
    private int homeworkId;
    private int userId;
    private String homeworkName;
    private int subjectId;
    private int categoryId;
    private List<ChirographyDataRealm> chirographyDataRealms;
    /**
     * Set by logicMethod 1003 and read when the compressed stroke data arrives, to tag each stroke
     * group with a data type and to decide whether the groups are copied globally.
     */
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;

    public SubsidiaryWorkDetailsPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        subsidiaryWorkItemRepEntity = (SubsidiaryWorkItemRepEntity.ResDataBean) currentActivity.getIntent().getSerializableExtra("subsidiaryWorkItemRepEntity");
        userInfoEntity = OverallData.getUserInfo();
        // Int extras that are missing default to 0, and that 0 is then sent as the homework, user
        // or subject id.
        homeworkId = currentActivity.getIntent().getIntExtra("homeworkId", 0);
        userId = currentActivity.getIntent().getIntExtra("userId", 0);
        homeworkName = currentActivity.getIntent().getStringExtra("homeworkName");
        subjectId = currentActivity.getIntent().getIntExtra("subjectId", 0);
    }

    @Override
    public void requestData(Object... requestParams) {
        BackImageRepEntity.ResDataBean subsidiaryData = (BackImageRepEntity.ResDataBean) requestParams[0];
        dataModel.getData("homework/detail", getWorkDetailReqEntity(subsidiaryData), WorkDeatailRepEntity.class);
    }

    /**
     * Combines the student id from the intent with the homework id, carbon page index and category
     * id of the selected image page. The homework id here comes from the page, not from the intent
     * field.
     */
    private WorkDetailReqEntity getWorkDetailReqEntity(BackImageRepEntity.ResDataBean homeWorkListResDataBean) {
        workDetailReqEntity.setUserId(userId);
        workDetailReqEntity.setHomeworkId(homeWorkListResDataBean.getHomeworkId());// 作业编号
        workDetailReqEntity.setCarbonPageIndex(homeWorkListResDataBean.getCarbonPageIndex());
        workDetailReqEntity.setCategoryId(homeWorkListResDataBean.getCategoryId());
        return workDetailReqEntity;
    }

    @Override
    public void succeed(String url, final BaseEntity resultData, Object data) {
        if (url.equals("homework/detail")) {
            dataEntity = (WorkDeatailRepEntity) data;
            refreshUI(2, dataEntity);
        } else if (url.equals("errorQuestion/upload")) {//错题本上传成功
            OverallData.isUpErrorTopic = true;//有上传图片
            Toast.makeText(currentActivity, "已加入作业素材", Toast.LENGTH_SHORT).show();
        } else if ("homework/upload".equals(url)) {//上传作业笔迹
            OverallData.isUpPenData = true;
            refreshUI(801, "上传完成");
        } else if ("homeworkAnnotate/upload".equals(url)) {//上传批改文件
            if (textMap != null) {
                // The result is parsed as a double and then truncated, so a value that reads "3.0"
                // becomes "3". The flag is added to the request fields held in textMap. If no
                // annotation map was recorded, nothing reaches the view.
                textMap.put("upFlag", (int) Double.parseDouble(resultData.getResData().toString()) + "");
                refreshUI(200, textMap);
            }

        } else if (url.equals("homeworkRecognize/upload")) {//老师批改上传
            refreshUI(1008, "批改完成");
        } else if ("homeworkAnnotate/update".equals(url)) {

        } else if (url.equals("homework/getCompressData")) {
            String getCompressData = (String) data;
            try {
                // An empty payload does nothing at all, and no 1010 callback is sent.
                if (!TextUtils.isEmpty(getCompressData)) {
                    //解密
                    final String decryptText = StringUtil.setDecrypt(getCompressData);
                    //解压
                    String decompressionData = StringUtil.unCompress(decryptText);
                    if (!TextUtils.isEmpty(decompressionData)) {
                        // The decompressed text holds stroke groups, each followed by a comma, the
                        // same form getChirographyDataRealm writes. Dropping the last character
                        // and wrapping the text in brackets and a data key makes it parseable
                        // JSON, e.g. "A,B," becomes {"data":[A,B]}.
                        decompressionData = decompressionData.substring(0, decompressionData.length() - 1);
                        decompressionData = "[" + decompressionData + "]";
                        decompressionData = "{\"data\":" + decompressionData + "}";
                        ChirographyDataEntity chirographyDataEntity = gson.fromJson(decompressionData, ChirographyDataEntity.class);
                        if (chirographyDataEntity.getData() != null) {
                            mqDataEntities.clear();
                            // The loop starts at index 1, so the first group in the array is never
                            // drawn. Groups whose first stroke list is null or empty are skipped
                            // as well.
                            for (int i = 1; i < chirographyDataEntity.getData().size(); i++) {
                                List<List<String>> list = chirographyDataEntity.getData().get(i);
                                if (list != null && list.size() > 0) {
                                    List<String> strings = list.get(0);
                                    if (strings != null && strings.size() > 0) {
                                        final MQDataEntity mqDataEntity = new MQDataEntity();
                                        // The page id is taken from the activity through
                                        // getUIData(5) and must be an Integer.
                                        mqDataEntity.setPageId((Integer) currentActivity.getUIData(5));
                                        mqDataEntity.setUserId(OverallData.getUserInfo().getUserId());
                                        mqDataEntity.setData(chirographyDataEntity.getData().get(i));
                                        if (analysisedDataBean != null) {
                                            mqDataEntity.setDataType(analysisedDataBean.getDataType());
                                        }
                                        mqDataEntities.add(mqDataEntity);
                                    }
                                }

                            }
                            // Only data of type 1 is also copied into the global OverallData list,
                            // replacing whatever that list held before.
                            if (analysisedDataBean != null && analysisedDataBean.getDataType() == 1) {
                                OverallData.mqDataEntities.clear();
                                OverallData.mqDataEntities.addAll(mqDataEntities);
                            }
                            // Activity UI data 10 must be a DrawBitmapPresenter; its logic code 2
                            // renders the collected groups into a bitmap. The local list is
                            // cleared afterwards, and a null bitmap sends nothing to the view.
                            final Bitmap bitmap = (Bitmap) ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicBackMethodO(2, mqDataEntities);
                            mqDataEntities.clear();
                            if (bitmap != null) {
                                refreshUI(1010, bitmap);
                            }
                        } else {
                            // If no data array was parsed, the view gets code 1010 with null.
                            refreshUI(1010, null);
                        }
                    } else {
                        refreshUI(1010, null);
                    }

                }

            } catch (Exception e) {
                // Any failure in decrypting, decompressing, parsing or casting is only logged, and
                // the view receives no 1010 callback.
                LogUtils.i("返回笔迹数据异常报错", e.getMessage() + "");
            }

        }
    }

    @Override
    public void logicMethod(int what, Object... objs) {
        if (what == 5) {//上传错题
            uploadErrorTopic((String) objs[0]);
        } else if (what == 200) {//老师图片批改（非语音）
            // The caller's map is kept in textMap and gets the ids added in place, so the upload
            // reply in succeed can reuse the same map.
            textMap = (Map<String, String>) objs[0];
            textMap.put("homeworkId", homeworkId + "");
            textMap.put("userId", userId + "");
            textMap.put("categoryId", subsidiaryWorkItemRepEntity.getCategoryId() + "");
            dataModel.getData("homeworkAnnotate/upload", textMap, BaseEntity.class);
        } else if (what == 201) {//老师图片批改更新
            dataModel.getData("homeworkAnnotate/update", objs[0], BaseEntity.class);
        } else if (what == 300) {//老师语音批改
            textMap = (Map<String, String>) objs[0];
            textMap.put("homeworkId", homeworkId + "");
            textMap.put("userId", userId + "");
            // A voice annotation differs from an image annotation (code 200) only by the
            // annotateId entry "1".
            textMap.put("annotateId", "1");
            textMap.put("categoryId", subsidiaryWorkItemRepEntity.getCategoryId() + "");
            dataModel.getData("homeworkAnnotate/upload", textMap, BaseEntity.class);
        } else if (what == 301) {//老师语音批改更新
            dataModel.getData("homeworkAnnotate/update", objs[0], BaseEntity.class);
        } else if (what == 104) {
            //老师电子批改
            uploadElectronCheck((List<ElectronCheckEntity>) objs[0]);
        } else if (what == 400) {
            chirographyDataRealms = (List<ChirographyDataRealm>) objs[0];
            if (chirographyDataRealms.size() == 0) {// 如果为0就没有笔迹数据了
                refreshUI(801, "退出");
            } else {
                for (int i = 0; i < chirographyDataRealms.size(); i++) {

                }
            }
        } else if (what == 401) {
            int i = 0;
            chirographyDataRealms = (List<ChirographyDataRealm>) objs[0];
            if (chirographyDataRealms.size() == 0) {// 如果为0就没有笔迹数据了
                refreshUI(801, "退出");
            } else {
                for (; i < chirographyDataRealms.size(); i++) {
                    //Do nothing
                }
            }

        } else if (what == 403) {
            int i = 0;
            chirographyDataRealms = (List<ChirographyDataRealm>) objs[0];
            for (; i < chirographyDataRealms.size(); i++) {
                //Do nothing
            }
        } else if (what == 405) {
            uploadWriteWork((UploadDataEntity) objs[0]);
        } else if (what == 1003) {
            //获取笔迹数据
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) objs[0];
            // The request is sent only when a data path exists. The reply arrives as a String in
            // the getCompressData branch of succeed.
            if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
                Map map = new HashMap();
                map.put("dataPath", analysisedDataBean.getDataPath());
                map.put("startIndex", 0);
                map.put("endIndex", 0);
                dataModel.getData("homework/getCompressData", map, String.class);
            }
        }
    }

    public void uploadErrorTopic(String filePath) {
        UploadErrorTopicReqEntity uploadErrorTopicReqEntity = new UploadErrorTopicReqEntity();
        uploadErrorTopicReqEntity.setHomeworkId(homeworkId);
        uploadErrorTopicReqEntity.setHomeworkName(homeworkName);
        uploadErrorTopicReqEntity.setSubjectId(subjectId);
        uploadErrorTopicReqEntity.setUploadSource(2);
        uploadErrorTopicReqEntity.setUserId(userInfoEntity.getUserId());
        uploadErrorTopicReqEntity.setCategoryId(subsidiaryWorkItemRepEntity.getCategoryId());
        // The request bean is passed through Gson into a string map so its fields can be sent as
        // form values alongside the file. Numeric fields come out as strings, e.g. 2 becomes "2".
        HashMap<String, String> map = (HashMap<String, String>) gson.fromJson(gson.toJson(uploadErrorTopicReqEntity), new TypeToken<HashMap<String, String>>() {
        }.getType());
        dataModel.getData("errorQuestion/upload", map, new File(filePath), Integer.class);
    }


    /**
     * 上传作业笔迹
     *
     * @param uploadDataEntity
     */
    private void uploadWriteWork(UploadDataEntity uploadDataEntity) {
        dataModel.getData("homework/upload", getChirographyDataRealm(uploadDataEntity), UploadWorkRepEntity.class);
    }

    /**
     * Merges every stroke group with a non-zero page id into one record. The first such group sets
     * the metadata and start time. Each later group appends its data followed by a comma, moves
     * the end time and adds its own duration. For example, groups from 100 to 160 and from 200 to
     * 230 give start 100, end 230 and write time 90. The result is null if the list is empty or
     * every page id is 0.
     */
    private ChirographyDataRealm getChirographyDataRealm(UploadDataEntity uploadDataEntity) {
        ChirographyDataRealm chirographyDataRealm = null;
        for (int i = 0; i < uploadDataEntity.getMqDataEntities().size(); i++) {
            MQDataEntity mqDataEntity = uploadDataEntity.getMqDataEntities().get(i);
            if (mqDataEntity.getPageId() == 0) {
                continue;
            }
            if (chirographyDataRealm != null) {
                chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(mqDataEntity.getEndTime()));
                chirographyDataRealm.setDataContent(chirographyDataRealm.getDataContent() + mqDataEntity.getData().toString() + ",");
                chirographyDataRealm.setDataWriteTime(chirographyDataRealm.getDataWriteTime() + (mqDataEntity.getEndTime() - mqDataEntity.getStartTime()));
            } else {
                //首段笔迹数据设置Bean。
                chirographyDataRealm = new ChirographyDataRealm();
                chirographyDataRealm.setCorrectUserId(userInfoEntity.getUserId());
                chirographyDataRealm.setDataContent(mqDataEntity.getData().toString() + ",");
                chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(mqDataEntity.getStartTime()));
                chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(mqDataEntity.getEndTime()));
                chirographyDataRealm.setDataWriteTime(mqDataEntity.getEndTime() - mqDataEntity.getStartTime());
                chirographyDataRealm.setDataPageId(mqDataEntity.getPageId());
                chirographyDataRealm.setDataSource(1);
                chirographyDataRealm.setDataType(uploadDataEntity.getDataType());
                chirographyDataRealm.setDataUploadSource(2);
                chirographyDataRealm.setDataUploadType(2);
                chirographyDataRealm.setHomeworkId(homeworkId);
                // The image page id comes from getUIData(3) and must be an Integer.
                chirographyDataRealm.setHomeworkImagePageId((Integer) getUIData(3));
                chirographyDataRealm.setHomeworkType(1);
                chirographyDataRealm.setPenBluetoothAddress(userInfoEntity.getPenAddress());
                chirographyDataRealm.setSubjectId((int) subjectId);
                chirographyDataRealm.setUserId((int) userId);
                chirographyDataRealm.setCategoryId((int) subsidiaryWorkItemRepEntity.getCategoryId());
                // The active page size comes from global state and is truncated to int.
                chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
                chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
            }
        }
        return chirographyDataRealm;
    }

    /**
     * Builds one recognition entry for each row that has a score. "X" and "√" become a right/wrong
     * mark (0 or 1) of type 1. Any other score is parsed as an integer grade, e.g. "4" gives type
     * 2 with result 4. Rows with an empty score are skipped, and a non-numeric topic number or
     * score throws NumberFormatException.
     */
    public void uploadElectronCheck(List<ElectronCheckEntity> electronCheckEntities) {
        List<ChirographyEntity.DataRecognizeListBean> dataRecognizeList = new ArrayList<>();
        for (int j = 0; j < electronCheckEntities.size(); j++) {
            if (TextUtils.isEmpty(electronCheckEntities.get(j).getScore())) {
                continue;
            }
            ChirographyEntity.DataRecognizeListBean dataRecognizeListBean = new ChirographyEntity.DataRecognizeListBean();
            dataRecognizeListBean.setHomeworkQuestionNumber(Integer.parseInt(electronCheckEntities.get(j).getTopicNum()));//作业编号
            if (electronCheckEntities.get(j).getScore().equals("X") || electronCheckEntities.get(j).getScore().equals("√")) {
                dataRecognizeListBean.setRecognizeType(1);//识别类型（1.对错批改；2.评分识别）
                dataRecognizeListBean.setRecognizeResult(electronCheckEntities.get(j).getScore().equals("X") ? 0 : 1);//识别结果（1.对；0.错； （批改类型为1时使用）1~5.评分（            批改类型为2时使用）
            } else {
                dataRecognizeListBean.setRecognizeType(2);//识别类型（1.对错批改；2.评分识别）
                dataRecognizeListBean.setRecognizeResult(Integer.parseInt(electronCheckEntities.get(j).getScore()));//识别结果（1.对；0.错； （批改类型为1时使用）1~5.评分（            批改类型为2时使用）
            }
            dataRecognizeListBean.setRecognizeWay(1);//识别方式（1.手写；2.拍照）
            dataRecognizeList.add(dataRecognizeListBean);
        }
        final ChirographyEntity chirographyEntity = new ChirographyEntity();
        chirographyEntity.setCorrectUserId(userInfoEntity.getUserId());
        chirographyEntity.setDataRecognizeList(dataRecognizeList);
        chirographyEntity.setHomeworkId(homeworkId);
        chirographyEntity.setUserId(userId);
        chirographyEntity.setCategoryId(subsidiaryWorkItemRepEntity.getCategoryId());
        dataModel.getData("homeworkRecognize/upload", chirographyEntity, BaseEntity.class);
    }


    @Override
    public void getHttpError(String url, String httpErrorMessage) {
        // Only the two upload endpoints report errors to the view, with code 805; failures of
        // other requests produce no callback.
        if ("homework/upload".equals(url) || url.equals("homeworkRecognize/upload")) {
            refreshUI(805, httpErrorMessage + "");
        }
    }

    @Override
    public void getFilePath(String path, float width, float height, int pageId) {
        textMap = new HashMap<>();
        textMap.put("annotateName", "1");
        textMap.put("annotatePageId", pageId + "");
        textMap.put("annotateType", "2");
        textMap.put("annotateX_coordinate", width + "");
        textMap.put("annotateY_coordinate", height + "");
        textMap.put("homeworkId", homeworkId + "");
        textMap.put("userId", userId + "");
        textMap.put("categoryId", subsidiaryWorkItemRepEntity.getCategoryId() + "");
        dataModel.getData("homeworkAnnotate/upload", textMap, new File(path), BaseEntity.class);
    }
}
