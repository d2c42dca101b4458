/*
 * Stores and reads string values by key in one private preferences file, opened through the
 * application context on every call.
 */
package com.telvadex.teacherwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvadex.teacherwork.overall.OverallData;

/**
 * 本地键值存储, in one private SharedPreferences file of the application.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "teacherwork";

    private static SharedPreferences getPreferences() {
        return OverallData.app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringData(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after already sees the value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getStringData(String key, String defValue) {
        // Gives defValue when the key was never saved.
        return getPreferences().getString(key, defValue);
    }
}
