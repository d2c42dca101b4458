/*
 * Fetches the teacher's reference-book categories for one homework and pushes the result to the
 * view with code 1. The activity constructor starts the request itself, using the homework in the
 * intent extra "data" and the logged-in user id. The fragment constructor leaves the request to
 * the caller.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.HashMap;
import java.util.Map;

public class SubsidiaryWorkItemPresenter extends BasePresenter<SubsidiaryWorkItemRepEntity, SubsidiaryWorkItemRepEntity.ResDataBean> {

    public SubsidiaryWorkItemPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public SubsidiaryWorkItemPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        WorkEntity.ResDataBean workBean = (WorkEntity.ResDataBean) currentActivity.getIntent().getSerializableExtra("data");
        if (workBean != null) {
            // If the intent carries no homework, nothing is requested and the view never gets code
            // 1.
            requestData(workBean.getHomeworkId(), OverallData.getUserInfo().getUserId());
        }
    }

    @Override
    public void requestData(Object... requestParams) {
        Map<String, Integer> map = new HashMap<>();
        // Both parameters must be boxed Integers, in the order homework id then user id.
        map.put("homeworkId", (int) requestParams[0]);
        map.put("userId", (int) requestParams[1]);
        dataModel.getData("homework/teacherReferenceBookCategory", map, SubsidiaryWorkItemRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity resultData, Object dataObj) {
        // Every reply is treated as the category response, because the URL is not checked.
        dataEntity = (SubsidiaryWorkItemRepEntity) dataObj;
        refreshUI(1, dataEntity);
    }
}
