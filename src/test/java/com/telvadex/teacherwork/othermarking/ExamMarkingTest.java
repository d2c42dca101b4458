package com.telvadex.teacherwork.othermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.ExamActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Marking an exam paper with the pen (answer and score boxes as in a test, see
 * TestMarkingTest) and switching student by sticker.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamMarkingTest extends OtherMarkingTestBase {
    /** 期中考试: homework 51 for class 301, 52 for class 302; three choice questions. */
    static final int EXAM = 900;

    private CheckWorkActivity openExam() throws Exception {
        signInTo("考试");
        connectPen();
        CheckWorkActivity students = open(main, list.binding.recyclerView.getRecyclerView(), ExamRepEntity.HomeworkListBean.class,
                e -> e.getAssignHomeworkId() == EXAM);
        AppHost.waitUntil(() -> students.binding.recyclerView.getAdapter() != null);
        return students;
    }

    private static RecyclerView rows(ExamActivity exam) {
        return exam.binding.recyclerView;
    }

    @Test
    public void marksAnExamPaperAndSubmitsTheTotal() throws Exception {
        CheckWorkActivity students = openExam();
        ExamActivity exam = open(students, students.binding.recyclerView, CheckWorkEntity.class, s -> "刘洋".equals(s.getUserName()));
        AppHost.waitUntil(() -> rows(exam).getAdapter() != null && rows(exam).getAdapter().getItemCount() == 3);

        // Question 2 (first row, second column) A; three strokes in the first score box.
        write(tick(561, 10020.5));
        assertEquals("2 A A 4", rowText(rows(exam), 1));
        write(tick(585, 10026), tick(588, 10026), tick(593, 10026));
        AppHost.waitUntil(() -> rows(exam).getAdapter().getItemCount() == 4 && rowText(rows(exam), 3).equals("4 3"));

        exam.mTitle_bar.getRight_tv().performClick();
        AppHost.waitUntil(() -> "批改完成".equals(AppHost.latestToast()));
        int choices = 0;
        for (int i = 0; i < 3; i++) {
            String[] row = rowText(rows(exam), i).split(" ");
            choices += Integer.parseInt(row[row.length - 1]);
        }
        assertEquals(String.valueOf(choices + 3), exam.binding.tvTotalScore.getText().toString());
        assertEquals(choices + 3, AppHost.ask("homework/detail", body("userId", 1012, "homeworkId", 52))
                .getAsJsonObject("resData").get("totalScore").getAsInt());
        AppHost.screenshot(exam, "marking-exam");

        // Two strokes in the choice total box: one "选择题 2" row, saved as the choice score.
        write(tick(586, 10015.5), tick(592, 10019.5));
        AppHost.waitUntil(() -> rowText(rows(exam), 0).equals("选择题 2"));
        int toasts = ShadowToast.shownToastCount();
        exam.mTitle_bar.getRight_tv().performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        JsonObject stored = AppHost.ask("homework/detail", body("userId", 1012, "homeworkId", 52)).getAsJsonObject("resData");
        assertEquals("2", stored.get("choiceQuestionScore").getAsString());
        assertEquals(2 + 3, stored.get("totalScore").getAsInt());
    }

    @Test
    public void withoutAStudentNothingLoadsUntilAStickerOfTheExamsClasses() throws Exception {
        CheckWorkActivity students = openExam();
        // As the student list opens it when nobody is corrected yet: no student chosen.
        ExamActivity exam = AppHost.start(ExamActivity.class, new Intent(students, ExamActivity.class)
                .putExtra("data", students.getIntent().getSerializableExtra("data")));
        AppHost.waitUntil(() -> ReadDataUtil.maxX > 0);
        AppHost.idle();
        assertNull(rows(exam).getAdapter());

        // 孙悦 of class 302 (x 1445..1470, y 17..27), who has not written the exam.
        write(tick(1457, 22));
        AppHost.waitUntil(() -> rows(exam).getAdapter() != null && rows(exam).getAdapter().getItemCount() == 3);
        assertEquals("1 B", rowText(rows(exam), 0));
        assertEquals(1013, exam.getUIData(1));
        assertEquals(52, exam.getUIData(2));

        // 吴迪 of class 401, which did not get this exam: nothing changes.
        write(tick(1397, 34));
        assertEquals(1013, exam.getUIData(1));
    }
}
