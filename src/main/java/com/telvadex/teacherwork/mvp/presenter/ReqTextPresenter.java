/*
 * Fetches the handwriting text for one voice layout entity as soon as the presenter is built: the
 * constructor stores the entity and calls requestData, which asks getDataPenInfo for
 * chirography_data at the entity's annotate data path, and a non-empty reply message is stored as
 * the entity's text and shown in its edit text.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.VoiceLayoutViewEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class ReqTextPresenter extends BasePresenter {
    private VoiceLayoutViewEntity voiceLayoutViewEntity;

    public ReqTextPresenter(BaseActivity baseActivity, VoiceLayoutViewEntity voiceLayoutViewEntity) {
        super(baseActivity);
        // Must be set before requestData, which reads the path from it.
        this.voiceLayoutViewEntity = voiceLayoutViewEntity;
        requestData();
    }

    @Override
    public void requestData(Object... objects) {
        dataModel.getDataPenInfo("chirography_data", voiceLayoutViewEntity.getAnnotateDataPath(), BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        if (url.equals("chirography_data")) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
                voiceLayoutViewEntity.setUpText(baseEntity.getResMessage());
                voiceLayoutViewEntity.getDrawTextEntity().getEditText().setText(baseEntity.getResMessage());
            }
        }
    }
}
