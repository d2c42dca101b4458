/*
 * Lists ElectronCheckEntity items in the electron_check_item layout, setting each entity as the
 * row's viewModel and nothing else. Empty-list and click handling are inherited from
 * BaseRecyclerViewAdapter.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ElectronCheckItemBinding;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

/**
 * 电子检查适配器
 */

public class ElectronCheckAdapter extends BaseRecyclerViewAdapter<ElectronCheckEntity, ElectronCheckItemBinding> {
    public ElectronCheckAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ElectronCheckItemBinding binding, int position) {
        // The base class executes pending bindings right after this returns, so the row is filled
        // before it is drawn.
        binding.setViewModel(mDatas.get(position));

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.electron_check_item);
    }
}
