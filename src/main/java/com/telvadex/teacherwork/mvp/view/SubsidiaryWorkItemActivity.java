/*
 * Sets shared paper and canvas layout values from the chosen homework, lists its sub-items, and
 * opens either a growth screen or a checking screen for a tapped item. initData first writes
 * defaults into OverallData's static fields and then overrides each one the intent's data bean
 * supplies, so values left by an earlier screen do not carry over. It also requests audio
 * recording and audio-settings permissions up front. Results arrive through refreshUI, which
 * passes the response list to getAdapterData to build a fresh adapter. The intent's type extra
 * decides where a tap leads.
 */
package com.telvadex.teacherwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.SubsidiaryWorkItemAdapter;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkItemBinding;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkItemPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.PermissionsManager;

import java.util.List;

public class SubsidiaryWorkItemActivity extends BaseActivity<SubsidiaryWorkItemRepEntity, SubsidiaryWorkItemRepEntity.ResDataBean, ActivitySubsidiaryWorkItemBinding> implements OnRecyclerItemClickListener {
    private SubsidiaryWorkItemAdapter adapter;
    @Override
    public void initData() {
        WorkEntity.ResDataBean resDataBean= (WorkEntity.ResDataBean) getIntent().getSerializableExtra("data");
        OverallData.imageYOffset=0;
        OverallData.paperOffset=0;
        //判断是横向1还是竖向2
        OverallData.paperDirection=1;
        OverallData.ACTIVE_PAGE_X=138;
        OverallData.ACTIVE_PAGE_Y=195;
        OverallData.PAGE_X=138;
        //判断是A3,A4,B3,B4
        OverallData.paperSizeType=0;
        if(resDataBean!=null){
            if(resDataBean.getImageYOffset()!=null){
                // A non-null offset must parse as a float, or parseFloat throws.
                OverallData.imageYOffset=Float.parseFloat(resDataBean.getImageYOffset());
            }
            if(resDataBean.getPaperOffset()!=null){
                // The paper offset is stored negated, so a value of "12.5" becomes -12.5.
                OverallData.paperOffset=-Float.parseFloat(resDataBean.getPaperOffset());
            }

            // Only a direction of 2 changes the setting; any other number keeps the default 1, and
            // a non-numeric string throws.
            if(resDataBean.getPaperDirection()!=null && Integer.parseInt(resDataBean.getPaperDirection())==2){
                OverallData.paperDirection=2;
            }

            //页X轴总点数
            if(!TextUtils.isEmpty(resDataBean.getCarbonPageXPointCount())){
                // Each count replaces its default only when non-empty; for example, a canvas X
                // count of "150" replaces 138, while an empty one keeps 138.
                OverallData.PAGE_X= Integer.parseInt(resDataBean.getCarbonPageXPointCount());
            }

            //画布X轴总点数
            if(!TextUtils.isEmpty(resDataBean.getCanvasXPointCount())){
                OverallData.ACTIVE_PAGE_X= Integer.parseInt(resDataBean.getCanvasXPointCount());
            }

            //画布Y轴总点数
            if(!TextUtils.isEmpty(resDataBean.getCanvasYPointCount())){
                OverallData.ACTIVE_PAGE_Y= Integer.parseInt(resDataBean.getCanvasYPointCount());
            }

            // An absent or empty value keeps size type 0. Otherwise this must be a numeric
            // string or parseInt throws.
            if(!TextUtils.isEmpty(resDataBean.getPaperSizeType())){
                OverallData.paperSizeType= Integer.parseInt(resDataBean.getPaperSizeType());
            }
        }
        mTitle_bar.setCentreText(getIntent().getStringExtra("title"));
        basePresenter = new SubsidiaryWorkItemPresenter(this);
        //提前申请录音权限
        PermissionsManager.get().checkPermissions(this, Manifest.permission.RECORD_AUDIO, null);
        // Both permissions are requested here, before any item is opened, and this screen passes
        // no callback for the result.
        PermissionsManager.get().checkPermissions(this, Manifest.permission.MODIFY_AUDIO_SETTINGS , null);

    }


    @Override
    public void refreshUI(int requestCode, SubsidiaryWorkItemRepEntity data) {
        super.refreshUI(requestCode, data);
        // Hands the response's list on for display.
        getAdapterData(data.getResData());
    }

    @Override
    public void getAdapterData(List<SubsidiaryWorkItemRepEntity.ResDataBean> beans) {
        super.getAdapterData(beans);
        // A new adapter is built over beans on every call, replacing the previous one rather than
        // notifying it.
        adapter = new SubsidiaryWorkItemAdapter(this, beans, null);
            setLinearAdapter(binding.recyclerView, 1, adapter, this);
    }

    @Override
    public void getItem(View view, List list, int position) {
        // A type of 2 leads to the growth screen; any other value, including a missing extra,
        // leads to checking.
        if(getIntent().getIntExtra("type",0)==2){
            //成长
            Intent intent = new Intent(this, GrowthActivity.class);
            intent.putExtra("categoryHomeworkId",adapterData.get(position).getCategoryId());
            intent.putExtra("categoryHomeworkName",adapterData.get(position).getHomeworkName());
            intent.putExtra("homeworkId",adapterData.get(position).getHomeworkId());
            startActivity(intent);
        }else {
            //到批改界面
            Intent intent = new Intent(this, CheckWorkActivity.class);
            // CheckWorkActivity takes a WorkItemEntity under the data key, so the item's fields
            // are copied into a new one; the original item and a workType of "2" go along as
            // extras.
            WorkItemEntity entity=new WorkItemEntity();
            entity.setClassName(adapterData.get(position).getClassName());
            entity.setCorrectedCount(adapterData.get(position).getCorrectedCount());
            entity.setGradeName(adapterData.get(position).getGradeName());
            entity.setHomeworkDate(adapterData.get(position).getHomeworkDate());
            entity.setHomeworkId(adapterData.get(position).getHomeworkId());
            entity.setHomeworkName(adapterData.get(position).getHomeworkName());
            entity.setSchoolName(adapterData.get(position).getSchoolName());
            entity.setSubjectId(adapterData.get(position).getSubjectId());
            entity.setSubmitedCount(adapterData.get(position).getSubmitedCount());
            entity.setUnSubmitCount(adapterData.get(position).getUnSubmitCount());
            entity.setUserName(adapterData.get(position).getUserName());
            entity.setCategoryId(adapterData.get(position).getCategoryId());
            intent.putExtra("data", entity);
            intent.putExtra("subsidiaryWorkItemRepEntity",adapterData.get(position));
            intent.putExtra("workType","2");
            startActivity(intent);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work_item;
    }
}
