/*
 * Shows the details of one stored error item: its image, homework name, date, person and subject.
 * The heading changes to material details when the "type" extra is 2. ErrorTopicDetailsPresenter
 * delivers the item through refreshUI, which fills the views. The right title-bar action then
 * opens CheckWorkItemActivity for the same homework, built from that item and flagged with
 * isError.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityErrorTopicDetailsBinding;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.TodayWorkRepEntity;
import com.telvadex.teacherwork.mvp.presenter.ErrorTopicDetailsPresenter;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.StringUtil;

/**
 * 错题详情
 */
public class ErrorTopicDetailsActivity extends BaseActivity<ErrorTopicItemChildEntity, Object, ActivityErrorTopicDetailsBinding> {
    @Override
    public void initData() {
        // The "type" extra defaults to 0, so only an explicit 2 changes the heading.
        if(getIntent().getIntExtra("type",0)==2){
            binding.tvTitle.setText("素材详情信息");
        }
        mTitle_bar.setCentreText(getIntent().getStringExtra("workName"));
        // No request is made here; the item arrives later through refreshUI.
        basePresenter = new ErrorTopicDetailsPresenter(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.right_tv) {
            // dataEntity is inherited and stays null until refreshUI runs, so a tap before then
            // does nothing.
            if (dataEntity != null) {
                Intent intent = new Intent(this, CheckWorkItemActivity.class);
                TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean = new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                homeworkViewModelListBean.setSubjectId(dataEntity.getSubjectId());
                homeworkViewModelListBean.setHomeworkId(dataEntity.getHomeworkId());
                homeworkViewModelListBean.setUserName(dataEntity.getUserName());
                homeworkViewModelListBean.setHomeworkName(dataEntity.getHomeworkName());
                // The error item's date stands in as the homework date, both inside the bean and
                // as the separate "homeworkDate" extra.
                homeworkViewModelListBean.setHomeworkDate(dataEntity.getErrorQuestionDate());
                intent.putExtra("data", homeworkViewModelListBean);
                intent.putExtra("isError", true);
                intent.putExtra("homeworkName", dataEntity.getHomeworkName());
                intent.putExtra("homeworkId", dataEntity.getHomeworkId());
                intent.putExtra("homeworkDate", dataEntity.getErrorQuestionDate());
                // The user id (default 0) and user name are forwarded from this screen's own
                // intent rather than from the loaded item.
                intent.putExtra("userId", getIntent().getIntExtra("userId", 0));
                intent.putExtra("userName", getIntent().getStringExtra("userName"));
                intent.putExtra("subjectId", dataEntity.getSubjectId());

                startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_topic_details;
    }

    @Override
    public void refreshUI(int type, ErrorTopicItemChildEntity dataEntity) {
        // super.refreshUI runs first; the lines below read this.dataEntity rather than the
        // parameter.
        super.refreshUI(type, dataEntity);
        // The image loads only for a non-empty path; otherwise iv1 keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(dataEntity.getErrorQuestionPath()))
            GlideUtil.loadPhotoImage(this, binding.iv1, dataEntity.getErrorQuestionPath());
        binding.lineNameViewName.setRightText(this.dataEntity.getHomeworkName());
        binding.lineNameViewTime.setRightText(this.dataEntity.getErrorQuestionDate());
        binding.lineNameViewTeacher.setRightText(this.dataEntity.getUserName());
        // The numeric subject id is turned into a display name by StringUtil.getSubjectName.
        binding.lineNameViewSubject.setRightText(StringUtil.getSubjectName(this.dataEntity.getSubjectId()));

    }

}
