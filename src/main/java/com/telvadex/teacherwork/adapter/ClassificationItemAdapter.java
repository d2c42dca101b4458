/*
 * Lists second-level items of a compound homework, binding each ResDataBean and tinting the row
 * background by its isSelect() flag. The highlight is redrawn only on bind, so the item must be
 * rebound after its flag changes.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ClassificationItemBinding;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

/**
 * 复合作业二级Item
 */

public class ClassificationItemAdapter extends BaseRecyclerViewAdapter<SubsidiaryWorkItemRepEntity.ResDataBean, ClassificationItemBinding> {
    public ClassificationItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ClassificationItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Selected rows get color_EBF1FF and all others white; setting white explicitly clears the
        // highlight on recycled rows.
        if (mDatas.get(position).isSelect()) {
            binding.layout.setBackgroundResource(R.color.color_EBF1FF);
        } else {
            binding.layout.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.classification_item);
    }
}
