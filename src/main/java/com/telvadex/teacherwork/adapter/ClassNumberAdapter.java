/*
 * Lists ClassListBean entries as selectable classes, showing a selected or unselected icon and
 * name color from each item's isSelect() flag. Selection lives in the data items, so a change must
 * be written to the item and the row rebound before it shows.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ClassNumberItemBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class ClassNumberAdapter extends BaseRecyclerViewAdapter<UserInfoEntity.GradeClassListBean.ClassListBean, ClassNumberItemBinding> {
    public ClassNumberAdapter(BaseActivity mActivity, List<UserInfoEntity.GradeClassListBean.ClassListBean> mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ClassNumberItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // item's selection look.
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
        return createViewBinding(R.layout.class_number_item);
    }
}
