/*
 * Feeds pen records through penStroke and checks two results: the ink drawn on workView, counted
 * as non-transparent pixels, and the data the backend holds for user 1003, page 1001, data type 2.
 * Native graphics mode makes the view's drawing produce real pixels to count. The first test
 * compares ink and upload length before and after strokes. The second checks that a one-point
 * stroke draws nothing, and that a submit against an unreachable backend only raises a toast.
 */
package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Marking the page live with the pen; the strokes are drawn and uploaded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PenMarkingTest extends MarkingTestBase {

    @Test
    public void strokesAreDrawnLiveAndUploadedWhenThePenTurnsThePage() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        // Wait for the page's saved strokes, so the baseline ink already includes them.
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > 0);
        int ink = inkPixels(work.binding.workView);
        // Baseline length of the uploaded page; growth past it shows a new upload.
        int uploaded = penData(1003, DAILY_301, 1001, 2).length();
        // Paper page 1001 is the page on screen.
        penStroke(138050, 60, 138052, 62, 138054, 64, 138056, 66, 138058, 68);
        // Ink above the baseline can only come from the new stroke.
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > ink);
        assertEquals("1/20", work.binding.tvPage.getText().toString());

        // A stroke on paper page 1002 turns the screen to page 2, saving page 1 first.
        penStroke(138200, 60, 138202, 62, 138204, 64, 138206, 66);
        AppHost.waitUntil(() -> "2/20".equals(work.binding.tvPage.getText().toString()));
        AppHost.waitUntil(() -> penData(1003, DAILY_301, 1001, 2).length() > uploaded);
        // The stroke's first point, x and y as given to penStroke, is in page 1001's upload.
        assertTrue(penData(1003, DAILY_301, 1001, 2).contains("[138050.0, 60.0, 120.0]"));
    }

    @Test
    public void oneDotIsDroppedAndAFailedUploadIsReported() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > 0);
        int ink = inkPixels(work.binding.workView);
        // A single point must leave the ink count exactly as it was.
        penStroke(138050, 150);
        assertEquals(ink, inkPixels(work.binding.workView));

        // A real stroke, so that the submit below has something to upload.
        penStroke(138050, 90, 138052, 92, 138054, 94);
        String backend = System.getProperty("teacherwork.backend");
        // Nothing listens on port 9 of the loopback address, so the upload fails; finally restores
        // the backend for later tests.
        System.setProperty("teacherwork.backend", "http://127.0.0.1:9/");
        try {
            tap(work, R.id.right_tv);
            AppHost.waitUntil(() -> "上传失败，请检查网络，稍后再试".equals(AppHost.latestToast()));
        } finally {
            System.setProperty("teacherwork.backend", backend);
        }
        AppHost.idle();
        // The failed upload must leave the marking screen open.
        assertFalse(work.isFinishing());
    }
}
