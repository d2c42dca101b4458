/*
 * A plain screen that only sets its title bar to the homework label over its layout.
 */
package com.telvadex.teacherwork.mvp.view;

import com.telvadex.teacherwork.R;

public class SourceWorkActivity extends BaseActivity {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("作业");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_source_work;
    }
}
