/*
 * A row view with a name label and a value label, inflated from a layout and optionally filled
 * from XML attributes.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;

public class LineNameView extends RelativeLayout {

    private String leftText, rightText;
    private TextView tv_value;

    public LineNameView(Context context) {
        super(context);
        initLayoutView();
    }

    public LineNameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only this constructor reads attributes: styleable indices 0 and 1 fill leftText and
        // rightText. They must be read before initLayoutView() so it can apply them. The other
        // constructors leave both null, keeping the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LineNameView);
        leftText = typedArray.getString(0);
        rightText = typedArray.getString(1);
        typedArray.recycle();
        initLayoutView();
    }

    public LineNameView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initLayoutView();
    }

    public void initLayoutView() {
        View inflate = View.inflate(getContext(), R.layout.line_name_view, this);
        TextView tv = inflate.findViewById(R.id.tv_name);
        tv_value = inflate.findViewById(R.id.tv_value);
        // Empty or missing attribute text leaves the label's layout text unchanged.
        if (!TextUtils.isEmpty(leftText)) {
            tv.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_value.setText(rightText);
        }
    }

    /**
     * Sets the value label directly, replacing any text that came from attributes.
     */
    public void setRightText(String str) {
        tv_value.setText(str);
    }

}
