/*
 * Builds a labelled input row from XML attributes: an optional left icon and text, an EditText set
 * up for phone, password or email input, an optional right text, a countdown TimerView and an
 * optional clear button. The two-argument constructor reads the attributes into fields and then
 * calls initLayoutView, which inflates the layout and applies them. The other constructors skip
 * the attributes, so initLayoutView sees the fields at their Java zero, false or null defaults.
 * When clearing is enabled, this view is both the clear button's click listener and the EditText's
 * text watcher.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.EditTextLimitUtil;
import com.telvadex.teacherwork.utils.StringUtil;

public class LogInLayoutView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText et;

    private TimerView timerView;

    private ImageView imageView;// 输入删除

    private TextView tv_right;

    private int leftIcon;

    private String leftText;

    private String etHint;

    private String textEt;

    private String rightText;
    private int rightIcon;

    /**
     * 1 phone, 2 password, 3 email; any other value leaves the layout's own input type in place.
     */
    private int inputType;// 1電話 2密碼 3郵箱

    private boolean showVerificationCode = false;// 是否显示获取验证码

    private boolean isTimer;

    private boolean isEtEntity;// 是否可编辑

    private int maxLeng;

    private boolean isDeleteInput;

    public LogInLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their position in the styleable array, so each index must match
        // that array's order. Defaults apply when an attribute is missing, for example editable
        // true and a 20-character limit.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LogInLayoutView);

        leftIcon = ta.getResourceId(5, 0);
        leftText = ta.getString(6);
        etHint = ta.getString(0);
        textEt = ta.getString(12);
        rightText = ta.getString(9);
        rightIcon = ta.getResourceId(8, 0);
        inputType = ta.getInt(1, 0);
        showVerificationCode = ta.getBoolean(11, false);
        isTimer = ta.getBoolean(4, false);
        isEtEntity = ta.getBoolean(3, true);
        maxLeng = ta.getInt(7, 20);
        isDeleteInput = ta.getBoolean(2, false);
        ta.recycle();
        initLayoutView();

    }

    public LogInLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    public LogInLayoutView(Context context) {
        super(context);
        initLayoutView();
    }

    public void initLayoutView() {

        View view = View.inflate(getContext(), R.layout.map_liner_view, this);

        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) this.findViewById(R.id.tv_right);

        RelativeLayout layout1 = (RelativeLayout) this.findViewById(R.id.layout1);

        // The left block is hidden only when both the text and the icon are absent.
        if (TextUtils.isEmpty(leftText) && leftIcon == 0) {
            layout1.setVisibility(View.GONE);
        }

        timerView = (TimerView) view.findViewById(R.id.timerView);
        timerView.setVisibility(isTimer ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(leftText)) {

            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
        }

        et = (EditText) view.findViewById(R.id.et);
        EditTextLimitUtil.setEditTextInhibitInputSpeChat(et);
        et.setEnabled(isEtEntity);

        if (!TextUtils.isEmpty(etHint)) {
            et.setVisibility(View.VISIBLE);
            et.setHint(etHint);
        }
        if (leftIcon != 0) {
            iv_icon.setImageResource(leftIcon);
        }
        if (!TextUtils.isEmpty(textEt)) {
            et.setVisibility(View.VISIBLE);
            et.setText(textEt);
        }
        if (inputType == 1) {
            et.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 2) {

            // Password rows combine a web password variation with an explicit transformation
            // method, so typed characters are masked.
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (inputType == 3) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // Caps input at maxLeng characters, for example 20 when the attribute is not set.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLeng)};
        et.setFilters(filters);

        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(rightText);
        }

        imageView = (ImageView) view.findViewById(R.id.iv_delete_input);

        // The watcher is attached after any initial text from attributes was set, so that text
        // does not trigger the clear button; the button first reacts on the first edit.
        if (isDeleteInput) {
            imageView.setOnClickListener(this);
            et.addTextChangedListener(this);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    public void setOnClick(OnClickListener onClickListener, LogInLayoutView logInLayoutView) {
        timerView.setOnClick(onClickListener, logInLayoutView);
    }

    /**
     * 获取输出框的内容
     */
    public String getText() {
        // Password rows return the trimmed text passed through StringUtil.getSHA256 with
        // OverallData.psw_key, never the plain text. All other rows return the trimmed text as
        // typed.
        if (inputType == 2) {  //密码经过加密处理
            return StringUtil.getSHA256(et.getText().toString().trim(), OverallData.psw_key);
        } else return et.getText().toString().trim();

    }

    public void setEtText(String text) {
        et.setText(text);
    }

    /**
     * 设置输入框不可编辑
     */
    public void readonly() {
        et.setEnabled(false);
    }

    /**
     * 获取最右边的textView
     */
    public TextView getRightView() {
        return tv_right;
    }

    /**
     * Clears the field only when it holds non-blank text. The resulting text change then hides the
     * clear button through afterTextChanged.
     */
    @Override
    public void onClick(View v) {
        // 清除文本框
        if (!TextUtils.isEmpty(et.getText().toString().trim())) {
            et.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the clear button once the text is non-empty and hides it when the text is empty.
        // isShown is checked first, so visibility is only changed when it actually differs.
        if (isDeleteInput) {
            if (s != null && s.length() > 0) {
                if (!imageView.isShown()) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else if (imageView.isShown() && (s == null || s.length() == 0)) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
