/*
 * Entry screen that routes to the main or login screen. On first launch it shows ProtocolDialog.
 * Confirming it stores a flag and creates LaunchPresenter; later launches create the presenter at
 * once. refreshUI type 1 opens MainActivity and type 2 opens LogInActivity, and every refreshUI
 * call finishes this screen.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityLaunchBinding;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.mvp.presenter.LaunchPresenter;
import com.telvadex.teacherwork.utils.SharedPreferencesUtil;
import com.telvadex.teacherwork.view.ProtocolDialog;

public class LaunchActivity extends BaseActivity<Object, Object, ActivityLaunchBinding> implements DialogConfirmInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When Android only brings an existing task to the front, this extra launch instance
        // closes itself so it does not sit on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }

    }


    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        //第一次进入app
        String state = SharedPreferencesUtil.getStringData(getPackageName() + "login", "");
        if (TextUtils.isEmpty(state)) {
            new ProtocolDialog().show(this, this);
        } else {
            basePresenter = new LaunchPresenter(this);

        }
    }

    @Override
    public void refreshUI(int type, Object o) {
        super.refreshUI(type, o);
        if (type == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (type == 2) {
            startActivity(new Intent(this, LogInActivity.class));
        }

        // finish runs for every type, including unknown ones, so the launch screen never stays in
        // the back stack.
        finish();
    }

    @Override
    public void confirm(String str) {
        // Saving the flag first means a later launch skips the dialog even if this one ends early.
        SharedPreferencesUtil.saveStringData(getPackageName() + "login", "true");
        basePresenter = new LaunchPresenter(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }
}
