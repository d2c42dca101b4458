/*
 * Loads the student list for a fragment and feeds it to the adapter path: requestData sends the
 * caller's StudentListReqEntity to user/students, and succeed keeps the whole response in
 * dataEntity and passes its resData to getAdapterData.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentListReqEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class ErrorTopicPresenter extends BasePresenter<StudentListRepEntity, StudentListRepEntity.ResDataBean> {

    public ErrorTopicPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... objects) {
        StudentListReqEntity reqEntity = (StudentListReqEntity) objects[0];
        dataModel.getData("user/students", reqEntity, StudentListRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        dataEntity = (StudentListRepEntity) o;
        // A response without resData leaves adapterEntity as it was and calls nothing.
        if (dataEntity.getResData() != null) {
            adapterEntity = dataEntity.getResData();
            getAdapterData(adapterEntity);
        }
    }
}
