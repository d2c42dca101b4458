/*
 * Runs the login screen: it hides the title bar, wires the clickable views, installs a
 * LoginPresenter and starts a version check. A tap on the login layout checks that the account and
 * second input field are non-empty and the checkbox is ticked, then calls onSuccess, which builds
 * a LoginReqEntity and hands it to the presenter as logicMethod(2, ...). The answer comes back
 * through refreshUI with the same code 2, and MainActivity opens when dataEntity is non-null at
 * that point. Request errors arrive in getHttpError, which shows only short messages.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityLogInBinding;
import com.telvadex.teacherwork.entity.LoginReqEntity;
import com.telvadex.teacherwork.mvp.presenter.AppUpVersionPresenter;
import com.telvadex.teacherwork.mvp.presenter.LoginPresenter;
import com.telvadex.teacherwork.utils.PermissionsManager;
import com.telvadex.teacherwork.utils.StringUtil;

public class LogInActivity extends BaseActivity<Object, Object, ActivityLogInBinding> implements PermissionsManager.CheckCallBack {

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        binding.logInlayoutViewPsw.setOnClick(this, binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutLogIn, binding.tvForgetPsw, binding.tvService, binding.tvPolicy);
        // basePresenter must be set here, before any click, because onSuccess sends the login
        // request through it.
        basePresenter = new LoginPresenter(this);
        //更新
        AppUpVersionPresenter appUpVersionPresenter = new AppUpVersionPresenter(this);
        appUpVersionPresenter.requestData();

        binding.tvLoginTip.setText("欢迎登录，");

    }

    @Override
    public void refreshUI(int what, Object dataObject) {
        super.refreshUI(what, dataObject);
        // Code 2 matches the one passed to logicMethod in onSuccess, so this branch handles the
        // login reply; finish() removes this screen so back does not return to it.
        if (what == 2) {
            if(dataEntity!=null){
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.layout_logIn) {
            // The checks run in order and stop at the first failure, so only one toast shows per
            // tap.
            if (TextUtils.isEmpty(binding.logInlayoutViewUser.getText())){
                Toast.makeText(app,"请输入账号",Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(binding.logInlayoutViewPsw.getText())){
                Toast.makeText(app,"请输入验证码",Toast.LENGTH_SHORT).show();
            }else if (!binding.checkbox.isChecked()){
                Toast.makeText(app,"请同意服务协议和隐私政策",Toast.LENGTH_SHORT).show();
            }else {
                // onSuccess is called directly with the permission name instead of going through
                // PermissionsManager, so the request is built at once with no permission prompt.
                onSuccess("android.permission.READ_PHONE_STATE");
            }
        } else if (v.getId() == R.id.tv_service) {
            //服务协议
            startActivity(new Intent(this, ServiceActivity.class));

        } else if (v.getId() == R.id.tv_forget_psw) {
            startActivity(new Intent(this, ForgetPswActivity.class));
        } else if (v.getId() == R.id.tv_policy) {
            //隐私政策
            startActivity(new Intent(this, PolicyActivity.class));
        }
    }

    @Override
    public void onSuccess(String permission) {
        // Only this exact permission name builds a request; any other name passed in does nothing.
        if (permission.equals("android.permission.READ_PHONE_STATE")) {
            LoginReqEntity entity = new LoginReqEntity();
            entity.setAppVersion(StringUtil.getVersionName(this));
            entity.setDeviceModel(StringUtil.getMODEL());
            entity.setDeviceUniqueNo(StringUtil.getDeviceId(this));
            entity.setUserPassword(binding.logInlayoutViewPsw.getText());
            entity.setLoginWay(3);
            entity.setUserLoginSource(2);
            entity.setUserAccount(binding.logInlayoutViewUser.getText());
            basePresenter.logicMethod(2, entity);
        }
    }

    @Override
    public void onError(String permission) {
        // A failed permission check is forwarded to onSuccess, so login goes ahead whether or not
        // the permission was granted.
        onSuccess(permission);
    }

    @Override
    public void getHttpError(String s, String s1) {
        super.getHttpError(s, s1);
        // Empty messages are dropped. Messages of 50 characters or more are also not shown: a
        // 49-character message is toasted, a 50-character one is not.
        if (TextUtils.isEmpty(s1)){
            return;
        }
        if (s1.length()<50){
            toastShow(s1);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in;
    }
}
