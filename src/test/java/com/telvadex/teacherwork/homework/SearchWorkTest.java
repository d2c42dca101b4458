/*
 * Opens search from the homework tab and searches by words (empty, then a keyword) and by a date
 * range, checking which rows come back each time. openSearch signs in and returns the search
 * screen. search taps the title bar's right-hand text and waits for the answer. pickDate opens a
 * date field and sets its date through AppHost. One result is then opened to reach the students'
 * grid.
 */
package com.telvadex.teacherwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.SearchWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.Arrays;

/** Searching homework by words or by dates, and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchWorkTest {

    /**
     * Each test starts from a fresh sign-in through this helper.
     */
    private static SearchWorkActivity openSearch() throws Exception {
        MainActivity main = AppHost.signIn();
        // workTab waits for the tab's first list before the search field is clicked.
        Screens.workTab(main).binding.layoutSearch.performClick();
        return AppHost.next(main);
    }

    private static void search(SearchWorkActivity search) {
        // The search is started from the title bar's right-hand text, not from the keyboard;
        // answered then waits until the loading dialog has closed.
        search.mTitle_bar.getRight_tv().performClick();
        Screens.answered();
    }

    private static void pickDate(View field, LocalDate date) {
        field.performClick();
        // The click opens the field's picker, and AppHost.pickDate chooses the date in it.
        AppHost.pickDate(date);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchByWordsAndOpenAResult() throws Exception {
        SearchWorkActivity search = openSearch();
        RecyclerView list = search.binding.recyclerView.getRecyclerView();

        // Empty words search everything (daily homework and tests).
        search(search);
        // 6 = the 4 daily homework rows plus the 2 test rows the homework tab shows;
        // reference-book rows are not among them.
        assertEquals(6, Screens.count(list));
        // After loading more, a new search starts again at its first page.
        search.onLoadMore();
        Screens.answered();

        search.binding.et1.setText("口算");
        search(search);
        assertEquals(Arrays.asList("口算练习（一） 三年级 1班", "口算练习（一） 三年级 2班"),
                Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));
        AppHost.screenshot(search, "homework-search");
        // Cancel clears the words but keeps the results, since row 0 tapped next is still a 口算练习
        // row.
        search.binding.tvCancel.performClick();
        assertEquals("", search.binding.et1.getText().toString());

        // A result opens the students' grid; without a homework type a student opens nothing.
        Screens.tapRow(list, 0);
        CheckWorkActivity check = AppHost.next(search);
        Screens.answered();
        assertEquals("口算练习（一）", AppHost.text(check, R.id.centre_tv));
        assertEquals("张一鸣", Screens.rows(check.binding.recyclerView, R.id.tv_name).get(0));
        Screens.tapRow(check.binding.recyclerView, 0);
        // Lets any pending work run first, so a start request would already be recorded when the
        // null check runs.
        AppHost.idle();
        assertNull(AppHost.opened(check));
    }

    @Test
    public void searchByDateRange() throws Exception {
        SearchWorkActivity search = openSearch();
        RecyclerView list = search.binding.recyclerView.getRecyclerView();
        // Switching to date search swaps the panels: the time layout shows and the text layout
        // hides.
        search.findViewById(R.id.tv_time_search).performClick();
        assertEquals(View.VISIBLE, search.binding.layoutTime.getVisibility());
        assertEquals(View.GONE, search.binding.layoutText.getVisibility());

        // Dates are taken relative to today, so the range means the same on any day the test runs.
        LocalDate today = LocalDate.now();
        pickDate(search.binding.tvStart, today.minusDays(2));
        pickDate(search.binding.tvEnd, today);
        // The fields show each date as LocalDate.toString gives it, in ISO year-month-day form.
        assertEquals(today.minusDays(2).toString(), search.binding.tvStart.getText().toString());
        assertEquals(today.toString(), search.binding.tvEnd.getText().toString());
        search(search);
        // Homework of the last two days: the 3-day-old 口算练习 is left out.
        assertEquals(Arrays.asList("应用题练习 三年级 1班", "应用题练习 四年级 1班", "第一单元测试 三年级 1班",
                "第一单元测试 三年级 2班"), Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));

        // Back to searching by words: the dates are dropped.
        search.findViewById(R.id.tv_text_search).performClick();
        // Going back to word search resets both fields to their placeholder labels.
        assertEquals("开始时间", search.binding.tvStart.getText().toString());
        assertEquals("结束时间", search.binding.tvEnd.getText().toString());
        assertEquals(View.VISIBLE, search.binding.layoutText.getVisibility());
    }
}
