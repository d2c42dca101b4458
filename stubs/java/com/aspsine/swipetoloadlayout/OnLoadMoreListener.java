/*
 * Stand-in for com.aspsine:swipetoloadlayout's listener, which no registry here serves:
 * called when the list is scrolled to its end to load the next page (view.HeadFooterRecyclerView).
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
