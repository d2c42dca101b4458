/*
 * Shows one row per question, displaying its question number. Rows are built through the base
 * adapter's newCreateViewHolder and filled by bindingItemViewModel for each position.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.StideItemLayoutBinding;
import com.telvadex.teacherwork.entity.QuestionNumberRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class StideItemAdapter extends BaseRecyclerViewAdapter<QuestionNumberRepEntity.ResDataBean, StideItemLayoutBinding> {
    public StideItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(StideItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // String concatenation turns the question number into a String, so
        // TextView.setText(CharSequence) shows it as text. Passing an int directly would pick the
        // overload that treats the value as a resource id.
        binding.tvNumber.setText(""+mDatas.get(position).getQuestionNumber());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.stide_item_layout);
    }
}
