/*
 * Shows work items as numbered rows whose layout depends on a type fixed at construction. Type 0
 * rows show submitted, unsubmitted and corrected head counts; type 1 rows show grade and class
 * names instead. The base adapter asks newCreateViewHolder for the growth row layout and calls
 * bindingItemViewModel for each position.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.GrowthItemLayoutBinding;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.List;

public class GrowthItemAdapter extends BaseRecyclerViewAdapter<WorkItemEntity, GrowthItemLayoutBinding> {
    /**
     * Display mode chosen by the creator; only 0 and 1 change which views are visible.
     */
    private int type;

    public GrowthItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener, int type) {
        super(mActivity, mDatas, mItemClickListener);
        this.type = type;
        LogUtils.i("适配", type + "--");
    }

    @Override
    public void bindingItemViewModel(GrowthItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Pads the one-based row number to two digits: position 0 shows "01", position 8 shows
        // "09" and position 9 shows "10". From position 99 on, the number has three digits.
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        // Any type other than 0 or 1 leaves the visibility and texts of these views as they were.
        if (type == 0) {
            binding.tvGrade.setVisibility(View.GONE);
            binding.tvClass.setVisibility(View.GONE);
            binding.layoutSubmit.setVisibility(View.VISIBLE);
            binding.layoutNoSubmit.setVisibility(View.VISIBLE);
            binding.layoutCheckNum.setVisibility(View.VISIBLE);
            binding.tvSubmit.setText("已提交" + ":" + mDatas.get(position).getSubmitedCount() + "人");
            binding.tvNoSubmit.setText("未提交" + ":" + mDatas.get(position).getUnSubmitCount() + "人");
            binding.tvCheckNum.setText("已批改" + ":" + mDatas.get(position).getCorrectedCount() + "人");
        } else if (type == 1) {

            binding.tvGrade.setVisibility(View.VISIBLE);
            binding.tvClass.setVisibility(View.VISIBLE);
            binding.layoutSubmit.setVisibility(View.GONE);
            binding.layoutNoSubmit.setVisibility(View.GONE);
            binding.layoutCheckNum.setVisibility(View.GONE);
            binding.tvGrade.setText(mDatas.get(position).getGradeName());
            binding.tvClass.setText(mDatas.get(position).getClassName());
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.growth_item_layout);
    }
}
