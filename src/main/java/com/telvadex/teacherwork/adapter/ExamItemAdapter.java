/*
 * Lists HomeworkListBean entries from an exam response in exam_item_layout, setting each bean as
 * the row's viewModel. The no-data row, the position tags and the click dispatch come from the
 * base adapter.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ExamItemLayoutBinding;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class ExamItemAdapter extends BaseRecyclerViewAdapter<ExamRepEntity.HomeworkListBean, ExamItemLayoutBinding> {
    public ExamItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }


    @Override
    public void bindingItemViewModel(ExamItemLayoutBinding binding, int position) {
        // Nothing else is set per row, so the layout's binding expressions decide what is
        // displayed.
        binding.setViewModel(mDatas.get(position));
    }

    /**
     * 新加创建holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.exam_item_layout);
    }
}
