/*
 * Lists homework items so one can be picked, then opens SubsidiaryWorkStatistics3Activity for the
 * picked item. initData asks the presenter for the homework list, which arrives in getAdapterData.
 * Each homework is wrapped in a ClassListBean that carries only its name, so GradeInfoAdapter can
 * show it, and the first item starts selected. homeworkId and homeworkName always mirror the
 * selected item and are what the confirm button sends.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.GradeInfoAdapter;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkStatistics2FragmentBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkStatistics2FragmentPresenter;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkStatistics3Activity;

import java.util.ArrayList;
import java.util.List;

public class SubsidiaryWorkStatistics2Fragment extends BaseFragment<Object, WorkEntity.ResDataBean, SubsidiaryWorkStatistics2FragmentBinding> implements OnRecyclerItemClickListener<UserInfoEntity.GradeClassListBean.ClassListBean> {

    private GradeInfoAdapter gradeInfoAdapter;
    /**
     * Holds 0 until the first list arrives, then the id of the selected homework.
     */
    private int homeworkId;
    private String homeworkName;

    @Override
    public int setOnCreateView() {
        return R.layout.subsidiary_work_statistics2_fragment;
    }

    @Override
    protected void initData() {
        setOnViewClick(binding.tvConfirm);
        basePresenter = new SubsidiaryWorkStatistics2FragmentPresenter(this);
        basePresenter.requestData();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The first item is selected as soon as data arrives, so a non-empty list means
            // homeworkId and homeworkName are already set.
            if (adapterData != null && adapterData.size() > 0) {
                Intent intent = new Intent(activity, SubsidiaryWorkStatistics3Activity.class);
                intent.putExtra("homeworkId", homeworkId);
                intent.putExtra("homeworkName", homeworkName);
                startActivity(intent);
            } else {
                Toast.makeText(activity, "您没有选择作业", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getAdapterData(List<WorkEntity.ResDataBean> data) {
        super.getAdapterData(data);
        List<UserInfoEntity.GradeClassListBean.ClassListBean> classNameList = new ArrayList<>();
        // The loop calls data.size() directly, so the list passed in must be non-null.
        for (int i = 0; i < data.size(); i++) {
            // Each display item is created at the same index as its homework, and getItem uses
            // that index to read adapterData.
            UserInfoEntity.GradeClassListBean.ClassListBean classListBean = new UserInfoEntity.GradeClassListBean.ClassListBean();
            classListBean.setClassName(data.get(i).getHomeworkName());
            if (i == 0) {
                classListBean.setSelect(true);
                homeworkId = data.get(i).getHomeworkId();
                homeworkName = data.get(i).getHomeworkName();
            }
            classNameList.add(classListBean);
        }
        gradeInfoAdapter = new GradeInfoAdapter(activity, classNameList, null);
        setLinearAdapter(binding.recyclerView, LinearLayoutManager.VERTICAL, gradeInfoAdapter, null);
        gradeInfoAdapter.setOnRecyclerItemClickListener(this);
    }

    @Override
    public void getItem(View item, List<UserInfoEntity.GradeClassListBean.ClassListBean> data, int position) {
        // data is the adapter's display list: the tapped item becomes selected and every other
        // item is cleared.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
        // The same position indexes adapterData, because the display list was built one item per
        // homework in the same order.
        homeworkId = adapterData.get(position).getHomeworkId();
        homeworkName = adapterData.get(position).getHomeworkName();
        gradeInfoAdapter.notifyDataSetChanged();
    }
}
