/*
 * Password-reset screen with two steps. The first sends a verification code to the typed account.
 * The second submits the account, the code and the new password through ForgetPswPresenter. When
 * the presenter reports success as refreshUI type 2, the screen closes.
 */
package com.telvadex.teacherwork.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityForgetPswBinding;
import com.telvadex.teacherwork.entity.ForgetPasswordReqEntity;
import com.telvadex.teacherwork.entity.VerificationCodeEntity;
import com.telvadex.teacherwork.mvp.presenter.ForgetPswPresenter;

public class ForgetPswActivity extends BaseActivity<Object, Object, ActivityForgetPswBinding> {
    @Override
    public void initData() {
        // Clicks from the verification-code view come back to this activity's onViewClick; the
        // account view is passed along with them.
        binding.logInlayoutViewCode.setOnClick(this, binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutRegister);
        basePresenter = new ForgetPswPresenter(this);
        mTitle_bar.setCentreText("忘记密码");
        binding.layoutRegister.setText("确定");
    }

    @Override
    public void refreshUI(int type, Object o) {
        if (type == 2) {
            onBackPressed();
        }
    }

    @Override
    public void onViewClick(View view) {
        // tv_1 asks for a code and needs a non-empty account; otherwise it only shows a toast.
        if (view.getId() == R.id.tv_1) {
            if (!TextUtils.isEmpty(binding.logInlayoutViewUser.getText())) {
                VerificationCodeEntity verificationCodeEntity = new VerificationCodeEntity();
                verificationCodeEntity.setUserAccount(binding.logInlayoutViewUser.getText());
                verificationCodeEntity.setCodeType(6);
                // An account containing "@" is sent as way 2 and any other account as way 1. For
                // example, a phone-number account gives 1.
                verificationCodeEntity.setCodeSendWay(binding.logInlayoutViewUser.getText().contains("@") ? 2 : 1);
                verificationCodeEntity.setCodeSource(2);
                basePresenter.logicMethod(1, verificationCodeEntity);
            } else {
                Toast.makeText(app, "请输入账号", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.layout_register) {
            // The field texts go to the presenter as they stand. The same "@" rule sets the reset
            // way.
            ForgetPasswordReqEntity forgetPasswordReqEntity = new ForgetPasswordReqEntity();
            forgetPasswordReqEntity.setCode(binding.logInlayoutViewCode.getText());
            forgetPasswordReqEntity.setUserAccount(binding.logInlayoutViewUser.getText());
            forgetPasswordReqEntity.setUserForgetWay(binding.logInlayoutViewUser.getText().contains("@") ? 2 : 1);
            forgetPasswordReqEntity.setUserPassword(binding.logInlayoutViewPsw.getText());
            basePresenter.requestData(forgetPasswordReqEntity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }
}
