package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Capturing an error question of the page into the homework material. */
public class ErrorQuestionTest extends MarkingTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropFrameCapturesTheQuestion() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        int before = errorQuestions();
        int unshaded = shadePixel(work);
        tap(work, R.id.iv_get_error_work);
        assertEquals("确定截图", AppHost.text(work, R.id.right_tv));
        assertEquals(View.VISIBLE, work.binding.clipView.getVisibility());
        // The frame shows: the screen darkens over the shade above it.
        assertNotEquals(unshaded, shadePixel(work));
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
        // A stroke down the question from y 30 to 70, sampled every unit as a pen does: the frame
        // runs from its first point to its last.
        double[] frame = new double[82];
        for (int i = 0; i <= 40; i++) {
            frame[2 * i] = 138040;
            frame[2 * i + 1] = 30 + i;
        }
        penStroke(frame);
        AppHost.waitUntil(() -> "已加入作业素材".equals(AppHost.latestToast()));
        assertEquals(before + 1, errorQuestions());
        // On this screen the page's 120 units are 939 px: y 30 is 234 px and y 70 is 547 px.
        RectF band = work.binding.clipView.getInterceptingRectF();
        assertEquals(234, band.top, 1);
        assertEquals(547, band.bottom, 1);
    }

    /** The colour the screen shows in the frame's upper shade, as the clip view's parent draws it. */
    private static int shadePixel(CheckWorkItemActivity work) {
        View screen = (View) work.binding.clipView.getParent();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 150);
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
