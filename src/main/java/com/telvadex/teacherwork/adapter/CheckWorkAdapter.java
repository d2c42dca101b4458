/*
 * Shows homework entries, binding each CheckWorkEntity and switching three status images from its
 * integer flags. Each flag is compared with 1, and both branches set visibility. Both are needed
 * because a recycled row keeps whatever visibility the previous item left.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.CheckWorkItemBinding;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

/**
 * 检查作业适配器
 */

public class CheckWorkAdapter extends BaseRecyclerViewAdapter<CheckWorkEntity, CheckWorkItemBinding> {
    public CheckWorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(CheckWorkItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // A correct state of 1 shows ivStatus; any other value, including 0, hides it.
        if (mDatas.get(position).getHomeworkCorrectState() == 1) {
            binding.ivStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivStatus.setVisibility(View.GONE);
        }
        // Exactly one of the two background images is visible: ivBackType1 for state 1 and
        // ivBackType2 for every other state.
        if (mDatas.get(position).getHomeworkState() == 1) {
            binding.ivBackType1.setVisibility(View.VISIBLE);
            binding.ivBackType2.setVisibility(View.GONE);
        } else {
            binding.ivBackType1.setVisibility(View.GONE);
            binding.ivBackType2.setVisibility(View.VISIBLE);
        }
        // The new-submission marker appears only when getIsNewSubmit() returns 1.
        if (mDatas.get(position).getIsNewSubmit() == 1) {
            binding.ivNewCheck.setVisibility(View.VISIBLE);
        } else {
            binding.ivNewCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.check_work_item);
    }
}
