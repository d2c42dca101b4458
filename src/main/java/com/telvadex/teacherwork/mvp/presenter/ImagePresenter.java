/*
 * Loads one page's recorded pen strokes and turns them into stroke entities for the owning
 * fragment. requestData keeps the analysed-data bean it is given and asks the data model for the
 * file at the bean's data path, under the tag "chirography_data". succeed parses that reply with
 * Gson and builds one MQDataEntity per usable stroke. Each stroke is stamped with the kept bean's
 * page id and the signed-in user's id, and the accumulated list goes to getAdapterData. Because
 * succeed reads the bean stored by requestData, a reply is stamped with the bean requested most
 * recently.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChirographyDataEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.TodayWorkRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.List;

public class ImagePresenter extends BasePresenter<WorkItemEntity, MQDataEntity> {
    private UserInfoEntity userInfoEntity;
    private TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean;
    private WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean;

    public ImagePresenter(BaseFragment fragment) {
        super(fragment);
        // User info is read once here, so every stroke built later carries the user id that was
        // current when the presenter was made.
        userInfoEntity = OverallData.getUserInfo();
    }

    @Override
    public void requestData(final Object... params) {
        analysisedDataBean = (WorkDeatailRepEntity.AnalysisedDataBean) params[0];
        // A null bean or an empty path sends no request, so no reply follows for that call.
        if (analysisedDataBean != null && !TextUtils.isEmpty(analysisedDataBean.getDataPath())) {
            dataModel.getDataPenInfo("chirography_data", analysisedDataBean.getDataPath(), BaseEntity.class);
        }
    }

    @Override
    public void succeed(String tag, BaseEntity dataEntity, Object object) {
        if (tag.equals("chirography_data")) {
            if (!TextUtils.isEmpty(dataEntity.getResMessage())) {
                try {
                    // the response is a comma-terminated list of strokes; wrap it into a JSON object
                    String json = dataEntity.getResMessage();
                    // Drops the last character, the trailing comma, and brackets the rest. A reply
                    // of [a],[b], becomes [[a],[b]], and the next line turns that into
                    // {"data":[[a],[b]]}, which maps onto the entity's data list.
                    json = "[" + json.substring(0, dataEntity.getResMessage().length() - 1) + "]";
                    json = "{\"data\":" + json + "}";
                    ChirographyDataEntity chirographyDataEntity = gson.fromJson(json, ChirographyDataEntity.class);
                    if (chirographyDataEntity.getData() != null) {
                        // Starts at index 1, so the first parsed element never becomes a stroke.
                        // An element is kept only if it is non-empty and its first inner list
                        // holds at least one value.
                        for (int j = 1; j < chirographyDataEntity.getData().size(); j++) {
                            if (chirographyDataEntity.getData().get(j) != null && chirographyDataEntity.getData().get(j).size() > 0) {
                                List<String> nodes = chirographyDataEntity.getData().get(j).get(0);
                                if (nodes != null && nodes.size() > 0) {
                                    MQDataEntity mqDataEntity = new MQDataEntity();
                                    mqDataEntity.setPageId(analysisedDataBean.getDataPageId());
                                    mqDataEntity.setUserId(userInfoEntity.getUserId());
                                    mqDataEntity.setData(chirographyDataEntity.getData().get(j));
                                    // Items go straight into the shared adapterEntity list.
                                    // Strokes added before an exception stay there, and a later
                                    // reply adds to what earlier ones left.
                                    adapterEntity.add(mqDataEntity);
                                }
                            }
                        }
                        getAdapterData(adapterEntity);
                    }
                } catch (Exception e) {
                    // A parse or cast failure is only logged, and getAdapterData is not called for
                    // that reply.
                    LogUtils.i("解析笔迹报错", e.getMessage());
                }
            }
        }
    }


}
