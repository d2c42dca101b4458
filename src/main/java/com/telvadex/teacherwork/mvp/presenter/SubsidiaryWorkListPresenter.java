/*
 * Lists the teacher's reference-book homework for a fragment. Each request first empties the
 * adapter list, and succeed then appends the returned items and sends the list to the view with
 * code 2.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class SubsidiaryWorkListPresenter extends BasePresenter<Object, WorkEntity.ResDataBean> {

    public SubsidiaryWorkListPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... requestParams) {
        //先清掉之前的数据
        adapterEntity.clear();
        WorkListReqEntity workListReqEntity = (WorkListReqEntity) requestParams[0];
        dataModel.getData("homeworkAssign/teacherReferenceBookHomework", workListReqEntity, WorkEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity resultData, Object dataObj) {
        if (url.equals("homeworkAssign/teacherReferenceBookHomework")) {
            WorkEntity workEntity = (WorkEntity) dataObj;
            // A null reply or a null list leaves the list empty, since requestData already cleared
            // it, and nothing is sent to the view.
            if (workEntity == null || workEntity.getResData() == null) {
                return;
            }
            adapterEntity.addAll(workEntity.getResData());
            refreshUI(2, adapterEntity);
        }
    }
}
