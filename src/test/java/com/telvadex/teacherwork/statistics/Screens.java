package com.telvadex.teacherwork.statistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.WorkStatisticsActivity;
import com.telvadex.teacherwork.mvp.view.fragment.SubsidiaryWorkStatisticsFragment;
import com.telvadex.teacherwork.view.HeadFooterRecyclerView;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** What the statistics tests share: the statistics tab, tapping list rows, picking dates. */
final class Screens {
    private Screens() {
    }

    /** The statistics tab (T2) of the main screen, once its first list has come in. */
    static View statisticsTab(MainActivity main) {
        tap(main.findViewById(R.id.layout2));
        View tab = AppHost.fragment(main, SubsidiaryWorkStatisticsFragment.class).requireView();
        AppHost.waitUntil(() -> rows(list(tab)) > 0);
        return tab;
    }

    static RecyclerView list(View tab) {
        return ((HeadFooterRecyclerView) tab.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    /**
     * From the statistics tab: the homework of that name given to the first grade's class at that
     * position in the class list, opened in WorkStatisticsActivity.
     */
    static WorkStatisticsActivity openHomework(MainActivity main, int classPosition, String name) {
        View tab = statisticsTab(main);
        tap(tab.findViewById(R.id.layout_top));
        tap(popup().findViewById(R.id.tv_1));
        tap(tab.findViewById(R.id.layout_top2));
        tap(row(popup().findViewById(R.id.recyclerView), classPosition));
        tap(tab.findViewById(R.id.tv_confirm));
        return open(main, list(tab), name);
    }

    /** From the statistics tab's reference-book list: the first row, opened in WorkStatisticsActivity. */
    static WorkStatisticsActivity openReferenceBook(MainActivity main) {
        View tab = statisticsTab(main);
        tap(tab.findViewById(R.id.tv_growth_comparison));
        return open(main, list(tab), "同步练习册（上）");
    }

    private static WorkStatisticsActivity open(MainActivity main, RecyclerView list, String name) {
        List<String> rows = rowTexts(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(name)) {
                tap(row(list, i));
                return AppHost.next(main);
            }
        }
        throw new AssertionError(name + " not in " + rows);
    }

    static void tap(View view) {
        view.performClick();
        AppHost.idle();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** All texts of the rows, one string a row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            texts.add(AppHost.texts(row(list, i)));
        }
        return texts;
    }

    /** Scrolls the scroll view around the view so that the view comes to its top (for a picture). */
    static void scrollTo(View view) {
        int top = 0;
        View v = view;
        while (!(v.getParent() instanceof ScrollView)) {
            top += v.getTop();
            v = (View) v.getParent();
        }
        ((ScrollView) v.getParent()).scrollTo(0, top + v.getTop());
    }

    /** Picks today plus that many days in the date picker the app has just opened. */
    static void pickDate(int daysFromToday) {
        AppHost.pickDate(LocalDate.now().plusDays(daysFromToday));
    }

    static String day(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).toString();
    }

    /** The content of the popup the app showed last. */
    static View popup() {
        return AppHost.popup().getContentView();
    }

    /**
     * The activity that from asked to start, started with its intent written to a parcel and read
     * back, as Android hands an intent to another activity.
     */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A nextParcelled(Activity from) {
        Intent[] asked = new Intent[1];
        AppHost.waitUntil(() -> (asked[0] = shadowOf(from).getNextStartedActivity()) != null);
        Parcel parcel = Parcel.obtain();
        try {
            asked[0].writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent intent = Intent.CREATOR.createFromParcel(parcel);
            return AppHost.start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            parcel.recycle();
        }
    }
}
