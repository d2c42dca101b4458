/*
 * Wraps a RecyclerView between two hidden hint TextViews in a vertical LinearLayout and turns two
 * gestures into callbacks. A downward drag of more than 60 dp while the list is at its top shows
 * the header and calls onRefresh. A downward scroll that reaches the list's end shows the footer
 * and calls onLoadMore. One busy flag guards both, so the owner must call stopRefreshLoad once its
 * data arrives, or neither callback fires again.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * A RecyclerView with a header and a footer: pulling the list down from its top refreshes
 * (OnRefreshListener), scrolling past its end loads the next page (OnLoadMoreListener). The
 * header or footer shows until stopRefreshLoad is called, and no new request starts before.
 */
public class HeadFooterRecyclerView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set by refresh or loadMore and cleared only by stopRefreshLoad; being shared, it also stops
     * a load from starting during a refresh.
     */
    private boolean busy;
    private float downY;

    public HeadFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = hint(context, "正在刷新...");
        footer = hint(context, "正在加载...");
        recyclerView = new RecyclerView(context);
        addView(header);
        // Height 0 with weight 1 gives the list whatever height the header and footer leave, so
        // showing a hint shrinks the list rather than pushing the footer off the layout.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 keeps this to downward scrolls, and canScrollVertically(1) turns false
                // once the last row is fully shown.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private TextView hint(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels, for example 36 px above and below on a density-3 screen.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setVisibility(View.GONE);
        return textView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The type bound needs one object implementing both interfaces, so refresh and load-more
     * always go to the same listener.
     */
    public <L extends OnRefreshListener & OnLoadMoreListener> void setOnRefreshLoadListener(L listener) {
        onRefreshListener = listener;
        onLoadMoreListener = listener;
    }

    public void stopRefreshLoad() {
        busy = false;
        header.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag is measured from the ACTION_DOWN point: at density 2 the finger must move more
        // than 120 px down. Every later MOVE past that calls refresh again, and busy turns those
        // calls into no-ops.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > getResources().getDisplayMetrics().density * 60
                && !recyclerView.canScrollVertically(-1)) {
            refresh();
        }
        // The event is passed on in every case, so the list still scrolls normally while a refresh
        // is being triggered.
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        if (busy || onRefreshListener == null) {
            return;
        }
        busy = true;
        header.setVisibility(View.VISIBLE);
        onRefreshListener.onRefresh();
    }

    private void loadMore() {
        if (busy || onLoadMoreListener == null) {
            return;
        }
        busy = true;
        footer.setVisibility(View.VISIBLE);
        onLoadMoreListener.onLoadMore();
    }
}
