/*
 * Shows a teacher's paged homework list in one of four modes (daily homework, tutoring-material
 * homework, tests, exams), and also drives the Bluetooth pen's connect/disconnect icon. The text
 * of tvSubsidiarySelect is the single record of the current mode: clicks, refresh, load-more and
 * item taps all branch on that label. Requests built from classId, gradeId and pager go to one of
 * two presenters, and results come back through refreshUI or getAdapterData. Each result handler
 * installs its own adapter and nulls the other two, so only one list's adapter is held at a time.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ExamItemAdapter;
import com.telvadex.teacherwork.adapter.SubsidiaryAdapter;
import com.telvadex.teacherwork.adapter.WorkAdapter;
import com.telvadex.teacherwork.bluetooth.BlueToothReceiver;
import com.telvadex.teacherwork.bluetooth.BluetoothUtil;
import com.telvadex.teacherwork.databinding.WorkFragmentBinding;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.entity.ExamReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.entity.WorkListReqEntity;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkListPresenter;
import com.telvadex.teacherwork.mvp.presenter.WorkPresenter;
import com.telvadex.teacherwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.SearchWorkActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.view.HintDialogView;
import com.telvadex.teacherwork.view.SelectSubjectPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, refresh/load-more, recycler-item, dialog-confirm and pen-disconnect
 * listener, so every callback below must keep the mode label, the page counter and the active
 * adapter consistent with each other.
 */
