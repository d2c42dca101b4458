/*
 * Shows downloaded error-question images from ErrorDownLoadRealm records, loading each record's
 * path into iv1 through GlideUtil. No viewModel is set on the binding; the image is the only
 * content set per row.
 */
package com.telvadex.teacherwork.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ErrorTopicDownLoadBinding;
import com.telvadex.teacherwork.entity.realm.ErrorDownLoadRealm;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.List;

public class ErrorTopicDownLoadAdapter extends BaseRecyclerViewAdapter<ErrorDownLoadRealm, ErrorTopicDownLoadBinding> {
    public ErrorTopicDownLoadAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }

    @Override
    public void bindingItemViewModel(ErrorTopicDownLoadBinding binding, int position) {
        // Logs on every bind; a null path is logged as the text "null" because of the string
        // concatenation.
        LogUtils.i("错题", "" + mDatas.get(position).getPath());
        GlideUtil.loadPhotoImage(mActivity, binding.iv1, mDatas.get(position).getPath());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.error_topic_down_load);
    }
}
