/*
 * Lists answer-detail rows, each showing an answer label, the share of answering users who chose
 * it, and a five-column grid of those users' names. The share is the row's user-name count against
 * the total passed to the constructor. The grid is a nested adapter that is rebuilt on every bind.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.AbcdItemLayoutBinding;
import com.telvadex.teacherwork.entity.StideInfoRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.List;

public class ABCDAdapter extends BaseRecyclerViewAdapter<StideInfoRepEntity.AnswerDetailBean, AbcdItemLayoutBinding> {
    /**
     * Denominator for every row's percentage; a value of 0 makes each row show a rate of 0 instead
     * of dividing by zero.
     */
    private int totalAnswerUserCount;

    public ABCDAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener, int totalAnswerUserCount) {
        super(mActivity, mDatas, onClickListener);
        this.totalAnswerUserCount = totalAnswerUserCount;
    }

    /**
     * 绑定holder
     */
    @Override
    public void bindingItemViewModel(AbcdItemLayoutBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Show types 2 and 3 print the raw answer, and type 1 maps "0" to X and any other value to
        // a check mark; other types leave the text as it was.
        if (mDatas.get(position).getShowType() == 3 || mDatas.get(position).getShowType() == 2) {
            binding.tvA.setText(mDatas.get(position).getQuestionAnswer());
        } else if (mDatas.get(position).getShowType() == 1) {
            binding.tvA.setText(mDatas.get(position).getQuestionAnswer().equals("0") ? "X" : "√");
        }
        // Multiplying by the float 100 before dividing keeps the fraction, so 3 names out of 12
        // users gives 25 and 1 out of 3 gives 33.33..., which retainTwo formats before the percent
        // sign is appended.
        binding.tvRateA.setText(StringUtil.retainTwo(totalAnswerUserCount == 0 ? 0f : mDatas.get(position).getUserNameList().size() * 100f / totalAnswerUserCount) + "%");
        setRecyclerViewABCDAdapter(binding.recyclerViewA, mDatas.get(position).getUserNameList());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.abcd_item_layout);
    }

    private void setRecyclerViewABCDAdapter(RecyclerView recyclerView, final List<String> userNameList) {
        // No empty-view listener is passed, so a row whose user-name list is empty shows an empty
        // grid.
        UnConfirmAdapter unConfirmAdapter = new UnConfirmAdapter(mActivity, userNameList, null, 2);
        mActivity.setGridAdapter(recyclerView, 5, unConfirmAdapter, null);
    }


}
