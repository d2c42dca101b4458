/*
 * Shows the image stored at the file path passed in the "path" extra under the title "截取错题".
 */
package com.telvadex.teacherwork.mvp.view;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityMistakesBinding;

import java.io.File;

public class MistakesActivity extends BaseActivity<Object, Object, ActivityMistakesBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("截取错题");

        // The image is decoded only when the path is non-empty and the file exists; otherwise the
        // image view is left as the layout defines it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("path")) && new File(getIntent().getStringExtra("path")).exists()) {
            binding.ivTest.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mistakes;
    }
}
