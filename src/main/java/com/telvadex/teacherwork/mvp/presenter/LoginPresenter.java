/*
 * Handles teacher login and verification codes. logicMethod type 1 stores the
 * VerificationCodeEntity and sends it to user/sendCode, type 2 logs in through requestData;
 * succeed branches on URL, and a login reply is completed with the account and password from the
 * request, saved as the global user and passed to refreshUI type 2.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.LoginReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.VerificationCodeEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.HintDialogView;

public class LoginPresenter extends BasePresenter<UserInfoEntity, Object> {
    private VerificationCodeEntity verificationCodeEntity;
    private LoginReqEntity loginReqEntity;

    public LoginPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        // The request is kept because succeed copies its account and password into the response,
        // so a login reply must follow a requestData call on this instance.
        loginReqEntity = (LoginReqEntity) objects[0];
        dataModel.getData("user/teacherLogin", loginReqEntity, UserInfoEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("user/sendCode")) {
            // verificationCodeEntity is the one stored by logicMethod type 1; send way 1 shows the
            // server message as a toast, any other way shows a dialog with a fixed text.
            if (verificationCodeEntity.getCodeSendWay() == 1) {
                Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            } else {
                new HintDialogView(currentActivity, null, "一封内容为\"登录验证码\"的邮件已发往你设置的登录邮箱，请您及时查收", false);
            }
        } else if (url.equals("user/teacherLogin")) {
            dataEntity = (UserInfoEntity) o;
            dataEntity.setUserAccount(loginReqEntity.getUserAccount());
            dataEntity.setUserPsw(loginReqEntity.getUserPassword());
            OverallData.setUserInfo(dataEntity);
            refreshUI(2, dataEntity);
        }
    }

    @Override
    public void logicMethod(int type, Object... objects) {
        if (type == 1) {
            verificationCodeEntity = (VerificationCodeEntity) objects[0];
            sendCode(verificationCodeEntity);
        } else if (type == 2) {
            // The array is passed on as the varargs array itself, so objects[0] is still the
            // LoginReqEntity.
            requestData(objects);
        }
    }

    //发送验证码
    public void sendCode(VerificationCodeEntity reqEntity) {
        dataModel.getData("user/sendCode", reqEntity, BaseEntity.class);
    }
}
