/*
 * Runs HTTP requests for one BasePresenter, creating an HttpUtils for each call and receiving the
 * outcome through its own HttpResponse methods. Each request method stores its arguments under the
 * request tag, queues a loading dialog on OverallData.hd (the data-only getData skips this for two
 * tags), registers the result class and starts the request. response closes that tag's dialog. On
 * code 000000 it converts the entity with Gson and calls succeed; on 030000 it stores the returned
 * token and replays the tag's last call; on other codes it reports getHttpError. cancelCall closes
 * every dialog and cancels every HttpUtils created so far.
 */
package com.telvadex.teacherwork.mvp.model;

import android.content.Intent;

import com.google.gson.Gson;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.DataModel;
import com.telvadex.teacherwork.interfaces.HttpResponse;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.http.HttpUtils;
import com.telvadex.teacherwork.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseModelImapl implements DataModel, HttpResponse {
    /**
     * The fields from here through file hold the arguments of the latest call; a 030000
     * response first restores them for its tag from retryArgs and then repeats that call.
     */
    private String tag,url;
    /**
     * Owner of each LoadingDialog, and the context used to open LogInActivity when the login check
     * returns 030000.
     */
    private BaseActivity activity;
    /**
     * Values 1 to 4 select the method a replay calls: 1 getDataPenInfo, 2 getData(tag), 3
     * getData(tag, data), 4 getData(tag, data, file). It stays 0 until the first call, and in that
     * case a 030000 replays nothing.
     */
    private int position;

    /**
     * Holds one HttpUtils per request made; entries are removed only by cancelCall, which cancels
     * each one.
     */
    private List<HttpUtils> httpUtilss = new ArrayList<>();
    /**
     * Result class per tag, overwritten by each call that passes a non-null class; response
     * converts with it and gives succeed a null object when a tag has none.
     */
    private Map<String, Class<?>> map = new HashMap<>();
    private BasePresenter businessViewModel;
    private Gson gson = new Gson();
    private Object json;
    private Class<?> t;
    private File file;
    /**
     * Per tag: position, key, data, file and class of the latest call with that tag.
     */
    private Map<String, Object[]> retryArgs = new HashMap<>();
    /**
     * Each element maps one tag to its dialog. Entries are added, removed and cleared only inside
     * runnables posted to OverallData.hd.
     */
    private List<Map<String, LoadingDialog>> loadDialogs = new ArrayList<>();

    public BaseModelImapl(BaseActivity activity, BasePresenter businessViewModel) {
        this.activity = activity;
        this.businessViewModel = businessViewModel;
    }

    /**
     * Recorded as position 1: the key is kept in url and in retryArgs so that a 030000 reply can
     * resend it under the same tag.
     */
    @Override
    public <T> void getDataPenInfo(String tag, String key, Class<T> clzz) {
        this.tag = tag;
        this.url = key;
        this.t = clzz;
        position = 1;
        retryArgs.put(tag, new Object[]{1, key, null, null, clzz});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        // The show is queued on OverallData.hd before the request starts, so it sits ahead of the
        // dismissal that response or httpError later queues for this tag.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog dialog = new LoadingDialog(activity);
                dialog.show();
                Map<String, LoadingDialog> map = new HashMap<>();
                map.put(tag, dialog);
                loadDialogs.add(map);
            }
        });
        // With a null class, response still calls succeed, but with a null object; any class
        // registered earlier for the same tag stays in place.
        if (clzz != null) {
            map.put(tag, clzz);
        }
        // Passing this object as listener routes the result back through response or httpError
        // with the same tag.
        httpUtils.requestGetPenInfo(tag, key, BaseModelImapl.this);
    }

    @Override
    public <T> void getData(String tag, Class<T> clzz) {
        this.tag = tag;
        this.t = clzz;
        position = 2;
        retryArgs.put(tag, new Object[]{2, null, null, null, clzz});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog dialog = new LoadingDialog(activity);
                dialog.show();
                Map<String, LoadingDialog> map =new HashMap<>();
                map.put(tag, dialog);
                loadDialogs.add(map);
            }
        });
        if (clzz != null) {
            map.put(tag, clzz);
        }
        httpUtils.requestGet(tag, BaseModelImapl.this);
    }

    @Override
    public <T> void getData(String tag, Object data, Class<T> clzz) {
        this.tag = tag;
        this.json = data;
        this.t = clzz;
        position = 3;
        retryArgs.put(tag, new Object[]{3, null, data, null, clzz});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        // These two tags get no dialog; the dismissal loop in response then finds no entry for
        // them and leaves loadDialogs unchanged.
        if (!"homework/upload".equals(tag)&&!"user/queryStickers".equals(tag))
        {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog dialog = new LoadingDialog(activity);
                    dialog.show();
                    Map<String, LoadingDialog> map = new HashMap<>();
                    map.put(tag, dialog);
                    loadDialogs.add(map);
                }
            });
        }
        if (clzz != null) {
            map.put(tag, clzz);
        }
        httpUtils.request(tag, data, BaseModelImapl.this);
    }

    @Override
    public <T> void getData(String tag, Object data, File file, Class<T> clzz) {
        this.tag = tag;
        this.json = data;
        this.file = file;
        this.t = clzz;
        position = 4;
        // Position 4 keeps the File as well, so a replay resends the same File object with the
        // same data.
        retryArgs.put(tag, new Object[]{4, null, data, file, clzz});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog dialog = new LoadingDialog(activity);
                dialog.show();
                Map<String, LoadingDialog> map = new HashMap<>();
                map.put(tag, dialog);
                loadDialogs.add(map);
            }
        });
        if (clzz != null) {
            map.put(tag, clzz);
        }
        httpUtils.requestFile(tag, data, file, BaseModelImapl.this);
    }

    @Override
    public void response(final String type, BaseEntity baseEntity) {
        // Closes one dialog for the tag, the first map in list order that holds it, and leaves the
        // emptied map in the list. With two pending calls under one tag, each reply closes the
        // earliest remaining dialog, whichever call it belongs to.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(type) != null) {
                        loadDialogs.get(i).get(type).dismiss();
                        loadDialogs.get(i).remove(type);
                        break;
                    }
                }
            }
        });
        // 000000 is success; the branches below differ only in what they hand to Gson.
        if ("000000".equals(baseEntity.getResCode())) {
            // For this tag and for the tags in the next branch, the whole BaseEntity (not just
            // resData) is turned into the registered class by writing it to JSON and reading it
            // back.
            if ("user/queryStickers".equals(type)) {
                BasePresenter basePresenter = businessViewModel;
                Object object = null;
                if (map.get(type) != null) {
                    object = gson.fromJson(gson.toJson(baseEntity), map.get(type));
                }
                basePresenter.succeed(type, baseEntity, object);
            }else if ("homeworkAssignAnswer/list".equals(type)||"homeworkAssign/teacherDistinctReferenceBookHomework".equals(type)||
            "homeworkAssign/imageList".equals(type)||"homework/teacherReferenceBookCategory".equals(type)||
            "homeworkAssign/teacherReferenceBookHomework".equals(type)||"homework/questionNumber".equals(type)||
            "homeworkAnnotate/upload".equals(type)||"dataAnalyse/teacher".equals(type)||"homework/completeStatus".equals(type)||"user/students".equals(type)) {
                BasePresenter basePresenter = businessViewModel;
                Object object = null;
                if (map.get(type) != null) {
                    object = gson.fromJson(gson.toJson(baseEntity), map.get(type));
                }
                basePresenter.succeed(type, baseEntity, object);
            } else {
                // All other tags convert only resData; a null resData or a missing class gives
                // succeed a null object.
                BasePresenter basePresenter = businessViewModel;
                Object object = null;
                if (map.get(type) != null && baseEntity.getResData() != null) {
                    object = gson.fromJson(gson.toJson(baseEntity.getResData()), map.get(type));
                }
                basePresenter.succeed(type, baseEntity, object);
            }
        } else if ("030000".equals(baseEntity.getResCode())) {
            //token失效
            if (type.equals("user/verifyLoginStatus")) {
                // For the login check itself, no token is renewed and no call is replayed; the
                // login screen is opened instead.
                Intent intent = new Intent(activity, LogInActivity.class);
                activity.startActivity(intent);
            } else {
                // resData is cast to String and saved as the user's token before the call is
                // repeated; a non-String resData throws ClassCastException.
                UserInfoEntity userInfo = OverallData.getUserInfo();
                userInfo.setToken((String) baseEntity.getResData());
                OverallData.setUserInfo(userInfo);
                // Restores the arguments recorded for this tag. If none were recorded, the fields
                // left by the latest call of any tag are used, together with this tag.
                Object[] r = retryArgs.get(type);
                if (r != null) {
                    this.position = (Integer) r[0];
                    this.url = (String) r[1];
                    this.json = r[2];
                    this.file = (File) r[3];
                    this.t = (Class<?>) r[4];
                }
                // Example: a 030000 for a tag last sent through getData(tag, data, clzz) restores
                // position 3 and resends the same data. That call again records retryArgs, creates
                // a new HttpUtils and, for most tags, shows a new dialog.
                if (this.position == 1) {
                    getDataPenInfo(type, url, t);
                } else if (this.position == 2) {
                    getData(type, t);
                } else if (this.position == 3) {
                    getData(type, json, t);
                } else if (this.position == 4) {
                    getData(type, json, file, t);
                }
            }
            // The presenter receives getHttpError with the response message in both 030000 cases,
            // even after a replay has been started.
            if (businessViewModel != null)
                businessViewModel.getHttpError(type, baseEntity.getResMessage());
        } else {
            // Any other code is logged and then reported on the calling thread, unlike httpError,
            // which reports from inside its posted runnable.
            LogUtils.i("异常报错", baseEntity.getResMessage() + "");
            if (businessViewModel != null)
                businessViewModel.getHttpError(type, baseEntity.getResMessage());
        }
    }

    /**
     * Transport failure: the dismissal and the getHttpError call run inside one runnable on
     * OverallData.hd, so the presenter is told after the dialog is closed.
     */
    @Override
    public void httpError(final String type, final String error) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(type) != null) {
                        loadDialogs.get(i).get(type).dismiss();
                        loadDialogs.get(i).remove(type);
                        break;
                    }
                }
                LogUtils.i("异常报错", error + "");
                if (businessViewModel != null)
                    businessViewModel.getHttpError(type, error);
            }
        });
    }

    @Override
    public void cancelCall() {
        // Closing all dialogs is queued, while clearing the classes and cancelling the requests
        // happen immediately; retryArgs is left untouched.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    for (Map.Entry<String,LoadingDialog> entry : loadDialogs.get(i).entrySet()) {
                        String key = entry.getKey();
                        LoadingDialog dialog = entry.getValue();
                        dialog.dismiss();
                    }
                }
                loadDialogs.clear();
            }
        });
        // After this, a reply that still arrives gives succeed a null object, because its class is
        // gone.
        map.clear();
        // Every HttpUtils created since the last cancelCall is cancelled, and the emptied list
        // then collects only the requests made after this point.
        for (int i = 0; i < httpUtilss.size(); i++) {
            if (httpUtilss.get(i) != null) {
                httpUtilss.get(i).cancelCall();
            }
        }
        httpUtilss.clear();
    }
}
