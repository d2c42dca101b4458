/*
 * Drives the password-reset screen: logicMethod type 1 asks a SendCodePresenter held in a field to
 * send a code, requestData posts the reset form to user/forgetPassword, and the result is shown as
 * a toast of the server message, with refreshUI type 2 following only a success.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class ForgetPswPresenter extends BasePresenter<Object, Object> {
    private final BasePresenter basePresenter = new SendCodePresenter(currentActivity);

    public ForgetPswPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getData("user/forgetPassword", objects[0], BaseEntity.class);

    }

    @Override
    public void logicMethod(int type, Object... objects) {
        if (type == 1) {
            basePresenter.requestData(objects[0]);
        }
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        // Concatenating with an empty string makes a null message show as the text null instead of
        // throwing.
        Toast.makeText(currentActivity, "" + baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
        refreshUI(2, "");
    }

    @Override
    public void getHttpError(String errcode, String message) {
        Toast.makeText(currentActivity, "" + message, Toast.LENGTH_SHORT).show();
    }
}
