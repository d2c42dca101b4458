package com.telvadex.teacherwork.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸: initScreen reads the display size in pixels, the getters return the last values read.
 */
public class ScreenUtils {

    private static int screenW;
    private static int screenH;

    public static void initScreen(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenW = metrics.widthPixels;
        screenH = metrics.heightPixels;
    }

    public static int getScreenW() {
        return screenW;
    }

    public static int getScreenH() {
        return screenH;
    }
}
