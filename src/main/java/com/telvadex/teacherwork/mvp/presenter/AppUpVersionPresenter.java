/*
 * Checks the server for a newer app version and, if the user agrees, downloads and installs the
 * package. requestData asks appVersion/getUpdateLevel, and succeed either builds an update dialog
 * with this presenter as its confirm listener or deletes a leftover package. Confirming runs a
 * permission chain, first read storage and then write storage, and the download through
 * DownloadUtil starts only after both succeed, with this presenter as its listener. Download
 * callbacks drive the progress dialog, and success launches the system installer on the saved
 * file.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.CheckForUpEntity;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.interfaces.OnDownloadListener;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.PermissionsManager;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.utils.http.DownloadUtil;
import com.telvadex.teacherwork.view.APPUpdateDialog;
import com.telvadex.teacherwork.view.UpDialog;

import java.io.File;
import java.util.HashMap;

public class AppUpVersionPresenter extends BasePresenter
           implements DialogConfirmInterface, OnDownloadListener, PermissionsManager.CheckCallBack {

    /**
     * The download target is dir + fileName; dir ends in a slash, so new File(dir, fileName) later
     * names the same file.
     */
    private String dir = OverallData.sdkPath+"teacher_work/";
    private String fileName = "teacher_work.apk";

    /**
     * Set by the last update-level reply. downloadAppFile reads its URL, so it must be filled
     * before the user can confirm.
     */
    private CheckForUpEntity checkForUpEntity;
    private UpDialog upDialog;
    private APPUpdateDialog appUpdateDialog;

    public AppUpVersionPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        // A new check is skipped while either dialog is showing, so repeated calls do not stack
        // dialogs or restart a download.
        if (appUpdateDialog!=null && appUpdateDialog.isShow()){
            return;
        }
        if (upDialog!=null && upDialog.isShow()){
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", 5);
        hashMap.put("appVersion", StringUtil.getVersionName(currentActivity));
        dataModel.getData("appVersion/getUpdateLevel", hashMap, CheckForUpEntity.class);
    }

    @Override
    public void succeed(String URL, BaseEntity entity, Object objects) {
        switch (URL){
            case "appVersion/getUpdateLevel":
                checkForUpEntity = (CheckForUpEntity) objects;
                // Levels 1 and 2 both build the dialog and differ only in its last constructor
                // flag; any other level, or a null reply, deletes an old package instead.
                if (checkForUpEntity!=null && checkForUpEntity.getAppUpdateLevel() == 1){
                    appUpdateDialog = new APPUpdateDialog(currentActivity,
                            checkForUpEntity.getAppVersion(), checkForUpEntity.getAppUpdateContent(),
                            this, false);
                }else if (checkForUpEntity!=null && checkForUpEntity.getAppUpdateLevel() ==2){
                    appUpdateDialog = new APPUpdateDialog(currentActivity,
                            checkForUpEntity.getAppVersion(), checkForUpEntity.getAppUpdateContent(),
                            this, true);

                }else {
                    deleteAppPackage();
                }
                break;
        }
    }

    //删除更新包
    private void deleteAppPackage(){
        File file = new File(dir + fileName);
        // The existence check runs on the calling thread, and only the delete itself moves to a
        // new thread.
        if (file.exists()){
            new Thread(){
                @Override
                public void run() {
                    new File(dir + fileName).delete();
                }

            }.start();
        }
    }

    @Override
    public void confirm(String tag) {
        // The tag is ignored. Read permission is requested first, and onSuccess continues the
        // chain.
        PermissionsManager.get().checkPermissions(currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE, this);
    }

    //下载升级APK
    private void downloadAppFile(UpDialog upDialog) {
        // Kept in a field so the download callbacks and the next requestData can reach it.
        this.upDialog = upDialog;
        if (TextUtils.isEmpty(checkForUpEntity.getAppUrl())) {
            Toast.makeText(currentActivity, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        upDialog.buildProgressDialog("正在下载最新APK...请耐心等待");
        // Removes any earlier file at the target path before the download writes there.
        if (new File(dir, fileName).exists()) {
            new File(dir, fileName).delete();//删除相同名字
        }
        DownloadUtil.get().download(checkForUpEntity.getAppUrl(), dir, fileName, this);
    }

    @Override
    public void onDownloadSuccess(File file, String path) {
        upDialog.cancelProgressDialog();
        intentUpApp(file);
    }

    @Override
    public void onDownloading(int progress) {
        upDialog.setProgress(progress);
    }

    @Override
    public void onDownloadFailed(Exception e) {
        upDialog.cancelProgressDialog();
        Toast.makeText(currentActivity, "下载APK出错" + e, Toast.LENGTH_SHORT).show();
    }

    private void intentUpApp(File file){
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // Below Android 7.0 a file Uri is passed directly. From 7.0 on, the file is exposed
        // through the FileProvider authority with a read grant; setFlags replaces earlier flags,
        // so that branch carries only the grant flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//判断版本是否低于7.0
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标文件临时授权
            Uri contentUri = FileProvider.getUriForFile(currentActivity, "com.telvadex.teacherwork.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }
        currentActivity.startActivity(intent);
    }

    @Override
    public void onSuccess(String permissionType) {
        // A read grant leads to a write check, and a write grant starts the download with a fresh
        // progress dialog; any other permission type does nothing.
        if (permissionType.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
            PermissionsManager.get().checkPermissions(currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
        }else if (permissionType.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            downloadAppFile(new UpDialog(currentActivity));
        }
    }

    @Override
    public void onError(String permissionType) {
        Toast.makeText(currentActivity, "您拒绝权限后无法更新新版本", Toast.LENGTH_SHORT).show();
    }
}
