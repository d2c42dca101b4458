/*
 * Lets the signed-in user change their password. Each tap on the confirm layout builds a
 * ChangePswReqEntity from the two password fields and sends it to ModifyPasswordPresenter.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityModifyPasswordBinding;
import com.telvadex.teacherwork.entity.ChangePswReqEntity;
import com.telvadex.teacherwork.mvp.presenter.ModifyPasswordPresenter;
import com.telvadex.teacherwork.overall.OverallData;

public class ModifyPasswordActivity extends BaseActivity<ChangePswReqEntity, Object, ActivityModifyPasswordBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("修改密码");
        basePresenter = new ModifyPasswordPresenter(this);
        setOnViewClick(binding.layoutConfirm);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_confirm) {
            // A new entity is built on every tap and kept in dataEntity. The user id comes from
            // OverallData's stored user info, and the fields are sent as typed, with no checks in
            // this class.
            dataEntity = new ChangePswReqEntity();
            dataEntity.setUserId(OverallData.getUserInfo().getUserId());
            dataEntity.setUserPassword(binding.logInlayoutViewPsw1.getText());
            dataEntity.setUserNewPassword(binding.logInlayoutViewPsw2.getText());
            basePresenter.requestData(dataEntity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }
}
