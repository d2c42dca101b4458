/*
 * Shows a drop-down list of up to five rows below an anchor view, dims the activity window while
 * it is open and restores full brightness when it closes. show sizes the row count from the first
 * grade's class list in the shared user info and wires each visible row to the caller's listener.
 * It also keeps the window attributes that onDismiss later resets. isShow and dismiss act on the
 * popup from the last show call, so show must run before dismiss.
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
import com.telvadex.teacherwork.overall.OverallData;

public class CheckClassPopupWindow implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private BaseActivity activity;
    private WindowManager.LayoutParams lp;
    private int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
    /**
     * Class count of the first grade from the last show call. It keeps its previous value, 0 at
     * first, when the grade list is null or empty, and 0 shows a single row.
     */
    private int count;

    public CheckClassPopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(View.OnClickListener listener, View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.check_class_popup_window, null);
        if (OverallData.getUserInfo().getGradeClassList() != null && OverallData.getUserInfo().getGradeClassList().size() > 0) {
            count = OverallData.getUserInfo().getGradeClassList().get(0).getClassList().size();
        }
        // Shows one more row than the first grade's class count. Only five row ids exist, so the
        // rows shown are capped at five.
        for (int i = 0; i < Math.min(count + 1, ids.length); i++) {
            TextView textView = contentView.findViewById(ids[i]);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(listener);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a transparent background lets outside touches and back presses
        // close the popup, which triggers onDismiss.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity while the popup is open.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAsDropDown(view);
    }

    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    @Override
    public void onDismiss() {
        // Restores full opacity using the attributes saved by show.
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
