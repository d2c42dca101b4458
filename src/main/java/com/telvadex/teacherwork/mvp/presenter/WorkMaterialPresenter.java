/*
 * Pages through the user's error-question list, ten items per page, and feeds the accumulated
 * items to an adapter. It can be built from either an activity or a fragment, and it captures the
 * current user once at construction. requestData clears the list when page 1 is requested, so
 * later pages append. succeed appends each reply's questionList and pushes the whole list to the
 * adapter.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListRepEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;

/**
 * 作业材料Presenter
 *
 */
public class WorkMaterialPresenter extends BasePresenter<ErrorTopicListRepEntity, ErrorTopicItemEntity> {
    /**
     * Read once in the constructor, so every request uses the user who was logged in when this
     * presenter was created.
     */
    private final UserInfoEntity userInfoEntity;


    public WorkMaterialPresenter(BaseActivity activity) {
        super(activity);
        userInfoEntity = OverallData.getUserInfo();
    }

    public WorkMaterialPresenter(BaseFragment baseFragment) {
        super(baseFragment);
        userInfoEntity = OverallData.getUserInfo();
    }

    @Override
    public void requestData(Object... params) {
        ErrorTopicListReqEntity errorTopicListReqEntity = (ErrorTopicListReqEntity) params[0];

        // Page 1 starts a fresh list; any other page index appends to what is already loaded.
        if (errorTopicListReqEntity.getPageIndex() == 1) {
            adapterEntity.clear();
        }
        // Page size and userId are written onto the caller's own request object, overriding
        // whatever it held.
        errorTopicListReqEntity.setPageSize(10);
        errorTopicListReqEntity.setUserId(userInfoEntity.getUserId());
        dataModel.getData("errorQuestion/list", errorTopicListReqEntity, ErrorTopicListRepEntity.class);

    }

    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        // The command is not checked, so every reply is treated as an error-question list.
        dataEntity = (ErrorTopicListRepEntity) data;
        if (dataEntity != null && dataEntity.getQuestionList() != null) {
            adapterEntity.addAll(dataEntity.getQuestionList());
            getAdapterData(adapterEntity);
        }
    }
}
