/*
 * Replays pen strokes over a page image. initData installs a PlayPenPresenter, calls
 * logicMethod(1), loads the image from the "path" extra and, if asked, schedules a scale fit. The
 * presenter reads state through getUIData: code 1 for pageId, 2 for speed and 3 for isPlay. It
 * reports back through refreshUI: code 10012 draws a Bitmap on workView, code 2 marks the end of
 * the replay, and code 1 resets the play icon. The three speed buttons set speed to 1000, 500 or
 * 200, and back sends logicMethod(2) before the screen closes.
 */
package com.telvadex.teacherwork.mvp.view;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.databinding.ActivityPlayPenBinding;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.mvp.presenter.PlayPenPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.LogUtils;

public class PlayPenActivity extends BaseActivity<Object, MQDataEntity, ActivityPlayPenBinding> {

    /**
     * Starts true, so the first logicMethod(1) call from initData sees the playing state when it
     * reads code 3.
     */
    private boolean isPlay = true;
    private int pageId;
    private int speed = 1000;

    @Override
    public void initData() {
        int zoomType = getIntent().getIntExtra("zoomType", 0);

        mTitle_bar.setCentreText("作业");
        setOnViewClick(binding.tvBeisu1, binding.tvBeisu2, binding.tvBeisu3, binding.ivPlay);
        basePresenter = new PlayPenPresenter(this);
        basePresenter.logicMethod(1);
        loadImage();
        // zoomType comes from the intent and defaults to 0. Only 1 and 2 adjust the image; any
        // other value leaves it unscaled.
        if (zoomType == 1) {
            setScaleWorkView();
        } else if (zoomType == 2) {
            setScaleWorkView2();
        }
    }

    private void loadImage() {
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            GlideUtil.loadPhotoImage(this, binding.ivWork, path);
        }
    }

    @Override
    public void refreshUI(int what, Object dataObject) {
        super.refreshUI(what, dataObject);
        if (what == 1) {
            // This branch calls the presenter again with false and shows the play icon, but does
            // not change isPlay.
            basePresenter.logicMethod(1, false);
            binding.ivPlay.setImageResource(R.mipmap.play);
        } else if (what == 10012) {
            // The cast requires the presenter to send a Bitmap with code 10012.
            binding.workView.drawRealBitmap((Bitmap) dataObject);
        } else if (what == 2) {
            // The replay has ended, so the next tap on iv_play starts it again.
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.play);
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_beisu1) {
            binding.tvBeisu1.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            speed = 1000;
        } else if (v.getId() == R.id.tv_beisu2) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            speed = 500;
        } else if (v.getId() == R.id.tv_beisu3) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.white));
            speed = 200;
        } else if (v.getId() == R.id.iv_play) {
            // isPlay is flipped before the presenter is called, so logicMethod(1) reads the new
            // state through getUIData(3).
            isPlay = !isPlay;
            binding.ivPlay.setImageResource(isPlay ? R.mipmap.stop : R.mipmap.play);
            basePresenter.logicMethod(1);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, while the activity is still alive, and super then closes
        // the screen.
        basePresenter.logicMethod(2);
        super.onBackPressed();
    }

    /**
     * Codes other than 1, 2 and 3 fall through to the base class.
     */
    @Override
    public Object getUIData(int what, Object... params) {
        if (what == 1) {//id
            return pageId;
        } else if (what == 2) {//回放速度
            return speed;
        } else if (what == 3) {
            return isPlay;
        }
        return super.getUIData(what, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_pen;
    }

    private void setScaleWorkView() {
        // This is deferred through the view's own queue, which runs after the first layout,
        // because the pivots read measured sizes, which are zero before it.
        binding.ivWork.post(new Runnable() {
            @Override
            public void run() {
                // Logs the current page number under the tag "换页适配" before the range check.
                LogUtils.i("换页适配", ReadDataUtil.repetitionPage.getCurrentPage() + "");

                // Pages 1001 to 1021, both inclusive, are shrunk to about 0.848 wide and 0.851
                // high. For a view measured at 1000 by 800 px, the pivot lands at (650, 320), that
                // is 6.5/10 and 4/10 of each side. Other pages get scale 1 and a zero pivot, and
                // myLinearLayout gets offsets of -10 and 10 instead of 0 and 0.
                if (ReadDataUtil.repetitionPage.getCurrentPage() >= 1001 && ReadDataUtil.repetitionPage.getCurrentPage() <= 1021) {
                    float scaleY = 0.85051546391753F;
                    float scaleX = 0.84782608695652F;
                    binding.ivWork.setScaleX(scaleX);
                    binding.ivWork.setScaleY(scaleY);
                    binding.ivWork.setPivotX(binding.ivWork.getMeasuredWidth() / 10F * 6.5F);
                    binding.ivWork.setPivotY(binding.ivWork.getMeasuredHeight() / 10F * 4F);

                    binding.myLinearLayout.setUpX(0);
                    binding.myLinearLayout.setUpY(0);
                    binding.myLinearLayout.requestLayout();
                } else {
                    binding.ivWork.setScaleX(1.0f);
                    binding.ivWork.setScaleY(1.0f);
                    binding.ivWork.setPivotX(0.0f);
                    binding.ivWork.setPivotY(0.0f);

                    binding.myLinearLayout.setUpX(-10);
                    binding.myLinearLayout.setUpY(10);
                    binding.myLinearLayout.requestLayout();
                }
            }
        });
    }

    /**
     * Chooses the fit from OverallData.paperDirection and paperSizeType, posted on myLinearLayout
     * so its measured width is available when the code runs.
     */
    private void setScaleWorkView2() {
        binding.myLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                // With direction 2, the image shrinks to about 0.952 by 0.939, pivoting on the top
                // edge at the layout width divided by 3.3; a 990 px layout gives pivot x 300.
                // Otherwise only paper size type 5 is enlarged, to 1.05 by 1.03 from the top-left
                // corner, and every other type keeps its current scale.
                if (OverallData.paperDirection == 2) {
                    binding.ivWork.setScaleX(0.95238095238F);
                    binding.ivWork.setScaleY(0.93908629441F);

                    binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / 3.3F);
                    binding.ivWork.setPivotY(0.0f);
                } else {
                    if (OverallData.paperSizeType == 5) {
                        binding.ivWork.setScaleX(1.05F);
                        binding.ivWork.setScaleY(1.03f);
                        binding.ivWork.setPivotX(0.0f);
                        binding.ivWork.setPivotY(0.0f);
                    }
                }
            }
        });
    }

}
