/*
 * Changes the current user's mobile number after SMS verification. The constructor takes the new
 * number from the intent extra phone and at once requests a code for the current account.
 * requestData then submits the code the user entered, together with the old and new numbers. On
 * success the cached user info gets the new number, and the UI receives refreshUI(1, dataEntity).
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ModificationReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.VerificationCodeEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;

public class ChangeCodePresenter extends BasePresenter<ModificationReqEntity, Object> {

    private UserInfoEntity userInfoEntity;
    private String phone;

    public ChangeCodePresenter(BaseActivity baseActivity) {
        super(baseActivity);
        phone = currentActivity.getIntent().getStringExtra("phone");
        userInfoEntity = OverallData.getUserInfo();
        // Built and sent during construction, so opening the screen sends one code without a
        // separate call; OverallData.getUserInfo must not be null here.
        VerificationCodeEntity verificationCodeEntity = new VerificationCodeEntity();
        verificationCodeEntity.setCodeSendWay(1);
        verificationCodeEntity.setCodeSource(2);
        verificationCodeEntity.setCodeType(2);
        verificationCodeEntity.setUserAccount(userInfoEntity.getUserAccount());
        sendCode(verificationCodeEntity);
    }

    //发送验证码
    public void sendCode(VerificationCodeEntity verificationCodeEntity){
        dataModel.getData("user/sendCode",verificationCodeEntity,BaseEntity.class);
    }

    @Override
    public void requestData(Object... objects) {
        // objects[0] must be the entered code as a String; the rest of the request comes from
        // constructor state.
        dataEntity.setSmsCode((String) objects[0]);
        dataEntity.setUserNewTelephone(phone);
        dataEntity.setUserTelephone(userInfoEntity.getUserTelephone());
        dataEntity.setUserId(userInfoEntity.getUserId());
        dataModel.getData("user/modifyMob",dataEntity,BaseEntity.class);
    }

    @Override
    public void succeed(String URL, BaseEntity entity, Object objects) {
        switch (URL){
            case "user/sendCode":
                Toast.makeText(currentActivity,entity.getResMessage(),Toast.LENGTH_SHORT).show();
                break;
            case "user/modifyMob":
            case "user/modifyEmail":
                Toast.makeText(currentActivity,entity.getResMessage(),Toast.LENGTH_SHORT).show();
                // Reads, updates and writes back the stored user, so later screens see the new
                // number.
                UserInfoEntity info = OverallData.getUserInfo();
                info.setUserTelephone(dataEntity.getUserNewTelephone());
                OverallData.setUserInfo(info);
                refreshUI(1,dataEntity);
                break;
        }
    }
}
