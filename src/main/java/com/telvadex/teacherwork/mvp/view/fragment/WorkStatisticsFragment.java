/*
 * Lists the teacher's homework in pages, filtered by grade, class and date range, and opens a
 * statistics screen for a tapped item. Every load (initial, confirm, refresh, load-more) builds a
 * fresh request with getWorkListReqEntity and passes it to the presenter together with the page
 * number. Replies arrive in getAdapterData or getHttpError, and both stop the list indicator.
 * Grade and class are picked from two popups, which call back into onViewClick with the chosen
 * bean as the view's tag. One date picker fills either the start or the end date, depending on
 * timeType.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.GrowthItemAdapter;
import com.telvadex.teacherwork.adapter.SelectWorkAdapter;
import com.telvadex.teacherwork.databinding.WorkStatisticsFragmentBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.WorkStatisticsPresenter;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.SelectSubjectPopupWindow;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkStatisticsFragment extends BaseFragment<Object, WorkItemEntity, WorkStatisticsFragmentBinding> implements OnLoadMoreListener,
        OnRefreshListener, TimePickerView.OnTimeSelectListener, OnRecyclerItemClickListener {

    private TimePickerView pvTime;
    private int timeType;
    /**
     * -1 means no class has been chosen, and it is sent that way until one is picked.
     */
    private int classId = -1;
    /**
     * -1 until a grade is picked. It is also passed to the class popup when that popup opens.
     */
    private int gradeId = -1;
    private String startTime;
    private String endTime;
    /**
     * One-based page number, reset to 1 by confirm and refresh and incremented by load-more.
     */
    private int pager = 1;
    private GrowthItemAdapter workAdapter;
    private UserInfoEntity userInfoEntity;
    private SelectSubjectPopupWindow selectSubjectPopupWindow;
    /**
     * Separate popups for grade (mode 1) and class (mode 2), each created lazily on its first tap.
     */
    private SelectSubjectPopupWindow selectSubjectPopupWindow2;
    private SelectWorkAdapter selectWorkAdapter;


    @Override
    public int setOnCreateView() {
        return R.layout.work_statistics_fragment;
    }

    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        setOnViewClick(binding.layoutTop, binding.layoutTop2, binding.tvStartTime, binding.tvEndTime, binding.tvConfirm);
        binding.recyclerView.setOnRefreshLoadListener(this);

        basePresenter = new WorkStatisticsPresenter(this);

        // The first page is sent with grade and class at -1 and no dates.
        basePresenter.requestData(getWorkListReqEntity(), pager);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_start_time) {
            timeType = 0;
            timePickerView();
        } else if (view.getId() == R.id.tv_end_time) {
            timeType = 1;
            timePickerView();
        } else if (view.getId() == R.id.tv_confirm) {
            pager = 1;
            basePresenter.requestData(getWorkListReqEntity(), pager);
        } else if (view.getId() == R.id.layout_top) {//设置年级
            if (selectSubjectPopupWindow == null)
                selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
            // The popup opens only if the user has at least one grade and the first grade has at
            // least one class. Otherwise the tap does nothing.
            if (userInfoEntity.getGradeClassList() != null && userInfoEntity.getGradeClassList().size() > 0 &&
                    userInfoEntity.getGradeClassList().get(0).getClassList() != null
                    && userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
                selectSubjectPopupWindow.show(this, binding.layoutTop, -1, 1);
            }
        } else if (view.getId() == R.id.layout_top2) {
            if (selectSubjectPopupWindow2 == null)
                selectSubjectPopupWindow2 = new SelectSubjectPopupWindow(activity);
            if (userInfoEntity.getGradeClassList() != null && userInfoEntity.getGradeClassList().size() > 0 &&
                    userInfoEntity.getGradeClassList().get(0).getClassList() != null
                    && userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
                // Anchored on layoutTop like the grade popup, and given the current gradeId.
                selectSubjectPopupWindow2.show(this, binding.layoutTop, gradeId, 2);
            }
        } else if (view.getTag() != null) {
            if (view.getTag() instanceof UserInfoEntity.GradeClassListBean) {
                if (selectSubjectPopupWindow != null) {
                    selectSubjectPopupWindow.dismiss();
                }
                UserInfoEntity.GradeClassListBean bean = (UserInfoEntity.GradeClassListBean) view.getTag();
                binding.tvGrade.setText(bean.getGradeName());
                // Picking a grade does not clear classId, so an earlier class stays in the
                // request. No request is sent until confirm is tapped.
                gradeId = bean.getGradeId();
            } else {
                if (selectSubjectPopupWindow2 != null) {
                    selectSubjectPopupWindow2.dismiss();
                }
                UserInfoEntity.GradeClassListBean.ClassListBean bean = (UserInfoEntity.GradeClassListBean.ClassListBean) view.getTag();
                binding.tvClass.setText(bean.getClassName());
                classId = bean.getClassId();
            }
            LogUtils.i("选中年级和班级", gradeId + "---" + classId);
        }
    }

    @Override
    public void getAdapterData(List<WorkItemEntity> listData) {
        super.getAdapterData(listData);
        binding.recyclerView.stopRefreshLoad();
        if (workAdapter == null) {
            // Created once over the inherited adapterData list. Later replies only notify it.
            workAdapter = new GrowthItemAdapter(activity, adapterData, null, 0);
            // 1 = vertical orientation
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter, this);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List list, int position) {
        Intent intent = new Intent(activity, WorkStatisticsActivity.class);
        intent.putExtra("homeWorkId", adapterData.get(position).getHomeworkId());
        startActivity(intent);
    }

    private void timePickerView() {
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
        if (timeType == 0) {
            binding.tvStartTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        } else {
            binding.tvEndTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }
    }

    /**
     * A new request object is built on each call, with a fixed page size of 20. School, user and
     * subject come from the stored user info.
     */
    private WorkListReqEntity getWorkListReqEntity() {
        WorkListReqEntity workListReqEntity = new WorkListReqEntity();
        workListReqEntity.setClassId(classId);
        workListReqEntity.setGradeId(gradeId);
        workListReqEntity.setPageIndex(pager);
        workListReqEntity.setPageSize(20);
        workListReqEntity.setSchoolId(userInfoEntity.getSchoolId());
        workListReqEntity.setUserId(userInfoEntity.getUserId());
        workListReqEntity.setSubjectId(userInfoEntity.getSubjectId());
        workListReqEntity.setSearchStartDate(startTime);
        workListReqEntity.setSearchEndDate(endTime);
        return workListReqEntity;
    }

    @Override
    public void onRefresh() {
        pager = 1;
        basePresenter.requestData(getWorkListReqEntity(), pager);
    }

    @Override
    public void onLoadMore() {
        // For example, two load-mores after the first page ask for page 3.
        pager++;
        basePresenter.requestData(getWorkListReqEntity(), pager);
    }

    @Override
    public void getHttpError(String code, String msg) {
        super.getHttpError(code, msg);
        // Stops the indicator on failure too, so the spinner does not stay on screen.
        binding.recyclerView.stopRefreshLoad();
    }
}
