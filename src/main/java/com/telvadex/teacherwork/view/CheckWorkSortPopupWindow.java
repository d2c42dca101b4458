/*
 * Shows a three-option drop-down menu below an anchor view, sends clicks on each option to one
 * listener from the caller, and dims the host activity's window while the menu is open. Each call
 * to show builds a new PopupWindow and lowers the window alpha to 0.4. onDismiss is registered as
 * the popup's dismiss listener and sets alpha back to 1. isShow and dismiss act on the popup from
 * the latest show call, so show must run first.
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

public class CheckWorkSortPopupWindow implements PopupWindow.OnDismissListener{
    private BaseActivity activity;
    private PopupWindow popupWindow;
    /**
     * The activity's window attributes, kept so that onDismiss can undo the dimming that show
     * applied.
     */
    private WindowManager.LayoutParams lp;

    public CheckWorkSortPopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(View.OnClickListener listener, View anchor){
        View view = LayoutInflater.from(activity).inflate(R.layout.check_work_sort_popup_window, null);

        TextView tv_sort_number = view.findViewById(R.id.tv_sort_number);
        TextView tv_sort_time = view.findViewById(R.id.tv_sort_time);
        TextView tv_sort_initial = view.findViewById(R.id.tv_sort_initial);

        tv_sort_number.setOnClickListener(listener);
        tv_sort_time.setOnClickListener(listener);
        tv_sort_initial.setOnClickListener(listener);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus a transparent background drawable let outside taps and the back key close
        // the popup, and that close runs onDismiss.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        // The x offset of -80 pixels places the menu that far to the left of the anchor's left
        // edge.
        popupWindow.showAsDropDown(anchor, -80, 0);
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
