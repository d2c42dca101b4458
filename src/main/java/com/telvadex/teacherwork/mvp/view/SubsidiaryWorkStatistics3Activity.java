/*
 * Shows a homework's growth trajectory in two modes: class comparison, which charts statistics for
 * any set of ticked classes, and student comparison, which loads one class's roster and charts up
 * to five ticked students. initData flattens the user's grades into a class list and creates the
 * presenter. Tab clicks switch selectType and which chart panels show, and the confirm button
 * sends the request for the current mode. refreshUI routes each response by request type to the
 * matching chart views, while the zoom buttons hand a chart's data and current selection to
 * GrowthBigActivity for a full-size view.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.GradeInfoAdapter;
import com.telvadex.teacherwork.adapter.StudentsItemAdapter;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkStatistics3Binding;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.GrowthComparisonReqEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentListReqEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.GrowthComparisonPresenter;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

/**
 * @ more ：成长轨迹
 */
public class SubsidiaryWorkStatistics3Activity extends BaseActivity<Object, StudentListRepEntity.ResDataBean, ActivitySubsidiaryWorkStatistics3Binding>
        implements OnRecyclerItemClickListener<UserInfoEntity.GradeClassListBean.ClassListBean> {

    /**
     * Logged-in user taken from OverallData in initData; every request built on this screen
     * carries its userId, and the roster request also its schoolId.
     */
    private UserInfoEntity userInfoEntity;

    /**
     * Every class of every grade, flattened by setClassAdapter and shared by both modes; each
     * bean's select flag holds the tick state, any number of ticks in class mode and a single tick
     * in student mode.
     */
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> classListBeans = new ArrayList<>();

    // 1 班级对比   2 学生对比
    private int selectType=1;


    /**
     * One request object reused for every roster load, refilled by getStudentListReqEntity just
     * before each send.
     */
    private StudentListReqEntity studentListReqEntity = new StudentListReqEntity();
    /**
     * Grade and class of the class picked in student mode; they stay -1 until the student tab or a
     * class click sets them, and go into both the roster request and the comparison request.
     */
    private int gradeId = -1;
    private int classId = -1;

    private GradeInfoAdapter gradeInfoAdapter;

    private StudentsItemAdapter studentsItemAdapter;


    private int selectGradeId;

    /**
     * Rebuilt from classListBeans on each class-comparison response, so the charts get the classes
     * ticked at that moment rather than when confirm was pressed.
     */
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass=new ArrayList<>();
    // 作业id
    private int homeworkId;
    // 选中的学生
    private List<StudentListRepEntity.ResDataBean> selectStudents=new ArrayList<>();

    /**
     * Reused for every student-comparison request and refilled by getGrowthComparisonReqEntity
     * before each send.
     */
    private GrowthComparisonReqEntity growthComparisonReqEntity = new GrowthComparisonReqEntity();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work_statistics3;
    }

    /**
     * homeworkId falls back to 0 when the intent carries none. The class list is built here,
     * before any click can arrive, because the student tab and class clicks read classListBeans
     * and gradeInfoAdapter.
     */
    @Override
    public void initData() {
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        mTitle_bar.setCentreText(getIntent().getStringExtra("homeworkName"));

        setOnViewClick(binding.layoutClassSelect,binding.layoutStudentSelect,binding.tvConfirm
                ,binding.ivZoomGrowth1
                ,binding.ivZoomGrowth2
                ,binding.ivZoomGrowth3
                ,binding.ivZoomGrowth4
                ,binding.ivZoomGrowth5);
        userInfoEntity = OverallData.getUserInfo();

        // Only the first grade's id is kept, and only when the user has at least one grade.
        if (OverallData.getUserInfo().getGradeClassList() != null && OverallData.getUserInfo().getGradeClassList().size() > 0) {
            selectGradeId = OverallData.getUserInfo().getGradeClassList().get(0).getGradeId();
        }
        setClassAdapter();

        basePresenter = new GrowthComparisonPresenter(this);
    }

    @Override
    public void onViewClick(View view) {
        // Class mode shows the three class charts (views 1 to 3) and hides the student grid; the
        // existing class ticks are left as they are.
        if (view.getId()==R.id.layout_class_select){// 班级对比
            selectType=1;
            binding.tvConfirm.setText("班级对比");
            binding.recyclerViewStudents.setVisibility(View.GONE);
            binding.tvClassSelect.setTextColor(ContextCompat.getColor(this, R.color.gray_4180FF));
            binding.tvStudentSelect.setTextColor(ContextCompat.getColor(this, R.color.color_9A9A9A));
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.GONE);
            binding.layoutGrowthTrackView1.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView2.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView3.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView4.setVisibility(View.GONE);
            binding.layoutGrowthTrackView5.setVisibility(View.GONE);
        }else if (view.getId()==R.id.layout_student_select){// 学生对比
            selectType=2;
            binding.tvConfirm.setText("学生对比");

            binding.layoutGrowthTrackView1.setVisibility(View.GONE);
            binding.layoutGrowthTrackView2.setVisibility(View.GONE);
            binding.layoutGrowthTrackView3.setVisibility(View.GONE);
            binding.layoutGrowthTrackView4.setVisibility(View.VISIBLE);
            binding.layoutGrowthTrackView5.setVisibility(View.VISIBLE);

            binding.recyclerViewStudents.setVisibility(View.VISIBLE);
            binding.tvClassSelect.setTextColor(ContextCompat.getColor(this, R.color.color_9A9A9A));
            binding.tvStudentSelect.setTextColor(ContextCompat.getColor(this, R.color.gray_4180FF));
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.VISIBLE);

            // Entering student mode forces a single selection: the first class is ticked and its
            // ids become the roster filter, all others are unticked, and the roster is requested
            // at once. With no classes nothing is requested and gradeId and classId keep their
            // earlier values.
            if (classListBeans!=null && classListBeans.size()>0){
                for (int i = 0; i < classListBeans.size(); i++) {
                    if (i==0){
                        gradeId=classListBeans.get(i).getGradeId();
                        classId=classListBeans.get(i).getClassId();
                        classListBeans.get(i).setSelect(true);
                    }else{
                        classListBeans.get(i).setSelect(false);
                    }
                }

                gradeInfoAdapter.notifyDataSetChanged();

                basePresenter.requestData(getStudentListReqEntity());
            }


        }else if (view.getId()==R.id.tv_confirm){
            // Class mode sends only the user and homework ids; which classes to chart is applied
            // afterwards in refreshUI from the current ticks.
            if (selectType==1){// 班级对比

                StudentStatisticsReqEntity reqEntity=new StudentStatisticsReqEntity();
                reqEntity.setUserId(userInfoEntity.getUserId());
                reqEntity.setHomeworkId(homeworkId);
                basePresenter.logicMethod(1,reqEntity);
            }else if (selectType==2){// 学生对比

                // Student mode sends the class picked in the list and the homework id; the student
                // ticks are not part of this request.
                basePresenter.logicMethod(2,getGrowthComparisonReqEntity());
            }
        }else if (view.getId()==R.id.iv_zoom_growth1){
            // Each zoom button copies the chart's current selection onto the entity it is drawing,
            // so the full-size screen shows the same classes or students, and passes a chart type:
            // 3 to 5 for the class charts, 6 and 7 for the student charts.
            Intent intent=new Intent(this, GrowthBigActivity.class);
            intent.putExtra("type",3);
            binding.growthTrackView1.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView1.getSelectClass());
            intent.putExtra("data",binding.growthTrackView1.getStudentStatisticsRepEntity());
            intent.putExtra("title","完成率");
            startActivity(intent);
        }else if (view.getId()==R.id.iv_zoom_growth2){
            Intent intent=new Intent(this, GrowthBigActivity.class);
            intent.putExtra("type",4);
            binding.growthTrackView2.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView2.getSelectClass());
            intent.putExtra("data",binding.growthTrackView2.getStudentStatisticsRepEntity());
            intent.putExtra("title","平均完成作业时长");
            startActivity(intent);
        }else if (view.getId()==R.id.iv_zoom_growth3){
            Intent intent=new Intent(this, GrowthBigActivity.class);
            intent.putExtra("type",5);
            binding.growthTrackView3.getStudentStatisticsRepEntity().setSelectClass(binding.growthTrackView3.getSelectClass());
            intent.putExtra("data",binding.growthTrackView3.getStudentStatisticsRepEntity());
            intent.putExtra("title","作业平均分");
            startActivity(intent);
        }else if (view.getId()==R.id.iv_zoom_growth4){
            Intent intent=new Intent(this, GrowthBigActivity.class);
            intent.putExtra("type",6);
            // The student charts carry their selected students instead of selected classes.
            binding.growthTrackView4.getGrowthComparisonRepEntity().setSelectStudents(binding.growthTrackView4.getSelectStudents());
            intent.putExtra("data",binding.growthTrackView4.getGrowthComparisonRepEntity());
            intent.putExtra("title","作业完成时长");
            startActivity(intent);
        }else if (view.getId()==R.id.iv_zoom_growth5){
            Intent intent=new Intent(this, GrowthBigActivity.class);
            intent.putExtra("type",7);
            binding.growthTrackView5.getGrowthComparisonRepEntity().setSelectStudents(binding.growthTrackView5.getSelectStudents());
            intent.putExtra("data",binding.growthTrackView5.getGrowthComparisonRepEntity());
            intent.putExtra("title","超越率");
            startActivity(intent);
        }
    }

    @Override
    public void refreshUI(int requestType, Object o) {
        super.refreshUI(requestType, o);
        // One statistics response feeds all three class charts, each told its own chart number (1,
        // 2, 3) and given the same list of ticked classes.
        if (requestType==1){// 班级对比
            selectClass.clear();
            for (int i = 0; i < classListBeans.size(); i++) {
                if (classListBeans.get(i).isSelect()){
                    selectClass.add(classListBeans.get(i));
                }
            }
            StudentStatisticsRepEntity studentStatisticsRepEntity= (StudentStatisticsRepEntity) o;

            binding.growthTrackView1.setDatas(studentStatisticsRepEntity,1,selectClass);
            binding.growthTrackView2.setDatas(studentStatisticsRepEntity,2,selectClass);
            binding.growthTrackView3.setDatas(studentStatisticsRepEntity,3,selectClass);
        }else if (requestType==2){// 学生对比
            // Nothing is drawn until the roster has been loaded into adapterData, since names and
            // ticks come from it.
            if (adapterData!=null){

                selectStudents.clear();
                for (int i = 0; i < adapterData.size(); i++) {
                    if (adapterData.get(i).isSelect()){
                        selectStudents.add(adapterData.get(i));
                    }
                }
                GrowthComparisonRepEntity growthComparisonRepEntity= (GrowthComparisonRepEntity) o;

                // Names are filled in by matching each finish-time entry's userId against the
                // roster; entries with no match keep the name they had, and if two roster entries
                // shared an id the later one would win.
                if (growthComparisonRepEntity!=null&&growthComparisonRepEntity.getFinishTimeList()!=null){
                    // 完成时间
                    for (int i = 0; i <growthComparisonRepEntity.getFinishTimeList().size() ; i++) {
                        for (int j = 0; j < adapterData.size(); j++) {
                            if (adapterData.get(j).getUserId()==growthComparisonRepEntity.getFinishTimeList().get(i).getUserId()){
                                growthComparisonRepEntity.getFinishTimeList().get(i).setUserName(adapterData.get(j).getUserName());
                            }
                        }
                    }
                    binding.growthTrackView4.setStudentDatas(growthComparisonRepEntity,4,selectStudents);

                }

                // Transcend rates get names the same way; the two lists are checked and drawn
                // independently, so one chart can update while the other is left unchanged.
                if (growthComparisonRepEntity!=null&&growthComparisonRepEntity.getTranscendRateList()!=null){
                    // 超越率
                    for (int i = 0; i <growthComparisonRepEntity.getTranscendRateList().size() ; i++) {
                        for (int j = 0; j < adapterData.size(); j++) {
                            if (adapterData.get(j).getUserId()==growthComparisonRepEntity.getTranscendRateList().get(i).getUserId()){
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
    public void getAdapterData(List<StudentListRepEntity.ResDataBean> adapterData) {
        super.getAdapterData(adapterData);
        // The first five students of a freshly loaded roster are pre-ticked, in line with the
        // five-student cap in the grid click listener; a roster of 30 gets ticks on indices 0 to
        // 4. The grid adapter is rebuilt on each load.
        if (adapterData!=null){

            for (int i = 0; i < adapterData.size(); i++) {
                if (i<5){
                    adapterData.get(i).setSelect(true);
                }
            }
            setStudentsAdapter(adapterData);
        }
    }


    /**
     * Builds the flat class list: each class gets its grade's id stamped on it, so a later click
     * can report both ids, and its name prefixed by the grade name, e.g. grade "Grade 3" with
     * class "Class 1" becomes "Grade 3Class 1". Classes of the first grade start ticked. Classes
     * are added only when the first grade has a non-empty class list; otherwise the adapter is
     * still built, over an empty list.
     */
    private void setClassAdapter() {
        List<UserInfoEntity.GradeClassListBean> gradeClassListBeans = userInfoEntity.getGradeClassList();

        if (gradeClassListBeans != null && gradeClassListBeans.size() > 0) {
            if (gradeClassListBeans.get(0).getClassList() != null && gradeClassListBeans.get(0).getClassList().size() > 0) {
                for (int i = 0; i < gradeClassListBeans.size(); i++) {
                    // The null check sits in the loop condition, so a later grade with no class
                    // list is skipped instead of stopping the whole build.
                    for (int j = 0; gradeClassListBeans.get(i).getClassList() != null && j < gradeClassListBeans.get(i).getClassList().size(); j++) {
                        if (i==0){
                            gradeClassListBeans.get(0).getClassList().get(j).setSelect(true);
                        }
                        gradeClassListBeans.get(i).getClassList().get(j).setGradeId(gradeClassListBeans.get(i).getGradeId());
                        gradeClassListBeans.get(i).getClassList().get(j).setClassName(gradeClassListBeans.get(i).getGradeName() + gradeClassListBeans.get(i).getClassList().get(j).getClassName());

                        classListBeans.add(gradeClassListBeans.get(i).getClassList().get(j));
                    }
                }
            }

            gradeInfoAdapter = new GradeInfoAdapter(this, classListBeans, null);
            setLinearAdapter(binding.recyclerViewClass, 1, gradeInfoAdapter, null);
            gradeInfoAdapter.setOnRecyclerItemClickListener(this);
        }
    }

    /**
     * Class mode toggles the clicked class, allowing any number of ticks including none; student
     * mode makes it the only tick, records its ids and reloads the roster, whose arrival re-ticks
     * the first five students.
     */
    @Override
    public void getItem(View view, List<UserInfoEntity.GradeClassListBean.ClassListBean> data, int position) {
        if (selectType==1) {// 班级对比

            for (int i = 0; i < classListBeans.size(); i++) {
                if (i == position) {
                    classListBeans.get(i).setSelect(!classListBeans.get(i).isSelect());
                }
            }
        }else{// 学生对比
            for (int i = 0; i < classListBeans.size(); i++) {
                if (i == position) {
                    classListBeans.get(i).setSelect(true);
                    gradeId=classListBeans.get(i).getGradeId();
                    classId=classListBeans.get(i).getClassId();
                }else{
                    classListBeans.get(i).setSelect(false);
                }
            }
            basePresenter.requestData(getStudentListReqEntity());
        }
        gradeInfoAdapter.notifyDataSetChanged();

    }



    private void setStudentsAdapter(List<StudentListRepEntity.ResDataBean> studentsBeans) {
        studentsItemAdapter = new StudentsItemAdapter(this, studentsBeans, null);
        setGridAdapter(binding.recyclerViewStudents, 4, studentsItemAdapter, studentOnRecyclerItemClickListener);
    }

    /**
     * Tapping a ticked student unticks it; tapping an unticked one first counts the ticks and
     * refuses with a toast at five. With indices 0 to 4 ticked, a tap on index 7 changes nothing,
     * but unticking index 2 first lets it through.
     */
    private OnRecyclerItemClickListener studentOnRecyclerItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void getItem(View view, List list, int position) {
            for (int i = 0; i < adapterData.size(); i++) {
                if (i==position){
                    if (adapterData.get(i).isSelect()){
                        adapterData.get(i).setSelect(false);
                    }else{
                        int n=0;
                        for (int j = 0; j < adapterData.size(); j++) {
                            if (adapterData.get(j).isSelect()){
                                n++;
                            }
                        }
                        if (n>=5){
                            Toast.makeText(SubsidiaryWorkStatistics3Activity.this,"一次最多选中5个学生",Toast.LENGTH_SHORT).show();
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
     * Reads gradeId and classId at call time, so it has to be called after the code that sets
     * them.
     */
    private StudentListReqEntity getStudentListReqEntity() {
        studentListReqEntity.setUserId(userInfoEntity.getUserId());
        studentListReqEntity.setSchoolId(userInfoEntity.getSchoolId());
        studentListReqEntity.setGradeId(gradeId);
        studentListReqEntity.setClassId(classId);

        return studentListReqEntity;
    }

    /**
     * studentCount is the full roster size, not the number ticked, e.g. 30 loaded with 5 ticked
     * sends 30; the ticks only filter what refreshUI draws. Expects the roster to have been
     * loaded, since it reads adapterData.
     */
    private GrowthComparisonReqEntity getGrowthComparisonReqEntity(){
        growthComparisonReqEntity.setClassId(classId);
        growthComparisonReqEntity.setGradeId(gradeId);
        growthComparisonReqEntity.setUserId(userInfoEntity.getUserId());
        growthComparisonReqEntity.setStudentCount(adapterData.size());
        growthComparisonReqEntity.setHomeworkId(homeworkId);

        return growthComparisonReqEntity;
    }
}
