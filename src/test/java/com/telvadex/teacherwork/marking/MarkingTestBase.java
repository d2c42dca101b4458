package com.telvadex.teacherwork.marking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.NewPageEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.mvp.view.CheckWorkActivity;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The way to a student's daily homework as the teacher goes (sign in, the daily list, the
 * homework, the student), and the teacher's hands on the marking screen: taps, finger strokes and
 * the pen, whose raw records go through ReadDataUtil as the Bluetooth callback hands them on. The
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
    private final ReadDataUtil pen = new ReadDataUtil();

    @Before
    public void resetPenState() {
        ReadDataUtil.s = null;
        ReadDataUtil.color = 1;
        ReadDataUtil.line = 1;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        OverallData.mqDataEntities.clear();
    }

    /** Signs in, opens the homework in the daily list and then the student's work. */
    protected CheckWorkItemActivity openWork(int homeworkId, String student) throws Exception {
        MainActivity main = AppHost.signIn();
        WorkFragment list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkFragment) {
                list = (WorkFragment) fragment;
            }
        }
        RecyclerView rows = list.binding.recyclerView.getRecyclerView();
        AppHost.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<?> works = ((BaseRecyclerViewAdapter<?, ?>) rows.getAdapter()).mDatas;
        int row = 0;
        while (((WorkItemEntity) works.get(row)).getHomeworkId() != homeworkId) {
            row++;
        }
        click(rows, row);
        checkWork = AppHost.next(main);
        return openStudent(student);
    }

    /** Taps the student in the open homework's grid; returns the student's work once loaded. */
    protected CheckWorkItemActivity openStudent(String student) {
        RecyclerView grid = checkWork.binding.recyclerView;
        AppHost.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> students = ((BaseRecyclerViewAdapter<?, ?>) grid.getAdapter()).mDatas;
        int position = 0;
        while (!student.equals(((CheckWorkEntity) students.get(position)).getUserName())) {
            position++;
        }
        click(grid, position);
        CheckWorkItemActivity work = AppHost.next(checkWork);
        AppHost.waitUntil(() -> work.binding.writeTime.getText().length() > 0);
        return work;
    }

    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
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
     * sends them (down, points, up, send), go to ReadDataUtil as hex text.
     */
    protected void penStroke(double... xy) {
        pen.onReadData(record(0x30, xy[0], xy[1], 120));
        for (int i = 0; i < xy.length; i += 2) {
            pen.onReadData(record(0x60, xy[i], xy[i + 1], 120));
        }
        pen.onReadData(record(0x90, xy[xy.length - 2], xy[xy.length - 1], 0));
        pen.onReadData(record(0x70, xy[xy.length - 2], xy[xy.length - 1], 0));
        AppHost.idle();
    }

    /** The pen taps a printed button of the paper's control pages (pages 1 and 2). */
    protected void paperButton(double x, double y) {
        penStroke(x - 1, y, x, y, x + 1, y);
    }

    /** 14 bytes: type, 0, x and y as 32-bit integers, their 7-bit fractions, pressure, 0. */
    private static String record(int type, double x, double y, int pressure) {
        ByteBuffer buffer = ByteBuffer.allocate(14);
        buffer.put((byte) type).put((byte) 0);
        buffer.putInt((int) Math.floor(x)).putInt((int) Math.floor(y));
        buffer.put((byte) Math.round((x - Math.floor(x)) * 128)).put((byte) Math.round((y - Math.floor(y)) * 128));
        buffer.put((byte) pressure).put((byte) 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer.array()) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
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
        return JsonParser.parseString(post("homework/detail", body)).getAsJsonObject().getAsJsonObject("resData");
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
                return get(row.get("dataPath").getAsString());
            }
        }
        return "";
    }

    static String get(String url) {
        try {
            return read(new URL(url).openConnection().getInputStream());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String post(String tag, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppHost.backend().getAddress() + tag).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("token", OverallData.getUserInfo().getToken());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return read(connection.getInputStream());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
