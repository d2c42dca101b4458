/*
 * A get-code button that, when clicked, counts down from 60 seconds on the shared OverallData
 * handler before it can start again. Clicks also go to the listener set by setOnClick, which must
 * be called before any click because onClick reads the input view passed to it.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.overall.OverallData;

public class TimerView extends RelativeLayout implements View.OnClickListener, Runnable {

    private TextView tv_1;

    /**
     * Seconds shown by the next tick.
     */
    private long time = 60;

    private LogInLayoutView mob;

    private OnClickListener onClickListener;

    public TimerView(Context context) {
        super(context);
        initLayoutView();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutView();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    public void initLayoutView() {
        View view = View.inflate(getContext(), R.layout.timer_view, this);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_1.setOnClickListener(this);
    }

    public void setOnClick(OnClickListener onClickListener, LogInLayoutView mob) {
        this.mob = mob;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Starts only when the input has text and no countdown is running, which is when the label
        // holds the idle prompt.
        if (!TextUtils.isEmpty(mob.getText()) && tv_1.getText().toString().equals("获取验证码")){
            tv_1.setText(time + "s");
            OverallData.hd.postDelayed(this, 1000);
        }
        if (onClickListener != null)
            onClickListener.onClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending ticks so they no longer update this view.
        OverallData.hd.removeCallbacks(this);
        time = 60;
        tv_1.setText("获取验证码");
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // Shows the value, then decrements: the labels run 60s (on click), 60s, 59s down to 2s,
        // and the tick that shows 1s replaces it with the prompt at once.
        tv_1.setText(time-- + "s");
        if (time == 0) {
            time = 60;
            tv_1.setText("获取验证码");
            return;
        }
        OverallData.hd.postDelayed(this, 1000);
    }
}
