/*
 * Shows one homework image page, fetches its detail and stroke data through
 * SubsidiaryWorkFragmentPresenter, and packs strokes gathered on it into records for local
 * storage. On the first resume the image is loaded and the detail is requested. The detail comes
 * back as refreshUI state 1, which starts one stroke request per analysed-data entry and passes
 * the recognition result up to the activity. Strokes reported with states 2, 5 and 6 fill three
 * lists, which getChirographyDataRealm drains into ChirographyDataRealm records of data types 2, 3
 * and 4. The image bean given at construction supplies the homework, category and page ids.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkFragmentLayoutBinding;
import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.realm.ChirographyDataRealm;
import com.telvadex.teacherwork.mvp.presenter.SubsidiaryWorkFragmentPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SubsidiaryWorkFragment extends BaseFragment<Object, MQDataEntity, SubsidiaryWorkFragmentLayoutBinding> {
    private int subjectId;
    private int userId;
    private boolean isFirst = true;
    private UserInfoEntity userInfoEntity;
    public List<MQDataEntity> mqDataEntities = new ArrayList<>();
    public List<MQDataEntity> mqDataEntities2 = new ArrayList<>();
    public List<MQDataEntity> mqDataEntities3 = new ArrayList<>();
    List<ChirographyDataRealm> chirographyDataRealms = new ArrayList<>();
    /**
     * Set only by the constructor. refreshData does nothing while it is null, and saveRealm reads
     * its ids for every new record.
     */
    public BackImageRepEntity.ResDataBean resDataBean;
    private int position;

    public SubsidiaryWorkFragment(BackImageRepEntity.ResDataBean resDataBean, int position) {
        this.resDataBean = resDataBean;
        this.position = position;
    }

    @Override
    protected void initData() {
        subjectId = activity.getIntent().getIntExtra("subjectId", 0);
        userId = activity.getIntent().getIntExtra("userId", 0);
        userInfoEntity = OverallData.getUserInfo();
        // refreshData calls this presenter without a null check, so it must not run before
        // initData.
        basePresenter = new SubsidiaryWorkFragmentPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst limits the load to the first resume, so returning to the fragment does not
        // request the detail and its strokes again.
        if (isFirst) {
            isFirst = false;
            refreshData();
        }
    }

    public void refreshData() {
        if (resDataBean != null) {
            // The image load starts right away and does not wait for the detail request that
            // follows.
            GlideUtil.loadPhotoImage(activity, binding.ivWork, resDataBean.getHomeworkImagePath());
            basePresenter.requestData(resDataBean);
        }
    }


    /**
     * Acts only when the global paper direction is 2. It then shrinks the image slightly, pins it
     * at its top, and puts the horizontal pivot at the layout's measured width divided by 3.3.
     * Otherwise the scale is left as it is.
     */
    private void scaleLayoutImage() {
        //设置横竖屏
        if (OverallData.paperDirection == 2) {
            binding.ivWork.setScaleX(0.95238096f);
            binding.ivWork.setScaleY(0.9390863f);
            binding.ivWork.setPivotX((float) binding.myLinearLayout.getMeasuredWidth() / 3.3f);
            binding.ivWork.setPivotY(0);
        }
    }

    @Override
    public void refreshUI(int state, Object data) {
        // State 1 carries the detail reply; states 2, 5 and 6 each append a stroke to their own
        // list; states 3 and 4 reach only the base class.
        super.refreshUI(state, data);
        if (state == 1) {
            WorkDeatailRepEntity item = (WorkDeatailRepEntity) data;
            if (item.getAnalysisedData() != null && item.getAnalysisedData().size() > 0) {
                for (int x = 0; x < item.getAnalysisedData().size(); x++) {
                    // Each analysed-data entry gets its own stroke request, which the presenter
                    // tags with that entry's page id.
                    basePresenter.logicMethod(2, item.getAnalysisedData().get(x));
                }
            }
            if (item.getAnnotateList() != null) {
                setAnnotateViews(item.getAnnotateList());
            }
            // Code 1007 passes the detail's recognition result to the host activity as it stands,
            // null included.
            activity.refreshUI(1007, item.getRecognizeResult());
        } else if (state == 2) {
            MQDataEntity mqDataEntity = (MQDataEntity) data;
            mqDataEntities.add(mqDataEntity);
        } else if (state == 3) {
        } else if (state == 4) {

        } else if (state == 5) {
            MQDataEntity mqDataEntity = (MQDataEntity) data;
            mqDataEntities2.add(mqDataEntity);
        } else if (state == 6) {
            MQDataEntity mqDataEntity = (MQDataEntity) data;
            mqDataEntities3.add(mqDataEntity);
        }
    }

    private void setAnnotateViews(List<WorkDeatailRepEntity.AnnotateListBean> annotateList) {
        for (int x = 0; x < annotateList.size(); x++) {
        }
    }

    @Override
    public void getAdapterData(List<MQDataEntity> list) {
        // Appends to a list already held, so strokes from several page replies add up. The first
        // call keeps the passed list itself.
        if (adapterData != null) {
            adapterData.addAll(list);
        } else {
            adapterData = list;
        }
        // Scaling is reapplied after each batch, using the layout width measured at that time.
        scaleLayoutImage();
    }

    public List<ChirographyDataRealm> getChirographyDataRealm() {
        // The result list is reused and cleared on every call, and each call drains the three
        // stroke lists, so a repeat call with no new strokes returns an empty list.
        chirographyDataRealms.clear();
        ChirographyDataRealm chirographyDataRealm = saveRealm(mqDataEntities, 2);
        if (chirographyDataRealm != null) {
            chirographyDataRealms.add(chirographyDataRealm);
        }
        chirographyDataRealm = saveRealm(mqDataEntities2, 3);
        if (chirographyDataRealm != null) {
            chirographyDataRealms.add(chirographyDataRealm);
        }
        chirographyDataRealm = saveRealm(mqDataEntities3, 4);
        if (chirographyDataRealm != null) {
            chirographyDataRealms.add(chirographyDataRealm);
        }
        return chirographyDataRealms;
    }

    /**
     * Copies the list and clears the original first, so the caller's list ends empty even when no
     * record results. Entities with page id 0 are skipped. The first other entity creates the
     * record and fixes its page id and start time. Each later entity appends its data followed by
     * a comma, replaces the end time and adds its duration. Example: strokes from 100 to 300 and
     * from 400 to 450 give a write time of 250, with the second stroke's end time. Returns null
     * when every entity has page id 0 or the list is empty.
     */
    private ChirographyDataRealm saveRealm(List<MQDataEntity> mqDataEntities, int dataType) {
        List<MQDataEntity> entities = new ArrayList<>();
        entities.addAll(mqDataEntities);
        mqDataEntities.clear();
        ChirographyDataRealm chirographyDataRealm = null;
        for (int x = 0; x < entities.size(); x++) {
            MQDataEntity entity = entities.get(x);
            if (entity.getPageId() != 0) {
                if (chirographyDataRealm != null) {
                    chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(entity.getEndTime()));
                    chirographyDataRealm.setDataContent(chirographyDataRealm.getDataContent() + entity.getData().toString() + ",");
                    chirographyDataRealm.setDataWriteTime(chirographyDataRealm.getDataWriteTime() + (entity.getEndTime() - entity.getStartTime()));
                } else {
                    chirographyDataRealm = new ChirographyDataRealm();
                    chirographyDataRealm.setCorrectUserId(userInfoEntity.getUserId());
                    // Category, homework and image page ids come from the bean given at
                    // construction, not from the intent.
                    chirographyDataRealm.setCategoryId(resDataBean.getCategoryId());
                    chirographyDataRealm.setDataContent(entity.getData().toString() + ",");
                    chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(entity.getStartTime()));
                    chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(entity.getEndTime()));
                    chirographyDataRealm.setDataWriteTime(entity.getEndTime() - entity.getStartTime());
                    chirographyDataRealm.setDataPageId(entity.getPageId());
                    chirographyDataRealm.setDataSource(1);
                    chirographyDataRealm.setDataType(dataType);
                    chirographyDataRealm.setDataUploadSource(2);
                    chirographyDataRealm.setDataUploadType(2);
                    chirographyDataRealm.setHomeworkId(resDataBean.getHomeworkId());
                    chirographyDataRealm.setHomeworkImagePageId(resDataBean.getHomeworkImagePageId());
                    chirographyDataRealm.setHomeworkType(1);
                    chirographyDataRealm.setPenBluetoothAddress(userInfoEntity.getPenAddress());
                    chirographyDataRealm.setSubjectId(subjectId);
                    chirographyDataRealm.setUserId(userId);
                    chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
                    // The page size comes from global state at record creation and is cast to int,
                    // which drops any fraction.
                    chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
                }
            }
        }
        return chirographyDataRealm;
    }

    @Override
    public int setOnCreateView() {
        return R.layout.subsidiary_work_fragment_layout;
    }

}
