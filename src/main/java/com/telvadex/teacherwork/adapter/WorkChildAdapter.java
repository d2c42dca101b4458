/*
 * Shows child work rows with a status tag whose color and background depend on the item's type
 * string. The base adapter builds rows from the work child layout and calls bindingItemViewModel
 * for each position.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.WorkChildItemBinding;
import com.telvadex.teacherwork.entity.WorkItemChildEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class WorkChildAdapter extends BaseRecyclerViewAdapter<WorkItemChildEntity,WorkChildItemBinding> {
    public WorkChildAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(WorkChildItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Comparing from the literal side keeps a null type from throwing. "已批" gets color_F96056
        // text on the check_type_shape background, and "未批" gets color_5FCF65 on
        // check_type_shape2. Any other value leaves the tag's style as it was.
        if ("已批".equals(mDatas.get(position).getType())){
            binding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.color_F96056));
            binding.tvType.setBackgroundResource(R.drawable.check_type_shape);
        }else if ("未批".equals(mDatas.get(position).getType())){
            binding.tvType.setTextColor(ContextCompat.getColor(mActivity,R.color.color_5FCF65));
            binding.tvType.setBackgroundResource(R.drawable.check_type_shape2);
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.work_child_item);
    }
}
