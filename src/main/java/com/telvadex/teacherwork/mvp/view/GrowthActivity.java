/*
 * Requests growth-analysis data for the logged-in user and lets the user pick a date range. The
 * homeworkId extra picks the mode. With it, exam analysis (type 1) runs without date fields;
 * without it, monthly analysis (type 2) runs over a default range. getGrowthReqEntity builds each
 * request from the current analyseType, homeWorkId and dates, so picking dates and pressing
 * complete re-queries with the new range. The three layout clicks open GrowthBigActivity with the
 * matching data bean.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityGrowthBinding;
import com.telvadex.teacherwork.entity.GrowthRepEntity;
import com.telvadex.teacherwork.entity.GrowthReqEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.presenter.GrowthPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;

public class GrowthActivity extends BaseActivity<GrowthRepEntity.ResDataBean, Object, ActivityGrowthBinding>
        implements TimePickerView.OnTimeSelectListener {

    private TimePickerView pvTime;
    private String startTime;
    private String endTime;
    private int timeType; //1为开始时间，2为结束时间
    private UserInfoEntity userInfoEntity;
    private int analyseType = 1; //1为考试分析成长，2为月度分析成长
    private GrowthRepEntity.ResDataBean resDataBean1;
    private GrowthRepEntity.ResDataBean resDataBean2;
    private GrowthRepEntity.ResDataBean resDataBean3;
    private int homeWorkId;


    @Override
    public void initData() {
        // A missing homeworkId gives -1 and selects monthly mode. The default range runs from the
        // first day of this month to today.
        userInfoEntity = OverallData.getUserInfo();
        // A missing homeworkId gives -1 and selects monthly mode. The default range runs from the
        // first day of this month to today.
        if ((homeWorkId = getIntent().getIntExtra("homeworkId", -1)) == -1) {//来自月度成长
            analyseType = 2;
            binding.layoutTime.setVisibility(View.VISIBLE);
            startTime = StringUtil.getMonthFirstDay();
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        } else {//来自考试成长
            binding.layoutTime.setVisibility(View.GONE);
        }

        setOnViewClick(binding.tvStartTime, binding.tvEndTime, binding.tvComplete, binding.layout1, binding.layout2, binding.layout3);
        basePresenter = new GrowthPresenter(this);
        basePresenter.requestData(getGrowthReqEntity());

    }

    @Override
    public void refreshUI(int type, GrowthRepEntity.ResDataBean o) {
        super.refreshUI(type, o);

    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_start_time) {
            // Picking either date switches to monthly analysis, even when the screen was opened
            // for an exam.
            analyseType = 2;
            timeType = 1;
            timePickerView();
        } else if (view.getId() == R.id.tv_end_time) {
            analyseType = 2;
            timeType = 2;
            timePickerView();
        } else if (view.getId() == R.id.tv_complete) {
            // Re-sends with the current fields, so a range is applied only when this is tapped,
            // not when a date is picked.
            basePresenter.requestData(getGrowthReqEntity());

        } else if (view.getId() == R.id.layout_1) {
            Intent intent = new Intent(this, GrowthBigActivity.class);
            intent.putExtra("data", resDataBean1);
            startActivity(intent);

        } else if (view.getId() == R.id.layout_2) {
            Intent intent = new Intent(this, GrowthBigActivity.class);
            intent.putExtra("data", resDataBean2);
            startActivity(intent);

        } else if (view.getId() == R.id.layout_3) {
            Intent intent = new Intent(this, GrowthBigActivity.class);
            intent.putExtra("data", resDataBean3);
            startActivity(intent);

        }
    }

    private void timePickerView() {
        // The picker is built once and reused. It shows only year, month and day, as a cyclic
        // dialog.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .isCyclic(true)
                    .build();
        }
        // Each opening starts from today, not from the date picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // timeType records which button opened the picker; any value other than 1 writes the end
        // date.
        if (timeType == 1) {
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
            binding.tvStartTime.setText(startTime);
        } else {
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
            binding.tvEndTime.setText(endTime);
        }
    }

    /**
     * In exam mode the dates stay null unless picked, and in monthly mode homeworkId is -1. Grade
     * and class are always sent as -1.
     */
    private GrowthReqEntity getGrowthReqEntity() {
        GrowthReqEntity growthReqEntity = new GrowthReqEntity();
        growthReqEntity.setAnalyseType(analyseType);
        growthReqEntity.setHomeworkId(homeWorkId);
        growthReqEntity.setSearchStartDate(startTime);
        growthReqEntity.setSearchEndDate(endTime);
        growthReqEntity.setUserId(userInfoEntity.getUserId());
        growthReqEntity.setGradeId(-1);
        growthReqEntity.setClassId(-1);
        return growthReqEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth;
    }
}
