/*
 * Last screen of the number change: it shows the number it was given and has one button that
 * leaves the flow.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityChangeCompleteBinding;

/**
 * Change of the bound phone number, step 3: shows the new number from the extra "phone".
 */
public class ChangeCompleteActivity extends BaseActivity<Object, Object, ActivityChangeCompleteBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换手机号");
        // getStringExtra returns null when no "phone" extra came, and the text view then shows
        // nothing.
        binding.tvPhone.setText(getIntent().getStringExtra("phone"));
        setOnViewClick(binding.layoutComplete);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_complete) {
            // Steps 1 and 2 finished themselves, so going back returns to the screen that started
            // the change.
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_complete;
    }
}
