/*
 * Builds a settings row as a RelativeLayout that inflates setting_layout_view into itself. It
 * shows a left icon and label, a right image, right text and arrow text, each only when the
 * matching XML attribute has a value. Only the two-argument constructor reads those attributes,
 * and it does so before initLayoutView(). The other constructors therefore inflate the row with
 * every part as the layout defines it. setRightText changes the right text after inflation.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;

public class SettingLayoutView extends RelativeLayout {

    /**
     * XML values. A resource id of 0 or a null or empty string means that part is left as the
     * layout defines it.
     */
    private int setting_left_image;
    private String setting_left_text;
    private int setting_right_image;
    private String setting_right_text;
    private String setting_arrows_text;

    private TextView tv_right;

    public SettingLayoutView(Context context) {
        super(context);
        initLayoutView();
    }

    public SettingLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fields must be filled before initLayoutView, which decides visibility from them.
        // recycle releases the TypedArray afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingLayoutView);
        setting_left_image = typedArray.getResourceId(R.styleable.SettingLayoutView_setting_left_image, 0);
        setting_left_text = typedArray.getString(R.styleable.SettingLayoutView_setting_left_text);
        setting_right_image = typedArray.getResourceId(R.styleable.SettingLayoutView_setting_right_image, 0);
        setting_right_text = typedArray.getString(R.styleable.SettingLayoutView_setting_right_text);
        setting_arrows_text = typedArray.getString(R.styleable.SettingLayoutView_setting_arrows_text);
        typedArray.recycle();
        initLayoutView();
    }

    public SettingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    public void initLayoutView() {
        //根据布局文件生成视图对象
        View view = inflate(getContext(), R.layout.setting_layout_view, this);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_left = view.findViewById(R.id.tv_left);
        ImageView iv_arrows = view.findViewById(R.id.iv_arrows);
        tv_right = view.findViewById(R.id.tv_right);
        TextView tv_arrows = view.findViewById(R.id.tv_arrows);

        // Parts are only ever switched to VISIBLE here. Parts without a value keep their layout
        // visibility.
        if (setting_left_image != 0) {
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageResource(setting_left_image);
        }
        if (!TextUtils.isEmpty(setting_left_text)) {
            tv_left.setVisibility(VISIBLE);
            tv_left.setText(setting_left_text);
        }
        // The right image resource goes into iv_arrows.
        if (setting_right_image != 0) {
            iv_arrows.setVisibility(VISIBLE);
            iv_arrows.setImageResource(setting_right_image);
        }
        if (!TextUtils.isEmpty(setting_right_text)) {
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(setting_right_text);
        }
        if (!TextUtils.isEmpty(setting_arrows_text)) {
            tv_arrows.setVisibility(VISIBLE);
            tv_arrows.setText(setting_arrows_text);
        }
    }

    /**
     * Null or empty text is ignored, so this can't clear or hide right text that is already shown.
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(rightText);
        }
    }

}
