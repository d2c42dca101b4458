/*
 * Builds and shows a feedback dialog over a BaseActivity, and only while that activity is neither
 * finishing nor destroyed. The constructor inflates the layout and routes both the cancel and
 * confirm buttons to this object's onClick. Confirm hands the trimmed text to a new
 * FeedbackPresenter and closes the dialog, cancel just closes it, and empty text keeps it open.
 */
package com.telvadex.teacherwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.presenter.FeedbackPresenter;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

/**
 * 意见反馈 dialog, shown from the constructor: confirm sends the typed text (feedback/save) and
 * closes it, cancel only closes it.
 */
public class FeedbackDialog implements View.OnClickListener {

    private final Dialog dialog;
    private final BaseActivity activity;
    private final EditText etFeedback;

    public FeedbackDialog(BaseActivity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.selectorDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.feedback_dialog, null);
        etFeedback = inflate.findViewById(R.id.et_feedback);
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
        if (v.getId() == R.id.tv_confirm) {
            String content = etFeedback.getText().toString().trim();
            // Text of only spaces trims to empty, so "   " gets the toast, and the return skips
            // dismiss so the user can type again.
            if (content.isEmpty()) {
                Toast.makeText(activity, "请输入意见反馈", Toast.LENGTH_SHORT).show();
                return;
            }
            new FeedbackPresenter(activity).requestData(content);
        }
        // Reached by cancel and by a confirm whose text was sent.
        dialog.dismiss();
    }
}
