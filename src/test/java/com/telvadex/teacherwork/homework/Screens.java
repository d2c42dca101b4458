package com.telvadex.teacherwork.homework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvadex.teacherwork.overall.OverallData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the homework tests read off the screens: list rows, popups, the end of loading. */
final class Screens {
    private Screens() {
    }

    /** The backend's answer (resData) to a request of the signed-in teacher, for what other tests may change. */
    static JsonObject ask(String tag, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend().getAddress() + tag).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        http.setRequestProperty("token", OverallData.getUserInfo().getToken());
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("resData");
        }
    }

    /** The homework tab of the main screen, once its first list has arrived. */
    static WorkFragment workTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkFragment) {
                WorkFragment work = (WorkFragment) fragment;
                answered();
                return work;
            }
        }
        throw new AssertionError("no homework tab");
    }

    /** Waits until every request sent so far has its answer (no loading dialog left showing). */
    static void answered() {
        AppHost.idle();
        AppHost.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.iv_loading_ring) != null) {
                    return false;
                }
            }
            return true;
        });
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of row i, laid out as a tall screen would show it. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        // The screen's own layout pass puts the list back in its place.
        list.requestLayout();
        return row;
    }

    /** The texts of the given views of every row, joined with a space, one string a row. */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** All texts shown in row i, joined with a space. */
    static String rowText(RecyclerView list, int i) {
        StringBuilder text = new StringBuilder();
        collect(row(list, i), text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The app's own screen that from asked to open, or null; permission prompts are passed over. */
    static Intent opened(Activity from) {
        Intent started;
        while ((started = shadowOf(from).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(from.getPackageName())) {
                return started;
            }
        }
        return null;
    }

    static void tapRow(RecyclerView list, int i) {
        row(list, i).performClick();
    }

    /** The content of the popup shown last. */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup showing");
        }
        return popup.getContentView();
    }

    /** Taps the popup's option that shows this text. */
    static void pick(String text) {
        View option = find(popup(), text);
        if (option == null) {
            throw new AssertionError("no option " + text);
        }
        option.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < count(list); i++) {
                View row = row(list, i);
                if (find(row, text) != null) {
                    return row;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
