package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;

import org.junit.Test;

/** New page, previous, next and page number from the buttons printed on the paper. */
public class PaperPageButtonsTest extends MarkingTestBase {

    @Test
    public void paperButtonsTurnPages() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        AppHost.waitUntil(() -> work.binding.ivWork.getDrawable() != null);
        paperButton(3, 10072);
        assertEquals("创建新页成功", AppHost.latestToast());
        assertEquals("2/20", page(work));
        paperButton(37, 10072);
        assertEquals("1/20", page(work));
        paperButton(72, 10072);
        assertEquals("2/20", page(work));
        // Page number 3 of the printed numbers 1 to 10: the third sheet, page 5.
        paperButton(141, 10056);
        assertEquals("5/20", page(work));
    }

    @Test
    public void firstAndLastPagesAndTheTwentyPageLimit() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "李小红");
        AppHost.waitUntil(() -> work.binding.ivWork.getDrawable() != null);
        paperButton(37, 10072);
        assertEquals("已经是第一页", AppHost.latestToast());
        // Page number 10, then writing on its right-hand page: the twentieth page.
        paperButton(150, 10069);
        penStroke(138200, 60, 138202, 62, 138204, 64);
        AppHost.waitUntil(() -> "20/20".equals(page(work)));
        paperButton(72, 10072);
        assertEquals("已经是最后一页", AppHost.latestToast());
        paperButton(3, 10072);
        assertEquals("最多只能创建20页", AppHost.latestToast());
        assertEquals("20/20", page(work));
    }

    static String page(CheckWorkItemActivity work) {
        return work.binding.tvPage.getText().toString();
    }
}
