/*
 * Deletes one homework annotation: requestData takes the annotation id as a string in its first
 * argument and sends it as an integer under annotateId, and the success callback does nothing.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.HashMap;

public class AnnotateDeletePresenter extends BasePresenter {

    public AnnotateDeletePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        // An empty or null id sends nothing, and a non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty((String) objects[0])){
            HashMap<String,Integer> hashMap = new HashMap<>();
            hashMap.put("annotateId",Integer.parseInt((String) objects[0]));
            dataModel.getData("homeworkAnnotate/delete",hashMap,BaseEntity.class);
        }
    }

    @Override
    public void succeed(String URL, BaseEntity entity, Object objects) {

    }
}
