/*
 * Picks the reference-book type on the homework tab and opens the first book, then checks its two
 * categories and their order. It opens the first category's students screen and checks the
 * submitted count and the order of the names. It then taps the first student and checks the intent
 * that was launched, rather than waiting for the details screen to load.
 */
package com.telvadex.teacherwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** A reference-book homework's categories, and on to the students of one category. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceBookTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesOfAReferenceBookAndTheirStudents() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        work.binding.layoutTop3.performClick();
        Screens.pick("教辅作业");
        Screens.answered();
        // Row 0 is the book whose title is checked on the next screen.
        Screens.tapRow(work.binding.recyclerView.getRecyclerView(), 0);

        SubsidiaryWorkItemActivity book = AppHost.next(main);
        // Waits for the category request before counting rows.
        Screens.answered();
        assertEquals("同步练习册（上）", AppHost.text(book, R.id.centre_tv));
        RecyclerView categories = book.binding.recyclerView;
        assertEquals(2, Screens.count(categories));
        // Uses startsWith because rowText joins every text shown in the row, and a row shows more
        // than its number and title.
        assertTrue(Screens.rowText(categories, 0).startsWith("01 第一单元 数与代数"));
        assertTrue(Screens.rowText(categories, 1).startsWith("02 第二单元 图形与几何"));
        AppHost.screenshot(book, "homework-reference-book");

        // The first unit of 三年级1班: 张一鸣 and 李小红 wrote it.
        Screens.tapRow(categories, 0);
        // The category's students screen, which is the same CheckWorkActivity the exam path uses.
        CheckWorkActivity check = AppHost.next(book);
        Screens.answered();
        // Two have submitted but four names are listed, so the grid also holds students who have
        // not handed in.
        assertEquals("已提交:2人", check.binding.tvSubmitted.getText().toString());
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明", "陈佳"),
                Screens.rows(check.binding.recyclerView, R.id.tv_name));
        Screens.tapRow(check.binding.recyclerView, 0);
        // Only the launched intent is read; its component must name the details activity.
        Intent details = AppHost.opened(check);
        assertEquals(SubsidiaryWorkDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Both extras default to 0, so an absent extra fails; the ids are the first row's student
        // and the category's homework.
        assertEquals(1001, details.getIntExtra("userId", 0));
        assertEquals(31, details.getIntExtra("homeworkId", 0));
    }
}
