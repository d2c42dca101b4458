package com.telvadex.teacherwork.utils;

/**
 * 日志工具 for the pen data: one fixed tag, and e() takes the message only.
 */
public class Log {

    private static final String TAG = "teacherwork";

    public static void e(String msg) {
        android.util.Log.e(TAG, "" + msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.i(tag, msg);
    }
}
