/*
 * Builds and shows an update prompt that the user cannot back out of. The prompt shows a version
 * string and notes split on semicolons, and reports a confirm tap to a callback. The constructor
 * does all setup and shows the dialog only while the activity is neither finishing nor destroyed.
 * onClick dismisses on either button but calls the callback only for confirm. isShow reports
 * whether the dialog is on screen.
 */
package com.telvadex.teacherwork.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class APPUpdateDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;

    public APPUpdateDialog(BaseActivity actionActivity, String appVersion, String content, DialogConfirmInterface dialogConfirmInterface, boolean showCancel) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        dialog = new Dialog(actionActivity, R.style.selectorDialog);
        // Back presses and outside touches cannot close it, so only the buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(actionActivity).inflate(R.layout.app_update_dialog, null);
        TextView tvAppVersion = view.findViewById(R.id.tv_appVersion);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvAppVersion.setText(TextUtils.isEmpty(appVersion) ? "" : appVersion);
        if (!TextUtils.isEmpty(content)) {
            // With more than one segment, each non-empty segment gets its own line ending in ";".
            // For example, "a;;b" becomes "a;\nb;\n". A single segment is shown as given, and
            // empty content leaves the text view untouched.
            if (content.split(";").length > 1) {
                StringBuffer str = new StringBuffer();
                for (int i = 0; i < content.split(";").length; i++) {
                    if (!TextUtils.isEmpty(content.split(";")[i])) {
                        str.append(content.split(";")[i] + ";\n");
                    }
                }
                tvContent.setText(str.toString());
            } else {
                tvContent.setText(content);
            }
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (!showCancel) {
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        // For a finishing or destroyed activity the dialog is built but stays hidden, and isShow
        // then returns false.
        if (!actionActivity.isFinishing() && !actionActivity.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                // The callback always receives an empty string, and cancel never calls it.
                dialogConfirmInterface.confirm("");
            }
        }
    }

    public boolean isShow() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }
}
