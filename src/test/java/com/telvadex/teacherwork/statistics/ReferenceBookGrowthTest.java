/*
 * Follows a reference-book homework from the growth tab's second page into
 * SubsidiaryWorkStatistics3Activity. There, confirming in class mode and then in student mode
 * fills the two GrowthTrackViews. For a reference book the charts' columns are the book's
 * categories, carried in the date fields, rather than dates. A second test holds the backend's
 * monitor so that the list cannot arrive, and checks that confirming with an empty list shows a
 * toast.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.SubsidiaryWorkStatistics3Activity;
import com.telvadex.teacherwork.mvp.view.fragment.GrowthFragment;
import com.telvadex.teacherwork.mvp.view.fragment.SubsidiaryWorkStatistics2Fragment;
import com.telvadex.teacherwork.view.GrowthTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** Growth for one reference-book homework (SubsidiaryWorkStatistics2Fragment, SubsidiaryWorkStatistics3Activity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferenceBookGrowthTest {

    @Test
    public void aChosenReferenceBookIsComparedByClassAndByStudent() throws Exception {
        MainActivity main = AppHost.signIn();
        View homework = referenceBookPage(main);
        RecyclerView list = homework.findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> Screens.rows(list) > 0);
        // The list holds exactly one reference book.
        assertEquals(Arrays.asList("同步练习册（上）"), Screens.rowTexts(list));
        AppHost.screenshot(main, "growth-reference-books");
        // Confirming opens SubsidiaryWorkStatistics3Activity, titled with the book's name.
        Screens.tap(homework.findViewById(R.id.tv_confirm));
        SubsidiaryWorkStatistics3Activity growth = AppHost.next(main);
        assertEquals("同步练习册（上）", AppHost.text(growth, R.id.centre_tv));

        Screens.tap(growth.findViewById(R.id.tv_confirm));
        GrowthTrackView rate = growth.findViewById(R.id.growthTrackView1);
        AppHost.waitUntil(() -> rate.getStudentStatisticsRepEntity() != null);
        // The TreeSet removes the per-class repeats and sorts the labels, so the comparison
        // depends on neither the backend's order nor its number of classes.
        TreeSet<String> columns = new TreeSet<>();
        for (StudentStatisticsRepEntity.CompleteRateListBean r : rate.getStudentStatisticsRepEntity().getCompleteRateList()) {
            // For a reference book, this date field carries a category name.
            columns.add(r.getHomeworkApplyDate());
        }
        assertEquals("[第一单元 数与代数, 第二单元 图形与几何]", columns.toString());
        Screens.scrollTo(growth.findViewById(R.id.layout_growthTrackView1));
        AppHost.screenshot(growth, "growth-reference-classes");

        Screens.tap(growth.findViewById(R.id.layout_student_select));
        RecyclerView students = growth.findViewById(R.id.recyclerView_students);
        AppHost.waitUntil(() -> Screens.rows(students) > 0);
        // The selection this tap leaves is pinned by the three names asserted below.
        Screens.tap(Screens.row(students, 3));
        Screens.tap(growth.findViewById(R.id.tv_confirm));
        GrowthTrackView finish = growth.findViewById(R.id.growthTrackView4);
        AppHost.waitUntil(() -> finish.getGrowthComparisonRepEntity() != null);
        List<String> picked = new ArrayList<>();
        for (StudentListRepEntity.ResDataBean s : finish.getSelectStudents()) {
            picked.add(s.getUserName());
        }
        assertEquals(Arrays.asList("张一鸣", "李小红", "王小明"), picked);
        // The same set is reused for the finish-time columns, which must be the same two
        // categories.
        columns.clear();
        for (GrowthComparisonRepEntity.FinishTimeListBean f : finish.getGrowthComparisonRepEntity().getFinishTimeList()) {
            columns.add(f.getHomeworkApplyDate());
        }
        assertEquals("[第一单元 数与代数, 第二单元 图形与几何]", columns.toString());
        Screens.scrollTo(growth.findViewById(R.id.layout_growthTrackView4));
        AppHost.screenshot(growth, "growth-reference-students");
    }

    @Test
    public void confirmingBeforeTheListHasComeInIsRefused() throws Exception {
        AppHost.signIn();
        // The backend is kept from answering (as on a slow network) while the teacher opens the
        // growth tab's second page and confirms at once.
        synchronized (AppHost.backend()) {
            // A fresh MainActivity is built while the lock is held, so its list request cannot be
            // answered before the confirm tap.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View homework = referenceBookPage(main);
            Screens.tap(homework.findViewById(R.id.tv_confirm));
            // With no list yet, confirming shows this toast. The backend can answer again once the
            // block exits.
            assertEquals("您没有选择作业", AppHost.latestToast());
        }
    }

    /**
     * Taps the bottom bar's layout4, then the growth tab's tv_growth_comparison, to reach the
     * reference-book page.
     */
    private static View referenceBookPage(MainActivity main) {
        Screens.tap(main.findViewById(R.id.layout4));
        Screens.tap(AppHost.fragment(main, GrowthFragment.class).requireView().findViewById(R.id.tv_growth_comparison));
        return AppHost.fragment(main, SubsidiaryWorkStatistics2Fragment.class).requireView();
    }
}
