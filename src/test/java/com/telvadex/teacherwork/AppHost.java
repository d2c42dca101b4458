package com.telvadex.teacherwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvadex.teacherwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.teacherwork.bluetooth.BlueToothReceiver;
import com.telvadex.teacherwork.bluetooth.BluetoothUtil;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.NewPageEntity;
import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.backend.BackendStandIn;
import standin.mqtt.Broker;
import standin.mqtt.RecognitionStandIn;

/**
 * The host's part for the start and the tests: the backend stand-in and the MQTT broker on this
 * machine, activities started as the app asks, the main looper run while answers come in, what
 * the tests of every part share (fragments, list rows, popups, date pickers, the backend asked
 * directly, the app's pen state cleared), and pictures of the screens.
 */
public final class AppHost {
    /** The seeded teacher of stubs/data/backend.json. */
    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "teacher123";
    private static BackendStandIn backend;
    private static Broker broker;

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once per Robolectric sandbox and points the app at it. The
     * setting is JVM-wide while each sandbox has its own stand-in, so it is set on every call.
     */
    public static synchronized BackendStandIn backend() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn(Paths.get("stubs/data"));
            backend.start(0);
        }
        System.setProperty("teacherwork.backend", backend.getAddress());
        return backend;
    }

    /** Starts the broker and the recognition stand-in once per sandbox and points the app at them. */
    public static synchronized void mqtt() throws Exception {
        if (broker == null) {
            broker = Broker.start();
            new RecognitionStandIn(broker.url());
        }
        System.setProperty("teacherwork.mqtt", broker.url());
    }

    /**
     * Clears the app's static pen state (the Bluetooth link, the screen receiving strokes, ink,
     * sticker bounds, battery), since Robolectric keeps the app's classes from one test to the next.
     */
    public static void forgetPen() throws Exception {
        Field instance = BluetoothUtil.class.getDeclaredField("bluetoothUtil");
        instance.setAccessible(true);
        instance.set(null, null);
        BlueToothReceiver.onBlueDisconnected = null;
        MyBluetoothGattCallback.electric = null;
        MyBluetoothGattCallback.electricQuantityInterface = null;
        OverallData.electricDialog = null;
        ReadDataUtil.s = null;
        ReadDataUtil.color = 1;
        ReadDataUtil.line = 1;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        ReadDataUtil.minX = 0;
        ReadDataUtil.maxX = 0;
        ReadDataUtil.minY = 0;
        ReadDataUtil.maxY = 0;
        OverallData.mqDataEntities.clear();
    }

    /**
     * Runs what is due on the main looper, letting 100 ms of the app's clock pass each round and
     * giving background answers a moment to arrive.
     */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sleep(20);
    }

    /** Runs the main looper until the condition holds, for 10 s at the most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            step();
        }
        idle();
    }

    public static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The activity that from asked to start (waiting for it), started as Android would. Requests
     * that name no component of the app (permission prompts, pictures, installs) are passed over.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = opened(from)) != null);
        try {
            Class<A> type = (Class<A>) Class.forName(intent[0].getComponent().getClassName());
            return start(type, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's own screen that from has asked to open so far, or null; other requests are passed over. */
    public static Intent opened(Activity from) {
        Intent started;
        while ((started = shadowOf(from).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(from.getPackageName())) {
                return started;
            }
        }
        return null;
    }

    /** From the launcher to the main screen as a teacher does it: agree, log in. */
    public static MainActivity signIn() throws Exception {
        backend();
        return logIn(agree(start(LaunchActivity.class)));
    }

    /** Agrees to the protocol on the first launch; returns the screen the app opens next. */
    public static <A extends Activity> A agree(LaunchActivity launch) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        return next(launch);
    }

    /** Logs in with the seeded teacher on the login screen; returns the main screen. */
    public static MainActivity logIn(Activity login) {
        ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_user)).setEtText(ACCOUNT);
        ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_psw)).setEtText(PASSWORD);
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.layout_logIn).performClick();
        return next(login);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fragment of that class in the activity (tabs and pager pages, nested ones included). */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        F found = fragment(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            F found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of row i, laid out as a tall screen would show it; the screen's next layout puts the list back. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        list.requestLayout();
        return row;
    }

    /** Taps the first row of the list whose item matches, once the list has rows. */
    public static <T> void tapItem(RecyclerView list, Class<T> type, Predicate<T> which) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> items = ((BaseRecyclerViewAdapter<?, ?>) list.getAdapter()).mDatas;
        int position = 0;
        while (!which.test(type.cast(items.get(position)))) {
            position++;
        }
        row(list, position).performClick();
    }

    /** The texts of the shown text views under the view, joined by spaces. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The popup window the app showed last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Sets the date picker the app has just opened to the day and confirms it. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The backend's whole answer to a request sent as the signed-in teacher (to see what the app stored). */
    public static JsonObject ask(String tag, String json) {
        return ask(tag, json, OverallData.getUserInfo().getToken());
    }

    /** The backend's whole answer to a request with that token (none if null). */
    public static JsonObject ask(String tag, String json, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend().getAddress() + tag).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(read(http.getInputStream())).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A file the backend serves, as text. */
    public static String fetch(String url) {
        try {
            return read(new URL(url).openStream());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String read(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Saves a picture of the activity's window as target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || owner(dialog.getContext()) != activity) {
                continue;
            }
            View dialogView = dialog.getWindow().getDecorView();
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            canvas.drawARGB(100, 0, 0, 0);
            canvas.translate((1080 - dialogView.getMeasuredWidth()) / 2f, (1920 - dialogView.getMeasuredHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.setMatrix(null);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Context owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
