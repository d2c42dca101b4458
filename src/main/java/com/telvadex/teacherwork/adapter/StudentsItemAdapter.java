/*
 * Shows students as name chips that switch between two text color and background pairs, according
 * to each item's isSelect flag. The base adapter creates rows from the students layout and calls
 * bindingItemViewModel for each position. Callers change a student's selection by updating the
 * flag and refreshing the row.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.StudentsItemLayoutBinding;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class StudentsItemAdapter extends BaseRecyclerViewAdapter<StudentListRepEntity.ResDataBean, StudentsItemLayoutBinding> {
    public StudentsItemAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(StudentsItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));

        // Text color and background are set together in both branches, so a reused row shows only
        // the current item's state.
        if (mDatas.get(position).isSelect()) {
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            binding.tvName.setBackgroundResource(R.drawable.confirm_back);
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_4180FF));
            binding.tvName.setBackgroundResource(R.drawable.student_no_select);
        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.students_item_layout);
    }
}
