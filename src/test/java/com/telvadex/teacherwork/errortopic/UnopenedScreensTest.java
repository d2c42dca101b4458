/*
 * Starts screens and popup windows directly, either with AppHost.start and the extras the screen
 * reads, or by constructing the window on a host activity and calling show, then checks what they
 * lay out and hand back. The download screen is fed ErrorDownLoadRealm records written to the
 * default Realm, and its output is counted as .jpg files in OverallData.errorTopicDownLoadPath
 * before and after. The popup tests use SourceWorkActivity or the signed-in MainActivity as host,
 * read the newest popup after AppHost.idle, and pick dates by clicking the field and calling
 * AppHost.pickDate.
 */
package com.telvadex.teacherwork.errortopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.realm.ErrorDownLoadRealm;
import com.telvadex.teacherwork.mvp.view.ErrorTopicDownLoadActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.MistakesActivity;
import com.telvadex.teacherwork.mvp.view.SourceWorkActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.DataBaseUtil;
import com.telvadex.teacherwork.utils.ScreenUtils;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.CheckClassPopupWindow;
import com.telvadex.teacherwork.view.ElectronCheckPopupWindow;
import com.telvadex.teacherwork.view.SelectTimePopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * The screens and windows nothing in the app opens, started as their code expects
 * (an intent with its extras, a caller's constructor and show call).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnopenedScreensTest {

    /**
     * One real image file serves as every record's path and as the MistakesActivity extra, given
     * as an absolute path because both take a file path string.
     */
    private static final String IMAGE = new File("stubs/data/error-1.png").getAbsolutePath();

    @Test
    public void storedErrorQuestionsAreSavedAsJpgPagesAndCleared() throws Exception {
        // Without records nothing is laid out and 下载 does nothing.
        ErrorTopicDownLoadActivity empty = AppHost.start(ErrorTopicDownLoadActivity.class);
        // layout_images holds one child per page, so zero children means no page was laid out.
        assertEquals(0, ((LinearLayout) empty.findViewById(R.id.layout_images)).getChildCount());
        // files is a baseline, so the checks compare against whatever the folder already holds.
        int files = jpgs();
        empty.findViewById(R.id.tv_downLoad).performClick();
        assertEquals(files, jpgs());

        // Three images of two thirds of the screen each: two fit on the first page.
        int height = ScreenUtils.getScreenH() * 2 / 3;
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (int i = 0; i < 3; i++) {
                ErrorDownLoadRealm record = new ErrorDownLoadRealm();
                record.setPath(IMAGE);
                record.setHeight(height);
                realm.copyToRealm(record);
            }
        });
        ErrorTopicDownLoadActivity download = AppHost.start(ErrorTopicDownLoadActivity.class);
        LinearLayout pages = download.findViewById(R.id.layout_images);
        // Three records make two pages: the first holds two images and the second the remaining
        // one.
        assertEquals(2, pages.getChildCount());
        assertEquals(2, ((LinearLayout) pages.getChildAt(0)).getChildCount());
        assertEquals("错题下载", AppHost.text(download, R.id.centre_tv));
        AppHost.screenshot(download, "errortopic-download");

        download.findViewById(R.id.tv_downLoad).performClick();
        // Saving writes one .jpg per page, so two pages add 2 files.
        assertEquals(files + 2, jpgs());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("文件存放在手机存储的 error_topic_download/ 目录下。",
                ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        // Saving leaves the pages on screen; only 清空 removes them.
        assertEquals(2, pages.getChildCount());

        assertEquals("清空", AppHost.text(download, R.id.right_tv));
        // 清空 empties both the laid-out pages and the stored ErrorDownLoadRealm records.
        download.findViewById(R.id.right_tv).performClick();
        assertEquals(0, pages.getChildCount());
        assertTrue(DataBaseUtil.getInstanc().getQueryData(ErrorDownLoadRealm.class).isEmpty());
    }

    @Test
    public void aCapturedErrorImageIsShownFromItsPath() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MistakesActivity.class);
        MistakesActivity mistakes = AppHost.start(MistakesActivity.class, intent.putExtra("path", IMAGE));
        assertEquals("截取错题", AppHost.text(mistakes, R.id.centre_tv));
        assertNotNull(((ImageView) mistakes.findViewById(R.id.iv_test)).getDrawable());
        AppHost.screenshot(mistakes, "errortopic-mistakes");

        intent = new Intent(RuntimeEnvironment.getApplication(), MistakesActivity.class);
        // A path to a file that doesn't exist leaves the ImageView without a drawable instead of
        // stopping the screen.
        MistakesActivity missing = AppHost.start(MistakesActivity.class, intent.putExtra("path", IMAGE + ".gone"));
        assertNull(((ImageView) missing.findViewById(R.id.iv_test)).getDrawable());
    }

    @Test
    public void theSourceWorkPageShowsItsTitle() throws Exception {
        SourceWorkActivity page = AppHost.start(SourceWorkActivity.class);
        assertEquals("作业", AppHost.text(page, R.id.centre_tv));
        AppHost.screenshot(page, "errortopic-sourcework");
    }

    @Test
    public void theTimePopupReturnsAQuickRangeOrACustomOne() {
        SourceWorkActivity host = AppHost.start(SourceWorkActivity.class);
        SelectTimePopupWindow window = new SelectTimePopupWindow(host);
        List<String> got = new ArrayList<>();
        View anchor = host.findViewById(R.id.title_bar);
        window.show((label, start, end) -> got.add(label + " " + start + " " + end), anchor);
        // show dims the host window to 0.4 alpha, and choosing a range restores it to 1.
        assertEquals(0.4f, host.getWindow().getAttributes().alpha, 0.001);
        String today = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        // tv_2 is the 今天 quick range, which returns today, in StringUtil.getLongTimeToYMD's
        // format, as both start and end.
        popup().getContentView().findViewById(R.id.tv_2).performClick();
        assertEquals("今天 " + today + " " + today, got.get(0));
        assertFalse(window.isShow());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0.001);

        // A custom range is returned once the end date is picked.
        window.show((label, start, end) -> got.add(label + " " + start + " " + end), anchor);
        View content = popup().getContentView();
        pickDate(content.findViewById(R.id.tv_start), LocalDate.of(2024, 3, 1));
        // Picking a start date alone calls the listener not at all, so got still holds only the 今天
        // entry.
        assertEquals(1, got.size());
        assertEquals("2024-03-01", ((TextView) content.findViewById(R.id.tv_start)).getText().toString());
        pickDate(content.findViewById(R.id.tv_end), LocalDate.of(2024, 3, 9));
        assertEquals("自定义 2024-03-01 2024-03-09", got.get(1));
    }

    @Test
    public void theScoreKeypadFillsTwoDigitSlotsAndHandsThemOver() {
        SourceWorkActivity host = AppHost.start(SourceWorkActivity.class);
        List<ElectronCheckEntity> done = new ArrayList<>();
        new ElectronCheckPopupWindow(host).show(host.findViewById(R.id.title_bar), null, done::addAll);
        View keypad = popup().getContentView();
        RecyclerView slots = keypad.findViewById(R.id.recyclerView);
        // The keypad offers 20 score slots; clicking slot 2 makes it the one the keys fill.
        assertEquals(20, slots.getAdapter().getItemCount());
        slots.getChildAt(2).performClick();
        // Slot 2 gets 1 and 5, tv_dui puts √ into slot 3, 7 and 8 fill slot 4, and 9 followed by
        // 删除 act on slot 5.
        for (int key : new int[]{R.id.tv_1, R.id.tv_5, R.id.tv_dui, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_delete}) {
            keypad.findViewById(key).performClick();
        }
        AppHost.idle();
        assertEquals("15", ((TextView) slots.getChildAt(2).findViewById(R.id.tv_score)).getText().toString());
        keypad.findViewById(R.id.tv_complete).performClick();
        assertFalse(popup().isShowing());
        // tv_complete dismisses the window and passes all 20 slots to the callback, empty ones
        // included.
        assertEquals(20, done.size());
        assertEquals("15", done.get(2).getScore());
        assertEquals("√", done.get(3).getScore());
        // A slot takes two digits at most; the third goes to the next slot, which 删除 emptied.
        assertEquals("78", done.get(4).getScore());
        assertEquals("", done.get(5).getScore());
    }

    @Test
    public void theClassPopupShowsOneRowMoreThanTheFirstGradesClasses() throws Exception {
        MainActivity main = AppHost.signIn();
        // classes is the class count of the first grade; tv_1 to tv_5 are visible for i <=
        // classes, so 2 classes show tv_1, tv_2 and tv_3 and hide tv_4 and tv_5.
        int classes = OverallData.getUserInfo().getGradeClassList().get(0).getClassList().size();
        List<View> clicked = new ArrayList<>();
        new CheckClassPopupWindow(main).show(clicked::add, main.findViewById(R.id.layout1));
        View content = popup().getContentView();
        int[] rows = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(i <= classes ? View.VISIBLE : View.GONE, content.findViewById(rows[i]).getVisibility());
        }
        content.findViewById(R.id.tv_2).performClick();
        // The listener receives the clicked view itself, so the caller tells the choice by its id.
        assertEquals(R.id.tv_2, clicked.get(0).getId());
    }

    // ---------------------------------------------------------------- helpers

    private static int jpgs() {
        String[] names = new File(OverallData.errorTopicDownLoadPath).list((dir, name) -> name.endsWith(".jpg"));
        // File.list returns null when the folder doesn't exist yet, which counts as no files.
        return names == null ? 0 : names.length;
    }

    private static PopupWindow popup() {
        AppHost.idle();
        return AppHost.popup();
    }

    private static void pickDate(View field, LocalDate day) {
        field.performClick();
        AppHost.pickDate(day);
    }
}
