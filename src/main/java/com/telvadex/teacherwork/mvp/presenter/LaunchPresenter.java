/*
 * Checks on startup whether the stored login is still valid: the constructor posts this presenter
 * on OverallData.hd to run after 1000 ms, run calls requestData, and the reply leads to refreshUI
 * type 1 when the saved user has a phone and token, or type 2 on an HTTP error.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

public class LaunchPresenter extends BasePresenter implements Runnable {
    public LaunchPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        OverallData.hd.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("user/verifyLoginStatus", BaseEntity.class);
    }



    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        LogUtils.i("token正确", url);
        // A success with no saved user, phone or token triggers no UI update.
        if (OverallData.getUserInfo() != null) {
            if (OverallData.getUserInfo().getUserTelephone() != null && OverallData.getUserInfo().getToken() != null) {
                refreshUI(1, "");
            }
        }
    }

    @Override
    public void getHttpError(String httpErrorCode, String httpErrorMessage) {
        super.getHttpError(httpErrorCode, httpErrorMessage);
        refreshUI(2, "");
    }
}
