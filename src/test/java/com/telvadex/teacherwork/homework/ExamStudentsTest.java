/*
 * Drives the homework tab to the exam type, opens the first exam's grading screen and checks it
 * lists exactly the corrected students the backend reports for the exam's assignment, in the same
 * order. It then taps one of those students and checks that the exam screen opens carrying that
 * student's user id and a homework id.
 */
package com.telvadex.teacherwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.ExamActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The corrected students of an exam, and opening one student's paper. */
@RunWith(RobolectricTestRunner.class)
public class ExamStudentsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void correctedStudentsOfAnExamAndOpeningAPaper() throws Exception {
        AppHost.mqtt();
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        // layoutTop3 opens the type popup; Screens.pick throws an AssertionError if no popup is
        // showing or no visible option has that text.
        work.binding.layoutTop3.performClick();
        Screens.pick("考试");
        // Waits for the exam list to load, so row 0 below is the exam.
        Screens.answered();
        Screens.tapRow(work.binding.recyclerView.getRecyclerView(), 0);

        CheckWorkActivity check = AppHost.next(main);
        // The grading screen sends its own request, so its title and rows are read only after the
        // loading dialog is gone.
        Screens.answered();
        assertEquals("期中考试", AppHost.text(check, R.id.centre_tv));
        // For an exam the submitted-count label stays hidden, whereas the reference-book path
        // shows a count there.
        assertEquals(View.GONE, check.binding.tvSubmitted.getVisibility());
        // The students already corrected in the exam's classes (the seed has 张一鸣 and 刘洋).
        List<String> corrected = new ArrayList<>();
        // The expected list comes from the backend itself, for assignment 900 and the signed-in
        // teacher, rather than from a hard-coded copy.
        for (JsonElement student : AppHost.ask("homeworkAssign/homeworkIdList",
                "{\"assignHomeworkId\":900,\"userId\":" + OverallData.getUserInfo().getUserId() + "}")
                .getAsJsonObject("resData").getAsJsonArray("correctedUserList")) {
            corrected.add(student.getAsJsonObject().get("userName").getAsString());
        }
        // Guards the tap below: if the student were missing, indexOf would give -1 and the list
        // equality could also pass on two empty lists.
        assertTrue(corrected.contains("刘洋"));
        // Order matters: each screen row must match the backend's entry at the same position.
        assertEquals(corrected, Screens.rows(check.binding.recyclerView, R.id.tv_name));
        AppHost.screenshot(check, "homework-exam-students");

        // The backend index can be used as the row index because the line above proved that both
        // orders match.
        Screens.tapRow(check.binding.recyclerView, corrected.indexOf("刘洋"));
        ExamActivity exam = AppHost.next(check);
        assertEquals("期中考试", AppHost.text(exam, R.id.centre_tv));
        // 0 is getIntExtra's default here, so a missing extra fails the check instead of passing
        // silently.
        assertEquals(1012, exam.getIntent().getIntExtra("userId", 0));
        assertEquals(52, exam.getIntent().getIntExtra("homeworkId", 0));
    }
}
