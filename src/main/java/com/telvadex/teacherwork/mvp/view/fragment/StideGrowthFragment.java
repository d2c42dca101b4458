/*
 * Shows growth analysis for one category: a horizontal row of question numbers, a summary view and
 * a per-option answer breakdown. initData asks the presenter to load the category's questions, and
 * they arrive in getAdapterData. There the first question is selected and a growth request is
 * sent, and the reply comes back through refreshUI with type 2. Tapping another question repeats
 * that selection and request. refreshUI with type 3 switches to a new category by clearing the
 * shown results and reloading the questions. analyseWay and homeworkQuestionNumber hold the
 * current selection, and getGrowthReqEntity reads them when it builds each request.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ABCDAdapter;
import com.telvadex.teacherwork.adapter.StideItemAdapter;
import com.telvadex.teacherwork.databinding.StideGrowthLayoutBinding;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherReqEntity;
import com.telvadex.teacherwork.entity.QuestionNumberRepEntity;
import com.telvadex.teacherwork.entity.StideInfoRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.StideGrowthPresenter;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class StideGrowthFragment extends BaseFragment<Object, QuestionNumberRepEntity.ResDataBean, StideGrowthLayoutBinding> implements OnRecyclerItemClickListener {
    /**
     * Sent unchanged with every growth request.
     */
    private int analyseType = 3;
    private int analyseWay = 2; //模板类型:1,概念诊断 2,错解纠正 3,变式训练
    /**
     * The automatic request for the first question sends that question's number; it starts at 1.
     */
    private int homeworkQuestionNumber = 1; //作业题目编号
    /**
     * Set by the constructor, restored from the arguments in onCreate, and replaced when refreshUI
     * receives type 3.
     */
    private int categoryId;
    /**
     * Read from the host activity's intent and 0 when the extra is absent.
     */
    private int homeWorkId;
    private StideItemAdapter stideItemAdapter;
    private UserInfoEntity userInfoEntity;

    public StideGrowthFragment() {
    }

    /**
     * The id is also stored in the arguments, so onCreate can restore it after the system rebuilds
     * the fragment through the no-argument constructor.
     */
    public StideGrowthFragment(int categoryId) {
        this.categoryId = categoryId;
        Bundle arguments = new Bundle();
        arguments.putInt("categoryId", categoryId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates is built with no arguments; its category id
        // comes back from the arguments.
        categoryId = requireArguments().getInt("categoryId");
    }

    @Override
    public int setOnCreateView() {
        return R.layout.stide_growth_layout;
    }

    @Override
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        homeWorkId = activity.getIntent().getIntExtra("homeWorkId", 0);
        basePresenter = new StideGrowthPresenter(this);
        // The first question load for this category; the request for growth data waits until the
        // questions arrive.
        basePresenter.logicMethod(1, categoryId);
        binding.recyclerViewA.setNestedScrollingEnabled(false);
        binding.recyclerViewB.setNestedScrollingEnabled(false);
        binding.recyclerViewC.setNestedScrollingEnabled(false);
        binding.recyclerViewD.setNestedScrollingEnabled(false);
    }

    @Override
    public void refreshUI(int type, Object obj) {
        super.refreshUI(type, obj);
        if (type == 2) {
            // Type 2 carries the growth result, and an object of any other class here fails the
            // cast.
            StideInfoRepEntity stideInfoRepEntity = (StideInfoRepEntity) obj;
            binding.stideInfoView.setData(stideInfoRepEntity);
            setABCDAdapter(stideInfoRepEntity);
        } else if (type == 3) {
            // Type 3 carries the new category id as an Integer, and the old summary and option
            // list are cleared before the reload.
            categoryId = (int) obj;
            binding.stideInfoView.setData(null);
            setABCDAdapter(null);
            basePresenter.logicMethod(1, categoryId);
        }
    }

    @Override
    public void getAdapterData(List<QuestionNumberRepEntity.ResDataBean> data) {
        super.getAdapterData(data);
        if (data != null) {
            // An empty list sends no growth request, but an empty question row is still built
            // below.
            if (data.size() > 0) {
                data.get(0).setSelect(View.VISIBLE);
                homeworkQuestionNumber = data.get(0).getQuestionNumber();
                // Question type 1 selects analyseWay 3 and type 2 selects 2, while any other type
                // keeps the previous value.
                if (data.get(0).getQuestionType() == 1) {
                    analyseWay = 3;
                } else if (data.get(0).getQuestionType() == 2) {
                    analyseWay = 2;
                }
                basePresenter.requestData(getGrowthReqEntity());
            }
            // Built only for non-null data; getItem calls notifyDataSetChanged on this adapter.
            stideItemAdapter = new StideItemAdapter(activity, data, null);
            setLinearAdapter(binding.recyclerView, LinearLayoutManager.HORIZONTAL, stideItemAdapter, this);
        }
    }

    /**
     * 设置abcd答题情况适配器
     */
    private void setABCDAdapter(StideInfoRepEntity stideInfoRepEntity) {
        // A missing result or missing answer detail gives an empty list with a total of 0, which
        // is how type 3 clears the breakdown.
        if (stideInfoRepEntity != null && stideInfoRepEntity.getAnswerDetail() != null) {
            ABCDAdapter abcdAdapter = new ABCDAdapter(activity, stideInfoRepEntity.getAnswerDetail(), null, stideInfoRepEntity.getTotalAnswerUserCount());
            setLinearAdapter(binding.recyclerViewAbcd, LinearLayoutManager.VERTICAL, abcdAdapter, null);
        } else {
            ABCDAdapter abcdAdapter = new ABCDAdapter(activity, new ArrayList<>(), null, 0);
            setLinearAdapter(binding.recyclerViewAbcd, LinearLayoutManager.VERTICAL, abcdAdapter, null);
        }
    }

    /**
     * 获取成长信息的请求参数
     */
    private DataAnalyseTeacherReqEntity getGrowthReqEntity() {
        // Built from the current fields; for example, question 5 of type 1 in homework 12 gives
        // analyseType 3, analyseWay 3, homeworkId 12 and homeworkQuestionNumber 5.
        DataAnalyseTeacherReqEntity reqEntity = new DataAnalyseTeacherReqEntity();
        reqEntity.setAnalyseType(analyseType);
        reqEntity.setAnalyseWay(analyseWay);
        reqEntity.setHomeworkId(homeWorkId);
        reqEntity.setUserId(userInfoEntity.getUserId());
        reqEntity.setCategoryId(categoryId);
        reqEntity.setHomeworkQuestionNumber(homeworkQuestionNumber);
        return reqEntity;
    }

    @Override
    public void getItem(View view, List o, int position) {
        // Single selection over the list stored by the base class: the tapped item becomes VISIBLE
        // and every other item becomes GONE.
        for (int i = 0; i < adapterData.size(); i++) {
            if (i == position) {
                adapterData.get(i).setSelect(View.VISIBLE);
            } else {
                adapterData.get(i).setSelect(View.GONE);
            }
        }
        stideItemAdapter.notifyDataSetChanged();
        // The tapped question becomes the current selection, and its type picks analyseWay with
        // the same mapping as getAdapterData.
        homeworkQuestionNumber = adapterData.get(position).getQuestionNumber();
        if (adapterData.get(position).getQuestionType() == 1) {
            analyseWay = 3;
        } else if (adapterData.get(position).getQuestionType() == 2) {
            analyseWay = 2;
        }
        basePresenter.requestData(getGrowthReqEntity());
    }
}
