/*
 * Shows an agreement dialog over a BaseActivity that the back key and outside touches cannot
 * cancel. It has four actions. Two links open the service and policy screens and leave the dialog
 * up. Cancel dismisses the dialog and finishes the activity. Complete dismisses the dialog and
 * calls the confirm callback with an empty string. Each show call builds a new dialog and replaces
 * the stored one, so onClick acts on the latest dialog.
 */
package com.telvadex.teacherwork.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.PolicyActivity;
import com.telvadex.teacherwork.mvp.view.ServiceActivity;

/***
 * @ClassName: ProtocolDialog
 * @Description: 协议菜单
 */
public class ProtocolDialog implements View.OnClickListener {

    private Dialog dialog;

    private DialogConfirmInterface dialogConfirmInterface;
    private BaseActivity activity;

    public void show(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        this.activity = activity;

        dialog = new Dialog(activity, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View menuView = LayoutInflater.from(activity).inflate(R.layout.protocol_item, null);

        menuView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        menuView.findViewById(R.id.tv_complete).setOnClickListener(this);
        menuView.findViewById(R.id.tv_protocol1).setOnClickListener(this);
        menuView.findViewById(R.id.tv_protocol2).setOnClickListener(this);
        dialog.setContentView(menuView);
        // The dialog is shown only while the activity is neither finishing nor destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()){
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            activity.finish();
        } else if (view.getId() == R.id.tv_complete) {
            dialog.dismiss();
            // The callback is optional; with none set, complete only dismisses the dialog.
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm("");
            }
        } else if (view.getId() == R.id.tv_protocol1) {
            activity.startActivity(new Intent(activity, ServiceActivity.class));
        } else if (view.getId() == R.id.tv_protocol2) {
            activity.startActivity(new Intent(activity, PolicyActivity.class));
        }
    }
}
