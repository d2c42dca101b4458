/*
 * Shows numbered rows of work entries with their grade and class names. Rows are built through the
 * base adapter's newCreateViewHolder and filled by bindingItemViewModel for each position.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.SubsidiaryItemLayoutBinding;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class SubsidiaryAdapter extends BaseRecyclerViewAdapter<WorkEntity.ResDataBean, SubsidiaryItemLayoutBinding> {
    public SubsidiaryAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(SubsidiaryItemLayoutBinding binding, int position) {
        // The number comes from the row's position, not from the item, so it shifts when the list
        // order changes. Position 0 shows "01" and position 11 shows "12".
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        binding.setViewModel(mDatas.get(position));

        // Concatenation turns the names into Strings; a null name is shown as the text "null".
        binding.tvGrade.setText(""+mDatas.get(position).getGradeName());
        binding.tvClass.setText(""+mDatas.get(position).getClassName());

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.subsidiary_item_layout);
    }
}
