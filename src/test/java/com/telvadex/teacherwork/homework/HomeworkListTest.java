package com.telvadex.teacherwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The homework tab's lists by type, grade and class, refreshed and paged. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyHomeworkIsListedAndFilteredByGradeAndClass() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        RecyclerView list = work.binding.recyclerView.getRecyclerView();
        // Daily homework of every class, newest first.
        assertEquals(Arrays.asList("应用题练习 三年级 1班", "应用题练习 四年级 1班", "口算练习（一） 三年级 1班",
                "口算练习（一） 三年级 2班"), Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));
        AppHost.screenshot(main, "homework-list");

        work.binding.layoutTop2.performClick();
        assertEquals("请先选择年级", AppHost.latestToast());

        work.binding.layoutTop.performClick();
        Screens.pick("四年级");
        Screens.answered();
        assertEquals("四年级", work.binding.tvGrade.getText().toString());
        assertEquals(Arrays.asList("应用题练习 四年级 1班"), Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));

        work.binding.layoutTop.performClick();
        Screens.pick("三年级");
        Screens.answered();
        work.binding.layoutTop2.performClick();
        Screens.pick("2班");
        Screens.answered();
        assertEquals("2班", work.binding.tvClass.getText().toString());
        assertEquals(Arrays.asList("口算练习（一） 三年级 2班"), Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));
    }

    @Test
    public void theTypePickerSwitchesToReferenceBooksTestsAndExams() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        RecyclerView list = work.binding.recyclerView.getRecyclerView();

        work.binding.layoutTop3.performClick();
        Screens.pick("教辅作业");
        Screens.answered();
        assertEquals("教辅作业", work.binding.tvSubsidiarySelect.getText().toString());
        assertEquals(Arrays.asList("同步练习册（上） 三年级 1班", "同步练习册（上） 三年级 2班"),
                Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));
        // The app reads this list whole at each request: loading more keeps its rows.
        loadMore(work.binding.recyclerView);
        assertEquals(2, Screens.count(list));

        work.binding.layoutTop3.performClick();
        Screens.pick("测试");
        Screens.answered();
        assertEquals(Arrays.asList("第一单元测试 三年级 1班", "第一单元测试 三年级 2班"),
                Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));

        work.binding.layoutTop3.performClick();
        Screens.pick("考试");
        Screens.answered();
        assertEquals(Arrays.asList("期中考试"), Screens.rows(list, R.id.tv_work_name));

        // Exams are not filtered by grade: the pick shows on the label and the exam list stays.
        work.binding.layoutTop.performClick();
        Screens.pick("四年级");
        Screens.answered();
        assertEquals("四年级", work.binding.tvGrade.getText().toString());
        assertEquals(Arrays.asList("期中考试"), Screens.rows(list, R.id.tv_work_name));
    }

    @Test
    public void pullToRefreshAndLoadMoreKeepTheListWhole() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment work = Screens.workTab(main);
        HeadFooterRecyclerView pull = work.binding.recyclerView;
        RecyclerView list = pull.getRecyclerView();
        int rows = Screens.count(list);
        assertTrue(rows > 0);
        View header = pull.getChildAt(0);

        // Pull the list down from its top: page 1 again, the same rows, not twice over.
        float down = 5 * main.getResources().getDisplayMetrics().density;
        float far = 100 * main.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, down, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, far, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, far, 0));
        assertEquals(View.VISIBLE, header.getVisibility());
        Screens.answered();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(rows, Screens.count(list));

        // Scrolling past the end asks for the next page and appends it (here it is empty).
        loadMore(pull);
        assertEquals(rows, Screens.count(list));

        // A grade picked after paging starts again from page 1.
        work.binding.layoutTop.performClick();
        Screens.pick("四年级");
        Screens.answered();
        assertEquals(Arrays.asList("应用题练习 四年级 1班"), Screens.rows(list, R.id.tv_work, R.id.tv_grade, R.id.tv_class));
    }

    /**
     * Scrolls past the end (the list laid out short, as the seed's rows fill less than a screen):
     * the footer shows while the next page is asked for.
     */
    private static void loadMore(HeadFooterRecyclerView pull) throws Exception {
        RecyclerView list = pull.getRecyclerView();
        View footer = pull.getChildAt(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollBy(0, 20000);
        assertEquals(View.VISIBLE, footer.getVisibility());
        Screens.answered();
        assertEquals(View.GONE, footer.getVisibility());
    }
}
