/*
 * Callback receiving a View when a long click ends.
 */
package com.telvadex.teacherwork.interfaces;

import android.view.View;

public interface OnLongClickEndListener {
    void onLongClickEnd(View v);
}
