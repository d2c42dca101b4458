/*
 * Builds and shows a non-cancelable confirmation dialog with a text message as soon as it is
 * constructed. The boolean selects the buttons: true shows a cancel and confirm pair, false a
 * single button. Confirm and the single button both dismiss and pass the shown content string back
 * to the DialogConfirmInterface; cancel only dismisses.
 */
package com.telvadex.teacherwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.DialogConfirmInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class HintDialogView implements View.OnClickListener {

    private final Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    private String content;


    public HintDialogView(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface, String content,boolean bool) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        dialog = new Dialog(activity, R.style.selectorDialog);
        // Back presses and outside touches cannot close it, so a button or dismiss() must be used.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.content = content;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.hint_dialog_view, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(this);
        TextView tv_alone = inflate.findViewById(R.id.tv_alone);
        tv_alone.setOnClickListener(this);
        LinearLayout layout_double = inflate.findViewById(R.id.layout_double);
        if(bool){
            tv_alone.setVisibility(View.GONE);
            layout_double.setVisibility(View.VISIBLE);
        }else{
            layout_double.setVisibility(View.GONE);
            tv_alone.setVisibility(View.VISIBLE);
        }
        tv_content.setText(content);
        dialog.setContentView(inflate);
        // Showing is skipped for a finishing or destroyed activity. The dialog object still
        // exists, and isShow() then reports false.
        if(!activity.isFinishing()&&!activity.isDestroyed()){
            dialog.show();
        }
    }

    public boolean isShow(){
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Cancel calls nothing back. Both confirming buttons hand the callback the same content
        // string given to the constructor.
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm(content);
            }
        }else if(v.getId()==R.id.tv_alone){
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm(content);
            }
        }
    }
}
