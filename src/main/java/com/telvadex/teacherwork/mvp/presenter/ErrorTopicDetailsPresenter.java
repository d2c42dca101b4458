/*
 * On construction, reads the "data" extra from the activity's intent as an
 * ErrorTopicItemChildEntity, stores it in dataEntity and passes it to the UI under code 1.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class ErrorTopicDetailsPresenter extends BasePresenter<ErrorTopicItemChildEntity,Object> {
    public ErrorTopicDetailsPresenter(BaseActivity context) {
        super(context);
        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        // An extra of another type causes a ClassCastException here. A missing extra passes null
        // to the UI.
        dataEntity = (ErrorTopicItemChildEntity) currentActivity.getIntent().getSerializableExtra("data");
        refreshUI(1,dataEntity);
    }

    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {

    }
}
