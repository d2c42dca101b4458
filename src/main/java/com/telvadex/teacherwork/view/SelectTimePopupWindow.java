/*
 * Offers a date-range drop-down with four preset rows (all, today, this week, this month) and
 * start and end fields filled through a year-month-day TimePickerView. Each completed choice
 * dismisses the popup and then reports a label plus start and end strings through
 * SelectTimeInterface.getTime. While the popup is shown the activity window is dimmed to alpha
 * 0.4. Alpha goes back to 1 while the picker is open and on dismiss, and that one saved
 * LayoutParams object is shared by every step. startTime and endTime persist across show() calls,
 * so reopening shows the last range.
 */
package com.telvadex.teacherwork.view;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.SelectTimeInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;

public class SelectTimePopupWindow implements TimePickerView.OnTimeSelectListener, PopupWindow.OnDismissListener, View.OnClickListener {

    private BaseActivity activity;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    private TextView tv_start, tv_end;
    private TimePickerView pvTime;

    /**
     * Dates formatted by StringUtil.getLongTimeToYMD. Empty strings mean the "all" choice was
     * made.
     */
    private String startTime;
    private String endTime;
    /**
     * 1 while picking the start date and 2 while picking the end date. onTimeSelect uses it to
     * decide which field to fill.
     */
    private int timeType;

    public SelectTimePopupWindow(BaseActivity activity) {
        this.activity = activity;
    }


    public void show(SelectTimeInterface selectTimeInterface, View view) {
        this.selectTimeInterface = selectTimeInterface;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.select_time_popup_window, null);
        inflate.findViewById(R.id.tv_1).setOnClickListener(this);
        inflate.findViewById(R.id.tv_2).setOnClickListener(this);
        inflate.findViewById(R.id.tv_3).setOnClickListener(this);
        inflate.findViewById(R.id.tv_4).setOnClickListener(this);
        tv_start = inflate.findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        // Restores the previous range into the new layout. Empty values keep the layout's own
        // text.
        if (!TextUtils.isEmpty(startTime)) {
            tv_start.setText(startTime);
        }
        tv_end = inflate.findViewById(R.id.tv_end);
        tv_end.setOnClickListener(this);
        if (!TextUtils.isEmpty(endTime)) {
            tv_end.setText(endTime);
        }

        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not focusable, so it does not take input focus from the activity window.
        popupWindow.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);//出现和消失的动画

        // Dims the activity behind the popup. The same lp object is edited again by onDismiss,
        // timePickerView and onTimeSelect.
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(this);
        popupWindow.showAsDropDown(view);

    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    // popupwindow消失监听  窗口透明度恢复
    @Override
    public void onDismiss() {
        // Undoes the 0.4 dimming. Presets dismiss before reporting, so the window is already at
        // full alpha when getTime runs.
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private SelectTimeInterface selectTimeInterface;

    @Override
    public void onClick(View view) {
        // The two date fields open the picker. Each preset overwrites both times, then dismisses
        // and reports.
        if (R.id.tv_start == view.getId()) {
            timeType = 1;
            timePickerView();
        } else if (R.id.tv_end == view.getId()) {
            timeType = 2;
            timePickerView();
        } else if (view.getId() == R.id.tv_1) {
            //全部
            startTime = "";
            endTime = "";
            // Without a listener the preset is still stored, but the popup stays open.
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("全部", startTime, endTime);
            }
        } else if (view.getId() == R.id.tv_2) {
            //今天
            startTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("今天", startTime, endTime);
            }
        } else if (view.getId() == R.id.tv_3) {
            //本周
            startTime = StringUtil.getWeekFirstDay();
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("本周", startTime, endTime);
            }
        } else if (view.getId() == R.id.tv_4) {
            //本月
            startTime = StringUtil.getMonthFirstDay();
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("本月", startTime, endTime);
            }
        }
    }

    private void timePickerView() {
        // Full alpha while the picker is up. onTimeSelect dims the window again once a date is
        // chosen.
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        // Built once and reused. Only the year, month and day wheels are shown, and they wrap
        // around.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(activity, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(false)//是否显示为对话框样式
                    .isCyclic(true)//是否循环
                    .build();
        }
        pvTime.setDate(Calendar.getInstance());//每次弹出选择器时重新设置为当前时间
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A start date only fills its field. The range is reported once an end date is picked and
        // both strings are non-empty, so an end date chosen with an empty start leaves the popup
        // open.
        if (timeType == 1) {
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
            tv_start.setText(startTime);
            lp.alpha = 0.4f;
            activity.getWindow().setAttributes(lp);
        } else if (timeType == 2) {
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
            tv_end.setText(endTime);
            lp.alpha = 0.4f;
            activity.getWindow().setAttributes(lp);
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                if (selectTimeInterface != null) {
                    popupWindow.dismiss();
                    selectTimeInterface.getTime("自定义", startTime, endTime);
                }
            }
        }
    }
}
