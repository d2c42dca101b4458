/*
 * Lists a teacher's saved wrong-answer questions for the user's subject, with keyword and
 * date-range filters, pull-to-refresh, load-more paging and multi-select deletion. Every query
 * goes through getErrorTopicListReqEntity, which copies the current filters and page into one
 * reused request object for WorkMaterialPresenter, and the results arrive in getAdapterData.
 * Ticking items in getItem keeps deleteList and the delete button in step. The delete button hands
 * deleteList to a DeleteErrorQuestionPresenter, and the "delete_error_commit" callback clears the
 * ticks and reloads. Dates picked in the time picker only take effect on the next request.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ErrorTopicAdapter;
import com.telvadex.teacherwork.databinding.ActivityWorkMaterialBinding;
import com.telvadex.teacherwork.entity.DeleteErrorReqEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListReqEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.DeleteErrorQuestionPresenter;
import com.telvadex.teacherwork.mvp.presenter.WorkMaterialPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 作业素材，错题列表（老师）
 */

public class WorkMaterialActivity extends BaseActivity<Object, ErrorTopicItemEntity, ActivityWorkMaterialBinding> implements TimePickerView.OnTimeSelectListener, OnLoadMoreListener, OnRefreshListener, OnRecyclerItemClickListener<ErrorTopicItemChildEntity> {
    private ErrorTopicAdapter adapter;
    /**
     * One request object is mutated and sent again for every query, so each send carries whatever
     * the latest getErrorTopicListReqEntity call wrote into it.
     */
    private ErrorTopicListReqEntity errorTopicListReqEntity = new ErrorTopicListReqEntity();
    private TimePickerView pvTime;
    /**
     * Pages start at 1. Search and refresh reset the page to 1, and load-more adds one before
     * requesting, so two load-mores after a refresh ask for page 3.
     */
    private int pageIndex = 1;
    private String keywords = "";
    /**
     * A value of 0 makes the picker edit the start date; any other value makes it edit the end
     * date.
     */
    private int timeType;
    /**
     * These stay null until a date is picked and are sent as they are in the request.
     */
    private String startTime;
    private String endTime;
    private int subjectId;
    /**
     * Holds the error question ids currently ticked for deletion, in the order they were ticked.
     */
    private List<Integer> deleteList = new ArrayList<>();

    @Override
    public void initData() {

        mTitle_bar.setCentreText("作业素材");

        // The subject comes from the logged-in user and is assigned only here, so it stays fixed
        // for the life of the screen.
        subjectId = OverallData.getUserInfo().getSubjectId();

        setOnViewClick(binding.tvStart, binding.tvEnd, binding.tvSearch, binding.tvDeleteError);
        // The activity serves as both the refresh listener and the load-more listener for the
        // list.
        binding.recyclerView.setOnRefreshLoadListener(this);

        basePresenter = new WorkMaterialPresenter(this);
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void refreshUI(String refreshAction, Object uiData) {
        // After a delete is committed, the ticks are dropped and the list is requested again with
        // the current filters and page.
        if (refreshAction.equals("delete_error_commit") && basePresenter != null) {
            deleteList.clear();
            binding.tvDeleteError.setVisibility(View.GONE);
            basePresenter.requestData(getErrorTopicListReqEntity());
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_start){
            //时间选择器
            timeType = 0;
            timePickerView();
        }else if (view.getId() == R.id.tv_end){
            timeType = 1;
            timePickerView();
        }else if (view.getId() == R.id.tv_search){
            // A new search starts again from the first page.
            pageIndex = 1;
            basePresenter.requestData(getErrorTopicListReqEntity());
        }else if (view.getId() == R.id.tv_delete_error){
            // With nothing ticked the button does nothing; a new delete presenter is made on each
            // click.
            if (deleteList.size() > 0) {
                DeleteErrorQuestionPresenter deleteErrorQuestionPresenter = new DeleteErrorQuestionPresenter(this);
                deleteErrorQuestionPresenter.requestData(new DeleteErrorReqEntity(deleteList));
            }
        }
    }

    @Override
    public void getAdapterData(List<ErrorTopicItemEntity> adapterData) {
        super.getAdapterData(adapterData);
        // The refresh or load indicator is stopped on every response, and getHttpError does the
        // same for failures.
        binding.recyclerView.stopRefreshLoad();
        if (adapter == null) {
            // The adapter is built once over the base class's adapterData list, so later responses
            // become visible only through changes to that same list object.
            adapter = new ErrorTopicAdapter(this, this.adapterData, null, 1);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, adapter, this);
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getItem(View view, List<ErrorTopicItemChildEntity> dataChileList, final int size) {
        // size is the index of the tapped row in dataChileList.
        if (view.getId() == R.id.iv_select) {    //选择
            // The tick is flipped first, then deleteList is brought in line with the new state:
            // unticking removes the first matching id and ticking appends it. For example, with
            // [5, 9], unticking id 9 finds it at index 1 and leaves [5].
            dataChileList.get(size).setSelect(!dataChileList.get(size).isSelect());
            adapter.notifyDataSetChanged();
            if (!dataChileList.get(size).isSelect()) {
                for (int i = 0; i < deleteList.size(); i++) {
                    if (deleteList.get(i) == dataChileList.get(size).getErrorQuestionId()) {
                        // remove is given an int index here, so it removes by position rather than
                        // by value.
                        deleteList.remove(i);
                        break;
                    }
                }
            } else {
                deleteList.add(dataChileList.get(size).getErrorQuestionId());
            }

            // The delete button shows only while at least one id is ticked.
            if (deleteList.size() == 0)
                binding.tvDeleteError.setVisibility(View.GONE);
            else
                binding.tvDeleteError.setVisibility(View.VISIBLE);

        } else {
            //详情
            Intent intent = new Intent(this, ErrorTopicDetailsActivity.class);
            // Any tap other than the tick opens the detail screen with the row, its homework and
            // user names, and type 2.
            intent.putExtra("data", dataChileList.get(size));
            intent.putExtra("workName", dataChileList.get(size).getHomeworkName());
            intent.putExtra("userName", dataChileList.get(size).getUserName());
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_material;
    }

    public ErrorTopicListReqEntity getErrorTopicListReqEntity() {
        // The keyword is read again and trimmed on every request, including refresh and load-more,
        // so an edited keyword is sent even without pressing search.
        keywords = binding.etKey.getText().toString().trim();

        errorTopicListReqEntity.setSubjectId(subjectId);
        errorTopicListReqEntity.setPageIndex(pageIndex);
        errorTopicListReqEntity.setKeywords(keywords);
        errorTopicListReqEntity.setSearchStartDate(startTime);
        errorTopicListReqEntity.setSearchEndDate(endTime);

        return errorTopicListReqEntity;
    }

    @Override
    public void getHttpError(String roleUI, String message) {
        super.getHttpError(roleUI, message);
        binding.recyclerView.stopRefreshLoad();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void onLoadMore() {
        pageIndex += 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    /**
     * 时间选择器
     */
    private void timePickerView() {
        // The picker is built once and reused. The type array shows only year, month and day, and
        // isCyclic makes the wheels wrap around.
        if (pvTime == null) {
            //时间选择器
            pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .isCyclic(true)//是否循环滚动
                    .build();
        }
        // Each opening starts on the current date rather than on the last pick.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The same formatted string is shown on the button and stored for the request; no query is
        // sent until the next search, refresh or load-more.
        if (timeType == 0){
            binding.tvStart.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        }else {
            binding.tvEnd.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }
    }

}
