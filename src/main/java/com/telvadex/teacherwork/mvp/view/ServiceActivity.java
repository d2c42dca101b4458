/*
 * Shows the teacher-side service terms: initData sets the title bar text and loads the terms page
 * into the layout's WebView.
 */
package com.telvadex.teacherwork.mvp.view;

import android.webkit.WebView;

import com.telvadex.teacherwork.R;

public class ServiceActivity extends BaseActivity {


    @Override
    public void initData() {
        mTitle_bar.setCentreText("智笔数字课堂教师端服务条款");
        ((WebView)findViewById(R.id.wv_web)).loadUrl("https://docs.example/policy/teacher_service_agreement.htm");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_web;
    }
}
