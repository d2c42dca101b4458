package com.telvadex.teacherwork.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;

/**
 * 标题栏 of activity_base: a back arrow that acts like the back key, a centre title (or a custom
 * view in its place) and a right text the activity listens to itself (id right_tv).
 */
public class TitleBar extends RelativeLayout {

    private FrameLayout centre_layout;
    private TextView centre_tv;
    private TextView right_tv;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar_layout, this, true);
        centre_layout = findViewById(R.id.centre_layout);
        centre_tv = findViewById(R.id.centre_tv);
        right_tv = findViewById(R.id.right_tv);
        findViewById(R.id.left_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public void setCentreText(String text) {
        centre_tv.setText(text);
    }

    /**
     * Shows the right text; it is hidden until the first call.
     */
    public void setRight_tv(String text) {
        right_tv.setText(text);
        right_tv.setVisibility(View.VISIBLE);
    }

    public TextView getRight_tv() {
        return right_tv;
    }

    /**
     * Puts the view in the centre in place of the title.
     */
    public void addContentView(View view) {
        centre_tv.setVisibility(View.GONE);
        centre_layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
