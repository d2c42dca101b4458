/*
 * Signs in through AppHost, opens the statistics tab and works its pickers with the Screens
 * helpers: the grade and class popups, two date pickers given as day offsets from today, then the
 * confirm button. The checks read the tab's labels and the list's row texts. For a tapped row they
 * read the intent that Robolectric recorded from MainActivity, with its workType and homeWorkId
 * extras.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The statistics tab, picking a homework by grade, class and dates, or a reference book. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsListTest {

    @Test
    public void aHomeworkPickedByGradeClassAndDatesOrAReferenceBookOpensItsStatistics() throws Exception {
        MainActivity main = AppHost.signIn();
        View tab = Screens.statisticsTab(main);
        RecyclerView list = Screens.list(tab);

        // The grade popup's tv_1 item sets the grade checked below as 三年级, and the first row of
        // the class popup sets 1班.
        Screens.tap(tab.findViewById(R.id.layout_top));
        Screens.tap(Screens.popup().findViewById(R.id.tv_1));
        Screens.tap(tab.findViewById(R.id.layout_top2));
        Screens.tap(Screens.row(Screens.popup().findViewById(R.id.recyclerView), 0));
        // The start is 5 days ago and the end is 2 days ago, so the homework from days -2 and -3
        // falls inside the range. Screens.day gives the label text for the same offset.
        Screens.tap(tab.findViewById(R.id.tv_start_time));
        Screens.pickDate(-5);
        Screens.tap(tab.findViewById(R.id.tv_end_time));
        Screens.pickDate(-2);
        Screens.tap(tab.findViewById(R.id.tv_confirm));

        assertEquals("三年级", text(tab, R.id.tv_grade));
        assertEquals("1班", text(tab, R.id.tv_class));
        assertEquals(Screens.day(-5), text(tab, R.id.tv_start_time));
        List<String> rows = Screens.rowTexts(list);
        assertEquals(2, rows.size());
        // Each row text is also the failure message. Only the part up to 已提交: is fixed, so the
        // counts after it are not checked. Rows run newest first: day -2 comes before day -3.
        assertTrue(rows.get(0), rows.get(0).startsWith("01 第一单元测试 " + Screens.day(-2) + " 已提交:"));
        assertTrue(rows.get(1), rows.get(1).startsWith("02 口算练习（一） " + Screens.day(-3) + " 已提交:"));
        AppHost.screenshot(main, "statistics-list");

        // The second row is 口算练习（一）. getNextStartedActivity returns the intent MainActivity asked
        // to start without running it. The defaults -1 and 0 make a missing extra fail against the
        // expected 0 and 11.
        Screens.tap(Screens.row(list, 1));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkStatisticsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("workType", -1));
        assertEquals(11, opened.getIntExtra("homeWorkId", 0));

        // The reference-book list keeps the class and dates picked above.
        Screens.tap(tab.findViewById(R.id.tv_growth_comparison));
        assertEquals(View.GONE, tab.findViewById(R.id.layout_select).getVisibility());
        assertEquals(Arrays.asList("01 同步练习册（上） 三年级 1班"), Screens.rowTexts(list));
        Screens.tap(Screens.row(list, 0));
        // Each getNextStartedActivity call takes the next recorded intent, so this one comes from
        // the reference-book row tap.
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(1, opened.getIntExtra("workType", -1));
        assertEquals(31, opened.getIntExtra("homeWorkId", 0));
    }

    @Test
    public void aClassNeedsAGradeFirstAndPicksApplyOnlyOnConfirm() throws Exception {
        View tab = Screens.statisticsTab(AppHost.signIn());
        RecyclerView list = Screens.list(tab);
        // This is the row count before any pick, used to show that choosing a grade alone leaves
        // the list as it was.
        int all = Screens.rows(list);

        Screens.tap(tab.findViewById(R.id.layout_top2));
        assertEquals("请先选择年级", AppHost.latestToast());

        Screens.tap(tab.findViewById(R.id.layout_top));
        // The grade popup's tv_2 item is the grade shown as 四年级.
        Screens.tap(Screens.popup().findViewById(R.id.tv_2));
        assertEquals("四年级", text(tab, R.id.tv_grade));
        assertEquals(all, Screens.rows(list));
        Screens.tap(tab.findViewById(R.id.tv_confirm));
        List<String> rows = Screens.rowTexts(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("01 应用题练习 "));

        // No date-order check: a start after the end is sent as it is, and nothing is listed.
        Screens.tap(tab.findViewById(R.id.tv_start_time));
        // pickDate(0) is today and pickDate(-1) is yesterday, so the start falls one day after the
        // end.
        Screens.pickDate(0);
        Screens.tap(tab.findViewById(R.id.tv_end_time));
        Screens.pickDate(-1);
        Screens.tap(tab.findViewById(R.id.tv_confirm));
        assertEquals(0, Screens.rows(list));
    }

    /**
     * The view must be a TextView; a view of any other type fails the cast with
     * ClassCastException.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
