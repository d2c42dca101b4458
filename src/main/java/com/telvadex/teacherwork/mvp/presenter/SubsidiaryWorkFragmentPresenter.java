/*
 * Fetches one homework page's detail, then the pen strokes recorded for each analysed page in it.
 * requestData posts a detail request built from the fragment's image bean. succeed stores the
 * reply and passes it to the fragment as state 1, and the fragment then calls logicMethod(2) once
 * per analysed-data bean. Each of those calls requests the bean's stroke file under a tag that
 * ends in its page id, and each stroke reply is parsed into MQDataEntity items appended to the
 * shared adapter list. logicBackMethodO reads back the stored detail, which is null until the
 * detail reply has arrived.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyDataEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.WorkDetailReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SubsidiaryWorkFragmentPresenter extends BasePresenter<WorkDeatailRepEntity, MQDataEntity> {
    private final int userId;
    private WorkDetailReqEntity workDetailReqEntity = new WorkDetailReqEntity();
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;
    public SubsidiaryWorkFragmentPresenter(BaseFragment fragment) {
        super(fragment);
        // Clears the inherited detail field, so logicBackMethodO(4) returns null until a detail
        // reply is stored.
        dataEntity = null;
        // The user id comes from the host activity's intent and is 0 when the extra is missing.
        userId = currentActivity.getIntent().getIntExtra("userId", 0);
    }

    @Override
    public void requestData(Object... params) {
        dataModel.getData("homework/detail", getWorkDetailReqEntity((BackImageRepEntity.ResDataBean) params[0]), WorkDeatailRepEntity.class);
    }

    @Override
    public void succeed(String tag, BaseEntity dataEntity, Object object) {
        if (tag.equals("homework/detail")) {
            // The typed reply arrives in object; it is kept so logicBackMethodO can return it
            // later.
            this.dataEntity = (WorkDeatailRepEntity) object;
            refreshUI(1, this.dataEntity);
        } else if (tag.startsWith("chirography_data")) {
            if (!TextUtils.isEmpty(dataEntity.getResMessage())) {
                try {
                    // the response is a comma-terminated list of strokes; wrap it into a JSON object
                    String json = dataEntity.getResMessage();
                    // Same wrapping as for a single page: the trailing comma is cut, the rest is
                    // bracketed into a list, and the list is put under a data key.
                    json = "[" + json.substring(0, dataEntity.getResMessage().length() - 1) + "]";
                    json = "{\"data\":" + json + "}";
                    ChirographyDataEntity chirographyDataEntity = gson.fromJson(json, ChirographyDataEntity.class);
                    if (chirographyDataEntity.getData() != null) {
                        // Strokes gather in a local list first. If any step throws, including
                        // parsing the page id, no stroke from this reply reaches the adapter list.
                        List<MQDataEntity> entries = new ArrayList<>();
                        // Index 0 is skipped, and only elements whose first inner list is
                        // non-empty become strokes.
                        for (int j = 1; j < chirographyDataEntity.getData().size(); j++) {
                            if (chirographyDataEntity.getData().get(j) != null && chirographyDataEntity.getData().get(j).size() > 0) {
                                List<String> nodes = chirographyDataEntity.getData().get(j).get(0);
                                if (nodes != null && nodes.size() > 0) {
                                    MQDataEntity mqDataEntity = new MQDataEntity();
                                    // The page id comes from the tag of the request that this
                                    // response answers, as several may be on their way at once.
                                    mqDataEntity.setPageId(Integer.parseInt(tag.substring("chirography_data".length())));
                                    // The user id is read from global user info at parse time, not
                                    // from the intent value held in userId.
                                    mqDataEntity.setUserId(OverallData.getUserInfo().getUserId());
                                    mqDataEntity.setData(chirographyDataEntity.getData().get(j));
                                    entries.add(mqDataEntity);
                                }
                            }
                        }
                        adapterEntity.addAll(entries);
                        getAdapterData(adapterEntity);
                    }
                } catch (Exception e) {
                    LogUtils.i("解析笔迹报错", e.getMessage());
                }
            }
        }
    }

    @Override
    public void logicMethod(int id, Object... objects) {
        // Only id 2 is handled; other ids do nothing.
        if (id == 2) {
            analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) objects[0];
            // For a bean with page id 7 the tag is chirography_data7, which succeed cuts back to 7
            // when stamping that reply's strokes.
            dataModel.getDataPenInfo("chirography_data" + analysisedDataBean.getDataPageId(), analysisedDataBean.getDataPath(), BaseEntity.class);
        }
    }

    @Override
    public Object logicBackMethodO(int id, Object... objects) {
        // Id 3 returns the recognition result of the stored detail, id 4 the whole detail, and any
        // other id null.
        if (id == 3) {
            return dataEntity.getRecognizeResult();
        }else if (id == 4) {
            return dataEntity;
        }
        return null;
    }
    private WorkDetailReqEntity getWorkDetailReqEntity(BackImageRepEntity.ResDataBean bean) {
        // Fills the one request object held in a field. Each call overwrites the previous values
        // and returns the same instance.
        workDetailReqEntity.setUserId(userId);
        workDetailReqEntity.setHomeworkId(bean.getHomeworkId());
        workDetailReqEntity.setCarbonPageIndex(bean.getCarbonPageIndex());
        workDetailReqEntity.setCategoryId(bean.getCategoryId());
        return workDetailReqEntity;
    }

}
