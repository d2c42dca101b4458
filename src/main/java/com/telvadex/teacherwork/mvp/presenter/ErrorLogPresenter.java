/*
 * Uploads an error-log text to the "log/save" interface right away on construction when the text
 * is not empty. On success it clears the stored log and writes a note to the log.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ErrorLogEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.SharedPreferencesUtil;

public class ErrorLogPresenter extends BasePresenter{
    private String errorLog;
    public ErrorLogPresenter(BaseActivity context,String errorLog) {
        super(context);
        this.errorLog = errorLog;
        // With a null or empty log, nothing is sent.
        if(!TextUtils.isEmpty(errorLog)){
            requestData();
        }
    }
    @Override
    public void requestData(Object... objects) {
        // The log text is wrapped in an ErrorLogEntity as its content field before sending.
        ErrorLogEntity errorLogEntity = new ErrorLogEntity();
        errorLogEntity.setLogContent(errorLog);
        dataModel.getData("log/save", errorLogEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {
        // On success the stored log is cleared, under the key MainActivity reads it from.
        SharedPreferencesUtil.saveStringData(MainActivity.class.getPackage()+"errorLog","");
        LogUtils.i("上传日志",interfaceName+"---保存成功");
    }
}
