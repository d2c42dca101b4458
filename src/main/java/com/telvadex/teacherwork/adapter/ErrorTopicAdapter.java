/*
 * Shows groups of error questions, each row binding an ErrorTopicItemEntity and hosting a nested
 * linear list of its questions. The page type from the four-argument constructor is forwarded to
 * every child adapter. This adapter's item click listener is handed to each child list, so taps on
 * single questions reach the same listener.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ErrorTopicItemBinding;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class ErrorTopicAdapter extends BaseRecyclerViewAdapter<ErrorTopicItemEntity, ErrorTopicItemBinding> {
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    private int type;//错题页面类型

    public ErrorTopicAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    public ErrorTopicAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener, int type) {
        super(mActivity, mDatas, onClickListener);
        this.type = type;
    }

    @Override
    public void bindingItemViewModel(ErrorTopicItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        //设置二级Adapter
        setChildAdapter(binding.recyclerView, mDatas.get(position).getErrorQuestionList());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_item);
    }

    /**
     * 设置二级Adapter
     *
     * @param recyclerView
     */
    private void setChildAdapter(RecyclerView recyclerView, List<ErrorTopicItemChildEntity> errorTopicItemChildEntityList) {
        // A new child adapter is built on every bind with no empty-view listener, so a group
        // without questions shows no rows.
        ErrorTopicChildAdapter errorTopicChildAdapter = new ErrorTopicChildAdapter(mActivity, errorTopicItemChildEntityList, null, type);
        // Reads onRecyclerItemClickListener at bind time, so register it before rows are bound;
        // rows bound earlier keep whatever listener was set then.
        mActivity.setLinearAdapter(recyclerView, 1, errorTopicChildAdapter, onRecyclerItemClickListener);
    }
}
