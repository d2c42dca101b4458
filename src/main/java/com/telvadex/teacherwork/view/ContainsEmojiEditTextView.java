/*
 * Puts one InputFilter on the field. The filter walks each inserted text by code point and drops
 * those in the emoji ranges.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that refuses emoji: typed or pasted emoji are dropped, other text passes.
 */
public class ContainsEmojiEditTextView extends AppCompatEditText {

    public ContainsEmojiEditTextView(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            // Steps by code point rather than char, so a surrogate pair is kept or dropped whole.
            // charCount advances 2 for code points above 0xFFFF.
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                if (!isEmoji(codePoint)) {
                    kept.appendCodePoint(codePoint);
                }
                i += Character.charCount(codePoint);
            }
            // Null accepts the source unchanged with its spans. Otherwise the kept text replaces
            // it: "a", U+1F600, "b" becomes "ab".
            return kept.length() == end - start ? null : kept.toString();
        };
        // This replaces the whole filter array, so this filter is the only one on the field.
        setFilters(new InputFilter[]{emojiFilter});
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF   // pictographs, emoticons, symbols
                || codePoint >= 0x2600 && codePoint <= 0x27BF // miscellaneous symbols, dingbats
                || codePoint == 0x200D || codePoint == 0xFE0F; // joiner and emoji presentation selector
    }
}
