/*
 * Drives a comparison screen with two modes, one comparing selected classes and one comparing up
 * to five selected students of a single class, each over a date range. initData flattens the
 * user's grades into one class list and builds the presenter. Taps switch the mode, change the
 * selection or pick dates, and the confirm button sends a request through the presenter. Results
 * come back through refreshUI, and the student list comes back through getAdapterData. selectType,
 * the class flags, gradeId/classId and the date strings are shared by these paths, so each request
 * is built from whatever the earlier taps left behind.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.GradeInfoAdapter;
import com.telvadex.teacherwork.adapter.StudentsItemAdapter;
import com.telvadex.teacherwork.databinding.GrowthComparisonFragmentBinding;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.GrowthComparisonReqEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentListReqEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.GrowthComparisonPresenter;
import com.telvadex.teacherwork.mvp.view.GrowthBigActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GrowthComparisonFragment extends BaseFragment<Object, StudentListRepEntity.ResDataBean, GrowthComparisonFragmentBinding> implements OnRecyclerItemClickListener<UserInfoEntity.GradeClassListBean.ClassListBean>, TimePickerView.OnTimeSelectListener {

    /**
     * Null when the user has no grades; the student-mode switch checks it before touching the
     * class list.
     */
    private GradeInfoAdapter gradeInfoAdapter;
    /**
     * Classes of every grade in one flat list, in grade order; each item's select flag is the
     * selection state for both modes.
     */
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> classListBeans = new ArrayList<>();
    /**
     * 1 is class comparison and 2 is student comparison; it decides how a class tap behaves and
     * which request confirm sends.
     */
    private int selectType = 1;
    private StudentsItemAdapter studentsItemAdapter;
    private TimePickerView pvTime;
    /**
     * 0 when the picker was opened for the start date, 1 for the end date; onTimeSelect reads it
     * to choose the target.
     */
    private int timeType;
    /**
     * Year-month-day strings; empty until picked or until confirm fills in defaults, which then
     * stay for later requests.
     */
    private String startTime,endTime;
    private StudentListReqEntity studentListReqEntity = new StudentListReqEntity();
    /**
     * -1 until student mode selects a class; both the student-list request and the student
     * comparison request send these ids.
     */
    private int gradeId = -1;
    private int classId = -1;
    private int selectGradeId;
    private UserInfoEntity userInfoEntity;
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass = new ArrayList<>();
    private List<StudentListRepEntity.ResDataBean> selectStudents = new ArrayList<>();
    private GrowthComparisonReqEntity growthComparisonReqEntity = new GrowthComparisonReqEntity();

    /**
     * The presenter is created after the class adapter, so it must exist before the first tap can
     * reach requestData or logicMethod.
     */
    @Override
    protected void initData() {
        setOnViewClick(binding.layoutClassSelect,binding.layoutStudentSelect,binding.tvConfirm,binding.tvStartTime
        ,binding.tvEndTime,binding.ivZoomGrowth1,binding.ivZoomGrowth2,binding.ivZoomGrowth3
        ,binding.ivZoomGrowth4,binding.ivZoomGrowth5);
        userInfoEntity = OverallData.getUserInfo();
        if(OverallData.getUserInfo().getGradeClassList() != null && OverallData.getUserInfo().getGradeClassList().size() > 0){
            selectGradeId = OverallData.getUserInfo().getGradeClassList().get(0).getGradeId();
        }
        setClassAdapter();
        basePresenter = new GrowthComparisonPresenter(this);
    }

    @Override
    public void onViewClick(View view) {
        // Class mode shows track views 1 to 3 and hides the student grid; the class selection
        // flags are left as they were.
        if(view.getId() == R.id.layout_class_select){
            selectType = 1;
            binding.tvConfirm.setText("班级对比");
            binding.recyclerViewStudents.setVisibility(View.GONE);
            binding.tvClassSelect.setTextColor(ContextCompat.getColor(activity,R.color.gray_4180FF));
            binding.tvStudentSelect.setTextColor(ContextCompat.getColor(activity,R.color.color_9A9A9A));
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.GONE);
            binding.layoutGrowthTrackView1.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView2.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView3.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView4.setVisibility(View.GONE);
            binding.layoutGrowthTrackView5.setVisibility(View.GONE);
        }else if(view.getId() == R.id.layout_student_select){
            selectType = 2;
            binding.tvConfirm.setText("学生对比");
            binding.layoutGrowthTrackView1.setVisibility(View.GONE);
            binding.layoutGrowthTrackView2.setVisibility(View.GONE);
            binding.layoutGrowthTrackView3.setVisibility(View.GONE);
            binding.layoutGrowthTrackView4.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView5.setVisibility(View.VISIBLE);
            binding.recyclerViewStudents.setVisibility(View.VISIBLE);
            binding.tvClassSelect.setTextColor(ContextCompat.getColor(activity,R.color.color_9A9A9A));
            binding.tvStudentSelect.setTextColor(ContextCompat.getColor(activity,R.color.gray_4180FF));
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.VISIBLE);

            // Student mode needs exactly one class, so the first class is forced on and all others
            // off, then that class's students are loaded. With no grades nothing is requested.
            if(gradeInfoAdapter != null){
                for (int i = 0; i < classListBeans.size(); i++) {
                    if(i == 0){
                        gradeId = classListBeans.get(i).getGradeId();
                        classId = classListBeans.get(i).getClassId();
                        classListBeans.get(i).setSelect(true);
                    }else {
                        classListBeans.get(i).setSelect(false);
                    }
                }
                gradeInfoAdapter.notifyDataSetChanged();
                basePresenter.requestData(getStudentListReqEntity());
            }

        }else if(view.getId() == R.id.tv_confirm){
            // Class mode sends only the user id and dates; the chosen classes are applied later,
            // when refreshUI passes selectClass to the views.
            if(selectType == 1){
                // Missing dates default to the first day of the current month and today, and are
                // kept in the fields for later taps.
                if(TextUtils.isEmpty(startTime)){
                    startTime = StringUtil.getMonthFirstDay();
                }
                if(TextUtils.isEmpty(endTime)){
                    endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
                }
                StudentStatisticsReqEntity studentStatisticsReqEntity = new StudentStatisticsReqEntity();
                studentStatisticsReqEntity.setUserId(userInfoEntity.getUserId());
                studentStatisticsReqEntity.setSearchStartDate(startTime);
                studentStatisticsReqEntity.setSearchEndDate(endTime);
                basePresenter.logicMethod(1,studentStatisticsReqEntity);
            }else if(selectType == 2){
                basePresenter.logicMethod(2,getGrowthComparisonReqEntity());
            }
        } else if(view.getId() == R.id.tv_start_time){
            timeType = 0;
            timePickerView();
        }else if(view.getId() == R.id.tv_end_time){
            timeType = 1;
            timePickerView();
        }else if(view.getId() == R.id.iv_zoom_growth1){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("type",3);
            binding.growthTrackView1.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView1.getSelectClass());
            intent.putExtra("data",binding.growthTrackView1.getStudentStatisticsRepEntity());
            intent.putExtra("title","完成率");
            startActivity(intent);
        }else if(view.getId() == R.id.iv_zoom_growth2){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("type",4);
            binding.growthTrackView2.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView2.getSelectClass());
            intent.putExtra("data",binding.growthTrackView2.getStudentStatisticsRepEntity());
            intent.putExtra("title","平均完成作业时长");
            startActivity(intent);
        }else if(view.getId() == R.id.iv_zoom_growth3){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("type",5);
            binding.growthTrackView3.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView3.getSelectClass());
            intent.putExtra("data",binding.growthTrackView3.getStudentStatisticsRepEntity());
            intent.putExtra("title","作业平均分");
            startActivity(intent);
        }else if(view.getId() == R.id.iv_zoom_growth4){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("type",6);
            binding.growthTrackView4.getGrowthComparisonRepEntity().setSelectStudents(binding.growthTrackView4.getSelectStudents());
            intent.putExtra("data",binding.growthTrackView4.getGrowthComparisonRepEntity());
            intent.putExtra("title","作业完成时长");
            startActivity(intent);
        }else if(view.getId() == R.id.iv_zoom_growth5){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("type",7);
            binding.growthTrackView5.getGrowthComparisonRepEntity().setSelectStudents(binding.growthTrackView5.getSelectStudents());
            intent.putExtra("data",binding.growthTrackView5.getGrowthComparisonRepEntity());
            intent.putExtra("title","超越率");
            startActivity(intent);
        }
    }

    /**
     * eid 1 answers the class request and eid 2 the student request, matching the codes passed to
     * logicMethod.
     */
    @Override
    public void refreshUI(int eid, Object data) {
        super.refreshUI(eid, data);
        if(eid == 1){
            // Rebuilt from the flags at reply time, so a class toggled after confirm also changes
            // what the views draw.
            selectClass.clear();
            for (int i = 0; i <classListBeans.size(); i++) {
                if(classListBeans.get(i).isSelect()){
                    selectClass.add(classListBeans.get(i));
                }
            }
            StudentStatisticsRepEntity studentStatisticsRepEntity = (StudentStatisticsRepEntity) data;
            binding.growthTrackView1.setDatas(studentStatisticsRepEntity,1,selectClass);
            binding.growthTrackView2.setDatas(studentStatisticsRepEntity,2,selectClass);
            binding.growthTrackView3.setDatas(studentStatisticsRepEntity,3,selectClass);
        }else if(eid == 2){
            // Does nothing for eid 2 while adapterData is null, meaning no student list has
            // arrived yet.
            if(adapterData != null){
                selectStudents.clear();
                for (int i = 0; i < adapterData.size(); i++) {
                    if(adapterData.get(i).isSelect()){
                        selectStudents.add(adapterData.get(i));
                    }
                }
                GrowthComparisonRepEntity growthComparisonRepEntity = (GrowthComparisonRepEntity) data;

                // The reply rows carry only user ids, so names are copied in by matching each row
                // against every loaded student. A row with no matching student keeps the name it
                // came with. View 4 is only updated when the list is present.
                if(growthComparisonRepEntity != null && growthComparisonRepEntity.getFinishTimeList() != null){
                    for (int i = 0; i < growthComparisonRepEntity.getFinishTimeList().size(); i++) {
                        for (int j = 0; j < adapterData.size(); j++) {
                            if(adapterData.get(j).getUserId() == growthComparisonRepEntity.getFinishTimeList().get(i).getUserId()){
                                growthComparisonRepEntity.getFinishTimeList().get(i).setUserName(adapterData.get(j).getUserName());
                            }
                        }
                    }
                    binding.growthTrackView4.setStudentDatas(growthComparisonRepEntity,4,selectStudents);
                }
                // The same id-to-name matching as above, for the second list, which feeds view 5.
                if(growthComparisonRepEntity != null && growthComparisonRepEntity.getTranscendRateList() != null){
                    for (int i = 0; i < growthComparisonRepEntity.getTranscendRateList().size(); i++) {
                        for (int j = 0; j < adapterData.size(); j++) {
                            if(adapterData.get(j).getUserId() == growthComparisonRepEntity.getTranscendRateList().get(i).getUserId()){
                                growthComparisonRepEntity.getTranscendRateList().get(i).setUserName(adapterData.get(j).getUserName());
                            }
                        }
                    }
                    binding.growthTrackView5.setStudentDatas(growthComparisonRepEntity,5,selectStudents);
                }

            }

        }
    }

    @Override
    public void getAdapterData(List<StudentListRepEntity.ResDataBean> data) {
        super.getAdapterData(data);
        // Preselects the first five students, which matches the five-student cap enforced on taps.
        // With three students all three start selected.
        if(data != null){
            for (int i = 0; i < data.size(); i++) {
                if(i < 5){
                    data.get(i).setSelect(true);
                }
            }
            setStudentsAdapter(data);
        }
    }

    /**
     * 设置班级adapter
     */
    private void setClassAdapter() {
        // Only when the first grade has classes is the list flattened. Otherwise the adapter is
        // still built, but over an empty list.
        List<UserInfoEntity.GradeClassListBean> data = userInfoEntity.getGradeClassList();
        if (data != null && data.size() > 0) {
            if(data.get(0).getClassList() != null && data.get(0).getClassList().size() > 0){
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; data.get(i).getClassList() != null && j < data.get(i).getClassList().size(); j++) {
                        // Every class of the first grade starts selected; classes of later grades
                        // start with whatever flag they already had.
                        if(i == 0){
                            data.get(0).getClassList().get(j).setSelect(true);
                        }
                        // The grade id is copied onto each class, and the class name gets the
                        // grade name in front. For grade "G1" and class "C2" the shown name
                        // becomes "G1C2". These changes are made in place on the objects from
                        // getGradeClassList.
                        data.get(i).getClassList().get(j).setGradeId(data.get(i).getGradeId());
                        data.get(i).getClassList().get(j).setClassName(data.get(i).getGradeName() + data.get(i).getClassList().get(j).getClassName());
                        classListBeans.add(data.get(i).getClassList().get(j));
                    }
                }
            }
            gradeInfoAdapter = new GradeInfoAdapter(activity,classListBeans,null);
            setLinearAdapter(binding.recyclerViewClass,1,gradeInfoAdapter,null);
            gradeInfoAdapter.setOnRecyclerItemClickListener(this);
        }
    }

    /**
     * 班级选择点击事件
     * @param view
     * @param classListBean
     * @param position
     */
    @Override
    public void getItem(View view, List<UserInfoEntity.GradeClassListBean.ClassListBean> classListBean, int position) {
        // Class mode toggles only the tapped class, so any number of classes, including none, may
        // be selected.
        if(selectType == 1){
            for (int i = 0; i < classListBeans.size(); i++) {
                if(i == position){
                    classListBeans.get(i).setSelect(!classListBeans.get(i).isSelect());
                }
            }
        }else {
            // Student mode keeps a single selection: the tapped class becomes current, its ids are
            // stored, and its students are requested again.
            for (int i = 0; i < classListBeans.size(); i++) {
                if(i == position){
                    classListBeans.get(i).setSelect(true);
                    gradeId = classListBeans.get(i).getGradeId();
                    classId = classListBeans.get(i).getClassId();
                }else {
                    classListBeans.get(i).setSelect(false);
                }
            }

            basePresenter.requestData(getStudentListReqEntity());
        }
        gradeInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 设置学生的adapter
     * **/
    private void setStudentsAdapter(List<StudentListRepEntity.ResDataBean> data){
        // A new adapter is made for each arriving student list, shown in a four-column grid with
        // the cap-enforcing listener below.
        studentsItemAdapter = new StudentsItemAdapter(activity,data,null);
        activity.setGridAdapter(binding.recyclerViewStudents,4,studentsItemAdapter,studentOnRecyclerItemClickListener);
    }

    /**
     * 学生列表请求参数
     * @return
     */
    private StudentListReqEntity getStudentListReqEntity() {
        // Reuses one request object and overwrites its four fields each call.
        studentListReqEntity.setUserId(userInfoEntity.getUserId());
        studentListReqEntity.setSchoolId(userInfoEntity.getSchoolId());
        studentListReqEntity.setGradeId(gradeId);
        studentListReqEntity.setClassId(classId);
        return studentListReqEntity;
    }

    /**
     * 学生选择点击事件，最多选中5个
     */
    private OnRecyclerItemClickListener studentOnRecyclerItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void getItem(View view, List data, int position) {
            // Only the tapped index changes. Deselecting always works. Selecting first counts the
            // current selections: with four selected the fifth is added, with five a toast is
            // shown instead.
            for (int i=0; i < adapterData.size();i++){
                if(i == position){
                    if(adapterData.get(i).isSelect()){
                        adapterData.get(i).setSelect(false);
                    }else {
                        int count = 0;
                        for (int j=0; j < adapterData.size();j++){
                            if(adapterData.get(j).isSelect()){
                                count++;
                            }
                        }
                        if(count >= 5){
                            Toast.makeText(activity,"一次最多选中5个学生",Toast.LENGTH_SHORT).show();
                        }else {
                            adapterData.get(i).setSelect(true);
                        }
                    }
                }
            }
            studentsItemAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 选择日期
     */
    private void timePickerView() {
        // The picker is built once, showing year, month and day only with empty labels, and reused
        // for both dates.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(activity, this).setType(new boolean[]{true, true, true, false, false, false}).setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true).isCyclic(true)
                    .build();
        }
        // Each opening starts at the current date, not at the previously chosen one.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The label and the field get the same formatted string, so the request sends what the
        // user sees.
        if(timeType == 0){
            binding.tvStartTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
        }else {
            binding.tvEndTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
        }

    }

    @Override
    public int setOnCreateView() {
        return R.layout.growth_comparison_fragment;
    }

    /**
     * 学生对比请求参数
     * @return
     */
    private GrowthComparisonReqEntity getGrowthComparisonReqEntity() {
        // Applies the same month-start and today defaults as class mode, stored back into the
        // shared fields.
        if(TextUtils.isEmpty(startTime)){
            startTime = StringUtil.getMonthFirstDay();
        }
        if(TextUtils.isEmpty(endTime)){
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        }

        growthComparisonReqEntity.setClassId(classId);
        growthComparisonReqEntity.setGradeId(gradeId);
        growthComparisonReqEntity.setSearchStartDate(startTime);
        growthComparisonReqEntity.setSearchEndDate(endTime);
        growthComparisonReqEntity.setUserId(userInfoEntity.getUserId());
        // Sends the number of students loaded for the class, not the number selected.
        growthComparisonReqEntity.setStudentCount(adapterData.size());
        return growthComparisonReqEntity;
    }
}
