/*
 * Changes the user's password: requestData keeps the ChangePswReqEntity in dataEntity and posts it
 * to user/modifyPassword, and on success the new password is written into the global user info,
 * the server message is toasted, open activities are finished through finishArr and the login
 * screen is started.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ChangePswReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.overall.OverallData;

public class ModifyPasswordPresenter extends BasePresenter<ChangePswReqEntity, Object> {

    public ModifyPasswordPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        dataEntity = (ChangePswReqEntity) objects[0];
        dataModel.getData("user/modifyPassword", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("user/modifyPassword")) {
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            // dataEntity must still be the request that was sent, since its new password is what
            // gets saved; OverallData must hold a user.
            userInfoEntity.setUserPsw(dataEntity.getUserNewPassword());
            OverallData.setUserInfo(userInfoEntity);
            Toast.makeText(currentActivity, "" + baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            currentActivity.finishArr();
            Intent intent = new Intent(currentActivity, LogInActivity.class);
            currentActivity.startActivity(intent);
        }
    }
}
