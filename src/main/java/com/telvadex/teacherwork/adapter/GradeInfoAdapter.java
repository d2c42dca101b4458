/*
 * Lists the classes of a grade as RecyclerView rows, each marked selected or not. The row list,
 * hosting activity and click listener are handed to BaseRecyclerViewAdapter, which asks
 * newCreateViewHolder for the row layout and calls bindingItemViewModel for each position. The
 * selected look comes only from each item's isSelect flag, so callers change the highlight by
 * toggling that flag and refreshing the row.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.GradeInfoItemLayoutBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class GradeInfoAdapter extends BaseRecyclerViewAdapter<UserInfoEntity.GradeClassListBean.ClassListBean, GradeInfoItemLayoutBinding> {
    public GradeInfoAdapter(BaseActivity mActivity, List<UserInfoEntity.GradeClassListBean.ClassListBean> mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(GradeInfoItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Both branches set the icon and the text color, so a reused row never keeps the look of
        // the item it showed before.
        if (mDatas.get(position).isSelect()) {
            binding.ivSelect.setImageResource(R.mipmap.select_class_image);
            binding.tvClassName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_4180FF));
        } else {
            binding.ivSelect.setImageResource(R.mipmap.select_class_image_no);

            binding.tvClassName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_2e2e2e));
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.grade_info_item_layout);
    }
}
