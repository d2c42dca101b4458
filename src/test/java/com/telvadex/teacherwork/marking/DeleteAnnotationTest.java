/*
 * Opens a student's work in the marking screen, places a text box and a voice marker on the page,
 * and deletes them by long-pressing each marker and answering the dialog. The first test compares
 * backend counts of annotation types 1 and 2 taken before, after adding (each one higher) and
 * after deleting (both back), and checks that the recording file is gone. The second test checks
 * that cancel keeps the editor and that deleting an editor that was never sent leaves the backend
 * count unchanged.
 */
package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.DrawVoiceView;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Deleting a text or a voice annotation by a long press on its marker. */
public class DeleteAnnotationTest extends MarkingTestBase {

    @Test
    public void confirmedDeleteRemovesTextAndVoiceAnnotations() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "赵雷");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        // Counts are taken first so the checks are relative, not fixed numbers.
        int texts = annotations(1011, DAILY_302, 1);
        int voices = annotations(1011, DAILY_302, 2);
        // The same two taps and a finger tap on the page place an editor in both tests.
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_text);
        finger(page, 300, 400);
        EditText editor = StudentPagesTest.child(page, EditText.class);
        editor.setText("再检查一遍");
        DrawVoiceView voice = VoiceAnnotationTest.placeVoiceMarker(work);
        VoiceAnnotationTest.hold(voice, 700);
        // waitUntil polls until each count has risen by exactly one.
        AppHost.waitUntil(() -> annotations(1011, DAILY_302, 1) == texts + 1 && annotations(1011, DAILY_302, 2) == voices + 1);

        // The long press goes to the page child just before the editor, which is its marker; the
        // press opens the confirm dialog.
        page.getChildAt(page.indexOfChild(editor) - 1).performLongClick();
        assertEquals("是否删除该编辑框", dialogText());
        confirm();
        voice.performLongClick();
        assertEquals("是否删除该录音", dialogText());
        // The path is read before confirming so the file can still be checked afterwards.
        String recording = voice.getVoicePath();
        confirm();
        // Both counts must return to their starting values.
        AppHost.waitUntil(() -> annotations(1011, DAILY_302, 1) == texts && annotations(1011, DAILY_302, 2) == voices);
        assertNull(StudentPagesTest.child(page, EditText.class));
        assertNull(StudentPagesTest.child(page, DrawVoiceView.class));
        assertFalse(new File(recording).exists());
    }

    @Test
    public void cancelKeepsTheMarkerAndAnUnsentOneGoesLocally() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "赵雷");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        int texts = annotations(1011, DAILY_302, 1);
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_text);
        finger(page, 300, 400);
        EditText editor = StudentPagesTest.child(page, EditText.class);
        editor.setText("未发送");
        page.getChildAt(page.indexOfChild(editor) - 1).performLongClick();
        // After cancel, the same editor instance must still be in the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(editor, StudentPagesTest.child(page, EditText.class));

        page.getChildAt(page.indexOfChild(editor) - 1).performLongClick();
        confirm();
        assertNull(StudentPagesTest.child(page, EditText.class));
        // The editor's text was never sent, so deleting it leaves the backend count where it
        // started.
        assertEquals(texts, annotations(1011, DAILY_302, 1));
    }

    /**
     * Reads the message of the most recently shown dialog.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Idles after confirming so the deletion's follow-up work runs before the caller checks
        // the page.
        AppHost.idle();
    }
}
