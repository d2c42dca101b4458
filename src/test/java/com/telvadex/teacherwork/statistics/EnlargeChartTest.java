/*
 * Checks that the zoom buttons on the statistics charts open GrowthBigActivity under the right
 * title, with the matching chart view visible. The enlarge helper does this for each button and
 * returns the enlarged screen for extra checks on the data it received. The first test loads the
 * homework overview charts, then the growth charts for a date range, then the per-student charts
 * after a student selection, waiting for each chart's data before zooming. The second test zooms
 * before any data has loaded and expects no screen to start.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.GrowthBigActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.mvp.view.fragment.SynopsisFragment;
import com.telvadex.teacherwork.view.AvgTimeView;
import com.telvadex.teacherwork.view.GrowthTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Enlarging a chart in GrowthBigActivity, each type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnlargeChartTest {

    @Test
    public void eachChartOpensEnlargedUnderItsTitle() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkStatisticsActivity stats = Screens.openHomework(main, 0, "口算练习（一）");
        View overview = AppHost.fragment(stats, SynopsisFragment.class).requireView();
        // Zooming passes on the chart's loaded data, so the test waits for it; without the data
        // the zoom opens nothing, as the second test shows.
        AppHost.waitUntil(() -> ((AvgTimeView) overview.findViewById(R.id.avgTimeView2)).getAvgTimeData() != null);
        enlarge(stats, overview.findViewById(R.id.iv_zoom1), "当前班级正确率", R.id.avgTimeView, "chart-right-rate");
        GrowthBigActivity big = enlarge(stats, overview.findViewById(R.id.iv_zoom2), "当前班级与其它任课班级平均用时对比", R.id.avgTimeView, "chart-avg-time");
        // The enlarged average-time chart must receive all 2 entries of the comparison data.
        assertEquals(2, ((AvgTimeView) big.findViewById(R.id.avgTimeView)).getAvgTimeData().size());

        View growth = GrowthComparisonTest.growthTab(main);
        Screens.tap(growth.findViewById(R.id.tv_start_time));
        // A start date is picked with pickDate(-7) and confirmed, which loads the class growth
        // charts; the wait checks the third one.
        Screens.pickDate(-7);
        Screens.tap(growth.findViewById(R.id.tv_confirm));
        AppHost.waitUntil(() -> ((GrowthTrackView) growth.findViewById(R.id.growthTrackView3)).getStudentStatisticsRepEntity() != null);
        enlarge(main, growth.findViewById(R.id.iv_zoom_growth1), "完成率", R.id.growthTrackView, "chart-complete-rate");
        enlarge(main, growth.findViewById(R.id.iv_zoom_growth2), "平均完成作业时长", R.id.growthTrackView, "chart-finish-time");
        big = enlarge(main, growth.findViewById(R.id.iv_zoom_growth3), "作业平均分", R.id.growthTrackView, "chart-score");
        // The enlarged score chart must keep both selected classes.
        assertEquals(2, ((GrowthTrackView) big.findViewById(R.id.growthTrackView)).getSelectClass().size());

        // Opening the student selection, waiting for its rows and confirming loads the per-student
        // charts, checked through growthTrackView5.
        Screens.tap(growth.findViewById(R.id.layout_student_select));
        AppHost.waitUntil(() -> Screens.rows(growth.findViewById(R.id.recyclerView_students)) > 0);
        Screens.tap(growth.findViewById(R.id.tv_confirm));
        AppHost.waitUntil(() -> ((GrowthTrackView) growth.findViewById(R.id.growthTrackView5)).getGrowthComparisonRepEntity() != null);
        enlarge(main, growth.findViewById(R.id.iv_zoom_growth4), "作业完成时长", R.id.growthTrackView, "chart-student-time");
        big = enlarge(main, growth.findViewById(R.id.iv_zoom_growth5), "超越率", R.id.growthTrackView, "chart-transcend");
        // The enlarged transcend chart must carry all 4 selected students.
        assertEquals(4, ((GrowthTrackView) big.findViewById(R.id.growthTrackView)).getSelectStudents().size());
    }

    @Test
    public void aChartNotYetLoadedDoesNotOpen() throws Exception {
        MainActivity main = AppHost.signIn();
        View growth = GrowthComparisonTest.growthTab(main);
        // The activities requested at start-up, such as permission requests, are drained first so
        // the null check below sees only what the tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start asked for (permissions) is not looked at here
        }
        // The click fails on the missing data (caught and logged by the app): nothing opens.
        Screens.tap(growth.findViewById(R.id.iv_zoom_growth1));
        AppHost.idle();
        // Null means the tap started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps the zoom button, takes the screen it started with nextParcelled, and checks its title
     * and the given chart id. It then saves a screenshot under the picture name and returns the
     * screen so callers can check the data it received.
     */
    private static GrowthBigActivity enlarge(Activity from, View zoom, String title, int chart, String picture) throws Exception {
        Screens.tap(zoom);
        GrowthBigActivity big = Screens.nextParcelled(from);
        assertEquals(title, AppHost.text(big, R.id.centre_tv));
        // The overview charts are enlarged into avgTimeView and the growth charts into
        // growthTrackView, so checking visibility confirms which kind the screen shows.
        assertEquals(View.VISIBLE, big.findViewById(chart).getVisibility());
        AppHost.screenshot(big, picture);
        return big;
    }
}
