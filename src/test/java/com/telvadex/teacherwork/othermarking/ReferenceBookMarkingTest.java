/*
 * Exercises the 教辅 marking screen, reached through the homework list, the book's section and a
 * student with openSection. The first test writes a stroke, marks one question in the check panel
 * and another with a pen tick. It then submits and reads back the stored detail: the uploaded
 * marking data and the recognition results. The second test checks the first-page and last-page
 * toasts and that writing on a page of another section is refused. The third starts the screen for
 * a section with no pages and expects it to close itself.
 */
package com.telvadex.teacherwork.othermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.teacherwork.entity.WorkEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkItemActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Marking a student's 教辅 homework page by page. The book (同步练习册（上）, homework 31
 * of class 301) has pages 5 and 6 in section 71 and page 7 in section 72; its paper is 123 pen
 * units wide (page n spans x 123(n-1)..123n) at y 3000000..3000173.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferenceBookMarkingTest extends OtherMarkingTestBase {
    /**
     * Serves both as the list filter and as the homeworkId in the detail query.
     */
    static final int BOOK = 31;
    /**
     * Section 71 holds pages 5 and 6. It picks the section row and is the categoryId of the
     * stored-detail query.
     */
    static final int SECTION = 71;

    /**
     * The pen is connected from the homework list's button, so connectPen must follow signInTo and
     * come before the list is left.
     */
    private SubsidiaryWorkDetailsActivity openSection(String student) throws Exception {
        signInTo("教辅作业");
        connectPen();
        SubsidiaryWorkItemActivity sections = open(main, list.binding.recyclerView.getRecyclerView(), WorkEntity.ResDataBean.class,
                w -> w.getHomeworkId() == BOOK);
        CheckWorkActivity students = open(sections, sections.binding.recyclerView, SubsidiaryWorkItemRepEntity.ResDataBean.class,
                c -> c.getCategoryId() == SECTION);
        SubsidiaryWorkDetailsActivity work = open(students, students.binding.recyclerView, CheckWorkEntity.class,
                s -> student.equals(s.getUserName()));
        // A non-empty time text is taken as the sign that the student's work has loaded.
        AppHost.waitUntil(() -> work.binding.allTime.getText().length() > 0);
        return work;
    }

    @Test
    public void marksAPageWithThePenAndSubmits() throws Exception {
        SubsidiaryWorkDetailsActivity work = openSection("张一鸣");

        // A stroke on page 5 (x 492..615) is drawn over the page.
        write("520,3000040 522,3000042 524,3000044 526,3000046 528,3000048 530,3000050");
        // The test waits until logicBackMethodO(1) returns something before opening the check
        // panel, so the panel opens only after the stroke has been handled.
        AppHost.waitUntil(() -> work.chirographyDataPresenter.logicBackMethodO(1) != null);
        // The check panel: question 2, marked wrong before, is ticked right.
        work.binding.ivCheckWork.performClick();
        // Question 2 is found by its topic number, and tvDui then marks the selected question
        // right.
        AppHost.tapItem(work.binding.recyclerViewScore, ElectronCheckEntity.class, q -> "2".equals(q.getTopicNum()));
        work.binding.tvDui.performClick();
        // A tick written with the pen in the paper's third score box scores question 3 right.
        write("160,10011.9 160.4,10012.5 160.8,10013.1 161.2,10013.7 161.6,10014.3 162.2,10013.7 162.8,10013.1"
                + " 163.4,10012.5 164,10011.9 164.6,10011.6");
        // score reads the adapter's data rather than the row views, so it works whether or not the
        // row is laid out.
        AppHost.waitUntil(() -> "√".equals(score(work, "3")));
        AppHost.screenshot(work, "marking-reference-book");

        // Submitting uploads both as the teacher's marking of page 5 and closes the screen.
        work.mTitle_bar.getRight_tv().performClick();
        // The screen finishing is the sign that the submission was handled.
        AppHost.waitUntil(work::isFinishing);
        // The stored marking is queried per page: student 1001, this book, this section and
        // carbonPageIndex 5.
        JsonObject stored = AppHost.ask("homework/detail", body("userId", 1001, "homeworkId", BOOK, "categoryId", SECTION,
                "carbonPageIndex", 5)).getAsJsonObject("resData");
        // If no entry has dataType 2, marking stays empty and the assertion below fails, printing
        // the empty text. If there are several, the last one wins.
        String marking = "";
        for (JsonElement e : stored.getAsJsonArray("analysisedData")) {
            if (e.getAsJsonObject().get("dataType").getAsInt() == 2) {
                marking = AppHost.fetch(e.getAsJsonObject().get("dataPath").getAsString());
            }
        }
        // The uploaded marking must contain the first point of the stroke written above,
        // 520,3000040, in its float form.
        assertTrue(marking, marking.contains("[520.0, 3000040.0"));
        Map<Integer, Integer> results = new HashMap<>();
        for (JsonElement e : stored.getAsJsonArray("recognizeResult")) {
            // Maps question number to recognizeResult. Questions 2 and 3 were both marked right,
            // and each must be stored as 1.
            results.put(e.getAsJsonObject().get("homeworkQuestionNumber").getAsInt(), e.getAsJsonObject().get("recognizeResult").getAsInt());
        }
        assertEquals(1, (int) results.get(2));
        assertEquals(1, (int) results.get(3));
    }

    /**
     * Returns null when no question carries that number.
     */
    private static String score(SubsidiaryWorkDetailsActivity work, String question) {
        for (Object q : ((BaseRecyclerViewAdapter<?, ?>) work.binding.recyclerViewScore.getAdapter()).mDatas) {
            if (question.equals(((ElectronCheckEntity) q).getTopicNum())) {
                return ((ElectronCheckEntity) q).getScore();
            }
        }
        return null;
    }

    @Test
    public void pageNotices() throws Exception {
        SubsidiaryWorkDetailsActivity work = openSection("李小红");
        // The screen opens on the first page, so turning left only raises a toast.
        work.binding.ivLeft.performClick();
        AppHost.idle();
        assertEquals("已经是第一页", AppHost.latestToast());

        // Writing on page 6 turns to it; on page 7 (another section) it does not.
        write("650,3000040 652,3000042 654,3000044 656,3000046");
        // x 650 lies in page 6 (x 615..738), the second page of the section, so position becomes
        // 1.
        AppHost.waitUntil(() -> work.position == 1);
        // x 760 lies in page 7 (x 738..861), which belongs to section 72, so the page does not
        // turn.
        write("760,3000040 762,3000042 764,3000044 766,3000046");
        AppHost.waitUntil(() -> "请批改当前专项的作业".equals(AppHost.latestToast()));
        assertEquals(1, work.position);
        // Position 1 is the last of the section's two pages, so turning right only raises a toast.
        work.binding.ivRight.performClick();
        AppHost.idle();
        assertEquals("已经是最后一页", AppHost.latestToast());
    }

    @Test
    public void aSectionWithoutPagesClosesTheScreen() throws Exception {
        // No pen is connected here because nothing is written.
        signInTo("教辅作业");
        SubsidiaryWorkItemActivity sections = open(main, list.binding.recyclerView.getRecyclerView(), WorkEntity.ResDataBean.class,
                w -> w.getHomeworkId() == BOOK);
        CheckWorkActivity students = open(sections, sections.binding.recyclerView, SubsidiaryWorkItemRepEntity.ResDataBean.class,
                c -> c.getCategoryId() == SECTION);
        AppHost.waitUntil(() -> students.binding.recyclerView.getAdapter() != null && students.binding.recyclerView.getAdapter().getItemCount() > 0);
        // The screen as the student list opens it, for a section the book lists no page of.
        AppHost.tapItem(students.binding.recyclerView, CheckWorkEntity.class, st -> "张一鸣".equals(st.getUserName()));
        // The intent the student list started is taken from the shadow rather than opened, so its
        // section can be changed before the screen starts.
        Intent intent = shadowOf(students).getNextStartedActivity();
        SubsidiaryWorkItemRepEntity.ResDataBean section = (SubsidiaryWorkItemRepEntity.ResDataBean) intent.getSerializableExtra("subsidiaryWorkItemRepEntity");
        // The book lists no page in category 79, so the screen finds no work to show.
        section.setCategoryId(79);
        SubsidiaryWorkDetailsActivity work = AppHost.start(SubsidiaryWorkDetailsActivity.class, intent.putExtra("subsidiaryWorkItemRepEntity", section));

        AppHost.waitUntil(work::isFinishing);
        assertEquals("没有找到该作业", AppHost.latestToast());
    }
}
