/*
 * Checks what WorkStatisticsActivity shows for one homework. The overview page lists who has not
 * submitted, six time figures and per-class averages. For a reference-book homework, both the
 * overview and the question page follow the chosen category, including after the activity is
 * recreated. Homeworks are opened through Screens from the statistics tab, and each check first
 * waits for the pages' lists to have rows, because they fill only after the screen has started.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.DataAnalyseTeacherRepEntity;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.mvp.view.fragment.StideGrowthFragment;
import com.telvadex.teacherwork.mvp.view.fragment.SynopsisFragment;
import com.telvadex.teacherwork.view.AvgTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A homework's overview in WorkStatisticsActivity (SynopsisFragment). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverviewTest {

    @Test
    public void theOverviewShowsWhoHasNotSubmittedTheTimesAndTheClassCharts() throws Exception {
        WorkStatisticsActivity stats = Screens.openHomework(AppHost.signIn(), 0, "口算练习（一）");
        View page = AppHost.fragment(stats, SynopsisFragment.class).requireView();
        RecyclerView unsubmitted = page.findViewById(R.id.recyclerView_unConfirm);
        AppHost.waitUntil(() -> Screens.rows(unsubmitted) > 0);

        // Exactly one student of the chosen class has not submitted.
        assertEquals(Arrays.asList("陈佳"), Screens.rowTexts(unsubmitted));
        // Averages, maxima and minima of the three submissions of 三年级1班, in mm:ss.
        assertEquals(Arrays.asList("07:13", "10:20", "08:20", "12:00", "06:20", "09:00"), times(page));
        List<String> classes = new ArrayList<>();
        // Reads the chart's data list directly, because the drawn chart has no text to inspect.
        for (DataAnalyseTeacherRepEntity.AvgTimeClassListBean c : ((AvgTimeView) page.findViewById(R.id.avgTimeView2)).getAvgTimeData()) {
            classes.add(c.getClassName() + " " + c.getAvgWriteTime() + " " + c.getAvgFinishTime());
        }
        // The raw averages agree with the first two shown times if they are milliseconds: 433333
        // ms is 7 min 13 s, shown as 07:13, and 620000 ms is 10 min 20 s, shown as 10:20.
        assertEquals(Arrays.asList("三年级1班 433333 620000", "三年级2班 375000 570000"), classes);
        AppHost.screenshot(stats, "statistics-overview");
    }

    @Test
    public void aReferenceBookHomeworkIsShownByCategoryAndAPickReloadsBothPages() throws Exception {
        WorkStatisticsActivity stats = Screens.openReferenceBook(AppHost.signIn());
        TextView category = stats.findViewById(R.id.tv_work_name);
        View overview = AppHost.fragment(stats, SynopsisFragment.class).requireView();
        RecyclerView unsubmitted = overview.findViewById(R.id.recyclerView_unConfirm);
        RecyclerView questions = AppHost.fragment(stats, StideGrowthFragment.class).requireView().findViewById(R.id.recyclerView);
        // Both pages load on their own, so the wait covers the unsubmitted list and the question
        // list together.
        AppHost.waitUntil(() -> Screens.rows(unsubmitted) > 0 && Screens.rows(questions) > 0);
        // The first category is the one selected when the screen opens.
        assertEquals("第一单元 数与代数", category.getText().toString());
        assertEquals(Arrays.asList("王小明", "陈佳"), Screens.rowTexts(unsubmitted));
        assertEquals(Arrays.asList("1", "2", "3"), Screens.rowTexts(questions));

        // Opens the category list; picking from it reloads both pages.
        Screens.tap(stats.findViewById(R.id.layout_classification));
        RecyclerView categories = stats.findViewById(R.id.recyclerView_classification);
        assertEquals(Arrays.asList("第一单元 数与代数", "第二单元 图形与几何"), Screens.rowTexts(categories));
        AppHost.screenshot(stats, "statistics-categories");
        Screens.tap(Screens.row(categories, 1));
        // The question count dropping to two signals that the second category has loaded.
        AppHost.waitUntil(() -> Screens.rows(questions) == 2);

        // The category list closes after a pick, and the header shows the new name.
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals("第二单元 图形与几何", category.getText().toString());
        assertEquals(Arrays.asList("张一鸣", "李小红", "陈佳"), Screens.rowTexts(unsubmitted));
        assertEquals(Arrays.asList("1", "2"), Screens.rowTexts(questions));

        // A homework without categories gets no pages at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkStatisticsActivity.class);
        // Homework 11 has no categories, so nothing loads and idling is enough; a null adapter
        // means no pages were built.
        intent.putExtra("homeWorkId", 11);
        intent.putExtra("workType", 1);
        WorkStatisticsActivity none = AppHost.start(WorkStatisticsActivity.class, intent);
        AppHost.idle();
        assertNull(((ViewPager) none.findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void aRecreatedReferenceBookHomeworkKeepsItsCategoryOnBothPages() throws Exception {
        WorkStatisticsActivity stats = Screens.openReferenceBook(AppHost.signIn());
        // A separate ActivityController is built from the same intent so that the activity can be
        // recreated; setup runs it through to resumed.
        ActivityController<WorkStatisticsActivity> again = Robolectric.buildActivity(WorkStatisticsActivity.class, stats.getIntent()).setup();
        AppHost.idle();
        // Made anew (as after a rotation), the pages are built by the system without arguments.
        again.recreate();
        AppHost.idle();
        // Fragments are looked up again on again.get(), because recreation replaces both the
        // activity and its fragments, leaving older references stale.
        RecyclerView unsubmitted = AppHost.fragment(again.get(), SynopsisFragment.class).requireView().findViewById(R.id.recyclerView_unConfirm);
        RecyclerView questions = AppHost.fragment(again.get(), StideGrowthFragment.class).requireView().findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> Screens.rows(unsubmitted) > 0 && Screens.rows(questions) > 0);
        // The first category's rows reappear, showing that the category survived without fragment
        // arguments.
        assertEquals(Arrays.asList("王小明", "陈佳"), Screens.rowTexts(unsubmitted));
        assertEquals(Arrays.asList("1", "2", "3"), Screens.rowTexts(questions));

        // A pick reloads the pages on screen.
        Screens.tap(again.get().findViewById(R.id.layout_classification));
        Screens.tap(Screens.row(again.get().findViewById(R.id.recyclerView_classification), 1));
        // questions belongs to the recreated question page, so this wait shows that a pick also
        // reaches fragments the system rebuilt.
        AppHost.waitUntil(() -> Screens.rows(questions) == 2);
        assertEquals(Arrays.asList("张一鸣", "李小红", "陈佳"), Screens.rowTexts(unsubmitted));
    }

    /**
     * Reads the six time labels tv_1 to tv_6 in that fixed order, matching the expected list.
     */
    private static List<String> times(View page) {
        List<String> times = new ArrayList<>();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6}) {
            times.add(((TextView) page.findViewById(id)).getText().toString());
        }
        return times;
    }
}
