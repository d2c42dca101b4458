/*
 * Places a text annotation with the text tool on VoiceLayoutView and types into its editor.
 * texts() then reads back what the backend holds as type-1 annotations. The first test checks that
 * only the first 50 characters arrive, and that after a submit the new text has replaced the old
 * one. The second checks that a tap near an existing marker adds no view, and that an empty marker
 * uploads nothing.
 */
package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A text annotation placed on the page, uploaded, then updated. */
public class TextAnnotationTest extends MarkingTestBase {

    @Test
    public void textAnnotationIsUploadedCutAt50AndUpdated() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        // Open the annotation tools and pick text; the finger tap below places the marker at 540,
        // 700.
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_text);
        finger(page, 540, 700);
        // The editor is the last child added and its marker the one before; clicking the marker
        // shows the editor.
        EditText editor = (EditText) page.getChildAt(page.getChildCount() - 1);
        page.getChildAt(page.getChildCount() - 2).performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());
        // Twenty-three characters repeated three times gives 69, well past the cut at 50.
        String sixty = "这道题的解法很好，但是计算过程需要再仔细一些。".repeat(3);
        editor.setText(sixty);
        // Switching the tool sends the text.
        tap(work, R.id.iv_draw);
        // The backend holds the text cut to its first 50 characters.
        AppHost.waitUntil(() -> texts(1002).contains(sixty.substring(0, 50)));

        editor.setText("计算要仔细");
        tap(work, R.id.right_tv);
        AppHost.waitUntil(work::isFinishing);
        List<String> texts = texts(1002);
        // Updating the text replaced the old one instead of adding a second annotation.
        assertEquals(true, texts.contains("计算要仔细"));
        assertEquals(false, texts.contains(sixty.substring(0, 50)));
    }

    @Test
    public void nearbyTapAddsNoMarkerAndEmptyTextIsNotSent() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        int before = texts(1002).size();
        VoiceLayoutView page = work.binding.voiceLayoutView;
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_text);
        // Places the first marker; the tap at 350, 350 below lies 50 pixels away on both axes.
        finger(page, 300, 300);
        int views = page.getChildCount();
        tap(work, R.id.iv_text);
        finger(page, 350, 350);
        // The nearby tap added no child view.
        assertEquals(views, page.getChildCount());
        // The marker's text stays empty: switching the tool and submitting send nothing.
        tap(work, R.id.iv_voice);
        tap(work, R.id.right_tv);
        // Nothing else is marked, so the submit is refused and the screen stays.
        assertEquals("你没有批改", AppHost.latestToast());
        // The backend's count of text annotations is unchanged.
        assertEquals(before, texts(1002).size());
    }

    /** The words of the student's text annotations on the backend. */
    static List<String> texts(int userId) {
        // The homework is fixed to DAILY_301, and each type-1 annotation's words are fetched from
        // its annotateDataPath.
        List<String> texts = new ArrayList<>();
        for (JsonElement e : detail(userId, DAILY_301).getAsJsonArray("annotateList")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("annotateType").getAsInt() == 1) {
                texts.add(AppHost.fetch(row.get("annotateDataPath").getAsString()));
            }
        }
        return texts;
    }
}
