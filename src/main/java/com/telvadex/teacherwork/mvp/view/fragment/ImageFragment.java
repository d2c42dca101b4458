/*
 * Shows one homework image with its pen strokes, and packs strokes gathered on it into records for
 * local storage. The host passes an image bean, which is loaded into the view, and an
 * analysed-data bean, which goes to ImagePresenter; the parsed strokes come back through
 * getAdapterData. Strokes reported through refreshUI with states 2, 5 and 6 fill three separate
 * lists. getChirographyDataRealm later drains each list into at most one ChirographyDataRealm2
 * record, with data types 2, 3 and 4. Record ids come from the activity intent, read in initData,
 * and from the fragment's position.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.os.Bundle;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ImageItemBinding;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.teacherwork.mvp.presenter.ImagePresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseFragment<Object, MQDataEntity, ImageItemBinding> {
    private int subjectId;
    private int userId;
    private int homeworkId;
    private boolean isFirst = true;
    private UserInfoEntity userInfoEntity;
    /**
     * Filled by refreshUI state 2 and drained by getChirographyDataRealm into a record of data
     * type 2. The two lists below pair state 5 with type 3 and state 6 with type 4.
     */
    public List<MQDataEntity> mqDataEntities = new ArrayList<>();
    public List<MQDataEntity> mqDataEntities2 = new ArrayList<>();
    public List<MQDataEntity> mqDataEntities3 = new ArrayList<>();
    List<ChirographyDataRealm2> chirographyDataRealms = new ArrayList<>();
    public WorkDeatailRepEntity.ImageListBean imageListBean;
    private int position;
    /**
     * Puts the position in both the field and the arguments. onCreate then overwrites the field
     * from the arguments, so the arguments hold the value that counts.
     */
    public ImageFragment(int position) {
        this.position = position;
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    /**
     * Leaves the arguments unset, so requireArguments in onCreate throws unless arguments are
     * supplied before the fragment is created.
     */
    public ImageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates is built with no arguments; its position
        // comes back from the arguments.
        position = requireArguments().getInt("position");
    }

    public void setAnalysisedDataBeans(WorkDeatailRepEntity.AnalysisedDataBean analysisedDataBean) {
        // Until initData has made the presenter, the bean is dropped and no stroke request is
        // sent.
        if (basePresenter != null) {
            basePresenter.requestData(analysisedDataBean);
        }
    }

    public void setImageListBean(WorkDeatailRepEntity.ImageListBean imageListBean) {
        // A null bean or a null image path leaves both the stored bean and the displayed image
        // unchanged.
        if (imageListBean != null && imageListBean.getHomeworkImagePath() != null) {
            this.imageListBean = imageListBean;
            GlideUtil.loadPhotoImage(activity, binding.ivWork, imageListBean.getHomeworkImagePath());
        }
    }


    @Override
    protected void initData() {
        subjectId = activity.getIntent().getIntExtra("subjectId", 0);
        userId = activity.getIntent().getIntExtra("userId", 0);
        homeworkId = activity.getIntent().getIntExtra("homeworkId", 0);
        userInfoEntity = OverallData.getUserInfo();
        basePresenter = new ImagePresenter(this);
    }

    /**
     * Acts only when the global paper direction is 2. It then shrinks the image slightly, anchors
     * it at its top, and sets the horizontal pivot to the layout's measured width divided by 3.3.
     * Otherwise the view's scale is left as it is.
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
        // States 3 and 4 reach only the base class; states 2, 5 and 6 each append the stroke to
        // their own list.
        super.refreshUI(state, data);
        if (state == 2) {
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


    @Override
    public void getAdapterData(List<MQDataEntity> list) {
        // Appends to a list already held, so strokes from several replies add up. The first call
        // keeps the passed list itself.
        if (adapterData != null) {
            adapterData.addAll(list);
        } else {
            adapterData = list;
        }
        // Scaling is reapplied after each batch of strokes, using the layout width measured at
        // that time.
        scaleLayoutImage();
    }

    public List<ChirographyDataRealm2> getChirographyDataRealm() {
        // The result list is reused and cleared on every call, so a caller still holding the
        // previous result sees it emptied.
        chirographyDataRealms.clear();
        // Each call drains the three stroke lists, so a second call with no new strokes returns an
        // empty list.
        ChirographyDataRealm2 chirographyDataRealm2 = saveRealm(mqDataEntities, 2);
        if (chirographyDataRealm2 != null) {
            chirographyDataRealms.add(chirographyDataRealm2);
        }
        chirographyDataRealm2 = saveRealm(mqDataEntities2, 3);
        if (chirographyDataRealm2 != null) {
            chirographyDataRealms.add(chirographyDataRealm2);
        }
        chirographyDataRealm2 = saveRealm(mqDataEntities3, 4);
        if (chirographyDataRealm2 != null) {
            chirographyDataRealms.add(chirographyDataRealm2);
        }
        return chirographyDataRealms;
    }

    /**
     * Copies the list and clears the original before building, so the caller's list ends empty
     * whether or not a record results. Entities with page id 0 are skipped. The first other entity
     * creates the record and fixes its page id and start time. Each later entity appends its data
     * with a trailing comma, moves the end time and adds its duration. Example: strokes from 100
     * to 300 and from 400 to 450 give a write time of 200 + 50 = 250, with the second stroke's end
     * time. Returns null when no entity has a nonzero page id.
     */
    private ChirographyDataRealm2 saveRealm(List<MQDataEntity> mqDataEntities, int dataType) {
        List<MQDataEntity> entities = new ArrayList<>();
        entities.addAll(mqDataEntities);
        mqDataEntities.clear();
        ChirographyDataRealm2 chirographyDataRealm = null;
        for (int x = 0; x < entities.size(); x++) {
            MQDataEntity entity = entities.get(x);
            if (entity.getPageId() != 0) {
                if (chirographyDataRealm != null) {
                    chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(entity.getEndTime()));
                    chirographyDataRealm.setDataContent(chirographyDataRealm.getDataContent() + entity.getData().toString() + ",");
                    chirographyDataRealm.setDataWriteTime(chirographyDataRealm.getDataWriteTime() + (entity.getEndTime() - entity.getStartTime()));
                } else {
                    chirographyDataRealm = new ChirographyDataRealm2();
                    chirographyDataRealm.setCorrectUserId(userInfoEntity.getUserId());
                    chirographyDataRealm.setDataContent(entity.getData().toString() + ",");
                    chirographyDataRealm.setDataWriteStartTime(StringUtil.getLongTimeToString(entity.getStartTime()));
                    chirographyDataRealm.setDataWriteEndTime(StringUtil.getLongTimeToString(entity.getEndTime()));
                    chirographyDataRealm.setDataWriteTime(entity.getEndTime() - entity.getStartTime());
                    chirographyDataRealm.setDataPageId(entity.getPageId());
                    chirographyDataRealm.setDataSource(1);
                    chirographyDataRealm.setDataType(dataType);
                    chirographyDataRealm.setDataUploadSource(2);
                    chirographyDataRealm.setDataUploadType(2);
                    chirographyDataRealm.setHomeworkId(homeworkId);
                    // Image page ids count from 1, so position 0 maps to page 1.
                    chirographyDataRealm.setHomeworkImagePageId(position + 1);
                    chirographyDataRealm.setHomeworkType(1);
                    chirographyDataRealm.setPenBluetoothAddress(userInfoEntity.getPenAddress());
                    chirographyDataRealm.setSubjectId(subjectId);
                    chirographyDataRealm.setUserId(userId);
                    // The page size is read from global state when the record is created and cast
                    // to int, which drops any fraction.
                    chirographyDataRealm.setPageX((int) OverallData.ACTIVE_PAGE_X);
                    chirographyDataRealm.setPageY((int) OverallData.ACTIVE_PAGE_Y);
                }
            }
        }
        return chirographyDataRealm;
    }

    @Override
    public int setOnCreateView() {
        return R.layout.image_item;
    }

}
