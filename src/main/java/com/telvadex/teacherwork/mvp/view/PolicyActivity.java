/*
 * Shows the teacher-side privacy policy: initData sets the title bar text and loads the policy
 * page into the layout's WebView.
 */
package com.telvadex.teacherwork.mvp.view;

import android.webkit.WebView;

import com.telvadex.teacherwork.R;

public class PolicyActivity extends BaseActivity {


    @Override
    public void initData() {
        mTitle_bar.setCentreText("智笔数字课堂教师端隐私政策");
        ((WebView)findViewById(R.id.wv_web)).loadUrl("https://docs.example/policy/teacher_privacy_policy.htm");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_web;
    }
}
