package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;

import org.junit.Test;

/** Scoring with the on-screen score board and with the pen in the paper's score boxes. */
public class ScoreTest extends MarkingTestBase {

    @Test
    public void boardScoresAreSubmitted() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        tap(work, R.id.iv_check_work);
        assertEquals(View.VISIBLE, work.binding.layoutScore.getVisibility());
        assertEquals(32, work.binding.recyclerViewScore.getAdapter().getItemCount());
        // Question 1 as recognised from the student's paper.
        assertEquals("√", score(work, 0));
        row(work, 2).performClick();
        tap(work, R.id.tv_8);
        tap(work, R.id.tv_5);
        assertEquals("85", score(work, 2));
        // Two digits move on to the next question.
        tap(work, R.id.tv_X);
        assertEquals("X", score(work, 3));
        tap(work, R.id.right_tv);
        AppHost.waitUntil(work::isFinishing);
        assertEquals(85, SubmitMarkingTest.result(detail(1001, DAILY_301), 3));
        assertEquals(0, SubmitMarkingTest.result(detail(1001, DAILY_301), 4));
    }

    @Test
    public void keypadRulesAndPenScores() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        tap(work, R.id.iv_check_work);
        row(work, 0).performClick();
        tap(work, R.id.tv_7);
        assertEquals("7", score(work, 0));
        row(work, 2).performClick();
        tap(work, R.id.tv_1);
        tap(work, R.id.tv_2);
        row(work, 2).performClick();
        tap(work, R.id.tv_3);
        assertEquals("12", score(work, 2));
        tap(work, R.id.tv_dui);
        assertEquals("√", score(work, 2));
        // Backspace on an empty question moves back to the one before.
        row(work, 5).performClick();
        tap(work, R.id.tv_delete);
        assertEquals(View.VISIBLE, row(work, 4).findViewById(R.id.view_select).getVisibility());
        tap(work, R.id.tv_close);
        assertEquals(View.GONE, work.binding.layoutScore.getVisibility());

        // A "1" written in the paper's first score box opens the board with question 1 scored.
        penStroke(160, 10001.5, 160, 10002.5, 160, 10003.5, 160, 10004.5, 160, 10005.5);
        AppHost.waitUntil(() -> work.binding.layoutScore.getVisibility() == View.VISIBLE);
        assertEquals("1", score(work, 0));
        // A tick written in the second box scores question 2 right, and it is submitted so.
        penStroke(160, 10006.9, 160.4, 10007.5, 160.8, 10008.1, 161.2, 10008.7, 161.6, 10009.3,
                162.2, 10008.7, 162.8, 10008.1, 163.4, 10007.5, 164, 10006.9, 164.6, 10006.5);
        AppHost.waitUntil(() -> "√".equals(score(work, 1)));
        tap(work, R.id.right_tv);
        AppHost.waitUntil(work::isFinishing);
        assertEquals(1, SubmitMarkingTest.result(detail(1002, DAILY_301), 2));
    }

    static View row(CheckWorkItemActivity work, int position) {
        RecyclerView board = work.binding.recyclerViewScore;
        board.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 10000, 200);
        return board.findViewHolderForAdapterPosition(position).itemView;
    }

    static String score(CheckWorkItemActivity work, int position) {
        return ((TextView) row(work, position).findViewById(R.id.tv_score)).getText().toString();
    }
}
