package com.telvadex.teacherwork.othermarking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.pen.StandInPen;

/**
 * The teacher's way to the marking screens of reference books, tests and exams: sign in, pick the
 * kind of homework in the list, open a row and a student, and write with the stand-in pen. The
 * app's static pen state is reset around each test, since Robolectric keeps the app's classes from
 * one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OtherMarkingTestBase {
    protected MainActivity main;
    protected WorkFragment list;
    protected StandInPen pen;

    @Before
    @After
    public void resetPenState() throws Exception {
        AppHost.forgetPen();
    }

    /** Signs in and shows the homework list of the given kind (日常作业, 教辅作业, 测试, 考试). */
    protected void signInTo(String kind) throws Exception {
        AppHost.mqtt();
        main = AppHost.signIn();
        list = AppHost.fragment(main, WorkFragment.class);
        list.binding.layoutTop3.performClick();
        click(AppHost.popup().getContentView(), kind);
        RecyclerView rows = list.binding.recyclerView.getRecyclerView();
        AppHost.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }

    /** Taps the first row of the list whose item matches, and returns the screen it opens. */
    protected <T, A extends Activity> A open(Activity from, RecyclerView rows, Class<T> type, Predicate<T> which) {
        AppHost.tapItem(rows, type, which);
        return AppHost.next(from);
    }

    /** Switches the pen on and connects it from the list's pen button, as the teacher does. */
    protected void connectPen() {
        pen = StandInPen.switchOn(RuntimeEnvironment.getApplication());
        list.binding.ivConnectPen.performClick();
        BluetoothDeviceActivity devices = AppHost.next(main);
        AppHost.tapItem(devices.binding.recyclerView, BluetoothDevice.class, device -> StandInPen.NAME.equals(device.getName()));
        AppHost.waitUntil(pen::isConnected);
    }

    /** The screens the activity asked to start so far (its permission requests among them). */
    protected static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            names.add(String.valueOf(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName()));
        }
        return names;
    }

    /** Writes strokes with the pen: one stroke a string, points as "x,y" in pen units. */
    protected void write(String... strokes) {
        pen.writeStrokes(List.of(strokes));
        AppHost.idle();
    }

    /** A short stroke through (x, y), as a tick in a box. */
    protected static String tick(double x, double y) {
        return (x - 0.6) + "," + (y - 0.6) + " " + (x - 0.3) + "," + (y - 0.3) + " " + x + "," + y + " "
                + (x + 0.3) + "," + (y + 0.3) + " " + (x + 0.6) + "," + (y + 0.6);
    }

    /** The texts of a list row's views, in order, empty ones left out. */
    protected static String rowText(RecyclerView rows, int position) {
        StringBuilder text = new StringBuilder();
        texts(AppHost.row(rows, position), text);
        return text.toString().trim().replaceAll(" +", " ");
    }

    private static void texts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void click(View root, String text) {
        for (int id : new int[]{R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
            TextView view = root.findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A request's body for AppHost.ask: keys and their numbers. */
    protected static String body(Object... keysAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty((String) keysAndValues[i], (Number) keysAndValues[i + 1]);
        }
        return body.toString();
    }
}
