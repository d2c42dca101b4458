package com.telvadex.teacherwork.utils;

/**
 * 日志工具: writes to the Android log at info level.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, "" + msg);
    }
}
