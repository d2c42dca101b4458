/*
 * Displays single error questions, binding each ErrorTopicItemChildEntity and showing its
 * selection state, subject name and question image. The selection icon is visible only for page
 * type 1. It is wired through setOnViewClicks, so tapping it reports the row position with the
 * icon as the clicked view, while tapping elsewhere reports the row view itself.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ErrorTopicItemChildBinding;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.List;

/**
 * 错题二级Adapter
 */

public class ErrorTopicChildAdapter extends BaseRecyclerViewAdapter<ErrorTopicItemChildEntity, ErrorTopicItemChildBinding> {

    private int type;//错题页面类型，1时显示选择框
    public ErrorTopicChildAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    /**
     * The type decides whether the selection icon is shown; the three-argument constructor leaves
     * it at 0, which hides the icon.
     */
    public ErrorTopicChildAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener, int type) {
        super(mActivity, mDatas, onClickListener);
        this.type=type;
    }


    @Override
    public void bindingItemViewModel(ErrorTopicItemChildBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The icon follows isSelect() only when the row is bound, so a listener that flips the
        // flag must have the row rebound to show the change.
        if (mDatas.get(position).isSelect()) {
            binding.ivSelect.setImageResource(R.mipmap.error_select_yes);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.error_select_no);
        }
        binding.ivSelect.setVisibility(type==1?View.VISIBLE:View.GONE);

        // The numeric subject id is turned into a display name by StringUtil.getSubjectName.
        binding.tvSubject.setText(StringUtil.getSubjectName(mDatas.get(position).getSubjectId()));
        GlideUtil.loadPhotoImage(mActivity, binding.ivErrorWork, mDatas.get(position).getErrorQuestionPath());
        // Re-tagged on every bind, so a recycled icon reports its current position and not an old
        // one.
        setOnViewClicks(position, binding.ivSelect);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_item_child);
    }
}
