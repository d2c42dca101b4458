/*
 * Loads the teacher's full homework list page by page for a statistics view. requestData takes the
 * request object and the page index separately, clearing the list on page 1. succeed appends each
 * page's homeworkList and pushes the whole list to the adapter.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

/**
 * 老师所有作业列表 Presenter
 *
 */
public class WorkStatisticsPresenter extends BasePresenter<WorkEntity, Object> {

    public WorkStatisticsPresenter(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void requestData(Object... params) {
        // params[1] must be a boxed Integer page index; a null or a different type makes this cast
        // throw.
        if ((int) params[1] == 1) {
            adapterEntity.clear();
        }
        // params[0] is sent as-is, so the caller must already have set the page index in it.
        dataModel.getData("homework/teacherAll", params[0], WorkEntity.class);
    }


    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        if (command.equals("homework/teacherAll")) {
            dataEntity = ((WorkEntity) data);
            // A null reply or a null homeworkList leaves the list unchanged and skips the adapter
            // refresh.
            if (dataEntity != null && dataEntity.getHomeworkList() != null) {
                adapterEntity.addAll(dataEntity.getHomeworkList());
                getAdapterData(adapterEntity);
            }
        }
    }
}
