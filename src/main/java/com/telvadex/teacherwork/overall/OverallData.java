package com.telvadex.teacherwork.overall;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.SharedPreferencesUtil;
import com.telvadex.teacherwork.view.HintDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享数据: the static state every screen reads and writes.
 */
public class OverallData {

    /**
     * 主线程Handler: presenters and views post UI work through it.
     */
    public static Handler hd = new Handler(Looper.getMainLooper());

    /**
     * Set by BaseApplication.onCreate and again by every BaseActivity.onCreate.
     */
    public static BaseApplication app;

    /**
     * The activity in front; error logs are sent through it.
     */
    public static BaseActivity activity;

    /**
     * Open activities in start order. BaseActivity adds itself and drops finished ones.
     */
    public static List<BaseActivity> activitys = new ArrayList<>();

    /**
     * On: exceptions in initData, clicks and adapter binding are saved and uploaded as an error
     * log instead of crashing the screen.
     */
    public static boolean exceptionSwitch = true;

    /**
     * 笔电量低的提示框, created at most once.
     */
    public static HintDialogView electricDialog;

    /**
     * Set after pen data was uploaded, so the homework list reloads on return.
     */
    public static boolean isUpPenData = false;

    /**
     * Set after an error topic was uploaded.
     */
    public static boolean isUpErrorTopic = false;

    /**
     * Strokes of the page that PlayPenActivity replays.
     */
    public static List<MQDataEntity> mqDataEntities = new ArrayList<>();

    /**
     * Key added to the password before it is hashed (StringUtil.getSHA256).
     */
    public static final String psw_key = "teacherwork";

    /**
     * 画布X轴/Y轴总点数: the drawn page size in pen units. The defaults are the A4 page, 138×195.
     */
    public static float ACTIVE_PAGE_X = 138;
    public static float ACTIVE_PAGE_Y = 195;

    /**
     * 页X轴总点数: the width of one page, used to split pen x values into pages.
     */
    public static float PAGE_X = 138;

    /**
     * 横向1, 竖向2.
     */
    public static int paperDirection = 1;

    /**
     * Paper size from the homework (A3, A4, B3, B4); 0 is the default.
     */
    public static int paperSizeType = 0;

    /**
     * Added to pen x values before they are split into pages.
     */
    public static float paperOffset = 0;

    /**
     * Share of the page height the homework image is moved down by.
     */
    public static float imageYOffset = 0;

    /**
     * Manual shift of the homework image, as a share of the view width.
     */
    public static double upX = 0;
    public static double upY = 0;

    /**
     * Folders, each ending in "/". BaseApplication puts them under the app's external files dir
     * (or filesDir when there is no external storage).
     */
    public static String sdkPath = "";
    /**
     * 截取的错题图片.
     */
    public static String mistakesPath = "";
    /**
     * 错题下载的图片.
     */
    public static String errorTopicDownLoadPath = "";

    private static final String USER_INFO_KEY = "userInfo";

    /**
     * Reads the user stored by setUserInfo, so a later launch still finds it. Each call returns a
     * new copy: a change reaches the stored user only through setUserInfo.
     *
     * @return null when no user was ever stored
     */
    public static UserInfoEntity getUserInfo() {
        String json = SharedPreferencesUtil.getStringData(USER_INFO_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfoEntity.class);
    }

    public static void setUserInfo(UserInfoEntity userInfo) {
        SharedPreferencesUtil.saveStringData(USER_INFO_KEY, new Gson().toJson(userInfo));
    }
}
