/*
 * Fetches the data for a growth comparison view, from either a fragment or an activity.
 * requestData loads the student list for the adapter, while logicMethod types 1 and 2 request
 * class-level and per-user overviews; succeed tells the replies apart by URL and forwards each
 * overview response unchanged to refreshUI with the same type number it was requested with.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentListReqEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class GrowthComparisonPresenter extends BasePresenter<Object, StudentListRepEntity.ResDataBean> {

    public GrowthComparisonPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public GrowthComparisonPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        StudentListReqEntity reqEntity = (StudentListReqEntity) objects[0];
        dataModel.getData("user/students", reqEntity, StudentListRepEntity.class);

    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        // Dispatch is by exact URL string, so these literals must match those passed to
        // dataModel.getData; a reply for any other URL is ignored.
        if (url.equals("user/students")) {
            StudentListRepEntity dataEntity = (StudentListRepEntity) o;
            if (dataEntity.getResData() != null) {
                adapterEntity = dataEntity.getResData();
                getAdapterData(adapterEntity);
            }
        } else if (url.equals("dataAnalyse/overviewByDateRangeAndClassForTeacher")) {
            refreshUI(1, o);
        } else if (url.equals("dataAnalyse/overviewByDateRangeUserForTeacher")) {
            refreshUI(2, o);
        }
    }

    @Override
    public void logicMethod(int type, Object... objects) {
        // objects[0] is sent as the request body as it is; any type other than 1 or 2 sends
        // nothing.
        if (type == 1) {
            dataModel.getData("dataAnalyse/overviewByDateRangeAndClassForTeacher", objects[0], StudentStatisticsRepEntity.class);
        } else if (type == 2) {
            dataModel.getData("dataAnalyse/overviewByDateRangeUserForTeacher", objects[0], GrowthComparisonRepEntity.class);
        }
    }
}
