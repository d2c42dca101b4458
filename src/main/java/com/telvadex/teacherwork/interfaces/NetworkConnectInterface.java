/*
 * Callback pair, each method taking an android Network object.
 */
package com.telvadex.teacherwork.interfaces;

import android.net.Network;

public interface NetworkConnectInterface {
    void onAvailable(Network network);

    void onLost(Network network);
}
