/*
 * Shows a paged list of error-topic entries for the teacher's subject, filtered by keyword and an
 * optional start and end date, with pull-to-refresh and load-more. Each trigger (initial load,
 * search button, refresh, load-more) sets the page number, rebuilds the shared request through
 * getErrorTopicListReqEntity and hands it to the presenter. Replies come back through
 * getAdapterData or getHttpError, and both stop the list's refresh/load indicator. One date picker
 * serves both date fields, and timeType decides which one onTimeSelect fills. Tapping a child
 * entry opens its detail screen.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ErrorTopicAdapter;
import com.telvadex.teacherwork.databinding.WorkMaterialFragmentBinding;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListReqEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.WorkMaterialPresenter;
import com.telvadex.teacherwork.mvp.view.ErrorTopicDetailsActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkMaterialFragment extends BaseFragment<Object, ErrorTopicItemEntity, WorkMaterialFragmentBinding> implements TimePickerView.OnTimeSelectListener,
        OnLoadMoreListener, OnRefreshListener ,OnRecyclerItemClickListener<ErrorTopicItemChildEntity> {

    private TimePickerView pvTime;
    /**
     * A single request object is mutated and reused for every call. Dates stay null until the user
     * picks one.
     */
    private ErrorTopicListReqEntity errorTopicListReqEntity = new ErrorTopicListReqEntity();
    private ErrorTopicAdapter adapter;
    /**
     * 0 means the picker fills the start date and 1 the end date. It is set just before the picker
     * is shown.
     */
    private int timeType;
    private int subjectId;
    private String startTime;
    private String endTime;
    /**
     * One-based page number. Search and refresh reset it to 1, and load-more increments it.
     */
    private int pageIndex = 1;
    private String keyWords = "";

    @Override
    public int setOnCreateView() {
        return R.layout.work_material_fragment;
    }

    @Override
    protected void initData() {
        subjectId = OverallData.getUserInfo().getSubjectId();

        setOnViewClick(binding.tvStart, binding.tvEnd, binding.tvSearch);
        binding.recyclerView.setOnRefreshLoadListener(this);

        basePresenter = new WorkMaterialPresenter(this);
        // The first page is requested right away, before any keyword or date is chosen.
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_start) {
            timeType = 0;
            timePickerView();
        } else if (view.getId() == R.id.tv_end) {
            timeType = 1;
            timePickerView();
        } else if (view.getId() == R.id.tv_search) {
            pageIndex = 1;
            basePresenter.requestData(getErrorTopicListReqEntity());
        }
    }


    @Override
    public void getAdapterData(List<ErrorTopicItemEntity> listData) {
        super.getAdapterData(listData);
        binding.recyclerView.stopRefreshLoad();
        // The adapter is built once, on the first reply, over the inherited adapterData list.
        // Later replies only notify it, so they rely on that same list being refreshed by the
        // super call.
        if (adapter == null) {
            adapter = new ErrorTopicAdapter(activity, adapterData, null);
            // 1 = vertical orientation
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, adapter, this);

        } else {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void getItem(View view, List<ErrorTopicItemChildEntity> list, int position) {
        Intent intent = new Intent(activity,ErrorTopicDetailsActivity.class);
        // The tapped child entity is passed whole, along with its homework and user names. The
        // type extra is always 2 from this screen.
        intent.putExtra("data", list.get(position));
        intent.putExtra("workName", list.get(position).getHomeworkName());
        intent.putExtra("userName",list.get(position).getUserName());
        intent.putExtra("type",2);
        startActivity(intent);
    }
    public ErrorTopicListReqEntity getErrorTopicListReqEntity() {

        // The keyword is read from the text box at request time, so text typed but not searched is
        // also sent on refresh and load-more.
        keyWords = binding.etKey.getText().toString().trim();
        errorTopicListReqEntity.setSubjectId(subjectId);
        errorTopicListReqEntity.setPageIndex(pageIndex);
        errorTopicListReqEntity.setKeywords(keyWords);
        errorTopicListReqEntity.setSearchStartDate(startTime);
        errorTopicListReqEntity.setSearchEndDate(endTime);

        return errorTopicListReqEntity;
    }

    @Override
    public void getHttpError(String code, String msg) {
        super.getHttpError(code, msg);
        // Without this, a failed request would leave the refresh or load spinner running.
        binding.recyclerView.stopRefreshLoad();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    /**
     * 上滑加载
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. For example, after page 1 has loaded, one
        // load-more asks for page 2.
        pageIndex++;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    private void timePickerView() {
        // Built once with only the year, month and day columns, then reused for both date fields.
        if (pvTime == null)
            pvTime = new TimePickerView.Builder(activity, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .isCyclic(true)
                    .build();
        pvTime.setDate(Calendar.getInstance());// 注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重置当前的时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Picking a date only updates the label and the stored string. The new range takes effect
        // on the next search, refresh or load-more.
        if (timeType == 0) {
            binding.tvStart.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        } else {
            binding.tvEnd.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }
    }
}
