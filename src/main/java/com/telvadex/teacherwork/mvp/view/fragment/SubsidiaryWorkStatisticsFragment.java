/*
 * Shows a paged list of homework results in one of two modes, chosen by two tab buttons. In
 * homework statistics mode, pages come through the base presenter into a GrowthItemAdapter. In
 * growth comparison mode, the list comes through a separate presenter, arrives in refreshUI with
 * type 2 and feeds a SubsidiaryAdapter. Grade, class and dates picked in popups and a date picker
 * are only stored in fields, and every request is built from them by getWorkListReqEntity, so a
 * change counts only from the next request. The pager field is shared by both modes, and tapping a
 * row opens WorkStatisticsActivity with that row's homework id.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.GrowthItemAdapter;
import com.telvadex.teacherwork.adapter.SelectWorkAdapter;
import com.telvadex.teacherwork.adapter.SubsidiaryAdapter;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkStatisticsFragmentBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkListPresenter;
import com.telvadex.teacherwork.mvp.presenter.WorkStatisticsPresenter;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.SelectSubjectPopupWindow;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubsidiaryWorkStatisticsFragment extends BaseFragment<Object, WorkItemEntity, SubsidiaryWorkStatisticsFragmentBinding> implements OnLoadMoreListener, OnRefreshListener, TimePickerView.OnTimeSelectListener, OnRecyclerItemClickListener {
    /**
     * -1 means no grade chosen yet; it is sent as is in the request and passed to the class
     * popup's show call.
     */
    private int gradeId = -1;
    private int classId = -1;
    /**
     * Page index starting at 1, shared by both list modes and sent as pageIndex with a page size
     * of 20.
     */
    private int pager = 1;
    private UserInfoEntity userInfoEntity;
    private SelectSubjectPopupWindow selectSubjectPopupWindow;
    private SelectSubjectPopupWindow selectSubjectPopupWindow2;
    private TimePickerView pvTime;
    /**
     * Null until the user picks a date; each holds the text produced by
     * StringUtil.getLongTimeToYMD and is sent as is in the request.
     */
    private String startTime, endTime;
    /**
     * Which field the next picker result fills: 0 for the start date, any other value for the end
     * date.
     */
    private int timeType;
    private int workType;//0.作业统计 1.成长对比
    private GrowthItemAdapter workAdapter;//作业统计适配器
    private SubsidiaryAdapter subsidiaryAdapter;//成长对比适配器
    private SelectWorkAdapter selectWorkAdapter;
    private SubsidiaryWorkListPresenter subsidiaryWorkListPresenter;
    /**
     * Always set together with workType; here it is read only as the mode argument of
     * GrowthItemAdapter.
     */
    private int dataType;//0.作业统计 1.成长对比
    /**
     * Last list delivered in growth comparison mode; getItem reads homework ids from it by row
     * position.
     */
    private List<WorkEntity.ResDataBean> resDataBeans;

    /**
     * Starts in homework statistics mode, because workType defaults to 0, and loads page 1 with no
     * grade, class or dates set. Both presenters are created here because the click, refresh and
     * load-more handlers call them directly.
     */
    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        setOnViewClick(binding.layoutTop, binding.layoutTop2, binding.tvStartTime,
                binding.tvEndTime, binding.tvConfirm, binding.tvGrowthComparison, binding.tvWorkStatistics);
        // The fragment itself receives the pull-to-refresh and load-more callbacks.
        binding.recyclerView.setOnRefreshLoadListener(this);

        //成长对比
        subsidiaryWorkListPresenter = new SubsidiaryWorkListPresenter(this);
        //作业统计
        basePresenter = new WorkStatisticsPresenter(this);
        basePresenter.requestData(getWorkListReqEntity(), pager);
    }

    /**
     * Type 2 carries the growth comparison list; other types are left to the base class.
     */
    @Override
    public void refreshUI(int type, Object o) {
        super.refreshUI(type, o);
        if (type == 2) {
            subsidiaryAdapter((List<WorkEntity.ResDataBean>) o);
        }
    }

    /**
     * Stops the refresh or load spinner first. It creates the adapter on the first delivery, or
     * after the homework tab has cleared it; otherwise it only notifies the existing adapter.
     */
    private void subsidiaryAdapter(List<WorkEntity.ResDataBean> resDataBeans) {
        this.resDataBeans = resDataBeans;
        binding.recyclerView.stopRefreshLoad();
        if (null == subsidiaryAdapter) {
            subsidiaryAdapter = new SubsidiaryAdapter(activity, resDataBeans, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, subsidiaryAdapter, this);
        } else {
            subsidiaryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Order matters: a view with a non-null tag that matched none of the earlier ids is treated as
     * a popup selection, so the two tab buttons are reached only while their tags are null.
     */
    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_start_time) {//开始时间
            timeType = 0;
            timePickerView();

        } else if (v.getId() == R.id.tv_end_time) {//结束时间
            timeType = 1;
            timePickerView();

        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm always reloads homework statistics from page 1 with the current filters,
            // whichever mode is showing.
            pager = 1;
            basePresenter.requestData(getWorkListReqEntity(), pager);

        } else if (v.getId() == R.id.layout_top) {
            if (selectSubjectPopupWindow == null) {
                selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
            }
            // The grade popup opens only when the user has at least one grade and the first grade
            // has at least one class; otherwise the tap does nothing.
            if (userInfoEntity.getGradeClassList() != null && userInfoEntity.getGradeClassList().size() > 0 &&
                    userInfoEntity.getGradeClassList().get(0).getClassList() != null &&
                    userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
                selectSubjectPopupWindow.show(this, binding.layoutTop, -1, 1);
            }

        } else if (v.getId() == R.id.layout_top2) {
            if (selectSubjectPopupWindow2 == null) {
                selectSubjectPopupWindow2 = new SelectSubjectPopupWindow(activity);
            }
            if (userInfoEntity.getGradeClassList() != null && userInfoEntity.getGradeClassList().size() > 0 &&
                    userInfoEntity.getGradeClassList().get(0).getClassList() != null &&
                    userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
                // Anchored on layoutTop like the grade popup. It passes the current gradeId (-1 if
                // none is chosen) and mode 2, where the grade popup passes -1 and 1.
                selectSubjectPopupWindow2.show(this, binding.layoutTop, gradeId, 2);
            }

        } else if (v.getTag() != null) {
            // A grade item updates only gradeId; any other tag is cast to a class item and updates
            // only classId. Neither choice reloads data until Confirm or a refresh.
            if (v.getTag() instanceof UserInfoEntity.GradeClassListBean) {
                if (selectSubjectPopupWindow != null) {
                    selectSubjectPopupWindow.dismiss();
                }
                UserInfoEntity.GradeClassListBean gradeClassListBean = (UserInfoEntity.GradeClassListBean) v.getTag();
                binding.tvGrade.setText(gradeClassListBean.getGradeName());
                gradeId = gradeClassListBean.getGradeId();
            } else {//选中班级 刷新班级
                if (selectSubjectPopupWindow2 != null) {
                    selectSubjectPopupWindow2.dismiss();
                }
                UserInfoEntity.GradeClassListBean.ClassListBean classListBean = (UserInfoEntity.GradeClassListBean.ClassListBean) v.getTag();
                binding.tvClass.setText(classListBean.getClassName());
                classId = classListBean.getClassId();
            }
            LogUtils.i("选中年级和班级", gradeId + "---" + classId);

        } else if (v.getId() == R.id.tv_growth_comparison) {//成长对比
            // Clearing workAdapter makes the next homework statistics response build a fresh
            // adapter; layoutSelect stays hidden while growth comparison is shown.
            workAdapter = null;
            binding.layoutSelect.setVisibility(View.GONE);
            binding.tvWorkStatistics.setBackgroundResource(R.mipmap.search_text_back);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.tvGrowthComparison.setBackgroundResource(R.mipmap.sreach_time_back);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            pager = 1;
            workType = 1;
            dataType = 1;
            subsidiaryWorkListPresenter.requestData(getWorkListReqEntity());

        } else if (v.getId() == R.id.tv_work_statistics) {//作业统计
            // Clearing subsidiaryAdapter makes the next growth comparison response create and
            // attach a new adapter instead of notifying the detached one.
            subsidiaryAdapter = null;
            binding.layoutSelect.setVisibility(View.VISIBLE);
            binding.tvWorkStatistics.setBackgroundResource(R.drawable.sreach_select_text);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.tvGrowthComparison.setBackgroundResource(R.drawable.sreach_select_tim);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            pager = 1;
            workType = 0;
            dataType = 0;
            basePresenter.requestData(getWorkListReqEntity(), pager);
        }
    }

    /**
     * Builds a new GrowthItemAdapter over adapterData when none exists or page 1 was requested, so
     * refresh, Confirm and tab switches replace the list. For later pages it only notifies the
     * existing adapter, which was built over adapterData.
     */
    @Override
    public void getAdapterData(List<WorkItemEntity> list) {
        super.getAdapterData(list);
        binding.recyclerView.stopRefreshLoad();
        if (null == workAdapter || pager == 1) {
            workAdapter = new GrowthItemAdapter(activity, adapterData, null, dataType);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter, this);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setOnCreateView() {
        return R.layout.subsidiary_work_statistics_fragment;
    }

    //作业详情
    @Override
    public void getItem(View v, List data, int position) {
        // In growth comparison mode the position indexes resDataBeans, otherwise adapterData; both
        // paths send the homework id and the current workType.
        if (workType == 1) {
            Intent intent = new Intent(activity, WorkStatisticsActivity.class);
            intent.putExtra("homeWorkId", resDataBeans.get(position).getHomeworkId());
            intent.putExtra("workType", workType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WorkStatisticsActivity.class);
            intent.putExtra("homeWorkId", adapterData.get(position).getHomeworkId());
            intent.putExtra("workType", workType);
            startActivity(intent);
        }
    }

    //选择日期
    private void timePickerView() {
        // Built once and reused: year, month and day wheels only, empty labels, cyclic scrolling,
        // shown as a dialog.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(activity, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .isCyclic(true).build();
        }
        // Each opening starts at today's date, not at the date chosen last time.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选好日期
        // The same formatted text is displayed and stored, so the request sends exactly what the
        // user sees.
        if (timeType == 0) {
            binding.tvStartTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        } else {
            binding.tvEndTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }
    }

    /**
     * Builds a fresh snapshot of the current filters for every call, with page size fixed at 20.
     * The growth comparison presenter receives the page only through this entity's pageIndex.
     */
    private WorkListReqEntity getWorkListReqEntity() {
        WorkListReqEntity entity = new WorkListReqEntity();
        entity.setClassId(classId);
        entity.setGradeId(gradeId);
        entity.setPageIndex(pager);
        entity.setPageSize(20);
        entity.setSchoolId(userInfoEntity.getSchoolId());
        entity.setUserId(userInfoEntity.getUserId());
        entity.setSubjectId(userInfoEntity.getSubjectId());
        entity.setSearchStartDate(startTime);
        entity.setSearchEndDate(endTime);
        return entity;
    }

    @Override
    public void onRefresh() {
        // A refresh restarts the current mode at page 1.
        pager = 1;
        if (workType == 0) {
            basePresenter.requestData(getWorkListReqEntity(), pager);
        } else {
            subsidiaryWorkListPresenter.requestData(getWorkListReqEntity());
        }

    }

    @Override
    public void onLoadMore() {
        // Example: after the first page pager is 1, so load-more requests page 2. If that fails,
        // getHttpError puts pager back to 1, and the next load-more asks for page 2 again.
        pager += 1;
        if (workType == 0) {
            basePresenter.requestData(getWorkListReqEntity(), pager);
        } else {
            subsidiaryWorkListPresenter.requestData(getWorkListReqEntity());
        }

    }

    @Override
    public void getHttpError(String errorCode, String errorMessage) {
        super.getHttpError(errorCode, errorMessage);
        // Only pages above 1 are rolled back, so a failed refresh keeps pager at 1; the spinner is
        // stopped either way.
        if (pager > 1) {
            pager -= 1;
        }
        binding.recyclerView.stopRefreshLoad();
    }

}
