/*
 * Requests a teacher's homework overview statistics and passes the raw reply to the view.
 * requestData sends the caller's request object unchanged. succeed forwards only the reply whose
 * command matches that path.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherRepEntity;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class SynopsisPresenter extends BasePresenter<Object, Object> {
    private DataAnalyseTeacherReqEntity dataAnalyseTeacherReqEntity;

    public SynopsisPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... params) {
        // params[0] must be a DataAnalyseTeacherReqEntity, or this cast throws before any request
        // is sent.
        dataAnalyseTeacherReqEntity = ((DataAnalyseTeacherReqEntity) params[0]);
        dataModel.getData("dataAnalyse/overviewByHomeworkForTeacher", params[0], DataAnalyseTeacherRepEntity.class);
    }

    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        if (command.equals("dataAnalyse/overviewByHomeworkForTeacher")) {
            // The reply goes to refreshUI as type 1 without a null check or cast.
            refreshUI(1, data);
        }

    }
}
