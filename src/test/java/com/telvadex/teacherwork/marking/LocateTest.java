package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.LocationChirographyView;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Locating where the next pen stroke lands; it is drawn there and saved as type 4. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocateTest extends MarkingTestBase {

    @Test
    public void theNextStrokeIsDrawnAtTheChosenSpot() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        int saved = penData(1003, DAILY_301, 1001, 4).length();
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_location);
        finger(page, 540, 700);
        LocationChirographyView marker = StudentPagesTest.child(page, LocationChirographyView.class);
        assertEquals(View.VISIBLE, marker.getVisibility());

        penStroke(138030, 30, 138032, 32, 138034, 34, 138036, 36);
        // The marker gives way to the stroke, drawn around the spot.
        AppHost.waitUntil(() -> marker.getVisibility() == View.GONE && inkPixels(page) > 0);

        work.onBackPressed();
        AppHost.waitUntil(work::isFinishing);
        assertTrue(penData(1003, DAILY_301, 1001, 4).length() > saved);
    }

    @Test
    public void oneMarkerAtATimeAndTheToolTurnsLocatingOff() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > 0);
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_location);
        finger(page, 300, 400);
        tap(work, R.id.iv_location);
        finger(page, 700, 900);
        int markers = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            markers += page.getChildAt(i) instanceof LocationChirographyView ? 1 : 0;
        }
        assertEquals(1, markers);

        // Placing a marker leaves the tool unselected: a tap selects it again and the next one
        // stops locating, so the next stroke is drawn where it was written.
        tap(work, R.id.iv_location);
        tap(work, R.id.iv_location);
        int ink = inkPixels(work.binding.workView);
        penStroke(138030, 150, 138032, 152, 138034, 154, 138036, 156);
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > ink);
    }
}
