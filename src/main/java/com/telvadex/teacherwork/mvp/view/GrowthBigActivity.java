/*
 * Full-screen chart view whose content is chosen by the integer "type" extra, with the title taken
 * from the "title" extra. Types 1 and 2 show avgTimeView with a DataAnalyseTeacherRepEntity,
 * either right-rate (1) or average-time (2) class data. Types 3 to 7 show growthTrackView, filled
 * from a StudentStatisticsRepEntity (3–5) or a GrowthComparisonRepEntity (6–7). Any other type,
 * including the default 0, leaves both views as the layout sets them.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityGrowthBigBinding;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherRepEntity;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;

public class GrowthBigActivity extends BaseActivity<Object, Object, ActivityGrowthBigBinding> {

    @Override
    public void initData() {
        int type = getIntent().getIntExtra("type", 0);
        mTitle_bar.setCentreText(getIntent().getStringExtra("title"));
        if (type == 1 || type == 2) {
            binding.growthTrackView.setVisibility(View.GONE);
            binding.avgTimeView.setVisibility(View.VISIBLE);
            DataAnalyseTeacherRepEntity dataAnalyseTeacherRepEntity = (DataAnalyseTeacherRepEntity) getIntent().getSerializableExtra("data");
            // Only this branch tolerates a missing "data" extra, leaving the chart empty.
            if (dataAnalyseTeacherRepEntity != null) {
                if (type == 1) {
                    binding.avgTimeView.setRightRateClassListBean(dataAnalyseTeacherRepEntity.getRightRateClassList(), type);
                } else {
                    binding.avgTimeView.setAvgTimeData(dataAnalyseTeacherRepEntity.getAvgTimeClassList(), type);
                }
            }

        } else if (type == 3 || type == 4 || type == 5) {
            binding.growthTrackView.setVisibility(View.VISIBLE);
            binding.avgTimeView.setVisibility(View.GONE);
            StudentStatisticsRepEntity studentStatisticsRepEntity = (StudentStatisticsRepEntity) getIntent().getSerializableExtra("data");
            // type - 2 maps types 3, 4 and 5 to 1, 2 and 3. The extra must be present, because it
            // is dereferenced directly.
            binding.growthTrackView.setDatas(studentStatisticsRepEntity, type - 2, studentStatisticsRepEntity.getSelectClass());

        } else if (type == 6 || type == 7) {
            binding.growthTrackView.setVisibility(View.VISIBLE);
            binding.avgTimeView.setVisibility(View.GONE);
            GrowthComparisonRepEntity growthComparisonRepEntity = (GrowthComparisonRepEntity) getIntent().getSerializableExtra("data");
            // Here type - 2 gives 4 or 5, continuing the numbering used by setDatas.
            binding.growthTrackView.setStudentDatas(growthComparisonRepEntity, type - 2, growthComparisonRepEntity.getSelectStudents());
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_big;
    }
}
