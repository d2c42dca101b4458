/*
 * Pages through one student's error-question list. requestData completes the caller's request with
 * a fixed page size and the student id from the launching intent. succeed appends each returned
 * page to the shared adapter list and passes the whole list on. Asking for page 1 empties the list
 * first, so later pages accumulate onto earlier ones.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListRepEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListReqEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;

public class StudentErrorTopicPresenter extends BasePresenter<ErrorTopicListRepEntity, ErrorTopicItemEntity> {

    private final UserInfoEntity userInfoEntity = OverallData.getUserInfo();
    private StudentListRepEntity.ResDataBean resDataBean;

    public StudentErrorTopicPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        // The student record is read once from the intent extra "data", and requestData
        // dereferences it on every call.
        resDataBean = (StudentListRepEntity.ResDataBean) currentActivity.getIntent().getSerializableExtra("data");
    }

    @Override
    public void requestData(Object... requestParams) {
        ErrorTopicListReqEntity errorTopicListReqEntity = (ErrorTopicListReqEntity) requestParams[0];
        if (errorTopicListReqEntity.getPageIndex() == 1) {
            adapterEntity.clear();
        }
        // The page size is forced to 10 whatever the caller set.
        errorTopicListReqEntity.setPageSize(10);
        errorTopicListReqEntity.setUserId(resDataBean.getUserId());
        dataModel.getData("errorQuestion/list", errorTopicListReqEntity, ErrorTopicListRepEntity.class);
    }

    @Override
    public void succeed(String url, final BaseEntity resultData, Object dataObj) {
        dataEntity = (ErrorTopicListRepEntity) dataObj;
        // A null response or a null question list leaves the adapter list unchanged and sends
        // nothing to the view.
        if (dataEntity == null || dataEntity.getQuestionList() == null) {
            return;
        }
        adapterEntity.addAll(dataEntity.getQuestionList());
        getAdapterData(adapterEntity);
    }

}
