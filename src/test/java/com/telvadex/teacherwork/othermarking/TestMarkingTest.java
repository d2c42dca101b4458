package com.telvadex.teacherwork.othermarking;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.TestWorkActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Marking a test with the pen, with the MQTT recognition channel. Answer boxes sit
 * at x 552..568 from y 10014.5, three questions a row of 23.36, options A-D 5 apart from 3.5; the
 * big-question score boxes at x 583..596 from y 10024 (slot 1 to 10030), the choice total box at
 * y 10014..10021.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestMarkingTest extends OtherMarkingTestBase {
    static final int TEST = TestStickerTest.TEST;

    private TestWorkActivity openStudent(String name) throws Exception {
        signInTo("测试");
        connectPen();
        CheckWorkActivity check = open(main, list.binding.recyclerView.getRecyclerView(), WorkItemEntity.class,
                w -> w.getHomeworkId() == TEST);
        AppHost.waitUntil(() -> ReadDataUtil.maxX > 0);
        TestWorkActivity test = open(check, check.binding.recyclerView, CheckWorkEntity.class,
                s -> name.equals(s.getUserName()));
        AppHost.waitUntil(() -> rows(test).getAdapter() != null && rows(test).getAdapter().getItemCount() > 0);
        return test;
    }

    private static RecyclerView rows(TestWorkActivity test) {
        return test.binding.recyclerView;
    }

    @Test
    public void marksAnswersAndAWrittenScoreAndSubmits() throws Exception {
        TestWorkActivity test = openStudent("王小明");
        assertEquals(4, rows(test).getAdapter().getItemCount());

        // Question 1 A; question 3 B and D; question 4 (second row, first column) C.
        write(tick(556, 10020.5), tick(566, 10025.5), tick(566, 10034.5), tick(556, 10014.5 + 23.36 + 16));
        assertEquals("1 A A 5", rowText(rows(test), 0));
        assertEquals("3 BD BD 5", rowText(rows(test), 2));
        assertEquals("4 B C 0", rowText(rows(test), 3));

        // Two strokes in the first big question's score box; the recognition answers 2.
        write(tick(586, 10027), tick(592, 10027));
        AppHost.waitUntil(() -> rows(test).getAdapter().getItemCount() == 5 && rowText(rows(test), 4).equals("5 2"));

        test.mTitle_bar.getRight_tv().performClick();
        AppHost.waitUntil(() -> "批改完成".equals(AppHost.latestToast()));
        assertEquals("12", test.binding.tvTotalScore.getText().toString());
        AppHost.screenshot(test, "marking-test-work");
        JsonObject stored = AppHost.ask("homework/detail", body("userId", 1003, "homeworkId", TEST)).getAsJsonObject("resData");
        assertEquals(12, stored.get("totalScore").getAsInt());
        Map<Integer, Integer> results = new HashMap<>();
        for (JsonElement r : stored.getAsJsonArray("recognizeResult")) {
            results.put(r.getAsJsonObject().get("homeworkQuestionNumber").getAsInt(), r.getAsJsonObject().get("recognizeResult").getAsInt());
        }
        assertEquals(Map.of(1, 1, 3, 1, 4, 0, 5, 2), results);

        // Three strokes in the choice total box: one "选择题 3" row, saved as the choice score.
        write(tick(586, 10015.5), tick(589, 10017.5), tick(592, 10019.5));
        AppHost.waitUntil(() -> rowText(rows(test), 0).equals("选择题 3"));
        int toasts = ShadowToast.shownToastCount();
        test.mTitle_bar.getRight_tv().performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        stored = AppHost.ask("homework/detail", body("userId", 1003, "homeworkId", TEST)).getAsJsonObject("resData");
        assertEquals("3", stored.get("choiceQuestionScore").getAsString());
        assertEquals(5, stored.get("totalScore").getAsInt());
    }

    @Test
    public void recognitionRepliesAndSwitchingStudentBySticker() throws Exception {
        TestWorkActivity test = openStudent("李小红");

        // A reply for a score box nothing was written in: it adds no row (it reaches the screen
        // before the reply to the stroke below).
        MqttClient other = new MqttClient(System.getProperty("teacherwork.mqtt"), "other", new MemoryPersistence());
        other.connect();
        other.publish("newwedo/recognize/1", "{\"no\":7,\"result\":\"9\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        other.disconnect();
        other.close();

        // A stroke in the choice total box: its result replaces the choice rows.
        write(tick(586, 10017.5));
        AppHost.waitUntil(() -> rows(test).getAdapter().getItemCount() == 1);
        assertEquals("选择题 1", rowText(rows(test), 0));

        // 陈佳's sticker (x 1475..1500) switches to her test, which she has not written.
        write(tick(1487, 10));
        AppHost.waitUntil(() -> rows(test).getAdapter().getItemCount() == 4);
        assertEquals(1004, test.getUIData(1));
        assertEquals("0", test.binding.tvTotalScore.getText().toString());
        assertEquals("1 A", rowText(rows(test), 0));
        assertEquals("2 C", rowText(rows(test), 1));
    }
}
