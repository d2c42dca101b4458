/*
 * Loads the teacher's reference-book homework list with duplicates removed, as the request path
 * names it, and hands it to the adapter. requestData builds a fixed request for the logged-in user
 * and empties the list first. succeed then refills the list from the reply that matches the same
 * path, so each call replaces the previous contents.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;

/**
 * 老师教辅作业列表（去重） Presenter
 *
 */
public class SubsidiaryWorkStatistics2FragmentPresenter extends BasePresenter<WorkEntity, Object> {

    public SubsidiaryWorkStatistics2FragmentPresenter(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void requestData(Object... params) {
        WorkListReqEntity workListReqEntity = new WorkListReqEntity();
        // The class and grade filters are fixed at -1 on every call, and any params passed in are
        // ignored.
        workListReqEntity.setClassId(-1);
        workListReqEntity.setGradeId(-1);
        workListReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        // The list is cleared before every request, so there is no paging: a reply always rebuilds
        // the whole list.
        adapterEntity.clear();
        dataModel.getData("homeworkAssign/teacherDistinctReferenceBookHomework", workListReqEntity, WorkEntity.class);
    }


    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        if (command.equals("homeworkAssign/teacherDistinctReferenceBookHomework")) {
            dataEntity = (WorkEntity) data;
            // A null resData leaves the just-cleared list empty and skips getAdapterData, so the
            // adapter is not told about the change.
            if (dataEntity.getResData() != null) {
                adapterEntity.addAll(dataEntity.getResData());
                getAdapterData(adapterEntity);
            }
        }
    }
}
