/*
 * Lists homework entries as numbered rows with subject name, homework date and a select icon, for
 * choosing entries. A type fixed at construction decides whether the icon is shown. The icon image
 * itself follows each item's isSelect flag, so toggling that flag and refreshing the row updates
 * it.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.SelectWorkItemBinding;
import com.telvadex.teacherwork.entity.SelectWorkRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.List;

public class SelectWorkAdapter extends BaseRecyclerViewAdapter<SelectWorkRepEntity.ResDataBean, SelectWorkItemBinding> {
    /**
     * Display mode: 2 hides the select icon and any other value shows it.
     */
    private int type;

    public SelectWorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener, int type) {
        super(mActivity, mDatas, mItemClickListener);
        this.type = type;
    }

    @Override
    public void bindingItemViewModel(SelectWorkItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Two-digit one-based numbering: position 0 gives "01" and position 10 gives "11".
        binding.tvNumb.setText((position + 1) < 10 ? "0" + (position + 1) : (position + 1) + "");
        // The subject name comes from StringUtil.getSubjectName for the item's subject id.
        binding.tvSubject.setText(StringUtil.getSubjectName(mDatas.get(position).getSubjectId()));
        binding.tvTime.setText(mDatas.get(position).getHomeworkDate());
        if (type==2){
            binding.ivSelect.setVisibility(View.GONE);
        }else {
            binding.ivSelect.setVisibility(View.VISIBLE);
        }

        binding.ivSelect.setImageResource(mDatas.get(position).isSelect()?R.mipmap.error_select_yes: R.mipmap.error_select_no);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.select_work_item);
    }
}
