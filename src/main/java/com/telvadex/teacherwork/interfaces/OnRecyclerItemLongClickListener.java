/*
 * Item long-click callback receiving the View, the backing list and a state int.
 */
package com.telvadex.teacherwork.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemLongClickListener<T> {
    void getLongItem(View view, List<T> list, int state);
}
