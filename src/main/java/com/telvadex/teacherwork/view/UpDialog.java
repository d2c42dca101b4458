/*
 * Manages two separate dialogs for one Activity: a non-cancelable loading dialog whose ring image
 * spins while it is shown, and a horizontal ProgressDialog for download progress. Each is created
 * lazily on first use and then reused, so repeated show or build calls update a single instance.
 * Showing and dismissing the loading dialog are skipped once the owning Activity is finishing or
 * destroyed. The progress setters act on the dialog that buildProgressDialog created, so it must
 * be called before setProgress or setMax.
 */
package com.telvadex.teacherwork.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.telvadex.teacherwork.R;

public class UpDialog {

    private Dialog loadingDialog;
    private Activity ownerActivity;
    private ImageView loadingRing;// 加载动画图
    private ProgressDialog progressDialog;

    public UpDialog(Activity activity) {

        this.ownerActivity = activity;
    }

    /**
     * 显示加载
     */
    public void show() {
        // Inflated only once, and later calls reuse the same dialog and ring view, so loadingRing
        // is non-null whenever loadingDialog is.
        if (loadingDialog == null) {// 首次使用时创建dialog
            View view = LayoutInflater.from(ownerActivity).inflate(R.layout.dialog_loading, null);
            loadingRing = (ImageView) view.findViewById(R.id.iv_loading_ring);

            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不关闭dialog
            loadingDialog.getWindow().setContentView(view);// 将界面填充到加载对话框中
        }
        // isDestroyed exists only from API 17, so older versions check isFinishing alone; a dialog
        // cannot be shown on the window of an Activity that is going away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                return;
            }
        } else {
            if (ownerActivity.isFinishing()) {
                return;
            }
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            // Pivoting at half the view's own width and height spins the ring around its centre,
            // at 1000 ms per turn, restarted endlessly at constant speed. Each time the dialog is
            // shown, a new animation replaces the previous one.
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatCount(ValueAnimator.INFINITE); // 不断重复
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator()); // 匀速

            loadingRing.startAnimation(animation);

            // Checked again right before show, so the dialog is not attached if the Activity began
            // finishing in the meantime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing()) {
                    return;
                }
            }
            if (null != loadingDialog && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /***
     * 关闭加载
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Same lifecycle guard as in show: if the Activity is finishing or destroyed, the
            // dialog is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing()) {
                    return;
                }
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses one ProgressDialog. Every call resets determinate mode, non-cancelable behaviour, the
     * message, a maximum of 100 and the fixed title, then shows the dialog if it is hidden.
     */
    public void buildProgressDialog(String progressMessage) {
        // 创建ProgressDialog对象
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(progressMessage);
        progressDialog.setMax(100);
        progressDialog.setTitle("下载文件");
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 更新标题
     *
     * @param title
     */
    public void setProgressTitle(String title) {
        // A null or empty title is ignored, and the current title is kept.
        if (progressDialog != null && !TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
    }

    /**
     * 更新提示信息
     *
     * @param message
     */
    public void setProgressMessage(String message) {
        if (progressDialog != null && !TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
    }

    /***
     * 设置当前进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // There is no null check, so buildProgressDialog must have created the dialog first.
        // Progress is measured against the max, which is 100 unless setMax changed it, e.g. 40 of
        // 100.
        progressDialog.setProgress(progress);
    }

    /**
     * 设置最大值
     * @param max
     */
    public void setMax(int max) {
        // Also requires buildProgressDialog first; note that buildProgressDialog sets the max back
        // to 100 on every call.
        progressDialog.setMax(max);
    }

    /**
     * 取消Progress Dialog Loading
     */
    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 判断Progress Dialog是否正在显示
     *
     * @return
     */
    public boolean isProgressDialogShow() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    /**
     * Reports only the progress dialog, the same as isProgressDialogShow; the loading dialog's
     * state is not checked.
     */
    public boolean isShow() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }
}
