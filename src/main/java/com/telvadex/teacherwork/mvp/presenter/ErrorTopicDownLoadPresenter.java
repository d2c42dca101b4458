/*
 * On construction, loads every ErrorDownLoadRealm record from the local database into
 * adapterEntity and passes them to getAdapterData when there is at least one. deleteErrorTopic
 * removes all records of that type.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.realm.ErrorDownLoadRealm;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class ErrorTopicDownLoadPresenter extends BasePresenter<Object,ErrorDownLoadRealm>{

    public ErrorTopicDownLoadPresenter(BaseActivity context) {
        super(context);
        // The size check needs getQueryData to return a list, not null.
        adapterEntity = dataBaseUtil.getQueryData(ErrorDownLoadRealm.class);
        if(adapterEntity.size()>0){
            getAdapterData(adapterEntity);
        }
    }

    @Override
    public void requestData(Object... objects) {

    }
    public void deleteErrorTopic(){
        dataBaseUtil.deleteAllData(ErrorDownLoadRealm.class,null);
    }
    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {

    }
}
