/*
 * Presents all of the teacher's homework as a paged list, and separately fetches the exam homework
 * list. requestData clears the list on page 1 and requests the teacher's homework; succeed appends
 * homeworkList and refreshes the adapter. logicMethod with type 1 requests exam homework, and that
 * reply bypasses the adapter list and goes to refreshUI as type 1.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.utils.LogUtils;

/**
 * 老师所有作业列表
 *
 */
public class WorkPresenter extends BasePresenter<Object, WorkItemEntity> {

    public WorkPresenter(BaseFragment fragment) {
        super(fragment);
        // Logs the adapter list reference at construction; the message reads "initialised twice",
        // which helps spot a second instance being created.
        LogUtils.i("初始化2次",adapterEntity+"");
    }

    @Override
    public void requestData(Object... params) {
        WorkListReqEntity workListReqEntity = (WorkListReqEntity) params[0];
        // Page 1 resets the accumulated list, while later pages are appended in succeed.
        if (workListReqEntity.getPageIndex() == 1) {
            adapterEntity.clear();
        }
        dataModel.getData("homework/teacherAll", workListReqEntity, WorkEntity.class);
    }

    @Override
    public void logicMethod(int type, Object... params) {
        // Only type 1 is handled; any other type does nothing.
        if (type == 1) {
            dataModel.getData("homeworkAssign/examHomework", params[0], ExamRepEntity.class);
        }
    }

    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        // Replies are routed by the command string, so each branch must match its request path
        // exactly.
        if (command.equals("homework/teacherAll")) {
            WorkEntity workEntity = (WorkEntity) data;
            if (workEntity != null && workEntity.getHomeworkList() != null) {
                adapterEntity.addAll(workEntity.getHomeworkList());
                getAdapterData(adapterEntity);
            }
        } else if (command.equals("homeworkAssign/examHomework")) {
            ExamRepEntity examWorkData= ((ExamRepEntity) data);
            // The exam list is passed whole to refreshUI and is never merged into adapterEntity,
            // so the paged homework list stays untouched.
            if (examWorkData != null && examWorkData.getHomeworkList()!=null){
                refreshUI(1, examWorkData.getHomeworkList());
            }

        }
    }


}