public class WorkFragment extends BaseFragment<Object, WorkItemEntity, WorkFragmentBinding>
        implements DialogConfirmInterface, BlueToothReceiver.OnBlueDisconnected, OnLoadMoreListener,
        OnRefreshListener, OnRecyclerItemClickListener {

    /**
     * One popup per selector (grade, class, homework type), each created on first use and then
     * reused.
     */
    private SelectSubjectPopupWindow selectSubjectPopupWindow, selectSubjectPopupWindow2, selectSubjectPopupWindow3;

    private UserInfoEntity userInfoEntity;
    private WorkAdapter workAdapter;
    private SubsidiaryAdapter subsidiaryAdapter;
    private ExamItemAdapter examItemAdapter;
    /**
     * Serves only tutoring-material requests; every other mode goes through basePresenter.
     */
    private BasePresenter subsidiaryWorkListPresenter;
    /**
     * A value of -1 means no class or grade has been chosen yet and is sent as-is in list
     * requests; pager is the 1-based page index.
     */
    private int classId = -1, pager = 1;
    private int gradeId = -1;
    /**
     * Holds the last tutoring-material response, which getItem indexes by position.
     */
    private List<WorkEntity.ResDataBean> resDataBeans;
    /**
     * Exam results accumulate here across pages and the exam adapter is bound to this list, so it
     * is cleared in place rather than reassigned.
     */
    private List<ExamRepEntity.HomeworkListBean> homeworkListBeans = new ArrayList<>();


    @Override
    protected void initData() {
        // Registers in a static slot so a pen disconnect can update this fragment's icon;
        // onDestroyView releases it.
        BlueToothReceiver.onBlueDisconnected = this;
        userInfoEntity = OverallData.getUserInfo();
        setOnViewClick(binding.ivConnectPen,binding.layoutTop, binding.layoutTop2, binding.layoutTop3, binding.layoutSearch);
        binding.recyclerView.setOnRefreshLoadListener(this);
        basePresenter = new WorkPresenter(this);
        subsidiaryWorkListPresenter = new SubsidiaryWorkListPresenter(this);
        // The first load asks for daily homework (purpose 1) on page 1 with no grade or class
        // filter.
        basePresenter.requestData(getWorkListReqEntity(1));
    }

    @Override
    public void refreshUI(int requestType, Object data) {
        // Type 1 carries exam results and type 2 carries tutoring-material results; plain homework
        // and test lists arrive through getAdapterData instead.
        if (requestType == 1) {
           examAdapter((List<ExamRepEntity.HomeworkListBean>) data);
        } else if (requestType == 2) {
            LogUtils.i("返回教辅", "教辅:" + data);
            subsidiaryAdapter((List<WorkEntity.ResDataBean>) data);
        }
    }

    @Override
    public void onViewClick(View view) {
        // If a pen is connected, a confirm dialog is shown and the actual disconnect happens in
        // confirm(); otherwise the device picker opens.
        if (view.getId() == R.id.iv_connect_pen){
            if (BluetoothUtil.getInstance().isConnected()){
                new HintDialogView(activity, this,
                        "是否断开当前连接笔", true);
            }else {
                startActivity(new Intent(activity,BluetoothDeviceActivity.class));
            }
        }else if (view.getId() == R.id.layout_top) {//选择年级
	        if (null == selectSubjectPopupWindow) {
		        selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
	        }
	        // The grade and class pickers open only when the first grade has a non-empty class
	        // list; otherwise the click does nothing.
	        if (userInfoEntity.getGradeClassList() != null
                    && userInfoEntity.getGradeClassList().size() > 0
                    && userInfoEntity.getGradeClassList().get(0).getClassList() != null
                    && userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
		        selectSubjectPopupWindow.show(this, binding.layoutSelectCondition, -1, 1);
	        }
        }else if (view.getId() == R.id.layout_top2) {//选择班级
	        if (null == selectSubjectPopupWindow2) {
		        selectSubjectPopupWindow2 = new SelectSubjectPopupWindow(activity);
	        }
	        if (userInfoEntity.getGradeClassList() != null
                    && userInfoEntity.getGradeClassList().size() > 0
                    && userInfoEntity.getGradeClassList().get(0).getClassList() != null
                    && userInfoEntity.getGradeClassList().get(0).getClassList().size() > 0) {
		        selectSubjectPopupWindow2.show(this, binding.layoutSelectCondition, gradeId, 2);
	        }
        }else if (view.getId() == R.id.layout_top3) {//选择作业类型
			if (null == selectSubjectPopupWindow3) {
				selectSubjectPopupWindow3 = new SelectSubjectPopupWindow(activity);
			}
			// The type picker has no precondition and receives the current gradeId, just as the
			// class picker does.
			selectSubjectPopupWindow3.show(this, binding.layoutSelectCondition,gradeId, 3);
        }else if (view.getId() == R.id.layout_search){
	        startActivity(new Intent(activity, SearchWorkActivity.class));
        }else if (view.getTag() != null) {
            // A new filter always restarts at page 1, and the old homework list is emptied only if
            // its adapter is currently held.
            pager = 1;
            if (null != adapterData && null != workAdapter) {
                adapterData.clear();
                workAdapter.notifyDataSetChanged();
            }
            if (view.getTag() instanceof UserInfoEntity.GradeClassListBean) {//年级
                if (null != selectSubjectPopupWindow) {
                    selectSubjectPopupWindow.dismiss();
                }
                UserInfoEntity.GradeClassListBean gradeBean =
                        (UserInfoEntity.GradeClassListBean) view.getTag();
                binding.tvGrade.setText(gradeBean.getGradeName());
                gradeId = gradeBean.getGradeId();
                // Re-requests only the current non-exam mode; in exam mode no branch matches,
                // because the exam request carries no grade or class.
                if (binding.tvSubsidiarySelect.getText().equals("日常作业")) {
                    basePresenter.requestData(getWorkListReqEntity(1));
                } else if (binding.tvSubsidiarySelect.getText().equals("测试")) {
                    basePresenter.requestData(getWorkListReqEntity(2));
                }else if (binding.tvSubsidiarySelect.getText().equals("教辅作业")) {
                    subsidiaryWorkListPresenter.requestData(getWorkListReqEntity(3));
                }
            } else if (view.getTag() instanceof UserInfoEntity.GradeClassListBean.ClassListBean) {//班级
                if (null != selectSubjectPopupWindow2) {
                    selectSubjectPopupWindow2.dismiss();
                }
                UserInfoEntity.GradeClassListBean.ClassListBean classBean =
                        (UserInfoEntity.GradeClassListBean.ClassListBean) view.getTag();
                binding.tvClass.setText(classBean.getClassName());
                classId = classBean.getClassId();
                if (binding.tvSubsidiarySelect.getText().equals("日常作业")) {
                    basePresenter.requestData(getWorkListReqEntity(1));
                } else if (binding.tvSubsidiarySelect.getText().equals("测试")) {
                    basePresenter.requestData(getWorkListReqEntity(2));
                }else if (binding.tvSubsidiarySelect.getText().equals("教辅作业")) {
                    subsidiaryWorkListPresenter.requestData(getWorkListReqEntity(3));
                }
            }else {
                if (null != selectSubjectPopupWindow3) {
                    selectSubjectPopupWindow3.dismiss();
                }
                // A tag that is not a grade or class bean is cast to int: 0 is daily, 1 is
                // tutoring-material, 2 is test and 3 is exam. Each case sets the label before
                // requesting, because the response and tap handlers read the label.
                if ((int)view.getTag() == 0){//日常作业
                    clearData();
                    binding.tvSubsidiarySelect.setText("日常作业");
                    pager = 1;
                    basePresenter.requestData(getWorkListReqEntity(1));
                }else if ((int)view.getTag() == 1){//教辅作业
                    clearData();
                    pager = 1;
                    binding.tvSubsidiarySelect.setText("教辅作业");
                    subsidiaryWorkListPresenter.requestData(getWorkListReqEntity(3));
                }else if ((int)view.getTag() == 2){//测试
                    clearData();
                    pager = 1;
                    binding.tvSubsidiarySelect.setText("测试");
                    basePresenter.requestData(getWorkListReqEntity(2));
                }else if ((int)view.getTag() == 3){//考试
                    clearData();
                    pager = 1;
                    binding.tvSubsidiarySelect.setText("考试");
                    // Exams use logicMethod with code 1, and their results return through
                    // refreshUI with request type 1.
                    basePresenter.logicMethod(1, getExamReqEntity());
                }
            }
        }
    }

    /**
     * Appends each page to homeworkListBeans and nulls the other adapters so that switching modes
     * later builds a fresh adapter. The first call binds a new ExamItemAdapter; later calls only
     * notify it.
     */
    private void examAdapter(List<ExamRepEntity.HomeworkListBean> data){
        binding.recyclerView.stopRefreshLoad();
        homeworkListBeans.addAll(data);
        workAdapter = null;
        subsidiaryAdapter = null;
        if (null == examItemAdapter) {
            examItemAdapter = new ExamItemAdapter(activity, homeworkListBeans, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, examItemAdapter,
                    this);
        } else {
            examItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAdapterData(List<WorkItemEntity> responseData) {
        // The base class fills adapterData before the adapter is bound or notified below; see
        // getItem for how positions index it.
        super.getAdapterData(responseData);
        binding.recyclerView.stopRefreshLoad();
        examItemAdapter = null;
        subsidiaryAdapter = null;
        if (null == workAdapter) {
            workAdapter = new WorkAdapter(activity, adapterData,
                    null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter,
                    this);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the other two handlers, this one replaces resDataBeans and builds a new adapter on
     * every response instead of appending, so the list shows only the latest page.
     */
    private void subsidiaryAdapter(List<WorkEntity.ResDataBean> data) {
        resDataBeans = data;
        examItemAdapter = null;
        workAdapter = null;
        binding.recyclerView.stopRefreshLoad();
        subsidiaryAdapter = new SubsidiaryAdapter(activity, data,
                null);
        setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, subsidiaryAdapter,
                this);
    }

    /**
     * The position indexes the current mode's backing list: adapterData for daily and test,
     * resDataBeans for tutoring-material, homeworkListBeans for exam. The workType extra is "1" to
     * "4" in the same mode order.
     */
    @Override
    public void getItem(View view, List list, int position) {
        LogUtils.i("教辅作业",binding.tvSubsidiarySelect.getText().toString());
        if ("日常作业".equals(binding.tvSubsidiarySelect.getText().toString())) {
            Intent intent = new Intent(activity, CheckWorkActivity.class);
            intent.putExtra("data", adapterData.get(position));
            intent.putExtra("workType", "1");
            startActivity(intent);
        } else if ("教辅作业".equals(binding.tvSubsidiarySelect.getText().toString())) {
            // Any exception from the tutoring-material lookup or launch is caught and only its
            // message is logged, so a bad position does not reach the caller.
            try {
                Intent intent = new Intent(activity, SubsidiaryWorkItemActivity.class);
                intent.putExtra("data", resDataBeans.get(position));
                intent.putExtra("title", resDataBeans.get(position).getHomeworkName());
                intent.putExtra("workType", "2");
                startActivity(intent);
            }catch (Exception e){
                LogUtils.i("教辅作业",e.getMessage());
            }
        }else if ("测试".equals(binding.tvSubsidiarySelect.getText().toString())) {
            Intent intent = new Intent(activity, CheckWorkActivity.class);
            intent.putExtra("data", adapterData.get(position));
            intent.putExtra("title", adapterData.get(position).getHomeworkName());
            intent.putExtra("workType", "3");
            startActivity(intent);
        }else if ("考试".equals(binding.tvSubsidiarySelect.getText().toString())) {
            Intent intent = new Intent(activity, CheckWorkActivity.class);
            intent.putExtra("data", homeworkListBeans.get(position));
            intent.putExtra("workType", "4");
            startActivity(intent);
        }
    }

    /**
     * Builds a homework-list request from the current filters and page, with a fixed page size of
     * 20. For example, after two load-mores pager is 3, so pageIndex is 3 and rows 41 to 60 are
     * requested.
     */
    private WorkListReqEntity getWorkListReqEntity(int homeworkPurpose){
        WorkListReqEntity workListReqEntity = new WorkListReqEntity();
        workListReqEntity.setClassId(classId);
        workListReqEntity.setGradeId(gradeId);
        workListReqEntity.setPageIndex(pager);
        workListReqEntity.setPageSize(20);
        workListReqEntity.setSchoolId(userInfoEntity.getSchoolId());
        workListReqEntity.setUserId(userInfoEntity.getUserId());
        workListReqEntity.setSubjectId(userInfoEntity.getSubjectId());
        workListReqEntity.setHomeworkPurpose(homeworkPurpose); //1:日常作业,2:测试,3:教辅作业
        return workListReqEntity;
    }

    /**
     * Each list is emptied only when its adapter is non-null. Since the result handlers null the
     * inactive adapters, this clears only the list of the mode last displayed.
     */
    private void clearData(){
        if (null != adapterData && null != workAdapter) {
            adapterData.clear();
            workAdapter.notifyDataSetChanged();
        }
        if (examItemAdapter != null && homeworkListBeans != null){
            homeworkListBeans.clear();
            examItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pull-to-refresh clears the list and reloads page 1 of whatever mode the label shows; an
     * unrecognised label sends nothing.
     */
    @Override
    public void onRefresh() {
        clearData();
        pager = 1;
        if (binding.tvSubsidiarySelect.getText().equals("日常作业")) {//日常作业
            basePresenter.requestData(getWorkListReqEntity(1));
        } else if (binding.tvSubsidiarySelect.getText().equals("测试")) {//测试
            basePresenter.requestData(getWorkListReqEntity(2));
        }else if (binding.tvSubsidiarySelect.getText().equals("教辅作业")) {//教辅作业
            subsidiaryWorkListPresenter.requestData(getWorkListReqEntity(3));
        }else if (binding.tvSubsidiarySelect.getText().equals("考试")) {
            basePresenter.logicMethod(1, getExamReqEntity());
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request is built, so the request asks for the
        // next page. If it fails, getHttpError steps the number back.
        pager +=1;
        if (binding.tvSubsidiarySelect.getText().equals("日常作业")) {//日常作业
            basePresenter.requestData(getWorkListReqEntity(1));
        } else if (binding.tvSubsidiarySelect.getText().equals("测试")) {//测试
            basePresenter.requestData(getWorkListReqEntity(2));
        }else if (binding.tvSubsidiarySelect.getText().equals("教辅作业")) {//教辅作业
            subsidiaryWorkListPresenter.requestData(getWorkListReqEntity(3));
        }else if (binding.tvSubsidiarySelect.getText().equals("考试")) {
            basePresenter.logicMethod(1, getExamReqEntity());
        }
    }

    @Override
    public void getHttpError(String code, String errorData) {
        super.getHttpError(code, errorData);
        // Undoing the load-more increment keeps the next attempt on the same page: a failed
        // request for page 3 leaves pager at 2, and the next load-more asks for 3 again. The check
        // keeps pager at 1 or above.
        if (pager > 1) {
            pager -= 1;
        }
        // Called on every error path so the swipe layout's refresh or load-more indicator does not
        // keep spinning.
        binding.recyclerView.stopRefreshLoad();
    }

    @Override
    public int setOnCreateView() {
        return R.layout.work_fragment;
    }

    @Override
    public void onDestroyView() {
        // Clears the static listener only if it still points here, so a listener registered later
        // by another screen is left in place and this destroyed view is no longer referenced.
        if (BlueToothReceiver.onBlueDisconnected == this) {
            BlueToothReceiver.onBlueDisconnected = null;
        }
        super.onDestroyView();
    }

    @Override
    public void disconnected() {
        // The stored pen name "未连接笔" (pen not connected) is the marker for no pen; any other name
        // shows the connected icon.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.ivConnectPen.setImageResource(R.mipmap.iv_no_connect);
        } else {
            binding.ivConnectPen.setImageResource(R.mipmap.iv_connect_blu);
        }
    }

    /**
     * Runs after the user confirms the dialog opened from the pen icon: it stops the Bluetooth
     * connection, saves the marker pen name globally so disconnected() picks the right icon later,
     * then updates the icon immediately.
     */
    @Override
    public void confirm(String content) {
        BluetoothUtil.getInstance().interrupt();
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        userInfoEntity.setPenName("未连接笔");
        OverallData.setUserInfo(userInfoEntity);
        binding.ivConnectPen.setImageResource(R.mipmap.iv_no_connect);
        Toast.makeText(app, "当前连接笔已断开", Toast.LENGTH_SHORT).show();
    }

    /**
     * Exam requests carry only the page, a page size of 20, the subject and the user; grade and
     * class filters do not apply to exams.
     */
    private ExamReqEntity getExamReqEntity(){
        ExamReqEntity examReqEntity = new ExamReqEntity();
        examReqEntity.setPageIndex(pager);
        examReqEntity.setPageSize(20);
        examReqEntity.setSubjectId(userInfoEntity.getSubjectId());
        examReqEntity.setUserId(userInfoEntity.getUserId());
        return examReqEntity;
    }
}
