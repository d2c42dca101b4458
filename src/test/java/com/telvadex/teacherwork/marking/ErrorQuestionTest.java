package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;

/** Job 30: capturing an error question of the page into the homework material. */
public class ErrorQuestionTest extends MarkingTestBase {

    @Test
    public void cropFrameCapturesTheQuestion() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        int before = errorQuestions();
        tap(work, R.id.iv_get_error_work);
        assertEquals("确定截图", AppHost.text(work, R.id.right_tv));
        assertEquals(View.VISIBLE, work.binding.clipView.getVisibility());
        // The lower shade is dragged up to the question's end.
        finger(work.binding.clipView, 540, 1500, 540, 1450, 540, 1400);
        tap(work, R.id.right_tv);
        AppHost.waitUntil(() -> "已加入作业素材".equals(AppHost.latestToast()));
        assertEquals("提交", AppHost.text(work, R.id.right_tv));
        assertEquals(View.GONE, work.binding.clipView.getVisibility());
        assertEquals(before + 1, errorQuestions());
    }

    @Test
    public void penFrameMustBeOnThePageShown() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        int before = errorQuestions();
        // The paper's "错题选择" button, then a stroke down the question as its frame.
        paperButton(75, 10088);
        assertEquals("确定截图", AppHost.text(work, R.id.right_tv));
        penStroke(138200, 40, 138200, 50, 138200, 60, 138200, 70);
        assertEquals("请截取当前页的错题", AppHost.latestToast());
        penStroke(138040, 40, 138040, 50, 138040, 60, 138040, 70, 138040, 80);
        AppHost.waitUntil(() -> "已加入作业素材".equals(AppHost.latestToast()));
        assertEquals(before + 1, errorQuestions());
    }

    /** The teacher's error questions on the backend. */
    static int errorQuestions() {
        JsonObject body = new JsonObject();
        body.addProperty("userId", OverallData.getUserInfo().getUserId());
        JsonObject list = AppHost.ask("errorQuestion/list", body.toString());
        int count = 0;
        for (JsonElement group : list.getAsJsonObject("resData").getAsJsonArray("questionList")) {
            count += group.getAsJsonObject().getAsJsonArray("errorQuestionList").size();
        }
        return count;
    }
}
