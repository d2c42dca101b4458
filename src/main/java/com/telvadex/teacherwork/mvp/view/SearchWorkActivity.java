/*
 * Lets a teacher search homework by keyword or by date range, page through the results and open a
 * tapped item for checking. Clicks on the title-bar mode tabs, the date fields, the clear button
 * and the search button all arrive in onViewClick. The search button, pull-to-refresh and
 * load-more each rebuild a request from the shared pager, keywords and date fields and hand it to
 * the presenter. Results come back through getAdapterData and failures through getHttpError, and
 * both stop the list's spinner. The date picker writes into startTime or endTime depending on
 * which date field opened it.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.WorkAdapter;
import com.telvadex.teacherwork.databinding.ActivitySearchWorkBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.SearchWorkPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchWorkActivity extends BaseActivity<Object, WorkItemEntity, ActivitySearchWorkBinding> implements TimePickerView.OnTimeSelectListener, OnLoadMoreListener, OnRefreshListener, OnRecyclerItemClickListener {
    private UserInfoEntity userInfoEntity;
    private WorkAdapter workAdapter;
    private TextView tv_text_search, tv_time_search;
    /**
     * Page number sent in the next request, starting at 1 and raised by one on each load-more.
     */
    private int pager = 1;
    private int type;
    private String keywords;
    /**
     * 0 when the start-date field opened the picker and 1 for the end-date field; onTimeSelect
     * reads it to choose which value to fill.
     */
    private int timeType;
    private String startTime, endTime;
    private TimePickerView pvTime;
    @Override
    public void initData() {
        userInfoEntity = OverallData.getUserInfo();
        // The mode tabs live in a separate view that is inflated without a parent and placed into
        // the title bar, so they are looked up on that view rather than through binding.
        View view = LayoutInflater.from(this).inflate(R.layout.search_select_view, null);
        tv_text_search = view.findViewById(R.id.tv_text_search);
        tv_time_search = view.findViewById(R.id.tv_time_search);
        mTitle_bar.addContentView(view);
        mTitle_bar.setRight_tv("搜索");
        binding.recyclerView.setOnRefreshLoadListener(this);
        setOnViewClick(mTitle_bar.getRight_tv(), tv_text_search, tv_time_search, binding.tvStart, binding.tvEnd, binding.tvCancel);
        basePresenter = new SearchWorkPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_work;
    }

    @Override
    public void onViewClick(View v) {
        // A search always asks for page 1. Switching modes or pulling to refresh also sets pager
        // back to 1.
        if (v.getId() == R.id.right_tv) {
            //搜索
            if (!TextUtils.isEmpty(binding.et1.getText())) {
                // Trimmed, so a box holding only spaces sends an empty keyword.
                keywords = binding.et1.getText().toString().trim();
            } else {
                keywords = "";
            }
            pager = 1;
            basePresenter.requestData(getWorkListReqEntity());
        } else if (v.getId() == R.id.tv_text_search) {
            //按照文字
            startTime = "";
            // Switching to text mode drops any chosen dates and resets both labels, so a text
            // search never carries an earlier date range.
            endTime = "";
            pager = 1;
            binding.tvStart.setText("开始时间");
            binding.tvEnd.setText("结束时间");
            binding.layoutTime.setVisibility(View.GONE);
            binding.layoutText.setVisibility(View.VISIBLE);
            tv_text_search.setBackgroundResource(R.mipmap.search_text_back);
            tv_text_search.setTextColor(ContextCompat.getColor(this,R.color.gray_2e2e2e));
            tv_time_search.setBackgroundResource(R.mipmap.sreach_time_back);
            tv_time_search.setTextColor(ContextCompat.getColor(this,R.color.afafaf));
            type = 0;
        } else if (v.getId() == R.id.tv_time_search) {
            //按照时间
            keywords = "";
            // Switching to time mode clears both the stored keyword and the box, so a date search
            // sends an empty keyword.
            pager = 1;
            binding.layoutTime.setVisibility(View.VISIBLE);
            binding.layoutText.setVisibility(View.GONE);
            binding.et1.setText(keywords);
            tv_text_search.setBackgroundResource(R.drawable.sreach_select_text);
            tv_text_search.setTextColor(ContextCompat.getColor(this,R.color.afafaf));
            tv_time_search.setBackgroundResource(R.drawable.sreach_select_tim);
            tv_time_search.setTextColor(ContextCompat.getColor(this,R.color.gray_2e2e2e));
            type = 1;
        } else if (v.getId() == R.id.tv_start) {
            timeType = 0;
            timePickerView();
        } else if (v.getId() == R.id.tv_end) {
            timeType = 1;
            timePickerView();

        } else if (v.getId() == R.id.tv_cancel) {
            // Only empties the box; keywords keeps its last value until the next search reads the
            // box again.
            binding.et1.setText("");

        }
    }

    @Override
    public void getAdapterData(List<WorkItemEntity> beans) {
        super.getAdapterData(beans);
        // Stops the spinner whether a refresh or a load-more started this request.
        binding.recyclerView.stopRefreshLoad();
        // The adapter and the list setup are created on the first result only; later results just
        // notify the existing adapter, which was built over adapterData.
        if (workAdapter == null) {
            workAdapter = new WorkAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter, this);
        } else {
            workAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getItem(View view, List list, int position) {
        //到详情里面
        Intent intent = new Intent(this, CheckWorkActivity.class);
        // The item is read from adapterData by position rather than from the list passed in, and
        // the whole item is sent under the data key.
        intent.putExtra("data", adapterData.get(position));
        startActivity(intent);
    }

    private WorkListReqEntity getWorkListReqEntity() {
        // A new request is built on each call from the current fields, with class and grade fixed
        // at -1 and a page size of 20, so pager 3 asks for items 41 to 60. Before any mode switch
        // or date pick, startTime and endTime are still null.
        WorkListReqEntity workListReqEntity = new WorkListReqEntity();
        workListReqEntity.setClassId(-1);
        workListReqEntity.setGradeId(-1);
        workListReqEntity.setPageIndex(pager);
        workListReqEntity.setPageSize(20);
        workListReqEntity.setSchoolId(userInfoEntity.getSchoolId());
        workListReqEntity.setUserId(userInfoEntity.getUserId());
        workListReqEntity.setKeywords(keywords);
        workListReqEntity.setSearchStartDate(startTime);
        workListReqEntity.setSearchEndDate(endTime);
        workListReqEntity.setSubjectId(userInfoEntity.getSubjectId());
        return workListReqEntity;
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from page 1 with the same keywords and dates.
        pager = 1;
        basePresenter.requestData(getWorkListReqEntity());
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request is built, so from page 1 the first load-more asks for
        // page 2.
        pager++;
        basePresenter.requestData(getWorkListReqEntity());
    }

    @Override
    public void getHttpError(String code, String msg) {
        super.getHttpError(code, msg);
        binding.recyclerView.stopRefreshLoad();
    }

    private void timePickerView() {
        // 时间选择器
        if (pvTime == null) {
            // Built once on first use and reused after that; it shows only year, month and day, as
            // a dialog whose wheels wrap around.
            pvTime = new TimePickerView.Builder(this, this)
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)//是否显示为对话框样式
                    .isCyclic(true)
                    .build();
        }
        // Each time it opens it starts at the current date, not at the one picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The label and the stored value get the same year-month-day text; the stored value is
        // only sent at the next search, refresh or load-more.
        if (timeType == 0) {
            binding.tvStart.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        } else {
            binding.tvEnd.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }

    }
}
