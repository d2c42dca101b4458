/*
 * Shows the analysis of one homework for one category. On start it requests data for the homework
 * id taken from the host activity's intent. The presenter's type 1 result fills a grid of names
 * that have not submitted, six timing labels and two chart views. A type 2 result carries a new
 * category id and triggers a fresh request. The two zoom icons open GrowthBigActivity with the
 * last loaded result and chart type 1 or 2.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.UnConfirmAdapter;
import com.telvadex.teacherwork.databinding.SynopsisFragmentLayoutBinding;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherRepEntity;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.presenter.SynopsisPresenter;
import com.telvadex.teacherwork.mvp.view.GrowthBigActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.List;

public class SynopsisFragment extends BaseFragment<Object, String, SynopsisFragmentLayoutBinding> {
    private DataAnalyseTeacherRepEntity dataAnalyseTeacherRepEntity;
    private int categoryId;
    private int analyseType = 1;
    private int analyseWay = 1;
    private UserInfoEntity userInfoEntity;
    private int homeWorkId;

    /**
     * Used when the system recreates the fragment. If it is called directly, arguments holding
     * categoryId must be set, because requireArguments in onCreate throws when there are none.
     */
    public SynopsisFragment() {
    }

    /**
     * Stores the id in the arguments as well as in the field, because onCreate reads it back from
     * the arguments.
     */
    public SynopsisFragment(int categoryId) {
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
    protected void initData() {
        userInfoEntity = OverallData.getUserInfo();
        // Defaults to 0 when the host activity's intent has no homeWorkId extra.
        homeWorkId = activity.getIntent().getIntExtra("homeWorkId",0);
        setOnViewClick(binding.ivZoom1,binding.ivZoom2);
        basePresenter = new SynopsisPresenter(this);
        basePresenter.requestData(getGrowthReqEntity());
    }

    @Override
    public void refreshUI(int type, Object o) {
        super.refreshUI(type, o);
        // A null type 1 result leaves the previous labels, charts and zoom data in place.
        if (type == 1) {
            dataAnalyseTeacherRepEntity = (DataAnalyseTeacherRepEntity) o;
            if (dataAnalyseTeacherRepEntity != null) {
                if (dataAnalyseTeacherRepEntity.getUnSubmitUserNameList() != null) {
                    getAdapterData(dataAnalyseTeacherRepEntity.getUnSubmitUserNameList());
                }
                setWriteTime(dataAnalyseTeacherRepEntity);
                binding.avgTimeView1.setRightRateClassListBean(dataAnalyseTeacherRepEntity.getRightRateClassList(), 1);
                binding.avgTimeView2.setAvgTimeData(dataAnalyseTeacherRepEntity.getAvgTimeClassList(), 2);
            }
        } else if (type == 2) {
            // Switches category and reloads; homeWorkId and the user stay the same.
            categoryId = (int) o;
            basePresenter.requestData(getGrowthReqEntity());
        }
    }

    @Override
    public void getAdapterData(List<String> adapterData) {
        super.getAdapterData(adapterData);
        // Each delivery builds a new adapter in a 5-column grid with no click listener.
        if (adapterData != null) {
            UnConfirmAdapter adapter = new UnConfirmAdapter(activity, adapterData, null,1);
            setGridAdapter(binding.recyclerViewUnConfirm, 5, adapter, null);
        }
    }

    @Override
    public int setOnCreateView() {
        return R.layout.synopsis_fragment_layout;
    }

    @Override
    public void onViewClick(View v) {
        // Both zoom branches pass the last loaded result, which is null until the first type 1
        // response arrives.
        if(v.getId() == R.id.iv_zoom1){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("data",dataAnalyseTeacherRepEntity);
            intent.putExtra("type",1);
            intent.putExtra("title","当前班级正确率");
            startActivity(intent);

        }else if(v.getId() == R.id.iv_zoom2){
            Intent intent = new Intent(activity,GrowthBigActivity.class);
            intent.putExtra("data",dataAnalyseTeacherRepEntity);
            intent.putExtra("type",2);
            intent.putExtra("title","当前班级与其它任课班级平均用时对比");
            startActivity(intent);
        }
    }

    private void setWriteTime(DataAnalyseTeacherRepEntity reportBean) {
        // Each value is divided by 1000 before StringUtil.getRecordTime formats it; for example,
        // 95000 becomes 95.
        binding.tv1.setText(StringUtil.getRecordTime(reportBean.getAvgWriteTime() / 1000));
        binding.tv2.setText(StringUtil.getRecordTime(reportBean.getAvgFinishTime() / 1000));
        binding.tv3.setText(StringUtil.getRecordTime(reportBean.getMaxWriteTime() / 1000));
        binding.tv4.setText(StringUtil.getRecordTime(reportBean.getMaxFinishTime() / 1000L));
        binding.tv5.setText(StringUtil.getRecordTime(reportBean.getMinWriteTime() / 1000));
        binding.tv6.setText(StringUtil.getRecordTime(reportBean.getMinFinishTime() / 1000));
    }

    private DataAnalyseTeacherReqEntity getGrowthReqEntity() {
        // Built fresh for each request from the current homeWorkId and categoryId, so a category
        // change from a type 2 result takes effect on the next call.
        DataAnalyseTeacherReqEntity entity = new DataAnalyseTeacherReqEntity();
        entity.setHomeworkId(homeWorkId);
        entity.setCategoryId(categoryId);
        entity.setUserId(userInfoEntity.getUserId());
        return entity;
    }
}
