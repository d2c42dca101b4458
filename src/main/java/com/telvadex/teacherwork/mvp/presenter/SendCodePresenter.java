/*
 * Sends a verification-code request to user/sendCode and shows either the server's message or the
 * HTTP error text as a short toast on the owning activity.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.VerificationCodeEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

/**
 * 发送验证码
 */
public class SendCodePresenter extends BasePresenter<VerificationCodeEntity, Object> {

    public SendCodePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... requestParams) {
        // The caller's entity is kept as the presenter's data entity as well as being sent.
        dataEntity = (VerificationCodeEntity) requestParams[0];
        dataModel.getData("user/sendCode", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String url, final BaseEntity resultData, Object dataObj) {
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // passing null to the toast.
        Toast.makeText(currentActivity, resultData.getResMessage() + "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getHttpError(String url, String httpErrorMessage) {
        Toast.makeText(currentActivity, httpErrorMessage + "", Toast.LENGTH_SHORT).show();
    }
}
