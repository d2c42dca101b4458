/*
 * Runs once per process start, before any activity, so the paths in OverallData are set before
 * screens read them.
 */
package com.telvadex.teacherwork.overall;

import android.app.Application;

import com.telvadex.teacherwork.utils.CrashHandler;

import java.io.File;

import io.realm.Realm;

/**
 * 程序入口: fills OverallData's app and folders, opens Realm and installs the crash handler.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OverallData.app = this;
        File dir = getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = getFilesDir();
        }
        // Each path ends in "/" so that file names can be appended directly.
        OverallData.sdkPath = dir.getAbsolutePath() + "/";
        OverallData.mistakesPath = OverallData.sdkPath + "mistakes/";
        OverallData.errorTopicDownLoadPath = OverallData.sdkPath + "error_topic_download/";
        // Realm.init must come before DataBaseUtil calls Realm.getDefaultInstance.
        Realm.init(this);
        CrashHandler.getInstance().init(this);
    }
}
