/*
 * Shows a three-option drop-down menu directly below an anchor view and sends clicks on each
 * option to one listener from the caller. The host window is dimmed to alpha 0.4 while the menu is
 * open, and onDismiss, registered as the popup's dismiss listener, sets it back to 1. Each show
 * call builds a new PopupWindow, and isShow and dismiss work on that latest one, so show must run
 * first.
 */
package com.telvadex.teacherwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class CheckWorkTypePopupWindow implements PopupWindow.OnDismissListener{
    private BaseActivity activity;
    private PopupWindow popupWindow;
    /**
     * The window attributes that show dims and onDismiss restores.
     */
    private WindowManager.LayoutParams lp;

    public CheckWorkTypePopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(View.OnClickListener listener, View anchor){
        View view = LayoutInflater.from(activity).inflate(R.layout.check_work_type_popup_window, null);

        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_complete = view.findViewById(R.id.tv_complete);
        TextView tv_no_complete = view.findViewById(R.id.tv_no_complete);

        tv_all.setOnClickListener(listener);
        tv_complete.setOnClickListener(listener);
        tv_no_complete.setOnClickListener(listener);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a transparent background drawable, so outside taps and the back key close
        // the popup and trigger onDismiss.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        // Has no offset, so the menu's left edge lines up with the anchor's left edge.
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }
}
