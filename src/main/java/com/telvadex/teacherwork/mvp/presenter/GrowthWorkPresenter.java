/*
 * Loads the teacher's full homework list for a fragment: requestData empties adapterEntity before
 * fetching homework/teacherAll, and succeed appends the returned homeworkList and passes the same
 * list to getAdapterData.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.SelectWorkRepEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class GrowthWorkPresenter extends BasePresenter<WorkEntity, WorkItemEntity> {
    private SelectWorkRepEntity.ResDataBean resDataBean;

    public GrowthWorkPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... objects) {
        // Clearing on every request means each load replaces the list rather than adding to it;
        // until the reply arrives the list stays empty.
        adapterEntity.clear();
        dataModel.getData("homework/teacherAll", objects[0], WorkEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("homework/teacherAll")) {
            dataEntity = (WorkEntity) o;
            if (dataEntity != null) {
                if (dataEntity.getHomeworkList() != null) {
                    adapterEntity.addAll(dataEntity.getHomeworkList());
                    getAdapterData(adapterEntity);
                }
            }
        }
    }
}
