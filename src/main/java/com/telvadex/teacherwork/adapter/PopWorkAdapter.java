/*
 * Fills a popup's list with class entries, one text row per class showing its class name. The base
 * adapter supplies the row holder through newCreateViewHolder and calls bindingItemViewModel for
 * each position. The click listener given to the constructor is passed on to the base class.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ItemSelectSubjectPopupWindowBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

public class PopWorkAdapter extends BaseRecyclerViewAdapter<UserInfoEntity.GradeClassListBean.ClassListBean, ItemSelectSubjectPopupWindowBinding> {
    public PopWorkAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener mItemClickListener) {
        super(mActivity, mDatas, mItemClickListener);
    }

    @Override
    public void bindingItemViewModel(ItemSelectSubjectPopupWindowBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The class name is written to the row's text view directly, after the item is bound.
        binding.tvItem.setText(mDatas.get(position).getClassName());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.item_select_subject_popup_window);
    }
}
