package com.telvadex.teacherwork.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input limits for edit texts.
 */
public class EditTextLimitUtil {
    private static final Pattern SPECIAL = Pattern.compile("[`~!#$%^&*()+=|{}':;,\\[\\]<>/?！￥…（）—【】‘；：”“’。，、？\\s]");

    /**
     * Refuses special characters (punctuation, symbols and white space) as they are typed;
     * letters, digits, '@', '.', '_' and '-' (accounts and e-mail addresses) pass.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!SPECIAL.matcher(String.valueOf(c)).matches() && !Character.isSurrogate(c)) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
