/*
 * Drives the signed-in app under Robolectric through the error-question tab, one student's error
 * list, the details screen and the homework-material screen, by clicking real views and polling
 * the adapters with AppHost.waitUntil. Each test starts from AppHost.signIn, and several first
 * seed data with upload, which posts error questions through HttpUtils and returns only when every
 * reply has come back. The helpers navigate (errorTab, openStudent, openMaterial), read what a
 * list holds (questions flattens the ErrorTopicAdapter's date groups, matchAll needs a non-empty
 * list where every row matches) and read labels (text, value). Popups and date pickers are reached
 * through AppHost, and views are looked up after AppHost.idle.
 */
package com.telvadex.teacherwork.errortopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ErrorTopicAdapter;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.UploadErrorTopicReqEntity;
import com.telvadex.teacherwork.interfaces.HttpResponse;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.ErrorTopicDetailsActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.StudentErrorTopicActivity;
import com.telvadex.teacherwork.mvp.view.WorkMaterialActivity;
import com.telvadex.teacherwork.mvp.view.fragment.ErrorTopicFragment;
import com.telvadex.teacherwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.http.HttpUtils;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Students' error questions (tab 3) and the teacher's homework material. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrorTopicTest {

    @Test
    public void errorTabFindsStudentsByGradeClassAndName() throws Exception {
        // The grade, class and name filters narrow the student list one after another; none of
        // them takes effect until tv_search is clicked.
        MainActivity main = AppHost.signIn();
        Fragment tab = errorTab(main);
        RecyclerView students = tab.getView().findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> students.getAdapter() != null);
        // all is the unfiltered count; the waits below need each filter to leave strictly fewer
        // rows, so the seed must hold students outside the first grade and the first class.
        int all = students.getAdapter().getItemCount();
        AppHost.screenshot(main, "errortopic-tab");

        tab.getView().findViewById(R.id.layout_top).performClick();
        // tv_1 is the first grade row of the popup; tv_0, used in the next test, is the 年级 header.
        PopupWindow grades = latestPopup();
        TextView grade = grades.getContentView().findViewById(R.id.tv_1);
        String gradeName = grade.getText().toString();
        grade.performClick();
        AppHost.idle();
        // Choosing a grade closes the popup and copies the row's label into tv_grade.
        assertFalse(grades.isShowing());
        assertEquals(gradeName, text(tab, R.id.tv_grade));
        // The pick applies only with 搜索.
        assertEquals(all, students.getAdapter().getItemCount());
        tab.getView().findViewById(R.id.tv_search).performClick();
        AppHost.waitUntil(() -> students.getAdapter().getItemCount() < all);
        // ofGrade becomes the upper bound for the class filter, just as all was for the grade
        // filter.
        int ofGrade = students.getAdapter().getItemCount();

        tab.getView().findViewById(R.id.layout_top2).performClick();
        RecyclerView classes = latestPopup().getContentView().findViewById(R.id.recyclerView);
        AppHost.idle();
        // getChildAt returns only rows already laid out, so the idle before it is needed for the
        // popup's RecyclerView to have a first row.
        View firstClass = classes.getChildAt(0);
        String className = ((TextView) firstClass.findViewById(R.id.tv_item)).getText().toString();
        firstClass.performClick();
        assertEquals(className, text(tab, R.id.tv_class));
        tab.getView().findViewById(R.id.tv_search).performClick();
        AppHost.waitUntil(() -> students.getAdapter().getItemCount() < ofGrade);
        // The wait sees the new count in the adapter, but the row views are read through
        // getChildAt, so an idle follows before the name is taken.
        AppHost.idle();
        String name = ((TextView) students.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();

        ((EditText) tab.getView().findViewById(R.id.et_key)).setText(name);
        tab.getView().findViewById(R.id.tv_search).performClick();
        // Searching the exact name of a listed student must leave a single row; tapping it opens
        // StudentErrorTopicActivity, whose title is that name.
        AppHost.waitUntil(() -> students.getAdapter().getItemCount() == 1);
        students.getChildAt(0).performClick();
        StudentErrorTopicActivity list = AppHost.next(main);
        assertEquals(name, AppHost.text(list, R.id.centre_tv));
    }

    @Test
    public void aClassCanBePickedOnlyAfterAGrade() throws Exception {
        // A class can't be picked while no grade is chosen, and choosing the header row puts the
        // grade back to that state.
        MainActivity main = AppHost.signIn();
        Fragment tab = errorTab(main);
        tab.getView().findViewById(R.id.layout_top2).performClick();
        assertEquals("请先选择年级", AppHost.latestToast());
        // The refusal shows a toast and opens no popup at all, not an empty one.
        assertNull(AppHost.popup());

        // Picking the 年级 header after a grade takes the grade back.
        tab.getView().findViewById(R.id.layout_top).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_1).performClick();
        tab.getView().findViewById(R.id.layout_top).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_0).performClick();
        assertEquals("年级", text(tab, R.id.tv_grade));
        // Clearing the toasts first means latestToast can only see a toast raised by the second
        // click.
        ShadowToast.reset();
        tab.getView().findViewById(R.id.layout_top2).performClick();
        assertEquals("请先选择年级", AppHost.latestToast());
    }

    @Test
    public void aStudentsErrorQuestionsAreSearchedAndPaged() throws Exception {
        // A student's questions load ten at a time in date groups; the keyword filters by homework
        // name, and scrolling to the end adds the next page without repeats.
        MainActivity main = AppHost.signIn();
        // 陈佳 has no error questions in the seed: give her 12 as the marking screens do.
        upload(1004, "分页练习", 11);
        // 11 + 1 = 12 questions: more than the 10 the first load shows, so a second page exists,
        // and the single 专项练习 one gives the keyword exactly one hit.
        upload(1004, "专项练习", 1);
        StudentErrorTopicActivity list = openStudent(main, "陈佳");
        RecyclerView groups = ((HeadFooterRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        AppHost.waitUntil(() -> questions(groups).size() == 10);
        AppHost.screenshot(list, "errortopic-student");

        ((EditText) list.findViewById(R.id.et_keywords)).setText("专项练习");
        list.findViewById(R.id.layout_search).performClick();
        AppHost.waitUntil(() -> questions(groups).size() == 1);
        // The keyword matches the homework name, so the one 专项练习 question is left.
        assertEquals("专项练习", questions(groups).get(0).getHomeworkName());

        ((EditText) list.findViewById(R.id.et_keywords)).setText("");
        list.findViewById(R.id.layout_search).performClick();
        // An empty keyword brings back the first page of 10, not the 12 already uploaded.
        AppHost.waitUntil(() -> questions(groups).size() == 10);
        // Scrolling by a distance far larger than the list reaches its end; the wait then needs a
        // second page to have been appended.
        groups.scrollBy(0, 100000);
        AppHost.waitUntil(() -> questions(groups).size() > 10);
        HashSet<Integer> ids = new HashSet<>();
        for (ErrorTopicItemChildEntity q : questions(groups)) {
            // HashSet.add returns false for an id seen before, so a page loaded twice or two
            // overlapping pages make this fail.
            assertTrue(ids.add(q.getErrorQuestionId()));
        }
    }

    @Test
    public void anErrorQuestionOpensItsDetailsFromTheStudentListAndTheMaterialList() throws Exception {
        MainActivity main = AppHost.signIn();
        upload(1003, "详情练习", 1);
        StudentErrorTopicActivity list = openStudent(main, "王小明");
        RecyclerView groups = ((HeadFooterRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        AppHost.waitUntil(() -> questions(groups).size() > 0);
        // first is taken before the click so the details screen can be checked against the row
        // that was tapped.
        ErrorTopicItemChildEntity first = questions(groups).get(0);
        firstQuestionRow(groups).performClick();
        ErrorTopicDetailsActivity details = AppHost.next(list);
        assertEquals(first.getHomeworkName(), AppHost.text(details, R.id.centre_tv));
        // The same ErrorTopicDetailsActivity serves both lists; its tv_title reads 错题详情信息 when
        // opened from a student's list and 素材详情信息 when opened from the material list.
        assertEquals("错题详情信息", AppHost.text(details, R.id.tv_title));
        assertEquals(first.getHomeworkName(), value(details, R.id.lineNameView_name));
        assertEquals(first.getErrorQuestionDate(), value(details, R.id.lineNameView_time));
        assertEquals(OverallData.getUserInfo().getUserName(), value(details, R.id.lineNameView_teacher));
        assertEquals("数学", value(details, R.id.lineNameView_subject));
        AppHost.screenshot(details, "errortopic-details");

        // openMaterial starts again from main, through the fifth tab and its material entry.
        WorkMaterialActivity material = openMaterial(main);
        RecyclerView rows = ((HeadFooterRecyclerView) material.findViewById(R.id.recyclerView)).getRecyclerView();
        AppHost.waitUntil(() -> questions(rows).size() > 0);
        firstQuestionRow(rows).performClick();
        ErrorTopicDetailsActivity materialDetails = AppHost.next(material);
        assertEquals("素材详情信息", AppHost.text(materialDetails, R.id.tv_title));
        assertEquals(questions(rows).get(0).getHomeworkName(), value(materialDetails, R.id.lineNameView_name));
    }

    @Test
    public void homeworkMaterialIsFoundByKeywordAndDates() throws Exception {
        MainActivity main = AppHost.signIn();
        WorkMaterialActivity material = openMaterial(main);
        RecyclerView rows = ((HeadFooterRecyclerView) material.findViewById(R.id.recyclerView)).getRecyclerView();
        AppHost.waitUntil(() -> questions(rows).size() > 0);
        AppHost.screenshot(material, "errortopic-material");
        String name = questions(rows).get(0).getHomeworkName();
        // name comes from the first row and day from the last, so the assertFalse checks hold only
        // if the unfiltered list also has rows with other names and other dates.
        String day = questions(rows).get(questions(rows).size() - 1).getErrorQuestionDate();
        // Not every row matches before the search, so the wait below can't pass without the
        // keyword taking effect.
        assertFalse(matchAll(rows, q -> q.getHomeworkName().contains(name)));

        // The keyword is trimmed.
        ((EditText) material.findViewById(R.id.et_key)).setText("  " + name + " ");
        material.findViewById(R.id.tv_search).performClick();
        AppHost.waitUntil(() -> matchAll(rows, q -> q.getHomeworkName().contains(name)));
        // The keyword alone still leaves rows from other days, so the date range below has
        // something to narrow.
        assertFalse(matchAll(rows, q -> q.getErrorQuestionDate().equals(day)));

        ((EditText) material.findViewById(R.id.et_key)).setText("");
        // The keyword was cleared, so only the dates filter this search; start and end are the
        // same day, so one day is asked for.
        pickDate(material, R.id.tv_start, day);
        pickDate(material, R.id.tv_end, day);
        assertEquals(day, AppHost.text(material, R.id.tv_start));
        assertEquals(day, AppHost.text(material, R.id.tv_end));
        material.findViewById(R.id.tv_search).performClick();
        AppHost.waitUntil(() -> matchAll(rows, q -> q.getErrorQuestionDate().equals(day)));
    }

    @Test
    public void tickedMaterialIsDeletedAndTheListReloaded() throws Exception {
        MainActivity main = AppHost.signIn();
        // The signed-in teacher's own id puts these two questions into the material list, and the
        // unusual homework name lets the search isolate them.
        upload(OverallData.getUserInfo().getUserId(), "待删素材", 2);
        WorkMaterialActivity material = openMaterial(main);
        RecyclerView rows = ((HeadFooterRecyclerView) material.findViewById(R.id.recyclerView)).getRecyclerView();
        ((EditText) material.findViewById(R.id.et_key)).setText("待删素材");
        material.findViewById(R.id.tv_search).performClick();
        AppHost.waitUntil(() -> questions(rows).size() == 2);
        View delete = material.findViewById(R.id.tv_delete_error);

        // The delete button shows only while something is ticked.
        View tick = firstQuestionRow(rows).findViewById(R.id.iv_select);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        AppHost.idle();
        // After idle the row is looked up afresh instead of reusing tick, so the click reaches
        // whatever view is bound to the first question now.
        firstQuestionRow(rows).findViewById(R.id.iv_select).performClick();
        assertEquals(View.GONE, delete.getVisibility());
        AppHost.idle();
        firstQuestionRow(rows).findViewById(R.id.iv_select).performClick();
        // kept is the unticked second question; once the ticked first one is deleted it must be
        // the only row left.
        int kept = questions(rows).get(1).getErrorQuestionId();

        delete.performClick();
        AppHost.waitUntil(() -> questions(rows).size() == 1);
        assertEquals(kept, questions(rows).get(0).getErrorQuestionId());
        // The deleted ticks go with it.
        assertEquals(View.GONE, delete.getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private static Fragment errorTab(MainActivity main) {
        // layout3 is the third bottom tab; the loop returns the attached ErrorTopicFragment,
        // asserts it is visible, and fails when none is attached.
        main.findViewById(R.id.layout3).performClick();
        AppHost.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ErrorTopicFragment) {
                assertTrue(f.isVisible());
                return f;
            }
        }
        throw new AssertionError("no error-question tab");
    }

    private static StudentErrorTopicActivity openStudent(MainActivity main, String name) {
        Fragment tab = errorTab(main);
        RecyclerView students = tab.getView().findViewById(R.id.recyclerView);
        ((EditText) tab.getView().findViewById(R.id.et_key)).setText(name);
        tab.getView().findViewById(R.id.tv_search).performClick();
        // Both the adapter count and the laid-out child count must be 1, so getChildAt(0) is the
        // searched student; the name therefore has to be unique.
        AppHost.waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 1
                && students.getChildCount() == 1);
        students.getChildAt(0).performClick();
        return AppHost.next(main);
    }

    private static WorkMaterialActivity openMaterial(MainActivity main) {
        // layout5 opens MySettingFragment, and its setting_workMaterial entry starts the screen
        // that AppHost.next returns.
        main.findViewById(R.id.layout5).performClick();
        AppHost.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySettingFragment) {
                f.getView().findViewById(R.id.setting_workMaterial).performClick();
            }
        }
        return AppHost.next(main);
    }

    /** Uploads error questions as the marking screens do (errorQuestion/upload with the picture). */
    private static void upload(int userId, String homeworkName, int count) {
        // answered counts the replies; httpError leaves it unchanged, so a failed upload keeps the
        // wait below from finishing.
        AtomicInteger answered = new AtomicInteger();
        for (int i = 0; i < count; i++) {
            UploadErrorTopicReqEntity entity = new UploadErrorTopicReqEntity();
            entity.setUserId(userId);
            entity.setHomeworkName(homeworkName);
            entity.setSubjectId(OverallData.getUserInfo().getSubjectId());
            entity.setUploadSource(1);
            // Each request sends the same image, and all are started before any reply is awaited,
            // so replies can come back in any order.
            new HttpUtils().requestFile("errorQuestion/upload", entity, new File("stubs/data/error-1.png"), new HttpResponse() {
                @Override
                public void response(String type, BaseEntity baseEntity) {
                    assertEquals("000000", baseEntity.getResCode());
                    answered.incrementAndGet();
                }

                @Override
                public void httpError(String type, String error) {
                }
            });
        }
        AppHost.waitUntil(() -> answered.get() == count);
    }

    /** The questions the list shows, date group by date group. */
    private static List<ErrorTopicItemChildEntity> questions(RecyclerView groups) {
        // Groups are read in adapter order, so index 0 is the first question of the first date
        // group; with no adapter yet the list is empty, which lets the waits poll before the first
        // load.
        List<ErrorTopicItemChildEntity> all = new ArrayList<>();
        if (groups.getAdapter() != null) {
            for (ErrorTopicItemEntity group : ((ErrorTopicAdapter) groups.getAdapter()).mDatas) {
                all.addAll(group.getErrorQuestionList());
            }
        }
        return all;
    }

    private static boolean matchAll(RecyclerView groups, java.util.function.Predicate<ErrorTopicItemChildEntity> test) {
        List<ErrorTopicItemChildEntity> shown = questions(groups);
        // An empty list counts as no match, so a wait on matchAll can't pass while the list is
        // still loading or was just cleared.
        return !shown.isEmpty() && shown.stream().allMatch(test);
    }

    private static View firstQuestionRow(RecyclerView groups) {
        AppHost.idle();
        // Each group row holds its own nested RecyclerView of questions; its first child is the
        // row that questions(groups).get(0) describes.
        RecyclerView children = groups.getChildAt(0).findViewById(R.id.recyclerView);
        return children.getChildAt(0);
    }

    private static void pickDate(BaseActivity activity, int id, String day) {
        activity.findViewById(id).performClick();
        // The date text is split on '-' into year, month and day: "2024-03-09" gives 2024, 3 and 9
        // for LocalDate.of.
        String[] ymd = day.split("-");
        AppHost.pickDate(LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])));
    }

    private static PopupWindow latestPopup() {
        AppHost.idle();
        PopupWindow popup = AppHost.popup();
        // The popup must be showing, so a window that was already dismissed fails here instead of
        // being used.
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static String value(BaseActivity activity, int id) {
        // The detail fields are compound views; the shown value sits in their inner tv_value.
        return ((TextView) activity.findViewById(id).findViewById(R.id.tv_value)).getText().toString();
    }
}
