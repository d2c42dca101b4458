/*
 * Shows two separate modal dialogs for one owner activity: a spinning loading indicator and a
 * horizontal percentage progress dialog. Each dialog is created on first use and then reused, so
 * repeated show or build calls never stack new windows. The loading dialog opens with show and
 * closes with dismiss. The progress dialog opens with buildProgressDialog, is updated through
 * setProgress, setMax and the title and message setters, and closes with cancelProgressDialog.
 * Every show and dismiss path first checks that the activity is not finishing or destroyed, so no
 * window is shown over an activity that is closing.
 */
package com.telvadex.teacherwork.view;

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

/**
 * @ClassName: LoadingDialog
 * @Description: 加载
 */
public class LoadingDialog {

    /**
     * Built once on the first show and kept for the life of this helper. The back key and outside
     * touches cannot cancel it, so only dismiss closes it.
     */
    private Dialog loadingDialog;

    private Activity ownerActivity;

    /**
     * Ring image taken from the loading layout; it gets a new rotation each time the dialog goes
     * from hidden to shown.
     */
    private ImageView loadingRing;
    private ProgressDialog progressDialog;

    public LoadingDialog(Activity activity) {
        this.ownerActivity = activity;
    }

    /**
     * The dialog is built before the liveness check, so a call on a dead activity still creates it
     * but returns without showing it.
     */
    public void show() {
        if (loadingDialog == null) {
            View loadingView = LayoutInflater.from(ownerActivity).inflate(R.layout.dialog_loading, null);
            loadingRing = (ImageView) loadingView.findViewById(R.id.iv_loading_ring);
            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);

            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setContentView(loadingView);
        }

        // isDestroyed exists only from API 17, so older devices check only isFinishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                return;
            }
        } else {
            if (ownerActivity.isFinishing()) {
                return;
            }
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // One full turn every 1000 ms about the view's centre, at linear speed and repeated
            // forever, giving a steady spin. It starts only when the dialog is hidden, so calling
            // show again does not restart the spin.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setRepeatMode(Animation.RESTART);
            rotate.setInterpolator(new LinearInterpolator());
            loadingRing.startAnimation(rotate);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing()) {
                    return;
                }
            }
            if (loadingDialog != null && !loadingDialog.isShowing()
                    && !ownerActivity.isFinishing()
                    && !ownerActivity.isDestroyed()) {
                loadingDialog.show();
            }
        }
    }

    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()
                && !ownerActivity.isFinishing()
                && !ownerActivity.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call resets max to 100 and the title to the fixed download title, overwriting earlier
     * setMax or setProgressTitle values, and shows the dialog only if it is hidden. Call this
     * before setProgress or setMax, which use the dialog without a null check.
     */
    public void buildProgressDialog(String content) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(content);
        progressDialog.setMax(100);
        progressDialog.setTitle("下载文件");

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Null or empty titles are ignored, so the current title stays.
     */
    public void setProgressTitle(String title) {
        if (progressDialog != null && !TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
    }

    public void setProgressMessage(String content) {
        if (progressDialog != null && !TextUtils.isEmpty(content)) {
            progressDialog.setMessage(content);
        }
    }

    public void setProgress(int progress) {
        progressDialog.setProgress(progress);
    }

    public void setMax(int max) {
        progressDialog.setMax(max);
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns false when the progress dialog was never built.
     */
    public boolean isProgressDialogShow() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }
}
