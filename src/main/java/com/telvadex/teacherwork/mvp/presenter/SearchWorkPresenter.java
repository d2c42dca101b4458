/*
 * Pages through the teacher's homework for a search screen: requestData sends a WorkListReqEntity
 * to homework/teacherAll and succeed appends the returned homeworkList to adapterEntity before
 * calling getAdapterData.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class SearchWorkPresenter extends BasePresenter<WorkEntity, WorkItemEntity> {
    public SearchWorkPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        WorkListReqEntity reqEntity = (WorkListReqEntity) objects[0];
        // Page 1 starts a new result set, so the list is cleared; for later pages, e.g. page 2,
        // results are appended to what page 1 loaded.
        if (reqEntity.getPageIndex() == 1) {
            adapterEntity.clear();
        }
        dataModel.getData("homework/teacherAll", reqEntity, WorkEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("homework/teacherAll")) {
            dataEntity = (WorkEntity) o;
            if (dataEntity != null) {
                if (dataEntity.getHomeworkList() != null) {
                    adapterEntity.addAll(dataEntity.getHomeworkList());
                    if (adapterEntity != null) {
                        getAdapterData(adapterEntity);
                    }
                }
            }
        }
    }
}
