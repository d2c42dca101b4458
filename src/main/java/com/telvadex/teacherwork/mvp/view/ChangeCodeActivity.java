package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityChangeCodeBinding;
import com.telvadex.teacherwork.entity.ModificationReqEntity;
import com.telvadex.teacherwork.mvp.presenter.ChangeCodePresenter;

/**
 * Change of the bound phone number, step 2. ChangeCodePresenter sends a code to the current account
 * when this opens; the typed code then changes the number to the extra "phone".
 */
public class ChangeCodeActivity extends BaseActivity<ModificationReqEntity, Object, ActivityChangeCodeBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换手机号");
        basePresenter = new ChangeCodePresenter(this);
        setOnViewClick(binding.layoutConfirm);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_confirm) {
            basePresenter.requestData(binding.logInlayoutViewCode.getText());
        }
    }

    @Override
    public void refreshUI(int type, ModificationReqEntity dataEntity) {
        super.refreshUI(type, dataEntity);
        // Type 1: the number was changed. The completion screen takes this one's place.
        if (type == 1) {
            Intent intent = new Intent(this, ChangeCompleteActivity.class);
            intent.putExtra("phone", dataEntity.getUserNewTelephone());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getHttpError(String type, String errorText) {
        super.getHttpError(type, errorText);
        // A refused code or send shows the server's message.
        if (!TextUtils.isEmpty(errorText)) {
            toastShow(errorText);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_code;
    }
}
