/*
 * Shows the error-topic student list for a class. initData first requests students for the user's
 * school with grade and class both -1. The result rows arrive through getAdapterData, which puts
 * them in a vertical RecyclerView. Two popups opened from the top layouts report picks back as
 * clicks on views tagged with a grade or class bean. A pick updates the label and gradeId or
 * classId but sends no request until search is tapped. Tapping a row opens
 * StudentErrorTopicActivity with that row.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ClassErrorTopicAdapter;
import com.telvadex.teacherwork.databinding.ErrorTopicFragmentBinding;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentListReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.ErrorTopicPresenter;
import com.telvadex.teacherwork.mvp.view.StudentErrorTopicActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.SelectSubjectPopupWindow;

import java.util.List;

public class ErrorTopicFragment extends BaseFragment<StudentListRepEntity,StudentListRepEntity.ResDataBean,ErrorTopicFragmentBinding> implements OnRecyclerItemClickListener{

    private SelectSubjectPopupWindow selectSubjectPopupWindow,selectSubjectPopupWindow2;//选择年级和班级
    /**
     * -1 marks no selection and is sent in the request unchanged.
     */
    private int classId =-1,gradeId =-1;//用来请求Http的参数
    private UserInfoEntity userInfoEntity;//用来存储年级班级信息
    private ClassErrorTopicAdapter adapter;//班级错题表的适配器

    @Override
    public int setOnCreateView() {
        return R.layout.error_topic_fragment;
    }

    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        setOnViewClick(binding.layoutTop,binding.layoutTop2,binding.tvSearch);//设置点击事件
        // basePresenter must be set here before the first request; the search click reuses the
        // same presenter.
        basePresenter = new ErrorTopicPresenter(this);
        basePresenter.requestData(getStudentListReqEntity());
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() ==R.id.tv_search){//搜索点击事件
            basePresenter.requestData(getStudentListReqEntity());
        } else if (v.getId() ==R.id.layout_top){//展示年级和班级弹框
            // Each popup is created lazily once and reused on later taps.
            if (selectSubjectPopupWindow == null){
                selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
            }
            // The popup opens only if the user has at least one grade and that first grade has at
            // least one class; otherwise the tap does nothing.
            if (userInfoEntity.getGradeClassList() !=null && userInfoEntity.getGradeClassList().size() >0) {
                if (userInfoEntity.getGradeClassList().get(0).getClassList() !=null && userInfoEntity.getGradeClassList().get(0).getClassList().size() >0) {
                    selectSubjectPopupWindow.show(this, binding.layoutTop, -1, 1);
                }
            }
        } else if (v.getId() ==R.id.layout_top2){//展示年级和班级弹框
            if (selectSubjectPopupWindow2 == null){
                selectSubjectPopupWindow2 = new SelectSubjectPopupWindow(activity);
            }
            if (userInfoEntity.getGradeClassList() !=null && userInfoEntity.getGradeClassList().size() >0) {
                if (userInfoEntity.getGradeClassList().get(0).getClassList() !=null && userInfoEntity.getGradeClassList().get(0).getClassList().size() >0 ) {
                    // The second popup is given the currently chosen gradeId, so its choices
                    // depend on the grade picked first; both popups anchor to layoutTop.
                    selectSubjectPopupWindow2.show(this, binding.layoutTop, gradeId, 2);
                }
            }
        } else {
            // Other clicks come from popup items that pass this fragment as their listener. A
            // GradeClassListBean tag counts as a grade; any other non-null tag is cast to
            // ClassListBean and throws ClassCastException if it is something else.
            if (v.getTag() != null){//给布局设置了年级或者班级时才能响应
                if (v.getTag() instanceof UserInfoEntity.GradeClassListBean){//点击的是年级布局
                    if (selectSubjectPopupWindow !=null)selectSubjectPopupWindow.dismiss();
                    UserInfoEntity.GradeClassListBean l = (UserInfoEntity.GradeClassListBean) v.getTag();
                    binding.tvGrade.setText(l.getGradeName());
                    // Changing the grade does not reset classId, so a class chosen earlier is
                    // still sent with the new grade.
                    gradeId =l.getGradeId();
                } else {
                    if (selectSubjectPopupWindow2 !=null)selectSubjectPopupWindow2.dismiss();
                    UserInfoEntity.GradeClassListBean.ClassListBean l = (UserInfoEntity.GradeClassListBean.ClassListBean) v.getTag();
                    binding.tvClass.setText(l.getClassName());
                    classId =l.getClassId();
                }
            }
        }
    }

    /**
     * 获取数据并且把他设置到适配器里面
     */
    @Override
    public void getAdapterData(List<StudentListRepEntity.ResDataBean> adapterData) {
        super.getAdapterData(adapterData);
        // A new adapter is built on every delivery, holding the passed list, while getItem reads
        // the fragment's own copy filled by the super call.
        adapter = new ClassErrorTopicAdapter(activity,adapterData,null);
        setLinearAdapter(binding.recyclerView,OrientationHelper.VERTICAL,adapter,this);
    }

    @Override
    public void getItem(View view, List adapterData, int position) {
        Intent intent = new Intent(activity,StudentErrorTopicActivity.class);
        // position indexes this.adapterData, the copy kept by BaseFragment, not the list argument.
        // putExtra accepts the row only because ResDataBean is Serializable or Parcelable.
        intent.putExtra("data",this.adapterData.get(position));
        startActivity(intent);
    }

    /**
     * 获取请求Http的参数
     */
    private StudentListReqEntity getStudentListReqEntity() {
        String keys ="";
        // When getText returns null, the name filter stays an empty string.
        if (binding.etKey.getText() !=null){
            keys = binding.etKey.getText().toString();
        }
        StudentListReqEntity entity = new StudentListReqEntity();
        entity.setClassId(classId);
        entity.setGradeId(gradeId);
        entity.setSchoolId(userInfoEntity.getSchoolId());
        entity.setUserId(userInfoEntity.getUserId());
        entity.setStudentName(keys);
        return entity;
    }
}
