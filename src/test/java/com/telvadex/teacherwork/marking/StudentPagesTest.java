/*
 * Opens a seeded student's work and checks page 1: title, page counter, writing and total times,
 * the drawn strokes, and the saved text annotation. The next page shows a voice marker and no text
 * editor. A second test walks all twenty pages and expects a toast at each end with the counter
 * unchanged. child() finds annotation views among VoiceLayoutView's children, and
 * VoiceAnnotationTest uses it too.
 */
package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.DrawVoiceView;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** A student's daily-homework pages with the page image, strokes, times and markers. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentPagesTest extends MarkingTestBase {

    @Test
    public void pagesShowImageStrokesTimesAndMarkers() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        // Wait for both the image and the drawn strokes before reading the labels.
        AppHost.waitUntil(() -> work.binding.ivWork.getDrawable() != null && inkPixels(work.binding.workView) > 0);
        assertEquals("张一鸣", title(work));
        assertEquals("1/20", work.binding.tvPage.getText().toString());
        // Writing time and total time as held for this student's work.
        assertEquals("07:00", work.binding.writeTime.getText().toString());
        assertEquals("10:00", work.binding.allTime.getText().toString());
        // The saved text annotation of page 1: its marker, and its words read from the backend.
        EditText note = child(work.binding.voiceLayoutView, EditText.class);
        AppHost.waitUntil(() -> "书写工整，继续保持！".equals(note.getText().toString()));
        AppHost.screenshot(work, "marking-student-page");

        tap(work, R.id.iv_right);
        AppHost.waitUntil(() -> child(work.binding.voiceLayoutView, DrawVoiceView.class) != null
                && inkPixels(work.binding.workView) > 0);
        // The counter moved on only once page 2 had drawn its marker and ink.
        assertEquals("2/20", work.binding.tvPage.getText().toString());
        // No editor on page 2, so page 1's text annotation view is gone.
        assertEquals(null, child(work.binding.voiceLayoutView, EditText.class));
    }

    @Test
    public void firstAndLastPageAreNoticed() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        tap(work, R.id.iv_left);
        assertEquals("已经是第一页", AppHost.latestToast());
        assertEquals("1/20", work.binding.tvPage.getText().toString());
        // Nineteen taps from page 1 reach page 20.
        for (int page = 2; page <= 20; page++) {
            tap(work, R.id.iv_right);
        }
        assertEquals("20/20", work.binding.tvPage.getText().toString());
        // One tap past the last page leaves the counter at 20/20.
        tap(work, R.id.iv_right);
        assertEquals("已经是最后一页", AppHost.latestToast());
        assertEquals("20/20", work.binding.tvPage.getText().toString());
    }

    /**
     * Returns the first child of the given type, in child order, or null if there is none.
     */
    static <V extends View> V child(VoiceLayoutView layout, Class<V> type) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                return type.cast(layout.getChildAt(i));
            }
        }
        return null;
    }
}
