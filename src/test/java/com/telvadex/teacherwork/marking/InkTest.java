package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;

import org.junit.Test;

/**
 * The ink colour and line width of the pen's marks, set on the screen or with the paper's
 * buttons. The strokes' header rows carry them to the backend: [colour, width, times...].
 */
public class InkTest extends MarkingTestBase {

    @Test
    public void screenButtonsSetColourAndWidth() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "赵雷");
        tap(work, R.id.iv_select_color);
        assertEquals(View.VISIBLE, work.binding.layoutColors.getVisibility());
        tap(work, R.id.iv_color3);
        assertEquals("蓝色", AppHost.latestToast());
        assertEquals(View.GONE, work.binding.layoutColors.getVisibility());
        tap(work, R.id.iv_width);
        tap(work, R.id.iv_width3);
        assertEquals("粗线", AppHost.latestToast());

        penStroke(138060, 100, 138062, 102, 138064, 104);
        work.onBackPressed();
        AppHost.waitUntil(work::isFinishing);
        assertTrue(penData(1011, DAILY_302, 1001, 2).contains("[[3, 3, "));
    }

    @Test
    public void paperButtonsSetColourAndWidth() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "赵雷");
        // The paper's yellow and middle-width buttons.
        paperButton(25, 20009);
        paperButton(61, 20009);
        penStroke(138060, 130, 138062, 132, 138064, 134);
        work.onBackPressed();
        AppHost.waitUntil(work::isFinishing);
        assertTrue(penData(1011, DAILY_302, 1001, 2).contains("[[2, 2, "));
    }
}
