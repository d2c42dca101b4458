/*
 * Drives GrowthActivity through the app's screens under Robolectric and checks which analysis it
 * loads. With a reference-book category, the date row is hidden and the chart columns are the
 * book's categories. Without a homework, the date row is shown and the columns are days from the
 * month's start or from a picked range. Each test signs in through AppHost first, then polls until
 * the activity's dataEntity is set, so no assertion reads it before the load ends.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.GrowthActivity;
import com.telvadex.teacherwork.mvp.view.GrowthBigActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * GrowthActivity's exam and monthly analysis (dataAnalyse/teacher). Its only caller is
 * SubsidiaryWorkItemActivity with extra type=2, which no screen sends; so the reference book is
 * opened from the homework tab as the app does, with type=2 added to that intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrowthAnalysisTest {

    @Test
    public void aReferenceBookCategoryOpensItsExamAnalysis() throws Exception {
        MainActivity main = AppHost.signIn();
        View work = AppHost.fragment(main, WorkFragment.class).requireView();
        // Opens the tab's top filter popup and picks its first entry; the wait below shows that
        // this brings the reference-book row into the list.
        Screens.tap(work.findViewById(R.id.layout_top3));
        Screens.tap(Screens.popup().findViewById(R.id.tv_1));
        RecyclerView books = Screens.list(work);
        AppHost.waitUntil(() -> Screens.rowTexts(books).toString().contains("同步练习册（上）"));
        Screens.tap(Screens.row(books, 0));
        // Several intents can be queued on the main activity, so they are drained until the one
        // for SubsidiaryWorkItemActivity. If none matches, asked becomes null and getComponent
        // throws, failing the test.
        Intent asked;
        do {
            asked = shadowOf(main).getNextStartedActivity();
        } while (!SubsidiaryWorkItemActivity.class.getName().equals(asked.getComponent().getClassName()));
        // Robolectric only records the intent, so it is changed here and then started by hand on
        // the next line.
        asked.putExtra("type", 2);
        SubsidiaryWorkItemActivity categories = AppHost.start(SubsidiaryWorkItemActivity.class, asked);
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> Screens.rows(list) > 0);

        Screens.tap(Screens.row(list, 0));
        GrowthActivity growth = AppHost.next(categories);
        AppHost.waitUntil(() -> growth.dataEntity != null);
        // With a category given, the date range row is hidden.
        assertEquals(View.GONE, growth.findViewById(R.id.layout_time).getVisibility());
        // The charts' columns are the homework's categories; the screen draws none of them.
        assertEquals(Arrays.asList("第一单元 数与代数", "第二单元 图形与几何"), growth.dataEntity.getAxisXLabelList());
        AppHost.screenshot(growth, "growth-analysis");

        // Opens the enlarged chart screen; on this path its title text is asserted to be empty.
        Screens.tap(growth.findViewById(R.id.layout_1));
        GrowthBigActivity big = AppHost.next(growth);
        assertEquals("", AppHost.text(big, R.id.centre_tv));
    }

    @Test
    public void withoutAHomeworkItAnalysesTheMonthOrTheChosenDates() throws Exception {
        AppHost.signIn();
        // Started with no extras at all, so no homework or category reaches the screen.
        GrowthActivity growth = AppHost.start(GrowthActivity.class, new Intent(RuntimeEnvironment.getApplication(), GrowthActivity.class));
        AppHost.waitUntil(() -> growth.dataEntity != null);
        assertEquals(View.VISIBLE, growth.findViewById(R.id.layout_time).getVisibility());
        // The labels are compared as strings with the month's first day, formatted by the same
        // getMD call, so each label must sort at or after it.
        for (String day : growth.dataEntity.getAxisXLabelList()) {
            assertTrue(day, day.compareTo(StringUtil.getMD(StringUtil.getMonthFirstDay(), "yyyy-MM-dd")) >= 0);
        }

        // The start is set to two days before today and the end to one day before, as ISO dates
        // from Screens.day.
        Screens.tap(growth.findViewById(R.id.tv_start_time));
        Screens.pickDate(-2);
        Screens.tap(growth.findViewById(R.id.tv_end_time));
        Screens.pickDate(-1);
        assertEquals(Screens.day(-2), AppHost.text(growth, R.id.tv_start_time));
        Screens.tap(growth.findViewById(R.id.tv_complete));
        List<String> days = Arrays.asList(StringUtil.getMD(Screens.day(-2), "yyyy-MM-dd"), StringUtil.getMD(Screens.day(-1), "yyyy-MM-dd"));
        // After tv_complete applies the range, the wait passes only once the labels are exactly
        // those two days in order, one column per day.
        AppHost.waitUntil(() -> days.equals(growth.dataEntity.getAxisXLabelList()));
    }
}
