/*
 * Exercises the growth tab's comparison page, reached via growthTab. Picking classes and a date
 * range fills a GrowthTrackView with completion-rate data. Switching to student mode fills another
 * with finish-time data for the picked students, up to five. Each test taps rows in the class and
 * student lists and confirms. It then polls the chart view until its response entity is set,
 * before asserting both what was requested and what came back.
 */
package com.telvadex.teacherwork.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.GrowthComparisonRepEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.StudentStatisticsRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.GrowthComparisonFragment;
import com.telvadex.teacherwork.mvp.view.fragment.GrowthFragment;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.GrowthTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Comparing classes over a date range, and up to five students of a class, in the growth tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrowthComparisonTest {

    @Test
    public void classesAreComparedOverTheChosenDates() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = growthTab(main);
        // Its tab (成长对比) tapped again stays chosen.
        TextView tab = AppHost.fragment(main, GrowthFragment.class).requireView().findViewById(R.id.tv_work_statistics);
        Screens.tap(tab);
        // The tab keeps its chosen text colour, and the page stays visible rather than being
        // reset.
        assertEquals(ContextCompat.getColor(main, R.color.gray_2e2e2e), tab.getCurrentTextColor());
        assertTrue(page.isShown());
        RecyclerView classes = page.findViewById(R.id.recyclerView_class);
        assertEquals(Arrays.asList("三年级1班", "三年级2班", "四年级1班", "四年级2班"), Screens.rowTexts(classes));
        // The result of these taps is pinned by the ids asserted below, 301 and 401, and by the
        // class names the chart data must contain.
        Screens.tap(Screens.row(classes, 1));
        Screens.tap(Screens.row(classes, 2));
        Screens.tap(page.findViewById(R.id.tv_start_time));
        Screens.pickDate(-3);
        Screens.tap(page.findViewById(R.id.tv_end_time));
        Screens.pickDate(-1);
        // Confirming sends the comparison request; completion is detected only by the chart's
        // entity becoming non-null.
        Screens.tap(page.findViewById(R.id.tv_confirm));
        GrowthTrackView rate = page.findViewById(R.id.growthTrackView1);
        AppHost.waitUntil(() -> rate.getStudentStatisticsRepEntity() != null);

        // In class mode the confirm button reads 班级对比; in student mode it reads 学生对比, as checked
        // in the next test.
        assertEquals("班级对比", ((TextView) page.findViewById(R.id.tv_confirm)).getText().toString());
        List<String> picked = new ArrayList<>();
        for (UserInfoEntity.GradeClassListBean.ClassListBean c : rate.getSelectClass()) {
            // Concatenating with an empty string turns each id into text so it can be compared
            // with a list of strings.
            picked.add(c.getClassId() + "");
        }
        assertEquals(Arrays.asList("301", "401"), picked);
        // Every class and date the backend sent lies in the range; the drawn lines are the picked classes'.
        List<String> rates = new ArrayList<>();
        for (StudentStatisticsRepEntity.CompleteRateListBean r : rate.getStudentStatisticsRepEntity().getCompleteRateList()) {
            // Screens.day gives yyyy-MM-dd, so a string comparison orders dates correctly,
            // provided the backend uses the same format. Both ends of the range are inclusive.
            assertTrue(r.getHomeworkApplyDate(), r.getHomeworkApplyDate().compareTo(Screens.day(-3)) >= 0
                    && r.getHomeworkApplyDate().compareTo(Screens.day(-1)) <= 0);
            rates.add(r.getClassName());
        }
        // containsAll allows extra rows, since each class can appear once per date.
        assertTrue(rates.toString(), rates.containsAll(Arrays.asList("三年级1班", "四年级1班")));
        // Scrolls the chart to the top of its ScrollView so the screenshot shows it.
        Screens.scrollTo(page.findViewById(R.id.layout_growthTrackView1));
        AppHost.screenshot(main, "growth-classes");
    }

    @Test
    public void upToFiveStudentsOfOneClassAreCompared() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = growthTab(main);
        RecyclerView classes = page.findViewById(R.id.recyclerView_class);
        RecyclerView students = page.findViewById(R.id.recyclerView_students);
        // Switching to student mode loads a student list; waiting for rows ensures the tap below
        // has something to act on.
        Screens.tap(page.findViewById(R.id.layout_student_select));
        AppHost.waitUntil(() -> Screens.rows(students) > 0);
        assertEquals("学生对比", ((TextView) page.findViewById(R.id.tv_confirm)).getText().toString());

        // Picking another class reloads the students; the wait for a known name shows that the new
        // list has arrived.
        Screens.tap(Screens.row(classes, 1));
        AppHost.waitUntil(() -> Screens.rowTexts(students).contains("赵雷"));
        // The names asserted below pin down the selection this tap leaves.
        Screens.tap(Screens.row(students, 0));
        Screens.tap(page.findViewById(R.id.tv_confirm));
        GrowthTrackView finish = page.findViewById(R.id.growthTrackView4);
        AppHost.waitUntil(() -> finish.getGrowthComparisonRepEntity() != null);

        assertEquals(Arrays.asList("刘洋", "孙悦", "周杰"), names(finish.getSelectStudents()));
        for (GrowthComparisonRepEntity.FinishTimeListBean f : finish.getGrowthComparisonRepEntity().getFinishTimeList()) {
            // No dates were picked in student mode, so every finish time must fall on or after the
            // month's first day.
            assertTrue(f.getHomeworkApplyDate(), f.getHomeworkApplyDate().compareTo(StringUtil.getMonthFirstDay()) >= 0);
        }
        Screens.scrollTo(page.findViewById(R.id.layout_growthTrackView4));
        AppHost.screenshot(main, "growth-students");
    }

    @Test
    public void aSixthStudentIsRefused() throws Exception {
        View page = growthTab(AppHost.signIn());
        RecyclerView classes = page.findViewById(R.id.recyclerView_class);
        RecyclerView students = page.findViewById(R.id.recyclerView_students);
        Screens.tap(page.findViewById(R.id.layout_student_select));
        Screens.tap(Screens.row(classes, 3));
        // Class row 3 is the one with exactly six students, which lets the sixth row exceed the
        // cap.
        AppHost.waitUntil(() -> Screens.rows(students) == 6);

        // The sixth pick is refused with a toast. The five names asserted after confirming show
        // that the earlier picks were kept and the sixth was dropped.
        Screens.tap(Screens.row(students, 5));
        assertEquals("一次最多选中5个学生", AppHost.latestToast());
        Screens.tap(page.findViewById(R.id.tv_confirm));
        GrowthTrackView finish = page.findViewById(R.id.growthTrackView4);
        // Only the selection is awaited here, not the response, because just the picked names are
        // checked.
        AppHost.waitUntil(() -> finish.getSelectStudents() != null);
        assertEquals(Arrays.asList("何静", "林峰", "马超", "宋雨", "唐宁"), names(finish.getSelectStudents()));
    }

    /**
     * Taps the bottom bar's layout4 and returns the comparison fragment's view that it shows.
     */
    static View growthTab(MainActivity main) {
        Screens.tap(main.findViewById(R.id.layout4));
        return AppHost.fragment(main, GrowthComparisonFragment.class).requireView();
    }

    /**
     * Maps the picked students to their user names, in the view's order, so they can be compared
     * with a plain list.
     */
    private static List<String> names(List<StudentListRepEntity.ResDataBean> students) {
        List<String> names = new ArrayList<>();
        for (StudentListRepEntity.ResDataBean s : students) {
            names.add(s.getUserName());
        }
        return names;
    }
}
