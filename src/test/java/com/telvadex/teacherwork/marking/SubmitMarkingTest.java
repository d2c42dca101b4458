package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;

import org.junit.Test;

/** Submitting the marking ("提交") and saving it on Back. */
public class SubmitMarkingTest extends MarkingTestBase {

    @Test
    public void submitUploadsTheMarkingAndCloses() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        tap(work, R.id.iv_check_work);
        tap(work, R.id.tv_X);
        tap(work, R.id.right_tv);
        AppHost.waitUntil(work::isFinishing);
        assertEquals(0, result(detail(1003, DAILY_301), 1));
    }

    @Test
    public void nothingMarkedIsRefusedAndBackSaves() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "王小明");
        // The paper's "批改完成" button submits as the title's "提交" does.
        paperButton(40, 10088);
        AppHost.waitUntil(() -> "你没有批改".equals(AppHost.latestToast()));
        assertFalse(work.isFinishing());

        // A pen stroke on the page, then Back: it is saved on the way out.
        int before = penData(1003, DAILY_301, 1001, 2).length();
        penStroke(138030, 120, 138031, 121, 138032, 122, 138033, 123);
        work.onBackPressed();
        AppHost.waitUntil(work::isFinishing);
        assertTrue(penData(1003, DAILY_301, 1001, 2).length() > before);
    }

    @Test
    public void aRefusedSubmitLeavesPageTurnsOnTheScreen() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        tap(work, R.id.right_tv);
        AppHost.waitUntil(() -> "你没有批改".equals(AppHost.latestToast()));

        // A stroke, then the next page: the stroke is saved and the screen stays.
        penStroke(138030, 120, 138031, 121, 138032, 122, 138033, 123);
        tap(work, R.id.iv_right);
        AppHost.waitUntil(() -> penData(1002, DAILY_301, 1001, 2).length() > 0);
        AppHost.idle();
        assertFalse(work.isFinishing());
    }

    /** The result the backend holds for question 1 (type 1: 1 right, 0 wrong), or -1. */
    static int result(JsonObject detail, int question) {
        for (JsonElement e : detail.getAsJsonArray("recognizeResult")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("homeworkQuestionNumber").getAsInt() == question) {
                return row.get("recognizeResult").getAsInt();
            }
        }
        return -1;
    }
}
