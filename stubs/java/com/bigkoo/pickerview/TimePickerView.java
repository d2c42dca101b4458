/*
 * Stand-in for com.bigkoo:pickerview's TimePickerView, which no registry here serves. Only the members the app
 * calls are present; the picking itself is done by Android's own DatePickerDialog, and the chosen date is handed
 * to OnTimeSelectListener.onTimeSelect. The wheel look settings (size, labels, spacing, cyclic) have no effect.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
