package com.telvadex.teacherwork.othermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.TestWorkActivity;

import org.junit.Test;

/** Opening a student's test with the pen on the class's stickers, and the start button. */
public class TestStickerTest extends OtherMarkingTestBase {
    /** 第一单元测试 of class 301. */
    static final int TEST = 41;

    private CheckWorkActivity openTest() throws Exception {
        signInTo("测试");
        connectPen();
        CheckWorkActivity check = open(main, list.binding.recyclerView.getRecyclerView(), WorkItemEntity.class,
                w -> w.getHomeworkId() == TEST);
        AppHost.waitUntil(() -> ReadDataUtil.maxX > 0 && check.binding.recyclerView.getAdapter() != null);
        return check;
    }

    @Test
    public void touchingAStudentsStickerOpensTheirTest() throws Exception {
        CheckWorkActivity check = openTest();

        // 张一鸣's sticker: x 1385..1410, y 5..15.
        write(tick(1397, 10));

        TestWorkActivity test = AppHost.next(check);
        int stored = AppHost.ask("homework/detail", body("userId", 1001, "homeworkId", TEST))
                .getAsJsonObject("resData").get("totalScore").getAsInt();
        AppHost.waitUntil(() -> String.valueOf(stored).contentEquals(test.binding.tvTotalScore.getText()));
        assertEquals(1001, test.getUIData(1));
    }

    @Test
    public void theStartButtonAndAGapBetweenStickersOpenNoStudent() throws Exception {
        CheckWorkActivity check = openTest();

        // The paper's "开始作业" button: no number was written, so none is recognised.
        write(tick(6, 10088));
        assertEquals("没有识别到学号，请手动进入学生作业批改", AppHost.latestToast());
        // Between 张一鸣's sticker (to x 1410) and 李小红's (from x 1415).
        write(tick(1412.5, 10));

        assertFalse(started(check).contains(TestWorkActivity.class.getName()));
    }
}
