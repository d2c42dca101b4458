/*
 * Shows saved error-topic images stacked into pages about one screen tall, and saves each page as
 * a JPEG. getAdapterData inflates one item per record at the record's stored height, loads the
 * image with Glide, and packs the items into LinearLayout pages inside layoutImages. The download
 * click renders each page child to a bitmap and writes it to OverallData.errorTopicDownLoadPath.
 * It then rebuilds the pages from the inherited adapterData. The clear click drops the pages and
 * has the presenter delete the records.
 */
package com.telvadex.teacherwork.mvp.view;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityErrorTopicDownLoadBinding;
import com.telvadex.teacherwork.entity.realm.ErrorDownLoadRealm;
import com.telvadex.teacherwork.mvp.presenter.ErrorTopicDownLoadPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.BitmapUtil;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.ScreenUtils;
import com.telvadex.teacherwork.view.HintDialogView;

import java.util.List;

public class ErrorTopicDownLoadActivity extends BaseActivity<Object, ErrorDownLoadRealm, ActivityErrorTopicDownLoadBinding> {

    private ErrorTopicDownLoadPresenter presenter;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("错题下载");
        mTitle_bar.setRight_tv("清空");
        ScreenUtils.initScreen(this);
        setOnViewClick(binding.tvDownLoad, mTitle_bar.getRight_tv());
        presenter = new ErrorTopicDownLoadPresenter(this);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_downLoad) {
            // With no pages there is nothing to render, so the button does nothing.
            if (binding.layoutImages.getChildCount() > 0) {
                for (int i = 0; i < binding.layoutImages.getChildCount(); i++) {
                    // Each child of layoutImages is one page, so this writes one file per page,
                    // named by the current millisecond and the page index.
                    Bitmap mBitmap = BitmapUtil.viewChangeBitmap(binding.layoutImages.getChildAt(i));
                    BitmapUtil.saveBitmap(mBitmap, OverallData.errorTopicDownLoadPath, System.currentTimeMillis() + "_" + i + ".jpg");
                }
                // The pages are removed and rebuilt from the same list, so the images stay on
                // screen after saving.
                binding.layoutImages.removeAllViews();
                getAdapterData(adapterData);
                HintDialogView hintDialogView = new HintDialogView(this, null, "文件存放在手机存储的 error_topic_download/ 目录下。", false);
            }

        } else if (view.getId() == R.id.right_tv) {
            // The views are cleared here first; the stored records are removed by the presenter
            // afterwards.
            binding.layoutImages.removeAllViews();
            presenter.deleteErrorTopic();
        }
    }

    @Override
    public void getAdapterData(List<ErrorDownLoadRealm> adapterData) {
        // A null list leaves the current pages as they are and skips the base handling.
        if (adapterData == null) {
            return;
        }
        super.getAdapterData(adapterData);
        // Each page is a fresh inflated LinearLayout that receives item views until it is full.
        LinearLayout layoutInflater = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.create_view_layout, null);
        int height = 0;
        for (int i = 0; i < adapterData.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.error_topic_item_image, null);
            ImageView imageView = view.findViewById(R.id.iv_1);
            // The item height comes from the record, so the page height is known before Glide has
            // loaded anything.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = adapterData.get(i).getHeight();
            imageView.setLayoutParams(layoutParams);
            GlideUtil.loadPhotoImage(this, imageView, adapterData.get(i).getPath());

            // The check uses the height gathered before this item is added, so a page can go past
            // the screen by up to one item. With a 2000 px screen and four 800 px items, pages get
            // 3 items (2400 px) and 1 item.
            if (height <= ScreenUtils.getScreenH()) {
                layoutInflater.addView(view);
                height += adapterData.get(i).getHeight();
            } else {
                binding.layoutImages.addView(layoutInflater);
                layoutInflater = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.create_view_layout, null);
                // the current image starts the next page
                layoutInflater.addView(view);
                height = adapterData.get(i).getHeight();
            }
        }
        // The last page is added even when it is empty, so an empty list still yields one child
        // page.
        binding.layoutImages.addView(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_topic_down_load;
    }
}
