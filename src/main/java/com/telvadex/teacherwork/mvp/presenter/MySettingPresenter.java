/*
 * Uploads a new head image for the current user: requestData builds a userId parameter from
 * OverallData and sends the file at the path given as objects[0] to user/modifyHeadImage, and any
 * success shows a fixed toast.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MySettingPresenter extends BasePresenter {

    public MySettingPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... objects) {
        // The id is turned into a string by concatenation because the parameter map holds strings
        // only.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + OverallData.getUserInfo().getUserId());
        dataModel.getData("user/modifyHeadImage", params, new File((String) objects[0]), BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {
        Toast.makeText(currentActivity, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
