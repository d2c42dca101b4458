package com.telvadex.teacherwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

/**
 * 意见反馈 dialog, shown from the constructor. There is no backend call for feedback, so the text
 * is not sent: cancel and confirm both only close it.
 */
public class FeedbackDialog implements View.OnClickListener {

    private final Dialog dialog;

    public FeedbackDialog(BaseActivity activity) {
        dialog = new Dialog(activity, R.style.selectorDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.feedback_dialog, null);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(inflate);
        // As in HintDialogView, a finishing or destroyed activity gets no dialog shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel || v.getId() == R.id.tv_confirm) {
            dialog.dismiss();
        }
    }
}
