package com.telvadex.teacherwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;
import standin.mqtt.Broker;
import standin.mqtt.RecognitionStandIn;

/**
 * The host's part for the start and the tests: the backend stand-in and the MQTT broker on this
 * machine, activities started as the app asks, the main looper run while answers come in, and
 * pictures of the screens.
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
        return start(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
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
        waitUntil(() -> {
            Intent started;
            while ((started = shadowOf(from).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(from.getPackageName())) {
                    intent[0] = started;
                    return true;
                }
            }
            return false;
        });
        try {
            Class<A> type = (Class<A>) Class.forName(intent[0].getComponent().getClassName());
            return start(type, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
