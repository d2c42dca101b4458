package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityChangePhoneBinding;

/**
 * Change of the bound phone number, step 1: the new number is entered here and handed to
 * ChangeCodeActivity as the extra "phone".
 */
public class ChangePhoneActivity extends BaseActivity<Object, Object, ActivityChangePhoneBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换手机号");
        setOnViewClick(binding.layoutNext);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_next) {
            if (!TextUtils.isEmpty(binding.logInlayoutViewPhone.getText())) {
                Intent intent = new Intent(this, ChangeCodeActivity.class);
                intent.putExtra("phone", binding.logInlayoutViewPhone.getText());
                startActivity(intent);
                // This screen closes, so the finish button of the last step returns to the
                // settings.
                finish();
            } else {
                toastShow("请输入手机号");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
