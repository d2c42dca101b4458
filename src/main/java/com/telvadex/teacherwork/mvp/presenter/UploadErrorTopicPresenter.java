/*
 * Uploads a cropped wrong-question screenshot together with its metadata, then confirms with a
 * toast. requestData flattens the request entity into a string map and sends it along with the
 * image file. succeed shows the toast only for the upload command.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.UploadErrorTopicReqEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.io.File;
import java.util.HashMap;

/**
 * 上传错题截图
 */
public class UploadErrorTopicPresenter extends BasePresenter {
    private UploadErrorTopicReqEntity uploadErrorTopicReqEntity;

    public UploadErrorTopicPresenter(BaseActivity activity) {
        super(activity);

    }


    @Override
    public void requestData(Object... params) {
        uploadErrorTopicReqEntity = (UploadErrorTopicReqEntity) params[0];
        // A Gson round trip turns the entity's fields into key/value pairs for the form part of
        // the upload.
        HashMap<String, String> req = gson.fromJson(gson.toJson(uploadErrorTopicReqEntity),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        // params[1] must be a String file path; the File is built from it without checking that it
        // exists.
        dataModel.getData("errorQuestion/upload", req, new File((String) params[1]), Integer.class);
    }

    @Override
    public void succeed(String command, BaseEntity baseEntity, Object data) {
        if(command.equals("errorQuestion/upload")){
            // The toast appears only on success, and the Integer reply is ignored.
            Toast.makeText(currentActivity,"错题截取成功",Toast.LENGTH_SHORT).show();
        }

    }
}
