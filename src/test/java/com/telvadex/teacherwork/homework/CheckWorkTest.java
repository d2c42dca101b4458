/*
 * Walks a teacher's homework screens: a row of the homework tab opens CheckWorkActivity, which
 * counts and lists the class's students, opens one student's work or shows a toast, and filters
 * and sorts its grid through popups. Rows are found and read through the Screens helpers by the
 * texts of their views, choices are made by popup label with Screens.pick, and Screens.answered
 * follows each step that loads data before the screen is read.
 */
package com.telvadex.teacherwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** Who handed in a daily homework, one student's work, the grid filtered and sorted. */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkTest {

    /** 口算练习（一） of 三年级1班 from the homework tab: three of its four students handed in. */
    private static CheckWorkActivity openDailyHomework() throws Exception {
        MainActivity main = AppHost.signIn();
        RecyclerView list = Screens.workTab(main).binding.recyclerView.getRecyclerView();
        // The homework row is located by the texts of its work, grade and class views, combined as
        // in the string given to indexOf.
        int row = Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class).indexOf("口算练习（一） 三年级 1班");
        Screens.tapRow(list, row);
        CheckWorkActivity check = AppHost.next(main);
        Screens.answered();
        return check;
    }

    private static List<String> names(CheckWorkActivity check) {
        return Screens.rows(check.binding.recyclerView, R.id.tv_name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studentsOfAHomeworkAndOpeningOnesWork() throws Exception {
        CheckWorkActivity check = openDailyHomework();
        assertEquals("口算练习（一）", AppHost.text(check, R.id.centre_tv));
        assertEquals("已提交:3人", check.binding.tvSubmitted.getText().toString());
        assertEquals("未提交:1人", check.binding.tvUncommitted.getText().toString());
        // The default order is the one that 按学号排序 restores below.
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明", "陈佳"), names(check));
        AppHost.screenshot(check, "homework-students");

        // 陈佳 wrote nothing.
        Screens.tapRow(check.binding.recyclerView, 3);
        AppHost.idle();
        assertEquals("该学生没有书写作业", AppHost.latestToast());
        assertNull(AppHost.opened(check));

        Screens.tapRow(check.binding.recyclerView, 1);
        Intent work = AppHost.opened(check);
        assertEquals(CheckWorkItemActivity.class.getName(), work.getComponent().getClassName());
        // Row 1 is 李小红; the opened screen receives her userId 1002 and the homework name as
        // extras.
        assertEquals(1002, work.getIntExtra("userId", 0));
        assertEquals("口算练习（一）", work.getStringExtra("homeworkName"));
    }

    @Test
    public void aFilterNobodyMatchesEmptiesTheGrid() throws Exception {
        // Nobody of 三年级2班 has written the second unit of the reference book.
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        work.binding.layoutTop3.performClick();
        Screens.pick("教辅作业");
        Screens.answered();
        RecyclerView books = work.binding.recyclerView.getRecyclerView();
        // This homework comes from the 教辅作业 type, reached through a book screen whose second row
        // opens CheckWorkActivity.
        Screens.tapRow(books, Screens.rows(books, R.id.tv_work, R.id.tv_grade, R.id.tv_class).indexOf("同步练习册（上） 三年级 2班"));
        SubsidiaryWorkItemActivity book = AppHost.next(main);
        Screens.answered();
        Screens.tapRow(book.binding.recyclerView, 1);
        CheckWorkActivity check = AppHost.next(book);
        Screens.answered();
        assertEquals("已提交:0人", check.binding.tvSubmitted.getText().toString());
        // With nobody handed in, all four students are still listed; the 已完成 filter then leaves
        // none.
        assertEquals(4, Screens.count(check.binding.recyclerView));

        check.binding.layoutType.performClick();
        Screens.pick("已完成");
        Screens.answered();
        assertEquals(0, Screens.count(check.binding.recyclerView));
    }

    @Test
    public void theGridIsFilteredByCompletionAndSorted() throws Exception {
        CheckWorkActivity check = openDailyHomework();

        check.binding.layoutType.performClick();
        Screens.pick("未完成");
        Screens.answered();
        assertEquals(Arrays.asList("陈佳"), names(check));

        check.binding.layoutType.performClick();
        Screens.pick("全部");
        Screens.answered();
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明", "陈佳"), names(check));

        check.binding.layoutSort.performClick();
        Screens.pick("按首字母排序");
        // 按首字母排序 orders the names by the pinyin initials of their surnames: Chen, Li, Wang, Zhang.
        assertEquals(Arrays.asList("陈佳", "李小红", "王小明", "张一鸣"), names(check));

        check.binding.layoutSort.performClick();
        Screens.pick("按学号排序");
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明", "陈佳"), names(check));

        check.binding.layoutType.performClick();
        Screens.pick("已完成");
        Screens.answered();
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明"), names(check));
        check.binding.layoutSort.performClick();
        Screens.pick("按时间排序");
        // Among the three who handed in, time order puts 王小明 before 李小红, unlike number order, so
        // the grid must be sorted by submission time.
        assertEquals(Arrays.asList("张一鸣", "王小明", "李小红"), names(check));
    }
}
