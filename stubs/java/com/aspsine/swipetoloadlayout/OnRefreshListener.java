/*
 * Stand-in for com.aspsine:swipetoloadlayout's listener, which no registry here serves:
 * called when the list is pulled down to refresh (view.HeadFooterRecyclerView).
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
