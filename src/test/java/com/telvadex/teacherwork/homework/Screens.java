package com.telvadex.teacherwork.homework;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the homework tests read off the screens: list rows, popups, the end of loading. */
final class Screens {
    private Screens() {
    }

    /** The homework tab of the main screen, once its first list has arrived. */
    static WorkFragment workTab(MainActivity main) {
        WorkFragment work = AppHost.fragment(main, WorkFragment.class);
        answered();
        return work;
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

    /** The texts of the given views of every row, joined with a space, one string a row. */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            View row = AppHost.row(list, i);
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
        return AppHost.texts(AppHost.row(list, i));
    }

    static void tapRow(RecyclerView list, int i) {
        AppHost.row(list, i).performClick();
    }

    /** The content of the popup shown last. */
    static View popup() {
        PopupWindow popup = AppHost.popup();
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
                View row = AppHost.row(list, i);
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
