/*
 * Lists entries of a student-list response, binding each ResDataBean to class_error_topic_item and
 * loading its head image into ivPhoto through GlideUtil.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ClassErrorTopicItemBinding;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.GlideUtil;

import java.util.List;

public class ClassErrorTopicAdapter extends BaseRecyclerViewAdapter<StudentListRepEntity.ResDataBean, ClassErrorTopicItemBinding> {
    public ClassErrorTopicAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ClassErrorTopicItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // Loaded again on every bind, with R.mipmap.photo_back passed alongside the URL, so a
        // recycled row is given the current item's image.
        GlideUtil.loadImage(mActivity, binding.ivPhoto, mDatas.get(position).getUserHeadImageUrl(), R.mipmap.photo_back);
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.class_error_topic_item);
    }
}
