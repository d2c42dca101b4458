/*
 * Checks the answer rows StideGrowthFragment shows for a chosen question against the backend's own
 * answer. expected asks the same dataAnalyse endpoint through AppHost.ask and rebuilds each row's
 * text, so the tests hold whatever data the backend returns. One test uses a choice question from
 * a plain homework. The other uses a right-or-wrong question from a reference-book homework, whose
 * answers show as √ and X.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.mvp.view.fragment.StideGrowthFragment;
import com.telvadex.teacherwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Per-question answer statistics (StideGrowthFragment, the A-D counts). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionStatisticsTest {

    @Test
    public void aQuestionChipShowsWhoChoseEachAnswer() throws Exception {
        WorkStatisticsActivity stats = Screens.openHomework(AppHost.signIn(), 0, "第一单元测试");
        // tv_time_search switches the pager to its second page, index 1, where the question
        // statistics live.
        Screens.tap(stats.findViewById(R.id.tv_time_search));
        assertEquals(1, ((ViewPager) stats.findViewById(R.id.viewPager)).getCurrentItem());
        View page = AppHost.fragment(stats, StideGrowthFragment.class).requireView();
        RecyclerView questions = page.findViewById(R.id.recyclerView);
        RecyclerView answers = page.findViewById(R.id.recyclerView_abcd);
        assertEquals(Arrays.asList("1", "2", "3", "4"), Screens.rowTexts(questions));
        AppHost.waitUntil(() -> Screens.rows(answers) > 0);
        // The first question is shown before any chip is tapped, so question 1 is expected.
        assertEquals(expected(41, 0, 1, 3), Screens.rowTexts(answers));

        // Question chips are numbered from 1, so row 3 is question 4.
        Screens.tap(Screens.row(questions, 3));
        assertEquals(expected(41, 0, 4, 3), Screens.rowTexts(answers));
        AppHost.screenshot(stats, "statistics-question");
    }

    @Test
    public void aRightOrWrongQuestionIsCountedAsTicksAndCrosses() throws Exception {
        WorkStatisticsActivity stats = Screens.openReferenceBook(AppHost.signIn());
        Screens.tap(stats.findViewById(R.id.tv_time_search));
        View page = AppHost.fragment(stats, StideGrowthFragment.class).requireView();
        RecyclerView answers = page.findViewById(R.id.recyclerView_abcd);
        AppHost.waitUntil(() -> Screens.rows(answers) > 0);

        // Row 2 is question 3, queried below with homework 31, category 71 and analyseWay 2.
        Screens.tap(Screens.row(page.findViewById(R.id.recyclerView), 2));
        List<String> shown = Screens.rowTexts(answers);
        assertEquals(expected(31, 71, 3, 2), shown);
        for (String row : shown) {
            // Each row of a right-or-wrong question must start with one of the two marks.
            assertEquals(row, true, row.startsWith("√ ") || row.startsWith("X "));
        }
        AppHost.screenshot(stats, "statistics-question-marks");
    }

    /** The rows the backend's answer for that question should give: answer, share, names. */
    private static List<String> expected(int homeworkId, int categoryId, int question, int way) throws Exception {
        // The request body is built by string concatenation, with analyseType fixed at 3; the
        // other four values come from the arguments.
        JsonObject answer = AppHost.ask("dataAnalyse/questionNumberByHomeworkForTeacher", "{\"homeworkId\":" + homeworkId
                + ",\"categoryId\":" + categoryId + ",\"homeworkQuestionNumber\":" + question + ",\"analyseType\":3,\"analyseWay\":" + way + "}")
                .getAsJsonObject("resData");
        // total divides each answer's name count; because the arithmetic is float, a zero total
        // yields NaN or Infinity instead of throwing.
        int total = answer.get("totalAnswerUserCount").getAsInt();
        List<String> rows = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonArray("answerDetail")) {
            JsonObject detail = e.getAsJsonObject();
            String value = detail.get("questionAnswer").getAsString();
            // When showType is 1, an answer of "0" is shown as X and any other value as √; other
            // types show the answer value as it is.
            StringBuilder row = new StringBuilder(detail.get("showType").getAsInt() == 1 ? ("0".equals(value) ? "X" : "√") : value);
            // For example, 3 names out of a total of 4 give 75f before retainTwo formats the
            // share.
            row.append(' ').append(StringUtil.retainTwo(detail.getAsJsonArray("userNameList").size() * 100f / total)).append('%');
            // Names follow the backend's order, each after a space, just as the screen's row text
            // is compared.
            for (JsonElement name : detail.getAsJsonArray("userNameList")) {
                row.append(' ').append(name.getAsString());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
