/*
 * Shows numbered work rows with corrected, submitted and unsubmitted counts. Unlike the sibling
 * adapters, it writes the display number into each item through setNumber before binding. The
 * numbers therefore live on the shared data list and are rewritten whenever a row is bound.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkItemItemLayoutBinding;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class SubsidiaryWorkItemAdapter extends BaseRecyclerViewAdapter<SubsidiaryWorkItemRepEntity.ResDataBean, SubsidiaryWorkItemItemLayoutBinding> {
    public SubsidiaryWorkItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(SubsidiaryWorkItemItemLayoutBinding binding, int position) {
        // Runs before setViewModel, so the item already carries its padded number when it is
        // handed to the binding; position 2, for example, gets "03".
        mDatas.get(position).setNumber((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.setViewModel(mDatas.get(position));
        // The counts are concatenated into Strings so that setText shows them as text.
        binding.tvCheckNum.setText(""+mDatas.get(position).getCorrectedCount());
        binding.tvYesSubmit.setText(""+mDatas.get(position).getSubmitedCount());
        binding.tvNoSubmit.setText(""+mDatas.get(position).getUnSubmitCount());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.subsidiary_work_item_item_layout);
    }
}
