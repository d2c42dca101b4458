/*
 * Shows a bottom-anchored popup of menu items and dims the activity window to 0.4 alpha while it
 * is open. tv_1, tv_2 and, when tag is 2, tv_4 are wired to the caller's listener; tv_3 is handled
 * here and only closes the popup. Each show() builds a new popup and replaces the previous
 * reference.
 */
package com.telvadex.teacherwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class HeadPopupWindow implements View.OnClickListener ,PopupWindow.OnDismissListener{

    private PopupWindow popupWindow;
    private BaseActivity activity;
    private WindowManager.LayoutParams lp;
    public void show(BaseActivity activity, View.OnClickListener onClickListener, int tag){
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.head_popup_window, null);
        view.findViewById(R.id.tv_1).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_2).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_3).setOnClickListener(this);
        TextView tv_4 = view.findViewById(R.id.tv_4);
        // For any other tag, tv_4 keeps its layout visibility and gets no listener.
        if (tag == 2) {
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setOnClickListener(onClickListener);
        }
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onClick(View v) {
        // onDismiss() repeats this alpha reset, which also covers dismissal by an outside touch or
        // back press on the focusable popup.
        popupWindow.dismiss();
        lp.alpha = 1;
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Requires show() to have run first, since popupWindow is created there.
     */
    public void dismiss(){
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1;
        activity.getWindow().setAttributes(lp);
    }
}
