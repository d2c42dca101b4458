/*
 * Shows test work rows, each with an icon whose image resource comes from the item itself. The
 * base adapter builds rows from the test work layout and calls bindingItemViewModel for each
 * position.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.TestWorkItemLayoutBinding;
import com.telvadex.teacherwork.entity.TestWorkItemEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class TestWorkAdapter extends BaseRecyclerViewAdapter<TestWorkItemEntity,TestWorkItemLayoutBinding>{
    public TestWorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(TestWorkItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The value of getRightOrWrong is passed as a drawable resource id, so the item decides
        // which image appears.
        binding.iv1.setImageResource(mDatas.get(position).getRightOrWrong());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.test_work_item_layout);
    }
}
