/*
 * Item click callback receiving the View, the backing list and a state int.
 */
package com.telvadex.teacherwork.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemClickListener<T> {
    void getItem(View view, List<T> list, int state);
}
