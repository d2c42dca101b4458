package com.telvadex.teacherwork.marking;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.pen.StandInPen;

/**
 * The way to a student's daily homework as the teacher goes (sign in, the daily list, the
 * homework, the student), and the teacher's hands on the marking screen: taps, finger strokes and
 * the pen, whose raw records go to the app's Bluetooth callback as the pen's notifications. The
 * app's static pen state is reset first, since Robolectric keeps the app's classes from one test
 * to the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class MarkingTestBase {
    /** The seeded daily homework "口算练习（一）" as given to class 301 and to class 302. */
    static final int DAILY_301 = 11;
    static final int DAILY_302 = 12;

    protected CheckWorkActivity checkWork;
    private final MyBluetoothGattCallback pen = new MyBluetoothGattCallback(null, null);
    private final BluetoothGattCharacteristic dots = new BluetoothGattCharacteristic(UUID.randomUUID(),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);

    @Before
    public void resetPenState() throws Exception {
        AppHost.forgetPen();
    }

    /** Signs in, opens the homework in the daily list and then the student's work. */
    protected CheckWorkItemActivity openWork(int homeworkId, String student) throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment list = AppHost.fragment(main, WorkFragment.class);
        AppHost.tapItem(list.binding.recyclerView.getRecyclerView(), WorkItemEntity.class, w -> w.getHomeworkId() == homeworkId);
        checkWork = AppHost.next(main);
        return openStudent(student);
    }

    /** Taps the student in the open homework's grid; returns the student's work once loaded. */
    protected CheckWorkItemActivity openStudent(String student) {
        AppHost.tapItem(checkWork.binding.recyclerView, CheckWorkEntity.class, s -> student.equals(s.getUserName()));
        CheckWorkItemActivity work = AppHost.next(checkWork);
        AppHost.waitUntil(() -> work.binding.writeTime.getText().length() > 0);
        return work;
    }

    static void tap(CheckWorkItemActivity work, int id) {
        work.findViewById(id).performClick();
        AppHost.idle();
    }

    static String title(CheckWorkItemActivity work) {
        return AppHost.text(work, R.id.centre_tv);
    }

    /** A finger on the view: down at the first point, moves, up at the last. */
    static void finger(View view, float... xy) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + xy.length, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
        AppHost.idle();
    }

    /**
     * The pen writes one stroke through the points (x, y in pen units): its records, as the pen
     * sends them, are notified to the app's Bluetooth callback.
     */
    protected void penStroke(double... xy) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            points.add(new double[]{xy[i], xy[i + 1]});
        }
        for (byte[] record : StandInPen.strokeRecords(points)) {
            dots.setValue(record);
            pen.onCharacteristicChanged(null, dots);
        }
        AppHost.idle();
    }

    /** The pen taps a printed button of the paper's control pages (pages 1 and 2). */
    protected void paperButton(double x, double y) {
        penStroke(x - 1, y, x, y, x + 1, y);
    }

    /** How many pixels of the view carry ink. */
    static int inkPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int ink = 0;
        for (int pixel : pixels) {
            if ((pixel >>> 24) != 0) {
                ink++;
            }
        }
        return ink;
    }

    /** What the backend now holds for the student's homework (homework/detail). */
    static JsonObject detail(int userId, int homeworkId) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("homeworkId", homeworkId);
        return AppHost.ask("homework/detail", body.toString()).getAsJsonObject("resData");
    }

    /** How many annotations of a type (1 text, 2 voice) the backend keeps for the student's work. */
    static int annotations(int userId, int homeworkId, int type) {
        int count = 0;
        for (JsonElement e : detail(userId, homeworkId).getAsJsonArray("annotateList")) {
            if (e.getAsJsonObject().get("annotateType").getAsInt() == type) {
                count++;
            }
        }
        return count;
    }

    /** The pen data of one page and type the backend holds, as the app uploaded it ("" if none). */
    static String penData(int userId, int homeworkId, int pageId, int dataType) {
        JsonArray data = detail(userId, homeworkId).getAsJsonArray("analysisedData");
        for (JsonElement e : data) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("dataPageId").getAsInt() == pageId && row.get("dataType").getAsInt() == dataType) {
                return AppHost.fetch(row.get("dataPath").getAsString());
            }
        }
        return "";
    }
}
