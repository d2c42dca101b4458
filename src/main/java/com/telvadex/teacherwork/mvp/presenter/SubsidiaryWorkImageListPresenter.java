/*
 * Loads the image pages of an assigned homework and keeps only the pages in the selected category.
 * requestData stores the category holder from its second parameter before sending the first
 * parameter as the request, so that succeed can filter the reply. The filtered list then replaces
 * the adapter contents.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class SubsidiaryWorkImageListPresenter extends BasePresenter {
    private SubsidiaryWorkItemRepEntity.ResDataBean subsidiaryWorkItemRepEntity;

    public SubsidiaryWorkImageListPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    @Override
    public void requestData(Object... requestParams) {
        // requestParams[1] is required: succeed dereferences it when the reply arrives, so a
        // missing holder throws there.
        subsidiaryWorkItemRepEntity = (SubsidiaryWorkItemRepEntity.ResDataBean) requestParams[1];
        dataModel.getData("homeworkAssign/imageList", requestParams[0], BackImageRepEntity.class);
    }


    @Override
    public void succeed(String url, final BaseEntity resultData, Object dataObj) {
        if (url.equals("homeworkAssign/imageList")) {
            BackImageRepEntity homeWorkListRepEntity = (BackImageRepEntity) dataObj;
            if (homeWorkListRepEntity == null || homeWorkListRepEntity.getResData() == null) {
                return;
            }
            // The list is cleared only once a reply with data arrives, so a null reply keeps the
            // previous pages.
            adapterEntity.clear();
            for (int i = 0; i < homeWorkListRepEntity.getResData().size(); i++) {
                BackImageRepEntity.ResDataBean resDataBean = homeWorkListRepEntity.getResData().get(i);
                if (subsidiaryWorkItemRepEntity.getCategoryId() == resDataBean.getCategoryId()) {
                    adapterEntity.add(resDataBean);
                }
            }
            getAdapterData(adapterEntity);
        }
    }

}
