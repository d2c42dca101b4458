package com.telvadex.teacherwork.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The homework search field refuses emoji and keeps the rest of what is typed or pasted. */
@RunWith(RobolectricTestRunner.class)
public class ContainsEmojiEditTextViewTest {

    @Test
    public void emojiAreDroppedAndTextKept() {
        ContainsEmojiEditTextView field = new ContainsEmojiEditTextView(RuntimeEnvironment.getApplication());
        field.setText("口算\uD83D\uDE00练习\u2764\uFE0F 1");
        assertEquals("口算练习 1", field.getText().toString());
    }
}
