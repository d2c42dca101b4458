package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Drawing on the page with a finger; the strokes are saved as data type 3. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerDrawingTest extends MarkingTestBase {

    @Test
    public void fingerStrokesAreDrawnAndSavedUntilDrawingIsTurnedOff() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "刘洋");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        int saved = penData(1012, DAILY_302, 1001, 3).length();
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_draw);
        int before = inkPixels(page);
        finger(page, 200, 300, 260, 320, 320, 340, 380, 360, 440, 380);
        int drawn = inkPixels(page);
        assertTrue(drawn > before);

        // Tapping the tool again turns drawing off.
        tap(work, R.id.iv_draw);
        finger(page, 200, 900, 300, 920, 400, 940);
        assertEquals(drawn, inkPixels(page));

        work.onBackPressed();
        AppHost.waitUntil(work::isFinishing);
        // One stroke saved: the one drawn while drawing was on.
        String data = penData(1012, DAILY_302, 1001, 3).substring(saved);
        assertEquals(1, data.split("\\[\\[", -1).length - 1);
    }
}
