/*
 * Callback reporting a zoom value with an index, two offsets and a touch distance.
 */
package com.telvadex.teacherwork.interfaces;

public interface OnZoomWorkListener {
    void onZoom(int whicch, float nowZoom, float ditanceX, float distanceY, float touchDistance);
}
