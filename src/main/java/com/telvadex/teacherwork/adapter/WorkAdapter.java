/*
 * Shows numbered work rows listing the grade, class, and corrected, submitted and unsubmitted
 * counts for each work item. Rows come from the work item layout through the base adapter, which
 * calls bindingItemViewModel for each position. The number is derived from the position, so it
 * always follows the current list order.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.WorkItemBinding;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class WorkAdapter extends BaseRecyclerViewAdapter<WorkItemEntity, WorkItemBinding> {
    public WorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(WorkItemBinding binding, int position) {
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.setViewModel(mDatas.get(position));
        // Each value is concatenated into a String so the TextView shows it as text; null names
        // appear as "null".
        binding.tvGrade.setText(""+mDatas.get(position).getGradeName());
        binding.tvClass.setText(""+mDatas.get(position).getClassName());
        binding.tvCheckNum.setText(""+mDatas.get(position).getCorrectedCount());
        binding.tvYesSubmit.setText(""+mDatas.get(position).getSubmitedCount());
        binding.tvNoSubmit.setText(""+mDatas.get(position).getUnSubmitCount());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.work_item);
    }
}
