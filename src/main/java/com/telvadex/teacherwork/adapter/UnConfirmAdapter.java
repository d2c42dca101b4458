/*
 * Lists plain strings as rows, binding each string as the row's view model. A type fixed at
 * construction can recolor the row text.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.UnconfirmItemLayoutBinding;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class UnConfirmAdapter extends BaseRecyclerViewAdapter<String, UnconfirmItemLayoutBinding> {
    /**
     * Only the value 2 has an effect: it switches the name text to the gray_2e2e2e color.
     */
    private int type;

    public UnConfirmAdapter(BaseActivity mActivity, List<String> mDatas, View.OnClickListener mItemClickListener, int type) {
        super(mActivity, mDatas, mItemClickListener);

        this.type = type;
    }

    @Override
    public void bindingItemViewModel(UnconfirmItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Other types leave the name's text color untouched here.
        if (type == 2) {
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_2e2e2e));
        }
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.unconfirm_item_layout);
    }
}
